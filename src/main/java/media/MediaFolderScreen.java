package media;

/**
 * A screen that MultiCaseCallback id 13 reloads after an operation succeeds (no caller in the
 * tree builds that id).
 */
public interface MediaFolderScreen {
    void loadContent();
}
