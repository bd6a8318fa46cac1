/*
 * Applies a locked or unlocked state to an AlmeTixActivity's views and completes without
 * suspending. AlmeTixInitJob runs it on the main dispatcher, which Android requires for view
 * changes.
 */
package app.almetix;

import bls.filesmanager.easy.R;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LockStateUpdater extends SuspendLambda implements ActionWithTwoArgs {
    public final AlmeTixActivity activity;
    /**
     * True clears the title, hides the content and shows the settings root; false does the
     * reverse.
     */
    public final boolean locked;

    public LockStateUpdater(AlmeTixActivity almeTixActivity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.activity = almeTixActivity;
        this.locked = z;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new LockStateUpdater(this.activity, this.locked, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LockStateUpdater lockStateUpdater = (LockStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        // The body runs at once and its result is discarded, so the call always returns Unit.
        lockStateUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ErrorLogger.throwOnFailure(obj);
        int i = AlmeTixActivity.DEFAULT_FLAG;
        AlmeTixActivity activity2 = this.activity;
        activity2.getBinding().toolbar.setTitle(this.locked ? "" : activity2.getString(R.string.secure_folder));
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so for either value of locked exactly
        // one of the content layout and the settings root is shown.
        activity2.getBinding().contentBinding.getLayout().setVisibility(!this.locked ? 0 : 8);
        activity2.getBinding().settings.getRoot().setVisibility(!this.locked ? 8 : 0);
        return UnitValue.UNIT_VALUE;
    }
}
