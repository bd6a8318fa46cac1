/*
 * Takes a loaded file list and starts one of three background jobs, chosen by mode. Mode 0 starts
 * a ResidualScanCoroutine, 1 a ScanPackagesJob, and any other value a CleanUpLoadCoroutine. Each
 * job gets the list, the activity and the callback, and is launched through
 * FileUtils2.launchCoroutineWithStart on the IO dispatcher. transform therefore returns UNIT_VALUE
 * at once, without waiting for the scan.
 */
package app.cleaner.callbacks;

import java.util.ArrayList;


import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import app.logging.Loggers;
import kotlinx.coroutines.Dispatchers;
import app.util3.FileUtils2;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import reflection.LambdaBase;

public final class CleanUpDispatchLambda extends LambdaBase implements ValueTransformer {
    /**
     * Fixed at construction; decides which job onFilesLoaded starts.
     */
    public final int mode;
    public final CleanUpActivity activity;
    /**
     * Passed unchanged to whichever job is started.
     */
    public final ValueTransformer callback;

    public CleanUpDispatchLambda(final CleanUpActivity activity, final ValueTransformer callback, final int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    // starts the matching scan job on the IO dispatcher
    public final void onFilesLoaded(final ArrayList list) {
        final int mode = this.mode;
        final ValueTransformer callback = this.callback;
        final CleanUpActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // A null list throws here, before anything is launched; the string only labels the
                // error.
                Intrinsics.checkParameterIsNotNull(list, "mFilesList");
                final Logger2 logger = Loggers.DEFAULT;
                list.size();
                final Object[] args = new Object[0];
                logger.getClass();
                Logger2.logWarn(args);
                FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(activity), Dispatchers.getIO(), 0, new ResidualScanCoroutine(list, activity, callback, null), 2);
                return;
            }
            case 1: {
                Intrinsics.checkParameterIsNotNull(list, "it");
                FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(activity), Dispatchers.getIO(), 0, new ScanPackagesJob(list, activity, callback, null), 2);
                return;
            }
            default: {
                Intrinsics.checkParameterIsNotNull(list, "mFilesList");
                final Logger2 logger = Loggers.DEFAULT;
                list.size();
                final Object[] args = new Object[0];
                logger.getClass();
                Logger2.logWarn(args);
                FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(activity), Dispatchers.getIO(), 0, new CleanUpLoadCoroutine(list, activity, callback, null), 2);
                return;
            }
        }
    }

    @Override
    public final Object transform(final Object o) {
        final UnitValue unit = UnitValue.UNIT_VALUE;
        switch (this.mode) {
            case 0: {
                onFilesLoaded((ArrayList) o);
                return unit;
            }
            case 1: {
                onFilesLoaded((ArrayList) o);
                return unit;
            }
            default: {
                onFilesLoaded((ArrayList) o);
                return unit;
            }
        }
    }
}
