package app.coroutines;

import app.callbacks.ActionWithTwoArgs;
import app.logging.Logger2;

/**
 * Shared callbacks that need no state of their own.
 */
public final class SharedCallbacks {
    private SharedCallbacks() {}

    /**
     * Told (path, uri) when the media scan of a file restored from the secure folder completes;
     * the restore has nothing more to do then, so it only logs.
     */
    public static final ActionWithTwoArgs RESTORE_CALLBACK = (path, uri) -> {
        Logger2.logDebug(new Object[0]);
        return kotlin.Unit.INSTANCE;
    };
}
