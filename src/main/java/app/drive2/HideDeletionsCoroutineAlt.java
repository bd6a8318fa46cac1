/*
 * Coroutine body that ends the Drive search screen's loading state. It sets loading to false and
 * removes the deletions panel from view.
 */
package app.drive2;

import androidx.constraintlayout.widget.ConstraintLayout;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;

import app.immutable.ErrorLogger;

public final class HideDeletionsCoroutineAlt extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final DriveSearchActivity activity;

    public HideDeletionsCoroutineAlt(DriveSearchActivity driveSearchActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = driveSearchActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a new instance for the given continuation, keeping the same activity reference.
        return new app.drive2.HideDeletionsCoroutineAlt(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        app.drive2.HideDeletionsCoroutineAlt hideDeletionsCoroutine = (app.drive2.HideDeletionsCoroutineAlt) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Runs the body straight through, since it never suspends, and then returns Unit.
        hideDeletionsCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // R0 is applied to the resumed value first.
        ErrorLogger.R0(obj);
        this.activity.setLoading(false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ((androidx.fragment.app.g) this.activity.getBinding().idConstraintDeletions).a_3;
        q8.a_2.q(constraintLayout, "binding.idConstraintDeletions.root");
        // View.GONE (8) hides the panel's root and frees the space it took in the layout.
        constraintLayout.setVisibility(8);
        return kotlin.Unit.INSTANCE;
    }
}
