package app.immutable;

import com.google.common.base.Preconditions;

/**
 * The empty ImmutableList that every empty list and empty slice shares.
 */
public final class ImmutableEmptyList extends ImmutableList {
    public static final ImmutableEmptyList EMPTY = new ImmutableEmptyList();

    @Override
    public final Object get(int i) {
        // No index is valid, so this always throws IndexOutOfBoundsException.
        Preconditions.checkElementIndex(i, 0, "index");
        return null;
    }

    @Override
    public final int size() {
        return 0;
    }
}
