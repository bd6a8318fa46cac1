/*
 * Coroutine body that pushes the ad-junk scan results into the cleanup screen. It refreshes the
 * ad-junk list adapter with adJunkFiles, then reports adJunkSize to the activity's total together
 * with a flag taken from the shared holder. create and invoke follow the SuspendLambda pattern:
 * each call builds a fresh instance and runs its body directly.
 */
package app.cleaner.callbacks;

import java.util.Objects;

import app.cleanable.ui.CleanableFilesAdapter;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpLoadCoroutine2 extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final CleanUpActivity activity;
    /**
     * Shared reference whose element must hold a non-null Boolean before the body runs; a null
     * element fails when it is unboxed.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    public CleanUpLoadCoroutine2(kotlin.jvm.internal.Ref.ObjectRef objectRef, CleanUpActivity cleanUpActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = objectRef;
        this.activity = cleanUpActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CleanUpLoadCoroutine2(this.holder, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and always returns Unit.
        CleanUpLoadCoroutine2 coroutine = (CleanUpLoadCoroutine2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        app.logging.Logger2 logger2 = app.logging.Loggers.defaultLogger;
        Object listViewMode = this.holder.element;
        FileUtils2.formatFileSize(this.activity.adJunkSize);
        Objects.toString(listViewMode);
        Object[] logArgs = new Object[0];
        logger2.getClass();
        app.logging.Logger2.logDebug(logArgs);
        CleanableFilesAdapter adapter = this.activity.adJunkAdapter;
        // When the adapter does not exist yet, the list refresh is skipped, but the total size
        // below is still updated.
        if (adapter != null) {
            adapter.updateFiles(this.activity.adJunkFiles, Boolean.FALSE);
        }
        CleanUpActivity cleanUpActivity = this.activity;
        long j = cleanUpActivity.adJunkSize;
        Object obj2 = this.holder.element;
        q8.a_2.o(obj2);
        cleanUpActivity.updateTotalSize(j, ((Boolean) obj2).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
