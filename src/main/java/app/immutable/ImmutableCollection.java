/*
 * Base of the read-only collections: every mutating Collection method throws
 * UnsupportedOperationException, and toArray is built on the subclass's size() and copyInto(). A
 * subclass backed by an array can return that array from internalArray() along with start and end
 * offsets, which lets toArray copy the slice directly.
 */
package app.immutable;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Called only when internalArray() returns non-null, so a subclass that exposes an array must
     * override both offsets.
     */
    int endOffset() {
        throw new UnsupportedOperationException();
    }

    int startOffset() {
        throw new UnsupportedOperationException();
    }

    Object[] internalArray() {
        return null;
    }

    abstract int copyInto(Object[] objArr);

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // For an empty collection nothing is copied, and the shared EMPTY_ARRAY itself is
        // returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Calling getClass() makes a null argument fail with NullPointerException.
        objArr.getClass();
        int i = size();
        int i2 = objArr.length;
        if (i2 < i) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // Copies the slice in one step and keeps the caller's array type; for example,
                // offsets 2 and 5 give a three-element array.
                return Arrays.copyOfRange(internalArray, startOffset(), endOffset(), objArr.getClass());
            }
            if (i2 != 0) {
                // Shrinking to length zero and then growing to size yields a new null-filled array
                // with the caller's component type, which copyInto then fills.
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, i);
        } else if (i2 > i) {
            // Following the Collection contract, the slot just past the last element is nulled;
            // for example, size 3 in a length-5 array sets index 3 and leaves index 4 untouched.
            objArr[i] = null;
        }
        copyInto(objArr);
        return objArr;
    }
}
