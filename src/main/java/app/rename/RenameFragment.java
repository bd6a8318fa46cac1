package app.rename;

/**
 * Marks the fragment or activity that a rename dialog reports to (see RenameDialog.getListener).
 */
public interface RenameFragment {
}
