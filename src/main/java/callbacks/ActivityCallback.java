package callbacks;

/**
 * Marks the app's own screens (activities that the app opens itself); it has no members.
 */
public interface ActivityCallback {
}
