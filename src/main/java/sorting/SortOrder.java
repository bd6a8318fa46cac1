package sorting;

/**
 * Values of FileSortOptions.order as the sort sheets pass them. getComparator reverses the date,
 * size and type comparators for 1 and the name comparator for 2, so 1 gives the first row of each
 * pair of the sheet (newest, largest, A to Z) and 2 the second (oldest, smallest, Z to A), as in
 * StorageDataActivity.applyTabState.
 */
public final class SortOrder {
    public static final int DESCENDING = 1;
    public static final int ASCENDING = 2;

    private SortOrder() {
    }
}
