/*
 * Reloads recent files for the activity, as a suspend lambda that RecentsObserverDelayCoroutine
 * launches on the IO dispatcher. invoke builds a fresh instance through create and runs it at
 * once. invokeSuspend hands the work to MediaFileUtils.loadRecentFiles with the flag true and a
 * CallbackAdapter of kind 6 tied to the activity.
 */
package app.recents;

import app.bytes.MediaFileUtils;
import app.callbacks.ActionWithTwoArgs;
import app.controls.CallbackAdapter;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

public final class RecentsRefreshCoroutine extends SuspendLambda implements
        ActionWithTwoArgs {
    public final RecentsActivity activity;

    public RecentsRefreshCoroutine(RecentsActivity recentsActivity, Continuation continuation) {
        super(2, continuation);

        this.activity = recentsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecentsRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecentsRefreshCoroutine) create(
                (CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.checkResult(result);
        // Returns right after this call. Whether loading has finished by then depends on
        // loadRecentFiles, not on this coroutine.
        MediaFileUtils.loadRecentFiles(this.activity, true, new CallbackAdapter(6, this.activity));
        return UnitValue.UNIT_VALUE;
    }
}
