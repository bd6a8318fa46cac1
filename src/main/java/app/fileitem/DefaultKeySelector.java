package app.fileitem;

public final class DefaultKeySelector extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer {
    /**
     * Single shared instance, used by every KeyedSet as its key function.
     */
    public static final DefaultKeySelector INSTANCE = new DefaultKeySelector();

    private DefaultKeySelector() {
        super(1);
    }

    /** The key of a FileItem in a KeyedSet: its path. */
    @Override
    public final Object transform(Object item) {
        return ((FileItem) item).path;
    }
}
