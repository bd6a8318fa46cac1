/*
 * Runs an optional callback when a Play services task completes, whether it succeeded or failed; a
 * null callback makes completion do nothing.
 */
package app.handlers;

public final class ReviewCompleteListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final kotlin.jvm.functions.Function0 $callback;

    public ReviewCompleteListener(kotlin.jvm.functions.Function0 callback) {
        this.$callback = callback;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        q8.a_2.r(task, "it");
        kotlin.jvm.functions.Function0 callback = this.$callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
