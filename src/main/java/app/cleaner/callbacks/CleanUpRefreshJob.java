/*
 * Coroutine body that loads the activity's obsolete-file results into its list adapter and then
 * adds their size to the screen's running total. It reads the activity's obsoleteFiles,
 * obsoleteSize and obsoleteAdapter fields, plus a Boolean held in an ObjectRef shared with the
 * launching code. That ObjectRef must hold a non-null Boolean before the job runs, because the
 * body null-checks it and casts it.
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

public final class CleanUpRefreshJob extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Shared with the caller. Its element is forwarded to updateTotalSize, and a null element
     * throws at the null check.
     */
    public final ObjectRef holder;
    public final CleanUpActivity activity;

    public CleanUpRefreshJob(ObjectRef objectRef, CleanUpActivity cleanUpActivity, Continuation continuation) {
        super(2, continuation);
        this.holder = objectRef;
        this.activity = cleanUpActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CleanUpRefreshJob(this.holder, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job bound to the given continuation and runs its body directly, returning
        // Unit. The scope argument is only cast and is not stored.
        CleanUpRefreshJob job = (CleanUpRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        job.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows first if the incoming result carries a failure, so no UI is touched on a failed
        // resume.
        ErrorLogger.throwOnFailure(result);
        // Debug log; the message arguments are evaluated but not passed on.
        Logger2 logger = Loggers.defaultLogger;
        FileUtils2.formatFileSize(this.activity.obsoleteSize);
        Objects.toString(this.holder.element);
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logWarn(args);
        CleanableFilesAdapter cleanableFilesAdapter = this.activity.obsoleteAdapter;
        // The adapter may not exist yet. In that case the list update is skipped, but the total is
        // still updated below. This job passes TRUE as the adapter flag, while the residual job
        // passes FALSE.
        if (cleanableFilesAdapter != null) {
            cleanableFilesAdapter.updateFiles(this.activity.obsoleteFiles, Boolean.TRUE);
        }
        long j = this.activity.obsoleteSize;
        Object obj = this.holder.element;
        Intrinsics.checkNotNull(obj);
        this.activity.updateTotalSize(j, (Boolean) obj);
        return UnitValue.UNIT_VALUE;
    }
}
