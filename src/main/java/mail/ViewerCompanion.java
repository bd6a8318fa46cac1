package mail;

/**
 * The Kotlin companion object of ImageViewerActivity; its constants are the activity's own static
 * fields, so it holds nothing.
 */
public final class ViewerCompanion {
}
