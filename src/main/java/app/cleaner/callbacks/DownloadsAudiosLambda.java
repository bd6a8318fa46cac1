/*
 * Single-argument callback for DownloadsAudiosActivity. Mode 0 pushes a loaded file list to the
 * screen on the UI thread, and any other mode takes a Boolean argument and reloads the files.
 */
package app.cleaner.callbacks;

import java.util.ArrayList;

import app.cleaner.ViewUpdateTask;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

public final class DownloadsAudiosLambda extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer {
    public final int $arity;
    public final DownloadsAudiosActivity this$0;

    public DownloadsAudiosLambda(DownloadsAudiosActivity downloadsAudiosActivity, int i) {
        super(1);
        this.$arity = i;
        this.this$0 = downloadsAudiosActivity;
    }

    @Override
    public final Object transform(Object p0) {
        switch (this.$arity) {
            case 0:
                ArrayList files = (ArrayList) p0;
                q8.a_2.r(files, "it");
                // ViewUpdateTask gets code 5 and the list. runOnUiThread runs it at once when
                // already on the UI thread, otherwise it posts it there.
                this.this$0.runOnUiThread(new ViewUpdateTask(5, this.this$0, files));
                break;
            default:
                ((Boolean) p0).booleanValue();
                // Any non-null Boolean leads to reloadFiles, and a null argument fails when it is
                // unboxed.
                this.this$0.reloadFiles();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
