/*
 * Coroutine body that sets the activity's storageText to two formatted storage sizes joined by '
 * / '. Both sizes come from FileUtils2.getStorageSize, called with different key arguments. Any
 * exception while building the text is logged, and storageText keeps its previous value.
 */
package app.cleaner.callbacks;

import androidx.activity.result.ZXp.zvmxBXebIB;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import kotlinx.coroutines.CoroutineScope;
import app.core.types.UnitValue;

public final class DownloadsSizeLabelJob extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Set by create from its first argument. invokeSuspend reads it as a CoroutineScope.
     */
    public Object value;
    public final DownloadsAudiosActivity activity;

    public DownloadsSizeLabelJob(DownloadsAudiosActivity downloadsAudiosActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = downloadsAudiosActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadsSizeLabelJob job = new DownloadsSizeLabelJob(this.activity, continuation);
        job.value = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new job whose value is the given scope, then runs the body at once and returns
        // Unit.
        DownloadsSizeLabelJob job = (DownloadsSizeLabelJob) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        job.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        DownloadsAudiosActivity activity = this.activity;
        try {
            // Both sizes are looked up and formatted before the field is assigned, so a failure in
            // either lookup leaves storageText unchanged.
            activity.storageText = FileUtils2.formatFileSize(FileUtils2.getStorageSize(activity, "UR")) + "  / " + FileUtils2.formatFileSize(FileUtils2.getStorageSize(activity, zvmxBXebIB.KhDRvzzRqTeeTyW));
        } catch (Throwable th) {
            ErrorLogger.logException(th);
        }
        return UnitValue.UNIT_VALUE;
    }
}
