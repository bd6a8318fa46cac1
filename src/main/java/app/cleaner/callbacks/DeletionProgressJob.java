/*
 * Coroutine handler that mirrors a deletion progress value onto the deletion panel of
 * DownloadsAudiosActivity. create stores the incoming value and invoke casts it to Integer, so
 * each emitted value runs in its own job instance. A null value hides the panel and clears
 * isDeleting. A number sets isDeleting, shows the panel and moves the progress bar. Exactly 100
 * also hides the panel and its parent and clears the view model's fileOperation.
 */
package app.cleaner.callbacks;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ActionWithTwoArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import app.core.types.UnitValue;

public final class DeletionProgressJob extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * The progress value passed to create. It is read as an Integer and may be null.
     */
    public Object value;
    public final DownloadsAudiosActivity activity;

    public DeletionProgressJob(DownloadsAudiosActivity downloadsAudiosActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = downloadsAudiosActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeletionProgressJob job = new DeletionProgressJob(this.activity, continuation);
        job.value = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the scope-based jobs, the first argument here is the progress Integer, not a
        // CoroutineScope.
        DeletionProgressJob job = (DeletionProgressJob) create((Integer) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        job.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        Integer num = (Integer) this.value;
        System.out.println((Object) ("Observe Progress here::" + num));
        DownloadsAudiosActivity activity = this.activity;
        // Null means no operation is running, so the panel is hidden (8 is View.GONE).
        if (num == null) {
            int i = DownloadsAudiosActivity.DEFAULT_STATE;
            ConstraintLayout constraintLayout = (ConstraintLayout) activity.getBinding().idConstraintDeletions.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.idConstraintDeletions.root");
            constraintLayout.setVisibility(8);
            activity.isDeleting = false;
        } else {
            // isDeleting is set before the panel is shown and stays true for every value except
            // 100.
            activity.isDeleting = true;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) activity.getBinding().idConstraintDeletions.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.idConstraintDeletions.root");
            constraintLayout2.setVisibility(0);
            ((ProgressBar) activity.getBinding().idConstraintDeletions.progressBar).setProgress(num.intValue());
            // Only an exact 100 finishes the operation: both the panel and its parent are hidden,
            // and the view model drops its fileOperation.
            if (num.intValue() == 100) {
                activity.isDeleting = false;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) activity.getBinding().idConstraintDeletions.root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.idConstraintDeletions.root");
                constraintLayout3.setVisibility(8);
                ConstraintLayout constraintLayout4 = (ConstraintLayout) activity.getBinding().idConstraintDeletions.idConstraintParent;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.idConstraintDeletions.idConstraintParent");
                constraintLayout4.setVisibility(8);
                activity.getViewModel().fileOperation = null;
            }
        }
        return UnitValue.UNIT_VALUE;
    }
}
