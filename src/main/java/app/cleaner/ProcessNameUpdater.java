/*
 * A coroutine body that writes one process's display name into the process-name TextView while
 * killing has not been flagged. It holds the activity and a NamedPath. create rebuilds it around a
 * new continuation, invoke creates one and runs it, and invokeSuspend sets the text only when
 * isKilling is false.
 */
package app.cleaner;

import android.widget.TextView;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.files.NamedPath;
import app.immutable.ErrorLogger;
import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class ProcessNameUpdater extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public final ProcessManagerActivity activity;
    /**
     * Only displayName is read from this value.
     */
    public final NamedPath state;

    public ProcessNameUpdater(ProcessManagerActivity processManagerActivity, NamedPath namedPath, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = processManagerActivity;
        this.state = namedPath;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProcessNameUpdater(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessNameUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        ProcessManagerActivity processManagerActivity = this.activity;
        // Once isKilling is true the view is hidden, so late name updates are skipped. The lookup
        // result is used without a null check, so the view must exist.
        if (!processManagerActivity.isKilling) {
            ((TextView) processManagerActivity._$_findCachedViewById(R.id.idTextAppKillingProcessName)).setText(this.state.displayName);
        }
        return UnitValue.UNIT_VALUE;
    }
}
