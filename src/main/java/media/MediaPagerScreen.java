package media;

/**
 * A screen that MultiCaseCallback id 15 refreshes after an operation succeeds (no caller in the
 * tree builds that id).
 */
public interface MediaPagerScreen {
    void refreshContent();
}
