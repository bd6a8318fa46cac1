/*
 * Continuation for a caller waiting on another job; when the wait is cancelled, it reports the
 * awaited job's own failure rather than a generic parent cancellation.
 */
package app.tasks;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends PageWrapper {
    public final DisplayUtils job;

    public AwaitContinuation(Continuation continuation, DisplayUtils job) {
        super(1, continuation);
        this.job = job;
    }

    /**
     * Checks in order: a finishing job's non-null root cause, then the cause of an exceptional
     * completion, and only then the parent's cancellation exception.
     */
    @Override
    public final Throwable resolveCause(DisplayUtils parent) {
        Throwable th;
        Object state = this.job.state();
        if (state instanceof Finishing) {
            th = ((Finishing) state).rootCause();
        } else {
            th = null;
        }
        if (th != null) {
            return th;
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return parent.getCancellationException();
    }

    @Override
    public final String getName() {
        return "AwaitContinuation";
    }
}
