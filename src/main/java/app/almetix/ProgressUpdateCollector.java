/*
 * A coroutine body that receives one Integer progress value through create and shows it on a
 * SecureDataActivity's panel and progress bar taken from the binding's fragmentView. A null value
 * hides the panel. A number shows the panel with that progress, and exactly 100 hides it again and
 * clears the view model's fileOperation.
 */
package app.almetix;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressUpdateCollector extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * The value passed to create; invoke requires it to be an Integer or null.
     */
    public Object progress;
    public final SecureDataActivity activity;

    public ProgressUpdateCollector(SecureDataActivity secureDataActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = secureDataActivity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        ProgressUpdateCollector progressUpdateCollector = new ProgressUpdateCollector(this.activity, continuation);
        progressUpdateCollector.progress = obj;
        return progressUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously and the call always returns Unit.
        ProgressUpdateCollector progressUpdateCollector = (ProgressUpdateCollector) create((Integer) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        progressUpdateCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ErrorLogger.throwOnFailure(obj);
        Integer num = (Integer) this.progress;
        System.out.println("_progress_1: " + num);
        if (num == null) {
            int flag = SecureDataActivity.DEFAULT_FLAG;
            ((ConstraintLayout) this.activity.getBinding().fragmentView.b).setVisibility(8);
            return UnitValue.UNIT_VALUE;
        }
        int flag = SecureDataActivity.DEFAULT_FLAG;
        ((ConstraintLayout) this.activity.getBinding().fragmentView.b).setVisibility(0);
        ((ProgressBar) this.activity.getBinding().fragmentView.m).setProgress(num.intValue());
        // Deletion finished: hide the progress panel and drop the job reference.
        if (num.intValue() == 100) {
            ((ConstraintLayout) this.activity.getBinding().fragmentView.b).setVisibility(8);
            // Clearing fileOperation happens only at exactly 100, since a null value hides the
            // panel but leaves it set. For example, 40 shows the panel at 40, while 100 sets the
            // bar to 100 and then the panel disappears.
            this.activity.getViewModel().fileOperation = null;
        }
        return UnitValue.UNIT_VALUE;
    }
}
