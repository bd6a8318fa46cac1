/*
 * Suspend lambda that runs one visibility animation on a view. When visible is set it calls
 * ErrorLogger.animateVisibility; otherwise it calls animateVisibilityAlpha with the useAlpha flag.
 * Both calls receive this object as their continuation. invoke builds a fresh copy through create
 * and starts it. invokeSuspend is a two-state machine keyed on label: state 0 launches the
 * animation and state 1 is the resumption after it suspended.
 */
package animation;

import android.view.View;

import app.callbacks.ActionWithTwoArgs;
import elvibex.filereader.office.pdf.word.DocsReader.fc.openxml4j.exceptions.pWoF.MessageConstants;
import app.core.types.UnitValue;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import coroutines.impl.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VisibilityAnimationCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * 0 before the animation starts and 1 once it has been launched; any other value is rejected
     * on resume.
     */
    public int label;
    public final View view;
    public final boolean visible;
    public final boolean animate;
    public final boolean useAlpha;

    public VisibilityAnimationCoroutine(View view, boolean visible, boolean animate, boolean useAlpha, Continuation completion) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, completion);
        this.view = view;
        this.visible = visible;
        this.animate = animate;
        this.useAlpha = useAlpha;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is dropped; only the captured view and flags go into the new
        // instance.
        return new VisibilityAnimationCoroutine(this.view, this.visible, this.animate, this.useAlpha, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityAnimationCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        if (i != 0) {
            if (i != 1) {
                // Resuming in an unknown state throws.
                throw new IllegalStateException(MessageConstants.coroutineResumeMessage);
            } else {
                // Resumed after the animation suspended: a failure result is rethrown, otherwise
                // the lambda completes with Unit.
                ErrorLogger.throwOnFailure(obj);
            }
        } else {
            ErrorLogger.throwOnFailure(obj);
            // The label is advanced before the call, so a resumption arriving through this
            // continuation lands in state 1 rather than starting the animation again.
            this.label = 1;
            View view = this.view;
            boolean z = this.visible;
            boolean z2 = this.animate;
            if (z) {
                Object animateVisibility = ErrorLogger.animateVisibility(view, z2, this);
                // A non-suspended return is normalized to Unit; only COROUTINE_SUSPENDED is passed
                // up, which tells the caller to wait for a resume.
                if (animateVisibility != coroutineSingletons) {
                    animateVisibility = unitValue;
                }
                obj = animateVisibility;
            } else {
                Object animateVisibilityAlpha = ErrorLogger.animateVisibilityAlpha(view, z2, this.useAlpha, this);
                if (animateVisibilityAlpha != coroutineSingletons) {
                    animateVisibilityAlpha = unitValue;
                }
                obj = animateVisibilityAlpha;
            }
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            return unitValue;
        }
        return unitValue;
    }
}
