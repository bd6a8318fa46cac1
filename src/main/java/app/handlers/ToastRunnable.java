/*
 * A Runnable that hands a context, a string resource id and a duration to q8.a_2.q0 when it runs,
 * so the call can be posted to a handler or queue.
 */
package app.handlers;

import android.content.Context;

public final class ToastRunnable implements Runnable {
    public final int duration;
    public final Context context;
    public final int resId;

    /**
     * The constructor takes the resource id before the duration.
     */
    public ToastRunnable(Context context, int i, int i2) {
        this.context = context;
        this.resId = i;
        this.duration = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        q8.a_2.r(context, "$this_showToast");
        q8.a_2.q0(context, this.resId, this.duration);
    }
}
