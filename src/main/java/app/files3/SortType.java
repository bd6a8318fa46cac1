package app.files3;

import app.files.FileSortOptions;

/**
 * Values of FileSortOptions.sortBy under the names the grouping tasks compare them with.
 */
public final class SortType {
    public static final int NAME = FileSortOptions.NAME;
    public static final int SIZE = FileSortOptions.SIZE;
    public static final int DATE = FileSortOptions.LAST_MODIFIED;

    private SortType() {
    }
}
