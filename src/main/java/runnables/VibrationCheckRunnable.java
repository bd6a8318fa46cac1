package runnables;

import android.app.Activity;
import android.content.ContentResolver;
import android.media.AudioManager;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

/**
 * Delayed step posted by several screens; id picks what it does. 7 and 8: the battery saver turns
 * "vibrate when ringing" off when it is on. 6: the documents screen's follow-up after a rename.
 */
public final class VibrationCheckRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int id;

    public VibrationCheckRunnable(Object a, Object b, Object c, int id) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 7: {
                // a = the setting's value, b = the resolver, c = Settings.System's field of that name.
                if ((Integer) this.a == 0) {
                    return;
                }
                try {
                    Settings.System.putInt((ContentResolver) this.b, (String) ((Field) this.c).get(null), 0);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 8: {
                // a = the setting's value, b = the audio manager, c = the battery screen.
                AudioManager audioManager = (AudioManager) this.b;
                if ((Integer) this.a == 0 || audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                    return;
                }
                try {
                    Settings.System.putInt(((Activity) this.c).getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, 0);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 6: {
                // a = the documents screen, b = the row's index in the All list, c = the file before the rename.
                // By now the All list shows the new name; the type tabs are filtered from it again.
                AllDocumentsActivity activity = (AllDocumentsActivity) this.a;
                for (int tab = 0; tab < 5; tab++) {
                    AllDocumentsActivity.filterFilesByTab(activity, new ArrayList<>(activity.getDocsAdapter().differ.getCurrentList()), tab);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("VibrationCheckRunnable id " + this.id);
        }
    }
}
