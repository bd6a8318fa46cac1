package app.external;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.util3.FileUtils2;

/**
 * Hands a file to the other apps that can open it.
 */
public final class ExternalApps {
    private ExternalApps() {
    }

    /** "Open with": a chooser of the apps that view the file's type. */
    public static void openWith(Fragment fragment, Context context, String path) {
        Intent intent = FileUtils2.createViewIntent(context, path);
        fragment.startActivity(Intent.createChooser(intent, null));
    }
}
