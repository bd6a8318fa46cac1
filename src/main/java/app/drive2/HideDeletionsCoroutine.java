/*
 * Coroutine body that ends a Drive search activity's busy state. It clears the loading flag and
 * hides the deletions panel.
 */
package app.drive2;

import androidx.constraintlayout.widget.ConstraintLayout;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;

import app.immutable.ErrorLogger;

public final class HideDeletionsCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final DriveSearchActivity activity;

    public HideDeletionsCoroutine(DriveSearchActivity driveSearchActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = driveSearchActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance that holds the same activity, bound to the new
        // continuation.
        return new app.drive2.HideDeletionsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        app.drive2.HideDeletionsCoroutine hideDeletionsCoroutine = (app.drive2.HideDeletionsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The body has no suspension points, so it completes inside this call, and Unit is then
        // returned.
        hideDeletionsCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // R0 is applied to the resumed value before any state changes.
        ErrorLogger.R0(obj);
        this.activity.setLoading(false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ((androidx.fragment.app.g) this.activity.getBinding().idConstraintDeletions).a_3;
        q8.a_2.q(constraintLayout, "binding.idConstraintDeletions.root");
        // 8 is View.GONE, so the panel also stops taking layout space.
        constraintLayout.setVisibility(8);
        return kotlin.Unit.INSTANCE;
    }
}
