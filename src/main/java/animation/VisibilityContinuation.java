/*
 * Continuation state for a suspended animateVisibilityAlpha call, keeping the view, flag, result
 * and label across the suspension.
 */
package animation;

import android.view.View;

import app.immutable.ErrorLogger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VisibilityContinuation extends ContinuationImpl {
    public View view;
    public boolean visible;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering animateVisibilityAlpha with this
        // continuation and the stored result, passing null and false as the other arguments.
        this.label |= Integer.MIN_VALUE;
        return ErrorLogger.animateVisibilityAlpha(null, false, false, this);
    }

    protected VisibilityContinuation() {
        super(null);
    }
}
