package app.files2;

import android.app.Activity;
import android.view.View;

import java.io.File;

import app.dispatch2.DispatchRunnable;
import app.fileitem.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * A background job whose mode picks the work. 2: the file-info dialog's size. It adds up the
 * size of the file (every file below it, for a folder) into sizeRef, then shows it in the
 * dialog view on the activity's UI thread.
 */
public final class DeleteTask extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Ref.LongRef sizeRef;
    public final FileItem file;
    public final Activity activity;
    public final View view;
    public final int mode;

    public DeleteTask(Ref.LongRef sizeRef, FileItem file, Activity activity, View view, int mode) {
        super(0);
        this.sizeRef = sizeRef;
        this.file = file;
        this.activity = activity;
        this.view = view;
        this.mode = mode;
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 2: {
                sizeRef.element = file.isDirectory ? sizeOf(new File(file.path)) : file.size;
                reflection.LongRef shown = new reflection.LongRef();
                shown.value = sizeRef.element;
                activity.runOnUiThread(new DispatchRunnable(25, view, shown));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DeleteTask: no job for mode " + mode);
        }
    }
}
