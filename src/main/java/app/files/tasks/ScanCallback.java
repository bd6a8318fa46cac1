/*
 * Receives one item's boolean result during a batch started by FileScanTask kind 0. All callbacks
 * of a batch share successHolder and failedFiles, so any single true marks the batch successful
 * and each false records its item. The callback whose expectedCount matches the value computed
 * from the list posts a StateUpdateRunnable of kind 0 to the UI thread. That runnable hands the
 * shared success flag to the caller's callback.
 */
package app.files.tasks;

import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.logging.Logger2;
import app.logging.Loggers;

import android.app.Activity;

import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.ArrayList;
import java.util.List;

import reflection.LambdaBase;

public final class ScanCallback extends LambdaBase implements ValueTransformer {
    public final BooleanRef successHolder;
    public final ArrayList failedFiles;
    public final FileItem fileDirItem;
    /**
     * The item's zero-based index in the batch, as set by FileScanTask.
     */
    public final int expectedCount;
    public final List files;
    public final Activity activity;
    public final boolean flag;
    public final ValueTransformer callback;

    public ScanCallback(BooleanRef successHolder, ArrayList failedFiles, FileItem fileDirItem, int expectedCount, List files, Activity activity, boolean flag, ValueTransformer callback) {
        super(1);
        this.successHolder = successHolder;
        this.failedFiles = failedFiles;
        this.fileDirItem = fileDirItem;
        this.expectedCount = expectedCount;
        this.files = files;
        this.activity = activity;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object o) {
        // The argument is unboxed here, so callers must pass a non-null Boolean.
        boolean booleanValue = (Boolean) o;
        if (booleanValue) {
            this.successHolder.element = true;
        } else {
            this.failedFiles.add(this.fileDirItem);
        }
        Logger2 logger = Loggers.defaultLogger;
        List fileList = this.files;
        q8.a_2.P(fileList);
        Object[] os = new Object[0];
        logger.getClass();
        Logger2.logWarn(os);
        // Reports the overall result once the callback for the last item arrives.
        int expected = q8.a_2.P(fileList);
        if (expectedCount == expected) {
            List filesList = this.files;
            boolean flag = this.flag;
            ValueTransformer callbackValue = this.callback;
            BooleanRef successValue = this.successHolder;
            // Kind 0 of StateUpdateRunnable reads only filesList, callbackValue and successValue.
            // flag and booleanValue fill fields that this kind ignores.
            StateUpdateRunnable update = new StateUpdateRunnable(filesList, flag, booleanValue, callbackValue, successValue);
            activity.runOnUiThread(update);
        }
        return UnitValue.UNIT_VALUE;
    }
}
