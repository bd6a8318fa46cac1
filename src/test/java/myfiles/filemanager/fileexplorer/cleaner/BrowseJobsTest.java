package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.touch;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.writeImage;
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.files3.MediaListFragment;
import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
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
        touch(menuItem(storage, "report.txt", R.id.idRenameLinearLayout));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameEdit)).setText("summary");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the new name is listed", () -> names(storage).contains("summary.txt"));
        assertTrue(new File(root, "summary.txt").isFile());
        assertFalse(new File(root, "report.txt").exists());
    }

    /** Rename of a file that has no extension renames it too. */
    @Test
    public void renameOfAFileWithoutAnExtensionRenamesIt() throws Exception {
        write(new File(root, "notes"), "notes");
        StorageActivity storage = openInternalStorage();
        touch(menuItem(storage, "notes", R.id.idRenameLinearLayout));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameEdit)).setText("ideas");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the new name is listed", () -> names(storage).contains("ideas"));
        assertFalse(new File(root, "notes").exists());
    }

    /** A file's menu shows each entry's word, every entry with a size a finger can hit. */
    @Test
    public void theFileMenuShowsItsWords() throws Exception {
        View menu = menuItem(openInternalStorage(), "report.txt", R.id.idSelectLinearLayout).getRootView();
        assertEquals(List.of("Select", "Share", "Open with", "File info", "Rename", "Delete", "Copy to", "Move to",
                "Secure folder"), AppStart.texts(menu));
        for (int id : new int[] {R.id.idSelectLinearLayout, R.id.idShareLinearLayout, R.id.idOpenWithLinearLayout,
                R.id.idInfoLinearLayout, R.id.idRenameLinearLayout, R.id.idDeleteLinearLayout, R.id.idCopyLinearLayout,
                R.id.idMoveLinearLayout, R.id.idAlmeTixLinearLayout}) {
            assertTrue(menu.findViewById(id).getHeight() > 0 && menu.findViewById(id).getWidth() > 0);
        }
    }

    /** Delete in a file's menu, confirmed, removes the file from its folder and from the list. */
    @Test
    public void deleteFromTheFileMenuRemovesTheFile() throws Exception {
        StorageActivity storage = openInternalStorage();
        touch(menuItem(storage, "report.txt", R.id.idDeleteLinearLayout));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Cancel"));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ok_IDDelete));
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

    /** Long-press selects a row; Select all in the selection bar selects every row (its count in the title); Back clears it and stays. */
    @Test
    public void selectAllSelectsEveryRowAndBackClearsTheSelection() throws Exception {
        StorageActivity storage = openInternalStorage();
        row(storage, "report.txt").performLongClick();
        Toolbar bar = storage.findViewById(R.id.overlayToolbar);
        waitUntil("one row is selected", () -> bar.isShown() && String.valueOf(bar.getTitle()).startsWith("1 "));
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_select_all, 0));
        waitUntil("every row is selected", () -> String.valueOf(bar.getTitle()).startsWith(list(storage).getAdapter().getItemCount() + " "));
        storage.onBackPressed();
        waitUntil("the selection is cleared", () -> !bar.isShown());
        assertFalse(storage.isFinishing());
        assertTrue(names(storage).toString(), names(storage).containsAll(List.of("Docs", "report.txt")));
    }

    /** Share in the selection bar with two files selected offers one SEND_MULTIPLE with both files. */
    @Test
    public void shareOfTwoSelectedFilesSendsBoth() throws Exception {
        write(new File(root, "sunset.png"), "png");
        StorageActivity storage = openInternalStorage();
        waitUntil("the picture is listed", () -> names(storage).contains("sunset.png"));
        row(storage, "sunset.png").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(storage, "report.txt").performClick();
        Toolbar bar = storage.findViewById(R.id.overlayToolbar);
        waitUntil("two rows are selected", () -> String.valueOf(bar.getTitle()).startsWith("2 "));
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_share, 0));
        Intent chooser = AppStart.waitForNext(app, 5);
        assertNotNull("share started nothing", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        for (Uri uri : streams) {
            assertEquals("content", uri.getScheme());
        }
    }

    /** Rename with the name cleared shows the empty-name message and leaves the file as it was. */
    @Test
    public void renameWithAnEmptyNameIsRefused() throws Exception {
        StorageActivity storage = openInternalStorage();
        touch(menuItem(storage, "report.txt", R.id.idRenameLinearLayout));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameEdit)).setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.file_name_error_empty),
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.nameLayout)).getError()));
        assertTrue(dialog.isShowing());
        assertTrue(new File(root, "report.txt").isFile());
        assertFalse(new File(root, ".txt").exists());
    }

    /** Rename on the All tab of All documents lists the new name there and in the file's type tab. */
    @Test
    public void renameOnTheAllDocumentsTabShowsTheNewNameInBothTabs() throws Exception {
        AllDocumentsActivity docs = (AllDocumentsActivity) openFromHome(R.id.cardDocuments);
        RecyclerView all = docs.getBinding().rvAllDocs.getRecyclerView();
        waitUntil("the document is listed", () -> AppStart.texts(all).contains("notes.txt"));
        rowOf(all, "notes.txt").findViewById(R.id.idItemMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        touch(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.idRenameLinearLayout));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameEdit)).setText("shopping");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the All tab lists the new name", () -> AppStart.texts(all).contains("shopping.txt"));
        waitUntil("the text tab lists the new name", () -> docs.getTextAdapter().differ.getCurrentList().stream()
                .anyMatch(f -> f.name.equals("shopping.txt")));
        assertTrue(new File(root, "Docs/shopping.txt").isFile());
    }

    /** Copy in a file's menu, Internal storage, a folder opened there and Copy here: the file is in both places. */
    @Test
    public void copyFromTheFileMenuPastesIntoTheOpenedFolder() throws Exception {
        new File(root, "Target").mkdirs();
        StorageActivity storage = openInternalStorage();
        touch(menuItem(storage, "report.txt", R.id.idCopyLinearLayout));
        StorageActivity target = pasteInto(app.getString(R.string.copy_here), 50_000);
        waitUntil("the copy is made and listed", () -> new File(root, "Target/report.txt").isFile()
                && names(target).contains("report.txt"));
        assertTrue(new File(root, "report.txt").isFile());
        waitUntil("the paste button goes", () -> !target.findViewById(R.id.btnNext).isShown());
    }

    /** Copy here with no room left on the storage: the paste is refused, and Back still closes the paste bar. */
    @Test
    public void copyWithNoRoomIsRefusedAndBackStillClosesThePasteBar() throws Exception {
        new File(root, "Target").mkdirs();
        StorageActivity storage = openInternalStorage();
        touch(menuItem(storage, "report.txt", R.id.idCopyLinearLayout));
        StorageActivity target = pasteInto(app.getString(R.string.copy_here), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(root, "Target/report.txt").exists());
        target.onBackPressed();
        waitUntil("Back closes the paste bar", () -> !target.findViewById(R.id.btnNext).isShown());
    }

    /** Move in the Images grid's selection bar with two pictures selected: both end up in the folder pasted into. */
    @Test
    public void moveFromTheImagesSelectionBarPastesIntoTheOpenedFolder() throws Exception {
        File beach = writeImage(new File(root, "Pictures/beach.png"));
        File boat = writeImage(new File(root, "Pictures/boat.png"));
        new File(root, "Target").mkdirs();
        ImagesVideosActivity images = (ImagesVideosActivity) openFromHome(R.id.cardImages);
        List<View> thumbs = new ArrayList<>();
        waitUntil("both pictures show", () -> thumbnails(images, thumbs) == 2);
        thumbs.get(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        thumbs.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        images.getBinding().copyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        touch(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.idMoveToMenu));
        StorageActivity target = pasteInto(app.getString(R.string.move_here), 50_000);
        waitUntil("both pictures are moved", () -> new File(root, "Target/beach.png").isFile()
                && new File(root, "Target/boat.png").isFile() && names(target).containsAll(List.of("beach.png", "boat.png")));
        assertFalse(beach.exists());
        assertFalse(boat.exists());
    }

    /** Continue on the landing, all-files access granted in the settings and back: Continue shows again and opens Home. */
    @Test
    public void grantingAccessOnTheLandingLeadsHome() throws Exception {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ActivityController<NewLandingActivity> controller = Robolectric.buildActivity(NewLandingActivity.class).setup();
        NewLandingActivity landing = controller.get();
        View next = landing.findViewById(R.id.idTextNewLandingContinueBtn);
        waitUntil("Continue shows", next::isShown);
        next.performClick();
        Intent settings = AppStart.waitForNext(app, 5);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        controller.pause().stop();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(landing).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        controller.restart().resume();
        waitUntil("Continue shows again", next::isShown);
        next.performClick();
        Intent home = AppStart.waitForNext(app, 5);
        assertNotNull("Continue opened nothing", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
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

    /**
     * Picks Internal storage in the chooser that Copy or Move shows, starts the storage screen it opens,
     * opens the folder Target there and taps the paste button, which must read label.
     */
    private StorageActivity pasteInto(String label, int freeBlocks) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(chooser.getListView()).performItemClick(0);
        Intent next = AppStart.waitForNext(app, 5);
        assertNotNull("the storage choice opened nothing", next);
        StorageActivity target = Robolectric.buildActivity(StorageActivity.class, next).setup().get();
        waitUntil("the storage root is listed", () -> list(target) != null && names(target).contains("Target"));
        row(target, "Target").performClick();
        View paste = target.findViewById(R.id.btnNext);
        waitUntil("the paste button shows in Target", () -> paste.isShown() && names(target).isEmpty());
        assertEquals(label, ((TextView) paste).getText().toString());
        // The device's storage has freeBlocks free (the paste checks the free space first).
        ShadowStatFs.registerStats(root, 100_000, freeBlocks, freeBlocks);
        paste.performClick();
        return target;
    }

    /** Opens Home, taps the card with the id and starts the screen that Home asks for. */
    private android.app.Activity openFromHome(int cardId) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        waitForView(home, cardId).performClick();
        Intent next = AppStart.waitForNext(app, 5);
        assertNotNull("the card started no screen", next);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), next).setup().get();
    }

    /** The row of list that shows name. */
    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + name + " in " + AppStart.texts(list));
    }

    /** Collects the shown thumbnails of the Images grid page into out and gives their count. */
    private static int thumbnails(ImagesVideosActivity images, List<View> out) {
        out.clear();
        Deque<View> todo = new ArrayDeque<>();
        for (Fragment f : images.getSupportFragmentManager().getFragments()) {
            if (f instanceof MediaListFragment && f.getView() != null) {
                todo.add(f.getView());
            }
        }
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getId() == R.id.thumbnailImage && v.isShown()) {
                out.add(v);
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return out.size();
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
            Thread.sleep(40);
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
