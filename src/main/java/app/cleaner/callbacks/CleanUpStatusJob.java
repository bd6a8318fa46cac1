/*
 * Coroutine body that loads the activity's residual-file list into its adapter and adds the
 * residual size to the screen's total. It follows the same steps as the obsolete-file refresh job,
 * but reads residualFiles, residualSize and residualAdapter and passes FALSE to the adapter. The
 * Boolean in the shared ObjectRef is forwarded to updateTotalSize and must be set before the job
 * runs.
 */
package app.cleaner.callbacks;

import java.util.Objects;

import app.callbacks.ActionWithTwoArgs;
import kotlin.jvm.internal.Intrinsics;
import app.cleanable.ui.CleanableFilesAdapter;
import kotlin.coroutines.Continuation;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import coroutines.impl.SuspendLambda;
import app.logging.Logger2;
import app.logging.Loggers;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import app.core.types.UnitValue;

public final class CleanUpStatusJob extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Its element is null-checked and cast to Boolean at the end of the body, so a null or
     * non-Boolean value throws there, after the adapter has already been updated.
     */
    public final ObjectRef holder;
    public final CleanUpActivity activity;

    public CleanUpStatusJob(ObjectRef objectRef, CleanUpActivity cleanUpActivity, Continuation continuation) {
        super(2, continuation);
        this.holder = objectRef;
        this.activity = cleanUpActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CleanUpStatusJob(this.holder, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets a new instance bound to the continuation. Its body runs at once
        // with Unit as input.
        CleanUpStatusJob cleanUpStatusJob = (CleanUpStatusJob) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        cleanUpStatusJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Ends with the carried exception if the prior result was a failure.
        ErrorLogger.throwOnFailure(result);
        // Debug log; the message arguments are evaluated but not passed on.
        Logger2 logger = Loggers.defaultLogger;
        FileUtils2.formatFileSize(this.activity.residualSize);
        Objects.toString(this.holder.element);
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logWarn(args);
        CleanableFilesAdapter cleanableFilesAdapter = this.activity.residualAdapter;
        // Without an adapter, only the total is updated.
        if (cleanableFilesAdapter != null) {
            cleanableFilesAdapter.updateFiles(this.activity.residualFiles, Boolean.FALSE);
        }
        long j = this.activity.residualSize;
        Object obj = this.holder.element;
        Intrinsics.checkNotNull(obj);
        this.activity.updateTotalSize(j, (Boolean) obj);
        return UnitValue.UNIT_VALUE;
    }
}
