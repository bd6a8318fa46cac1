package app.sorting;

/**
 * A row of a list whose diff (ItemDiffCallback kind 14) takes key as the row's content.
 */
public final class SortEntry {
    public final String key;

    public SortEntry(String key) {
        this.key = key;
    }
}
