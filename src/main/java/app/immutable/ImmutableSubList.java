/*
 * A read-only view of a slice of another ImmutableList, given by an offset and a length, that
 * reads through to the delegate instead of copying.
 */
package app.immutable;

import com.google.common.base.Preconditions;

public final class ImmutableSubList extends ImmutableList{

    public final  ImmutableList delegate;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList  immutableList, int i, int i2) {
        this.delegate = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int endOffset() {
        // Offsets add the delegate's own start so they index the backing array; for example,
        // delegate start 1, offset 2 and length 3 give the range 3 to 6.
        return this.delegate.startOffset() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        // The index is checked against the view's length and then shifted by the offset into the
        // delegate.
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final int startOffset() {
        return this.delegate.startOffset() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        Preconditions.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // Slicing a view slices the delegate with shifted bounds, so views never nest; subList(1,
        // 2) at offset 2 becomes delegate.subList(3, 4).
        return this.delegate.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
