package app.secure;

/**
 * A viewer screen that can show a file of the secure folder (the intent tells it).
 */
public interface SecureSourceProvider {
    boolean isFromSecure();
}
