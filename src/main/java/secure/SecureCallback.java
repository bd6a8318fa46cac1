package secure;

/**
 * A screen that can be opened from the secure folder and tells whether it was.
 */
public interface SecureCallback {
    boolean isFromSecure();
}
