package app.cleaner.callbacks;

import java.util.Objects;

import app.cleanable.ui.CleanableFilesAdapter;
import utils.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

/**
 * Updates the listed files and their size. holder.a must hold a Boolean by the time this runs.
 */
public final class CleanUpLoadCoroutine2 extends ud.g implements ae.p_2 {

    public final CleanUpActivity activity;
    public final be.r_2 holder;

    public CleanUpLoadCoroutine2(be.r_2 objectRef, CleanUpActivity cleanUpActivity, sd.e continuation) {
        super(2, continuation);
        this.holder = objectRef;
        this.activity = cleanUpActivity;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new CleanUpLoadCoroutine2(this.holder, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CleanUpLoadCoroutine2 coroutine = (CleanUpLoadCoroutine2) create((ke.u_2) obj, (sd.e) obj2);
        pd.k unit = pd.k.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.z_2.R0(obj);
        kg.a_2 logger2 = kg.b_2.a;
        Object listViewMode = this.holder.a;
        FileUtils2.formatFileSize(this.activity.listedSize);
        Objects.toString(listViewMode);
        Object[] logArgs = new Object[0];
        logger2.getClass();
        kg.a_2.c(logArgs);
        CleanableFilesAdapter adapter = this.activity.filesAdapter;
        // Without an adapter the list update is skipped, but the listed size is still shown.
        if (adapter != null) {
            adapter.updateFiles(this.activity.listedFiles, Boolean.FALSE);
        }
        CleanUpActivity cleanUpActivity = this.activity;
        long j = cleanUpActivity.listedSize;
        Object obj2 = this.holder.a;
        // A null or non-Boolean holder value fails here, before the size is shown.
        q8.a_2.o(obj2);
        cleanUpActivity.showListedSize(j, ((Boolean) obj2).booleanValue());
        return pd.k.a;
    }
}
