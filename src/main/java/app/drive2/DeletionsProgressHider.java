/*
 * Runs on a coroutine to end a Drive deletion in the UI: it clears the activity's loading flag and
 * hides the deletions panel. invoke builds a fresh copy bound to the given continuation through
 * create and runs its body at once. Each call therefore works on its own instance, and the copies
 * share only the activity reference.
 */
package app.drive2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeletionsProgressHider extends SuspendLambda implements ActionWithTwoArgs {
    public final DriveLandingActivity activity;

    public DeletionsProgressHider(DriveLandingActivity driveLandingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = driveLandingActivity;
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies only the activity reference and ignores the scope argument, because the
        // body never reads it.
        return new DeletionsProgressHider(this.activity, continuation);
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        DeletionsProgressHider deletionsProgressHider = (DeletionsProgressHider) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        deletionsProgressHider.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // The resumed value is checked before any UI change is made.
        ErrorLogger.throwOnFailure(obj);
        DriveLandingActivity driveLandingActivity = this.activity;
        driveLandingActivity.isLoading = false;
        ConstraintLayout constraintLayout = (ConstraintLayout) driveLandingActivity.getBinding().idConstraintDeletions.a_3;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.idConstraintDeletions.root");
        // 8 is View.GONE, so the panel is hidden and also stops taking layout space.
        constraintLayout.setVisibility(8);
        return UnitValue.UNIT_VALUE;
    }
}
