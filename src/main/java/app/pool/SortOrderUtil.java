package app.pool;

/**
 * The app's small enums are kept as ints from 1 up (1 for the first constant); toIndex turns such
 * a value into its 0-based position, for switches and hashes.
 */
public final class SortOrderUtil {
    private SortOrderUtil() {
    }

    /** 1 gives 0, 2 gives 1, and so on; 0 (no value) throws. */
    public static int toIndex(int value) {
        if (value == 0) {
            throw new NullPointerException("no enum value");
        }
        return value - 1;
    }

    /** The values of such an enum of count constants: 1 to count, in order. */
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** toIndex under the name the sort sheets call for a sort order. */
    public static int orderIndex(int value) {
        return toIndex(value);
    }
}
