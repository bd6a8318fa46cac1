package opener;

import android.content.Context;
import android.content.Intent;

import app.util3.FileUtils2;

/**
 * "Open with": offers the file at path to the other apps that view its type, through the chooser.
 */
public final class FileOpener {
    private FileOpener() {
    }

    /** owner is the screen that asks (an activity or fragment); context starts the chooser. */
    public static void openFile(Object owner, Context context, String path) {
        Intent intent = FileUtils2.createViewIntent(context, path);
        com.bumptech.glide.c_2.b0(context, Intent.createChooser(intent, null));
    }
}
