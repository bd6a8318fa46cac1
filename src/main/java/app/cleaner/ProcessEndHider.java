/*
 * A coroutine body that switches the process screen to its done state once killing is flagged.
 * create builds a fresh instance for the same activity bound to the given continuation. invoke
 * builds one that way and runs its invokeSuspend. invokeSuspend hides the process-name text and
 * shows the done animation only when isKilling is already true; otherwise it does nothing.
 */
package app.cleaner;

import android.widget.TextView;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class ProcessEndHider extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public final ProcessManagerActivity activity;

    public ProcessEndHider(ProcessManagerActivity processManagerActivity, kotlin.coroutines.Continuation continuation) {
        // The 2 matches the two arguments invoke accepts, a scope and a continuation.
        super(2, continuation);
        this.activity = processManagerActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProcessEndHider(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessEndHider) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This check runs first, before any view is touched.
        ErrorLogger.throwOnFailure(obj);
        ProcessManagerActivity processManagerActivity = this.activity;
        // When isKilling is false the method returns UNIT_VALUE with no change, so invoking it
        // before killing starts has no effect.
        if (processManagerActivity.isKilling) {
            TextView textView = (TextView) processManagerActivity._$_findCachedViewById(R.id.idTextAppKillingProcessName);
            if (textView != null) {
                // These are the same steps as ProcessAnimatorListener's non-zero end branch,
                // except that isKilling is not set here.
                textView.setVisibility(8);
            }
            ProcessManagerActivity.showDoneAnimation(processManagerActivity);
        }
        return UnitValue.UNIT_VALUE;
    }
}
