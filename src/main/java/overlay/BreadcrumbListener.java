package overlay;

/** What the breadcrumb bar asks of its screen. */
public interface BreadcrumbListener {
    /** A crumb other than the current one was tapped. */
    void navigateToPath(String path, boolean isDestinationSafFile);

    void copyToClipboard(String text);

    void openPathInFileView(String path);
}
