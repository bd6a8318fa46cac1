package lock;

/**
 * A screen that asks for the secure-folder PIN again when the app comes back to the foreground
 * (PrivateActivityObserver), while isPinProtected() is true.
 */
public interface PinProtectedActivity {
    boolean isPinProtected();
}
