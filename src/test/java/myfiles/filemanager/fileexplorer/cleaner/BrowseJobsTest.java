package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

/**
 * Browsing internal storage as the user does it: from Home's internal-storage card into the file
 * list, and the jobs done there on the files under the primary storage volume (with the system's
 * media index over them, which the delete goes through).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseJobsTest {
    private Application app;
    private File root;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // The user has given the app all-files access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.setupContentProvider(MediaHost.class, "media");
        root = Environment.getExternalStorageDirectory();
        new File(root, "Docs").mkdirs();
        write(new File(root, "Docs/notes.txt"), "notes");
        write(new File(root, "report.txt"), "report");
    }

    /** The internal-storage card on Home opens the storage list at the storage root, listing its entries. */
    @Test
    public void internalStorageCardListsTheRootFolder() throws Exception {
        StorageActivity storage = openInternalStorage();
        waitUntil("the root's folder and file are listed", () -> names(storage).containsAll(List.of("Docs", "report.txt")));
    }

    /** Tapping a folder's row opens it: the list shows the folder's files instead of the root's. */
    @Test
    public void tappingAFolderOpensIt() throws Exception {
        StorageActivity storage = openInternalStorage();
        row(storage, "Docs").performClick();
        waitUntil("the folder's file is listed", () -> names(storage).contains("notes.txt"));
        assertFalse(names(storage).toString(), names(storage).contains("report.txt"));
    }

    /** The add button asks for a name; OK makes the folder in the open folder and opens it. */
    @Test
    public void addButtonCreatesAFolder() throws Exception {
        StorageActivity storage = openInternalStorage();
        storage.findViewById(R.id.idAddMoreHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.clear_all_text)).setText("Projects");
        dialog.findViewById(R.id.ok_IDRename).performClick();
        waitUntil("the new folder is made", () -> new File(root, "Projects").isDirectory());
        // The app then opens the new folder: the trail ends in it.
        waitUntil("the new folder is open", () -> {
            List<String> trail = AppStart.texts(storage.findViewById(R.id.breadcrumbLayout));
            return !trail.isEmpty() && trail.get(trail.size() - 1).endsWith("Projects");
        });
    }

    /** Rename in a file's menu renames the file on disk (keeping its extension) and lists the new name. */
    @Test
    public void renameFromTheFileMenuRenamesTheFile() throws Exception {
        StorageActivity storage = openInternalStorage();
        menuItem(storage, "report.txt", R.id.idRenameLinearLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameEdit)).setText("summary");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the new name is listed", () -> names(storage).contains("summary.txt"));
        assertTrue(new File(root, "summary.txt").isFile());
        assertFalse(new File(root, "report.txt").exists());
    }

    /** Delete in a file's menu, confirmed, removes the file from its folder and from the list. */
    @Test
    public void deleteFromTheFileMenuRemovesTheFile() throws Exception {
        StorageActivity storage = openInternalStorage();
        menuItem(storage, "report.txt", R.id.idDeleteLinearLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_IDDelete).performClick();
        waitUntil("the file is gone from the list",
                () -> names(storage).contains("Docs") && !names(storage).contains("report.txt"));
        assertFalse(new File(root, "report.txt").exists());
    }

    /** The sort sheet's "Name Z to A" row puts the list in reverse name order. */
    @Test
    public void sortByNameZToAReversesTheList() throws Exception {
        write(new File(root, "alpha.txt"), "a");
        write(new File(root, "zulu.txt"), "z");
        StorageActivity storage = openInternalStorage();
        waitUntil("all files listed", () -> names(storage).containsAll(List.of("alpha.txt", "report.txt", "zulu.txt")));
        assertTrue(shadowOf(storage).clickMenuItem(R.id.idSortingMenu));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.idSortByNameZtoALinearLayout).performClick();
        waitUntil("the list is in reverse name order", () -> {
            List<String> names = names(storage);
            return names.indexOf("zulu.txt") < names.indexOf("report.txt")
                    && names.indexOf("report.txt") < names.indexOf("alpha.txt");
        });
    }

    /** The list's search opens the search screen; typing part of a name lists the files that match it. */
    @Test
    public void searchFindsFilesByName() throws Exception {
        new File(root, "Pictures").mkdirs();
        write(new File(root, "Pictures/beach.png"), "png");
        write(new File(root, "Pictures/boat.png"), "png");
        StorageActivity storage = openInternalStorage();
        assertTrue(shadowOf(storage).clickMenuItem(R.id.idSearchFileListFrag));
        Intent next = AppStart.waitForNext(app, 5);
        assertNotNull("search started no screen", next);
        assertEquals(NewSearchActivity.class.getName(), next.getComponent().getClassName());
        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.filterSearchTxt)).setText("bea");
        RecyclerView results = search.findViewById(R.id.idRecyclerSearchItems);
        waitUntil("the matching file is listed", () -> AppStart.texts(results).contains("beach.png"));
        assertFalse(AppStart.texts(results).toString(), AppStart.texts(results).contains("boat.png"));
    }

    /** Opens Home, taps its internal-storage card and starts the screen it asks for. */
    private StorageActivity openInternalStorage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        View card = waitForView(home, R.id.idConstraintLayoutInternalStorage);
        card.performClick();
        Intent next = AppStart.waitForNext(app, 5);
        assertNotNull("the card started no screen", next);
        assertEquals(StorageActivity.class.getName(), next.getComponent().getClassName());
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class, next).setup().get();
        waitUntil("the list shows the folder", () -> list(storage) != null && list(storage).getChildCount() > 0);
        return storage;
    }

    /** The names the list shows. */
    private static List<String> names(StorageActivity storage) {
        return AppStart.texts(list(storage));
    }

    /** The list's row that shows name. */
    private static View row(StorageActivity storage, String name) {
        RecyclerView list = list(storage);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppStart.texts(row).contains(name)) {
                return row;
            }
        }
        throw new AssertionError("no row for " + name + " in " + names(storage));
    }

    /** Opens the menu of name's row (its menu button) and gives the menu's entry with the id. */
    private View menuItem(StorageActivity storage, String name, int id) {
        row(storage, name).findViewById(R.id.menuButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu.getContentView().findViewById(id);
    }

    private static RecyclerView list(StorageActivity storage) {
        return storage.findViewById(R.id.recyclerView);
    }

    private static View waitForView(android.app.Activity activity, int id) throws Exception {
        waitUntil("view shown", () -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return activity.findViewById(id);
    }

    /** Runs the main looper (and lets background work run) until the condition holds, at most 20 s. */
    private static void waitUntil(String what, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static void write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
    }
}
