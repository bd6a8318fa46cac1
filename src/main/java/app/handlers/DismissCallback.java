/*
 * Passes a dialog's dismissal on to a one-argument callback, handing it the boolean held in the
 * shared BooleanRef.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final kotlin.jvm.internal.Ref.BooleanRef $isFromContinue;
    public final kotlin.jvm.functions.Function1 $callback;

    public DismissCallback(kotlin.jvm.functions.Function1 callback, kotlin.jvm.internal.Ref.BooleanRef booleanRef) {
        this.$callback = callback;
        this.$isFromContinue = booleanRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        q8.a_2.r(this.$callback, "$callback");
        q8.a_2.r(this.$isFromContinue, "$isFromContinue");
        // The flag is read when the dialog closes, not when the listener is built, so anything
        // that set it before the dismiss is seen.
        this.$callback.invoke(Boolean.valueOf(this.$isFromContinue.element));
    }
}
