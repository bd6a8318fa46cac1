/*
 * Suspends a caller until this job settles: a settled value is unwrapped and returned, an
 * exceptional one rethrows its cause, and an incomplete job hands the caller a cancellable
 * continuation that a completion handler resumes.
 */
package app.tasks;

import app.util.AppUtilsKt;
import kotlin.coroutines.Continuation;

public class AwaitableJob extends BaseCoroutine {
    protected AwaitableJob() {
        super(null, false);
    }

    public final Object await(Continuation continuation) throws Throwable {
        Object state;
        do {
            state = state();
            // An incomplete state falls through to trySuspend, and a negative result loops back to
            // reread the state, which may have changed.
            if (state instanceof IncompleteState) {
            } else if (!(state instanceof CompletedExceptionally)) {
                return AppUtilsKt.unwrapState(state);
            } else {
                throw ((CompletedExceptionally) state).cause;
            }
        } while (trySuspend(state) < 0);
        PageWrapper wrapper = new AwaitContinuation(AppUtilsKt.interceptedOrSelf(continuation), this);
        wrapper.initCancellability();
        ItemClickListener handle = invokeOnCompletion(false, true, new ResumeNode(1, wrapper));
        wrapper.invokeOnCancellation(new HandleDisposer(1, handle));
        return wrapper.getResult();
    }
}
