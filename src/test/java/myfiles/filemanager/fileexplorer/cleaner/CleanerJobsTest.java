package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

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

import app.apps.ContentHash;
import app.util3.FileUtils2;
import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.documentViewer.PdfViewerInternalActivity;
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

    /**
     * Recents (Home's Recents card) lists a document modified today, also when a newer empty file comes first, and a
     * tap opens it in the PDF viewer.
     */
    @Test
    public void recentsListsARecentlyModifiedFile() throws Exception {
        write(new File(storage, "Documents/quarterly-report.pdf"), "%PDF-1.4 report");
        write(new File(storage, "Documents/empty.pdf"), "").setLastModified(System.currentTimeMillis() + 60_000);
        Activity recents = Robolectric.buildActivity(RecentsActivity.class, new Intent(app, RecentsActivity.class))
                .setup().get();
        waitFor(recents, () -> shows(recents, "quarterly-report.pdf"));
        AppStart.touch(find(recents.getWindow().getDecorView(), "quarterly-report.pdf"));
        assertEquals(PdfViewerInternalActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Recents: a file long-pressed → More → Secure folder → the PIN: it moves into the secure folder and leaves the list. */
    @Test
    public void aRecentFileMovesToTheSecureFolder() throws Exception {
        app.getSharedPreferences("Prefs", 0).edit().putString("secure_folder_pin", "1357")
                .putBoolean("is_secure_folder_enable", true).commit();
        ShadowStatFs.registerStats(storage, 1 << 20, 1 << 19, 1 << 19);
        File report = write(new File(storage, "Documents/quarterly-report.txt"), "report");
        Activity recents = Robolectric.buildActivity(RecentsActivity.class, new Intent(app, RecentsActivity.class))
                .setup().get();
        waitFor(recents, () -> shows(recents, "quarterly-report.txt"));
        longClick(find(recents.getWindow().getDecorView(), "quarterly-report.txt"));
        idle();
        recents.findViewById(R.id.selectionMoreMenu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.idAlmeTix).performClick();
        waitFor(recents, () -> shadowOf(recents).peekNextStartedActivity() != null);
        Intent askPin = shadowOf(recents).getNextStartedActivity();
        assertEquals(OtpPassActivity.class.getName(), askPin.getComponent().getClassName());
        Activity pin = Robolectric.buildActivity(OtpPassActivity.class, askPin).setup().get();
        for (char digit : "1357".toCharArray()) {
            pin.findViewById(pin.getResources().getIdentifier("button" + digit, "id", app.getPackageName())).performClick();
        }
        waitFor(recents, () -> !report.exists() && new File(storage, ".FilesManager_PrivateData/quarterly-report.txt.secure")
                .exists() && !shows(recents, "quarterly-report.txt"));
        // The done view comes, and its end resets the shared moved-to-secure state.
        waitFor(recents, () -> Boolean.FALSE.equals(((FileManagerApp) app).adShownState.getValue())
                && !recents.findViewById(R.id.idDoneAnimationViewMain).isShown());
    }

    /**
     * Duplicate files (the hub's Duplicates card): two same files in two folders are listed, a lone one
     * not, under a header with their content hash; deleting one copy (progress reported from the media
     * scanner's thread) drops it and its group.
     */
    @Test
    @Config(shadows = CallbackScanner.class)
    public void duplicatesListsTwoSameFilesAndDeletesACopy() throws Exception {
        File copy = write(new File(storage, "Download/holiday.jpg"), "same picture bytes");
        write(new File(storage, "Pictures/holiday.jpg"), "same picture bytes");
        write(new File(storage, "Pictures/lonely.jpg"), "another picture");
        Activity duplicates = fromHub(R.id.idBtnDuplicate);
        View list = duplicates.findViewById(R.id.idRecyclerDuplicatedItems);
        waitFor(duplicates, () -> AppStart.texts(list).stream().filter("holiday.jpg"::equals).count() == 2);
        assertFalse(AppStart.texts(list).contains("lonely.jpg"));
        // The group's header row names the group: the copies' content hash.
        assertTrue(AppStart.texts(list).contains(ContentHash.of(copy.getPath())));
        pressIn(find(list, "holiday.jpg"));
        duplicates.findViewById(R.id.idBtnDelete).performClick();
        waitFor(duplicates, () -> !copy.exists() && !AppStart.texts(list).contains("holiday.jpg")
                && !duplicates.findViewById(R.id.idTextProgressStatus).isShown());
    }

    /** Deep cleaner (hub), Videos "view all": the videos are listed; two selected and deleted go from disk and list. */
    @Test
    @Config(shadows = CallbackScanner.class)
    public void cleanerCategoryListsAndDeletesSelectedVideos() throws Exception {
        File first = write(new File(storage, "Movies/first.mp4"), "first video");
        File second = write(new File(storage, "Movies/second.mp4"), "second video");
        File kept = write(new File(storage, "Movies/kept.mp4"), "kept video");
        Activity deep = fromHub(R.id.idBtnDC);
        waitFor(deep, () -> deep.findViewById(R.id.idIncludeVideoDC).isShown());
        Activity items = next(deep, R.id.idWCVideoCleanerViewAllBtn);
        waitFor(items, () -> find(items.getWindow().getDecorView(), "kept.mp4") != null);
        longClick(find(items.getWindow().getDecorView(), "first.mp4"));
        longClick(find(items.getWindow().getDecorView(), "second.mp4"));
        items.findViewById(R.id.btnNext).performClick();
        idle();
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ok_IDDelete));
        waitFor(items, () -> !first.exists() && !second.exists() && !shows(items, "first.mp4")
                && !shows(items, "second.mp4"));
        assertTrue(kept.exists() && shows(items, "kept.mp4"));
    }

    /** Deep cleaner (hub): the APK card shows the .apk files' total; its "view all" lists them, no photos. */
    @Test
    public void deepCleanerApkCategoryListsApkFiles() throws Exception {
        write(new File(storage, "Download/tool.apk"), "apk of 14 bytes");
        write(new File(storage, "Pictures/same.jpg"), "same picture");
        write(new File(storage, "DCIM/same.jpg"), "same picture");
        Activity deep = fromHub(R.id.idBtnDC);
        TextView size = deep.findViewById(R.id.idIncludeApkDC).findViewById(R.id.idTextViewApkFilesSize);
        waitFor(deep, () -> "15 B".equals(size.getText().toString()));
        Activity items = next(deep, R.id.idApkFileCleanerViewAllBtn);
        waitFor(items, () -> shows(items, "tool.apk"));
        assertFalse(shows(items, "same.jpg"));
    }

    /** Deep cleaner (hub): the screenshots card shows their total size. */
    @Test
    public void deepCleanerShowsTheScreenshotsSize() throws Exception {
        write(new File(storage, "Pictures/Screenshots/shot.png"), "a screenshot of 27 bytes...");
        Activity deep = fromHub(R.id.idBtnDC);
        View card = deep.findViewById(R.id.idIncludeSSDCP1);
        waitFor(deep, () -> card.isShown() && AppStart.texts(card).contains("27 B"));
    }

    /** WhatsApp cleaner (hub): Images opens the images; one selected and deleted goes; the landing's size follows. */
    @Test
    @Config(shadows = CallbackScanner.class)
    public void whatsAppImagesOpenAndDelete() throws Exception {
        File gone = write(new File(storage, "WhatsApp/Media/WhatsApp Images/IMG-1.jpg"), "image of 20 bytes...");
        write(new File(storage, "WhatsApp/Media/WhatsApp Images/IMG-2.jpg"), "image of 10");
        ActivityController<? extends Activity> landing = start(hub(), R.id.idBtnWC);
        Activity screen = landing.get();
        TextView size = screen.findViewById(R.id.idTextViewWCSize);
        waitFor(screen, () -> "31 B".equals(size.getText().toString())
                && !screen.findViewById(R.id.waLoadAnimationLay).isShown());
        landing.pause().stop();
        Activity items = next(screen, R.id.idIncludeImagesWC);
        waitFor(items, () -> shows(items, "IMG-1.jpg") && shows(items, "IMG-2.jpg"));
        longClick(find(items.getWindow().getDecorView(), "IMG-1.jpg"));
        items.findViewById(R.id.idBtnDelete).performClick();
        idle();
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ok_IDDelete));
        waitFor(items, () -> !gone.exists() && !shows(items, "IMG-1.jpg"));
        landing.restart().resume();
        waitFor(screen, () -> "11 B".equals(size.getText().toString()));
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
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ok_IDDelete));
        waitFor(trash, () -> new File(storage, "Pictures/beach.jpg").exists() && !trashed.exists());
    }

    /**
     * Junk clean-up (the task list's Junk card): the scan finds two .log files, ticked; a tap on one's row
     * clears its tick, and Clean deletes only the other.
     */
    @Test
    public void cleanUpFindsAndDeletesJunkFiles() throws Exception {
        File log = new File(storage, "Download/old-session.log");
        write(log, "stale log lines");
        File unticked = write(new File(storage, "Download/debug.log"), "debug lines");
        File kept = new File(storage, "Documents/keep.txt");
        write(kept, "a document the user keeps");
        Activity cleanUp = Robolectric.buildActivity(CleanUpActivity.class,
                new Intent(app, CleanUpActivity.class).putExtra("_isFromMain", true)).setup().get();
        TextView clean = cleanUp.findViewById(R.id.cleanable_data_main_btn_card);
        View scanned = cleanUp.findViewById(R.id.clean_top_counting_cleaning_lay);
        waitFor(cleanUp, () -> shows(cleanUp, "old-session.log") && shows(cleanUp, "debug.log")
                && scanned.isShown() && clean.isShown());
        View row = find(cleanUp.getWindow().getDecorView(), "debug.log");
        while (row.getId() != R.id.cleanable_file_item_lay) {
            row = (View) row.getParent();
        }
        View tick = row.findViewById(R.id.cleanable_file_size_ok_icon);
        assertTrue(tick.isSelected());
        touch(find(row, "debug.log"));
        assertFalse(tick.isSelected());
        clean.performClick();
        waitFor(cleanUp, () -> !log.exists() && cleanUp.isFinishing());
        assertTrue(kept.exists() && unticked.exists());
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
        waitFor(battery, battery::isFinishing);
    }

    /**
     * The access sheets' Allow access, tapped where it shows: battery saver's (without "modify system
     * settings") opens that system page, the cleaner hub's (without all-files access) the all-files access page.
     */
    @Test
    public void theAccessSheetsOpenTheirSystemSettings() throws Exception {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Activity battery = Robolectric.buildActivity(BatteryManagerActivity.class,
                new Intent(app, BatteryManagerActivity.class)).setup().get();
        battery.findViewById(R.id.idBtnTaskKiller).performClick();
        idle();
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.permission_btn_card));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        hub().findViewById(R.id.idBtnJunksBtn).performClick();
        idle();
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.permission_btn_card));
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
    }

    /**
     * Phone boost (the hub's BOOST card), with a device's memory and two user apps: the memory figures
     * show, BOOST kills the apps' background processes naming each, the run reaches 100% and the screen closes.
     */
    @Test
    public void phoneBoostStopsTheAppsAndCloses() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        for (String name : new String[] {"Pocket Notes", "Trail Maps"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + name.replace(" ", "").toLowerCase(Locale.ROOT);
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        Activity boost = fromHub(R.id.idBtnPhoneBoost);
        TextView percent = boost.findViewById(R.id.idTextUsedMemPercent);
        TextView name = boost.findViewById(R.id.idTextAppKillingProcessName);
        TextView free = boost.findViewById(R.id.idTextFreeMemory);
        waitFor(boost, () -> "80%".contentEquals(percent.getText()) && "1 GB".contentEquals(free.getText()));
        // The screen's frames wait for the clock, which stands still while the apps are stopped.
        ShadowChoreographer.setPaused(true);
        boost.findViewById(R.id.idBtnTaskKillerProcess).performClick();
        boost.onBackPressed();
        assertFalse(boost.isFinishing());
        for (int i = 0; i < 1000 && !"Trail Maps".contentEquals(name.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("com.example.trailmaps", shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
        TextView count = boost.findViewById(R.id.idTextAppKillingProcessCount);
        waitFor(boost, () -> "100%".contentEquals(count.getText()) && !name.isShown());
        waitFor(boost, () -> boost.findViewById(R.id.idDoneAnimationViewMain).isShown());
        waitFor(boost, boost::isFinishing);
    }

    // ---- helpers ----

    /** The cleaner hub, started by its Intent (storage access recorded, as the landing screen does). */
    private Activity hub() {
        FileUtils2.getPreferences(app).setStoragePermissionGranted(true);
        return Robolectric.buildActivity(TaskListActivity.class, new Intent(app, TaskListActivity.class)).setup().get();
    }

    /** The screen that tapping the hub's button starts. */
    private Activity fromHub(int button) throws Exception {
        return next(hub(), button);
    }

    private static Activity next(Activity from, int view) throws Exception {
        return start(from, view).get();
    }

    /** Taps the view and starts the activity that the tap starts, as Android does. */
    private static ActivityController<? extends Activity> start(Activity from, int view) throws Exception {
        from.findViewById(view).performClick();
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup();
    }

    /** A long press on the cell that holds the view (its thumbnail), as a user selects it. */
    private static void pressIn(View view) {
        for (View cell = view; cell != null; cell = (View) cell.getParent()) {
            View pressable = longClickable(cell);
            if (pressable != null) {
                assertTrue(pressable.performLongClick());
                return;
            }
        }
    }

    private static View longClickable(View view) {
        if (view.hasOnLongClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = longClickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The device's media scanner: it scans the paths and calls back on a thread of its own, with no
     * uri for a file that is gone (Robolectric's never calls back).
     */
    @Implements(MediaScannerConnection.class)
    public static class CallbackScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            new Thread(() -> {
                for (String path : paths) {
                    if (callback != null) {
                        callback.onScanCompleted(path, null);
                    }
                }
            }).start();
        }
    }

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
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        if (!condition.getAsBoolean()) {
            AppStart.show(screen, "failed");
        }
        assertTrue(condition.getAsBoolean());
    }
}
