/*
 * Wraps a callback in a Runnable so it can be posted or scheduled, with the kind deciding whether
 * a missing callback is tolerated.
 */
package app.ads2;

import java.util.List;

import app.callbacks.ValueProvider;


// Kind 0 runs an optional callback; any other kind expects a callback to be set.
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ValueProvider callback;

    public CallbackRunnable(ValueProvider callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ValueProvider callback = this.callback;
        switch (kind) {
            case 0:
                if (callback != null) {
                    callback.provide();
                    break;
                }
                break;
            default:
                // With a non-zero kind and a null callback, this throws NullPointerException when
                // run, not when the object is built.
                callback.provide();
                break;
        }
    }
}
