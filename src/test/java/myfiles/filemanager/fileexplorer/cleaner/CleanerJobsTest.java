package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

/**
 * The cleaner's jobs, each from the screen the user starts it on, with the files on the device's shared
 * storage and the system's media index (a stand-in over that storage, as the device's MediaStore is) as
 * the app finds them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanerJobsTest {
    private Application app;
    private File storage;

    /**
     * The device as the cleaner's user has it: shared storage mounted, storage access (and all-files
     * access) granted on the landing screen, and the system's media index over that storage.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        storage = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.setupContentProvider(MediaHost.class, "media");
    }

    /** Recents (Home's Recents card) lists a document modified today. */
    @Test
    public void recentsListsARecentlyModifiedFile() throws Exception {
        write(new File(storage, "Documents/quarterly-report.pdf"), "%PDF-1.4 report");
        Activity recents = Robolectric.buildActivity(RecentsActivity.class, new Intent(app, RecentsActivity.class))
                .setup().get();
        waitFor(recents, () -> shows(recents, "quarterly-report.pdf"));
    }

    /** Duplicate files (the task list's Duplicates card): two same files in two folders are listed, a lone one not. */
    @Test
    public void duplicatesListsTwoSameFilesAndNotALoneOne() throws Exception {
        write(new File(storage, "Pictures/holiday.jpg"), "same picture bytes");
        write(new File(storage, "Download/holiday.jpg"), "same picture bytes");
        write(new File(storage, "Pictures/lonely.jpg"), "another picture");
        Activity duplicates = Robolectric.buildActivity(DuplicatedDataActivity.class,
                new Intent(app, DuplicatedDataActivity.class)).setup().get();
        View list = duplicates.findViewById(R.id.idRecyclerDuplicatedItems);
        waitFor(duplicates, () -> AppStart.texts(list).stream().filter("holiday.jpg"::equals).count() == 2);
        assertFalse(AppStart.texts(list).contains("lonely.jpg"));
    }

    /** Trash (Settings' Trash row): a trashed picture is selected and restored to its folder. */
    @Test
    public void trashRestoresASelectedItem() throws Exception {
        File trashed = new File(storage,
                "Pictures/.trashed-" + (System.currentTimeMillis() / 1000 + 86400 * 20) + "-beach.jpg");
        write(trashed, "a trashed picture");
        Activity trash = Robolectric.buildActivity(TrashItemsActivity.class, new Intent(app, TrashItemsActivity.class))
                .setup().get();
        waitFor(trash, () -> shows(trash, "beach.jpg"));
        longClick(find(trash.getWindow().getDecorView(), "beach.jpg"));
        idle();
        trash.findViewById(R.id.selectionRestoreMenu).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_IDDelete).performClick();
        waitFor(trash, () -> new File(storage, "Pictures/beach.jpg").exists() && !trashed.exists());
    }

    /** Junk clean-up (the task list's Junk card): the scan finds a .log file; Clean deletes it. */
    @Test
    public void cleanUpFindsAndDeletesJunkFiles() throws Exception {
        File log = new File(storage, "Download/old-session.log");
        write(log, "stale log lines");
        File kept = new File(storage, "Documents/keep.txt");
        write(kept, "a document the user keeps");
        Activity cleanUp = Robolectric.buildActivity(CleanUpActivity.class,
                new Intent(app, CleanUpActivity.class).putExtra("_isFromMain", true)).setup().get();
        TextView clean = cleanUp.findViewById(R.id.cleanable_data_main_btn_card);
        View scanned = cleanUp.findViewById(R.id.clean_top_counting_cleaning_lay);
        waitFor(cleanUp, () -> shows(cleanUp, "old-session.log") && scanned.isShown() && clean.isShown());
        clean.performClick();
        waitFor(cleanUp, () -> !log.exists());
        assertTrue(kept.exists());
    }

    /** Apps manager (Home's Apps card): an installed user app is listed by its name. */
    @Test
    public void appsManagerListsAnInstalledApp() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Pocket Notes";
        info.applicationInfo.sourceDir = write(new File(storage, "../notes.apk"), "apk").getAbsolutePath();
        shadowOf(app.getPackageManager()).installPackage(info);
        Activity apps = Robolectric.buildActivity(AppsManagerActivity.class, new Intent(app, AppsManagerActivity.class))
                .setup().get();
        waitFor(apps, () -> shows(apps, "Pocket Notes"));
    }

    /** Battery saver (the task list's Saver card), with "modify system settings" granted: the screen timeout is set to 30 s. */
    @Test
    public void batterySaverWritesPowerSavingSettings() throws Exception {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 600_000);
        Activity battery = Robolectric.buildActivity(BatteryManagerActivity.class,
                new Intent(app, BatteryManagerActivity.class)).setup().get();
        battery.findViewById(R.id.idBtnTaskKiller).performClick();
        idle();
        assertEquals(30_000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
    }

    // ---- helpers ----

    private static boolean shows(Activity activity, String text) {
        return AppStart.texts(activity.getWindow().getDecorView()).contains(text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A long press on the list row that holds the view, as a user selects it. */
    private static void longClick(View view) {
        View row = view;
        while (!row.hasOnLongClickListeners()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performLongClick());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    /** Lets the main looper run, with the app's background work going on, until the condition holds. */
    private static void waitFor(Activity screen, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        if (!condition.getAsBoolean()) {
            AppStart.show(screen, "failed");
        }
        assertTrue(condition.getAsBoolean());
    }
}
