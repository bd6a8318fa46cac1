/*
 * Coroutine body that replaces the selectedFiles of DownloadsAudiosActivity with the given list,
 * after first calling one of two activity helpers chosen by the reset flag. Both branches end with
 * the same clear-then-addAll, so only the preceding call differs.
 */
package app.cleaner.callbacks;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import kotlinx.coroutines.CoroutineScope;
import app.core.types.UnitValue;
import app.util3.FileUtils2;

public final class DownloadsListUpdateJob extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * When true, FileUtils2.startOtpForResult is called; when false, the other helper is called.
     * The list replacement is the same either way.
     */
    public final boolean reset;
    public final DownloadsAudiosActivity activity;
    /**
     * Source for selectedFiles. Its elements are copied into the activity's own list, and this
     * List object is not stored there.
     */
    public final List items;

    public DownloadsListUpdateJob(boolean z, DownloadsAudiosActivity downloadsAudiosActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.reset = z;
        this.activity = downloadsAudiosActivity;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadsListUpdateJob(this.reset, this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadsListUpdateJob downloadsListUpdateJob = (DownloadsListUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        downloadsListUpdateJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        boolean z = this.reset;
        List list = this.items;
        DownloadsAudiosActivity downloadsAudiosActivity = this.activity;
        if (z) {
            // The helper is called before the list changes, so it runs while the old selection is
            // still in place.
            FileUtils2.startOtpForResult(downloadsAudiosActivity);
            ArrayList arrayList = downloadsAudiosActivity.selectedFiles;
            // Clearing first makes the selection hold exactly the given items with nothing left
            // from before. An empty list leaves the selection empty.
            arrayList.clear();
            arrayList.addAll(list);
        } else {
            com.google.android.gms.internal.measurement.m3_2.L(downloadsAudiosActivity);
            ArrayList arrayList2 = downloadsAudiosActivity.selectedFiles;
            arrayList2.clear();
            arrayList2.addAll(list);
        }
        return UnitValue.UNIT_VALUE;
    }
}
