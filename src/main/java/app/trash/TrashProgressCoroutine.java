/*
 * Suspend lambda that shows a file operation's progress on the trash screen. create stores its
 * Integer argument in progress, and invokeSuspend shows or hides the deletion container and moves
 * its bar. A null progress hides the container, and 100 hides it again and clears the view model's
 * fileOperation. The body never suspends, so invoke runs it once and returns Unit.
 */
package app.trash;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrashProgressCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Set by create; null hides the progress container.
     */
    public Object progress;
    public final TrashItemsActivity activity;

    public TrashProgressCoroutine(TrashItemsActivity trashItemsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = trashItemsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrashProgressCoroutine coroutine = new TrashProgressCoroutine(this.activity, continuation);
        coroutine.progress = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Integer, so null is accepted but any other type throws
        // ClassCastException.
        TrashProgressCoroutine coroutine = (TrashProgressCoroutine)create((Integer)obj, (Continuation)obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        // The body's return value is ignored, since it completes with Unit.
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value here is the Unit passed by invoke, so nothing is rethrown on that path.
        ErrorLogger.throwOnFailure(obj);
        Integer num = (Integer) this.progress;
        TrashItemsActivity trashItemsActivity = this.activity;
        if (num == null) {
            ConstraintLayout hiddenParent = (ConstraintLayout) ((g) trashItemsActivity.getBinding().idConstraintDeletions).b;
            Intrinsics.checkNotNullExpressionValue(hiddenParent,"binding.idConstraintDeletions.idConstraintParent");
            hiddenParent.setVisibility(8);
        } else {
            ConstraintLayout shownParent = (ConstraintLayout) ((g) trashItemsActivity.getBinding().idConstraintDeletions).b;
            Intrinsics.checkNotNullExpressionValue(shownParent,"binding.idConstraintDeletions.idConstraintParent");
            shownParent.setVisibility(0);
            ((ProgressBar) ((g) trashItemsActivity.getBinding().idConstraintDeletions).m).setProgress(num.intValue());
            // At 100 the container is hidden right after the bar is set to full. Clearing
            // fileOperation leaves TrashUpdateTask kind 0 with no operation to cancel.
            if (num.intValue() == 100) {
                ConstraintLayout finishedParent = (ConstraintLayout) ((g) trashItemsActivity.getBinding().idConstraintDeletions).b;
                Intrinsics.checkNotNullExpressionValue(finishedParent,"binding.idConstraintDeletions.idConstraintParent");
                finishedParent.setVisibility(8);
                trashItemsActivity.getViewModel().fileOperation = null;
            }
        }
        return UnitValue.UNIT_VALUE;
    }
}
