/*
 * A cursor-based ListIterator that walks positions 0 to size and leaves element lookup to
 * elementAt in subclasses; add and set always throw UnsupportedOperationException.
 */
package app.immutable;

import com.google.common.base.Preconditions;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class UnmodifiableListIterator extends com.google.common.collect.UnmodifiableIterator implements ListIterator {

    public final int size;
    /**
     * The cursor sits between elements, from 0 (before the first) to size (after the last).
     */
    public int position;

    public UnmodifiableListIterator(int i, int i2) {
        super();
        // A start position outside 0..size is rejected, and Guava's checkPositionIndex throws
        // IndexOutOfBoundsException.
        if (i2 >= 0 && i2 <= i) {
            this.size = i;
            this.position = i2;
            return;
        }
        throw new IndexOutOfBoundsException(String.valueOf(Preconditions.checkPositionIndex(i2, i, "index")));
    }

    @Override
    public final void add(Object obj) {
        rejectAdd(obj);
        // Never reached, because rejectAdd always throws.
        throw null;
    }

    public final void rejectAdd(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final void rejectSet(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }


    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        // next returns the element at the cursor and then moves forward, while previous moves back
        // first, so next followed by previous returns the same element.
        this.position = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.position - 1;
        this.position = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void set(Object obj) {
        rejectSet(obj);
        throw null;
    }

    public abstract Object elementAt(int i);
}
