/*
 * Shows a deletion's progress in the recents screen's deletion panel, as a two-argument suspend
 * lambda. invoke builds a fresh instance through create, which stores the emitted value in
 * progress, then runs invokeSuspend on it at once. Each emission is therefore handled by its own
 * instance, and every path returns UnitValue without suspending.
 */
package app.recents;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

public final class DeletionProgressCoroutine extends SuspendLambda implements
        ActionWithTwoArgs {
    /**
     * Value handed to create. Null means no deletion is running; otherwise it is the number shown
     * on the progress bar.
     */
    public Object progress;
    public final RecentsActivity activity;

    public DeletionProgressCoroutine(RecentsActivity recentsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = recentsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DeletionProgressCoroutine coroutine = new DeletionProgressCoroutine(this.activity, continuation);
        coroutine.progress = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeletionProgressCoroutine) create((Integer) value, (Continuation) continuation)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.checkResult(result);
        Integer num = (Integer) this.progress;
        // Null hides the panel. For example, 40 shows the panel with the bar at 40. Exactly 100
        // sets the bar, then hides the panel and clears the view model's fileOperation. Any other
        // value leaves the panel visible.
        if (num == null) {
            View parent = (ConstraintLayout) this.activity.getBinding().idConstraintDeletions.idConstraintParent;
            parent.setVisibility(View.GONE);
        } else {
            View parent = (ConstraintLayout) this.activity.getBinding().idConstraintDeletions.idConstraintParent;
            parent.setVisibility(View.VISIBLE);
            ((ProgressBar) this.activity.getBinding().idConstraintDeletions.progressBar).setProgress(num.intValue());
            if (num.intValue() == 100) {
                View finishedParent = (ConstraintLayout) this.activity.getBinding().idConstraintDeletions.idConstraintParent;
                finishedParent.setVisibility(View.GONE);
                this.activity.getViewModel().fileOperation = null;
            }
        }
        return UnitValue.UNIT_VALUE;
    }
}
