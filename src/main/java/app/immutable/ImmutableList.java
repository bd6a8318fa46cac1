/*
 * A read-only random-access list built on get(i) and size(), which subclasses supply. Equality,
 * hashing, search, iteration and array copying all go through get. Iterators are
 * ImmutableListIterator cursors over the list, and subList returns this list, the shared empty
 * list or an ImmutableSubList view instead of copying. Positional mutators throw
 * UnsupportedOperationException.
 */
package app.immutable;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

    /**
     * Returned for every empty list instead of allocating a new iterator each time.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableEmptyList.EMPTY, 0);

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z2;
        boolean z3;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // When the other list also has random access, elements are compared by index; otherwise
        // both lists are walked with iterators.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object obj2 = get(i);
                Object obj3 = list.get(i);
                // Two elements match when they are the same reference or equal, so null matches
                // only null.
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    z3 = false;
                } else {
                    z3 = true;
                }
                if (!z3) {
                    return false;
                }
            }
            return true;
        }
        UnmodifiableListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNext()) {
            if (it.hasNext()) {
                Object next = listIterator.next();
                Object next2 = it.next();
                if (next == next2 || (next != null && next.equals(next2))) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (!z2) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // The sizes already matched, but a leftover element in the other list still makes the two
        // unequal.
        if (!it.hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same formula as List.hashCode: for [a, b] the result is 31 * (31 + a.hashCode()) +
            // b.hashCode(); a null element throws NullPointerException here.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // null is never found, so contains(null) returns false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        Preconditions.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        // The full range returns this list and an empty range the shared empty list; for example,
        // subList(2, 5) of ten elements gives a view with offset 2 and length 3.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableEmptyList.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        if (i < 0 || i > size) {
            // Guava's checkPositionIndex throws IndexOutOfBoundsException itself for the
            // out-of-range index, with a message that names it.
            throw new IndexOutOfBoundsException(String.valueOf(Preconditions.checkPositionIndex(i, size, "index")));
        } else if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new ImmutableListIterator(this, i);
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the last match is the first one found.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
