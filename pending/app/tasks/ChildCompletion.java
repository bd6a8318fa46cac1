/*
 * A job node that moves a parent job's completion along its children. When triggered, it asks the
 * parent to hand the finishing update to the child after this one. The parent completes itself
 * once no child is left or that child declines the update.
 */
package app.tasks;

import app.core.types.UnitValue;

public final class ChildCompletion extends JobNode {
    public final DisplayUtils job2;
    public final Finishing state;
    public final ChildNode child;
    public final Object proposedUpdate;

    public ChildCompletion(DisplayUtils job2, Finishing state, ChildNode child, Object proposedUpdate) {
        this.job2 = job2;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public final Object transform(Object obj) {
        onCancellation((Throwable) obj);
        return UnitValue.UNIT_VALUE;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        DisplayUtils parent = this.job2;
        parent.getClass();
        ChildNode nextChild = DisplayUtils.nextChild(this.child);
        Finishing finishing = this.state;
        Object update = this.proposedUpdate;
        // Short-circuit order matters here, because tryChildUpdate is tried only when a next child
        // exists.
        if (nextChild == null || !parent.tryChildUpdate(finishing, nextChild, update)) {
            parent.completeWith(parent.updatedState(finishing, update));
        }
    }
}
