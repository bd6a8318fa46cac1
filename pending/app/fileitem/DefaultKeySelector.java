package app.fileitem;

public final class DefaultKeySelector extends be.j {
    /**
     * Single shared instance, used by every KeyedSet as its key function.
     */
    public static final DefaultKeySelector INSTANCE = new DefaultKeySelector();
}
