package app.filelist;

/**
 * The screen behind a search result list (FileListAdapter4): it keeps the scroll state of the
 * path being left, refuses an operation on a target folder, and opens a folder.
 */
public interface SearchListener {
    void saveScrollState(String path, boolean isUserInteraction);

    void rejectOperation(String targetFolder);

    void openFolder(String path);
}
