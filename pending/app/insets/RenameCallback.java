package app.insets;

/**
 * A merged callback; the id picks the use.
 * 14: the PDF viewer's rename confirm: holds the viewer (activity) and its options sheet (sheet),
 * which the confirm closes before renaming.
 */
public final class RenameCallback {
    public final int id;
    public final Object activity;
    public final Object sheet;

    public RenameCallback(int id, Object activity, Object sheet) {
        this.id = id;
        this.activity = activity;
        this.sheet = sheet;
    }
}
