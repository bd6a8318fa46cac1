/*
 * Runnable that passes Boolean.TRUE to a ValueTransformer callback when run, and does nothing if
 * the callback is null. Callers post it with runOnUiThread, so the callback runs on the UI thread.
 */
package app.files.tasks;

import app.callbacks.ValueTransformer;

public final class CallbackNotifier implements Runnable {
    /**
     * Recorded kind. Every branch of run() behaves the same way, so this value never changes the
     * outcome.
     */
    public final int kind;
    public final ValueTransformer callback;

    public CallbackNotifier(int kind, ValueTransformer callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ValueTransformer callback = this.callback;
        switch (kind) {
            case 0:
                if (callback != null) {
                    callback.transform(Boolean.TRUE);
                }
                return;
            case 1:
                if (callback != null) {
                    callback.transform(Boolean.TRUE);
                }
                return;
            case 2:
                if (callback != null) {
                    callback.transform(Boolean.TRUE);
                }
                return;
            case 3:
                if (callback != null) {
                    callback.transform(Boolean.TRUE);
                }
                return;
            default:
                if (callback != null) {
                    callback.transform(Boolean.TRUE);
                }
                return;
        }
    }
}
