/*
 * Base for handler nodes kept in a job's state. Every node reports itself active with no node list
 * of its own. dispose either clears the node from the job's state or calls r() when the job holds
 * a node list.
 */
package app.tasks;

import app.callbacks.ValueTransformer;
import app.util.AppUtilsKt;

import checks.NullChecks;

public abstract class JobNode extends kotlinx.coroutines.internal.i implements ItemClickListener, IncompleteState, ValueTransformer {
    /**
     * No constructor here sets this field, so it must be assigned before getJob, dispose or
     * toString runs.
     */
    public DisplayUtils job;

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final NodeList getNodeList() {
        return null;
    }

    public abstract void onCancellation(Throwable th);

    @Override
    public final void dispose() {
        Object state;
        DisplayUtils job = getJob();
        // Swap this node for the removed marker while it is still the job's state.
        do {
            state = job.state();
            // With a node list present, r() is called; any other state that is not a node needs no
            // work.
            if (!(state instanceof JobNode)) {
                if (state instanceof IncompleteState) {
                    if (((IncompleteState) state).getNodeList() != null) {
                        r();
                        return;
                    }
                    return;
                }
                return;
            }
            // A different single node holds the state, so this node is not the job's state and is
            // left alone.
            if (state != this) {
                return;
            }
        } while (!DisplayUtils.stateUpdater.compareAndSet(job, state, AppUtilsKt.trueResult));
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + Assertions.hexAddress(this) + "[job@" + Assertions.hexAddress(getJob()) + ']';
    }

    public final DisplayUtils getJob() {
        DisplayUtils job = this.job;
        if (job == null) {
            NullChecks.throwUninitializedProperty("job");
            throw null;
        }
        return job;
    }
}
