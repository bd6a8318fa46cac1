/*
 * Runnable that, when run, forwards a stored duration, context and message to a toast helper, so
 * the call can be posted to a Handler. kind selects the helper: 0 calls com.bumptech.glide.c_2.t,
 * and any other value calls FileUtils2.makeToast, both with the same three values.
 */
package app.pdf;

import android.content.Context;
import android.os.Handler;

import app.util3.FileUtils2;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final String message;
    public final int duration;

    /**
     * Duration comes first and kind second in the constructor, in a different order from the
     * fields.
     */
    public ToastRunnable(int duration, int kind, Context context, String message) {
        this.kind = kind;
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Context context = this.context;
                q8.a_2.r(context, "$this_toast");
                String msg = this.message;
                q8.a_2.r(msg, "$msg");
                com.bumptech.glide.c_2.t(this.duration, context, msg);
                return;
            default:
                Handler handler = FileUtils2.handler;
                Context context2 = this.context;
                q8.a_2.r(context2, "$this_toast");
                String msg2 = this.message;
                q8.a_2.r(msg2, "$msg");
                FileUtils2.makeToast(this.duration, context2, msg2);
                return;
        }
    }
}
