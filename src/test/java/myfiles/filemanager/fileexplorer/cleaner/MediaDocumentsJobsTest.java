package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.touch;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.writeImage;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.cleaner.callbacks.AppGlobals;
import app.controls.VideoPlayerFragment;
import app.files3.FileListFragment;
import app.files3.MediaListFragment;
import app.fileitem.FileItem;
import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;
import myfiles.filemanager.fileexplorer.cleaner.view.documentViewer.DocInActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.documentViewer.PdfViewerInternalActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;

/**
 * The media and document jobs, each from the Home card the user taps: the lists of images, videos,
 * downloads and documents, and the viewers and the player that a tap in them opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaDocumentsJobsTest {
    private Application app;
    private File storage;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // The user has given the app all-files access in the system settings.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.setupContentProvider(MediaHost.class, "media");
        storage = Environment.getExternalStorageDirectory();
    }

    /** Home's Images card lists the pictures on storage (not the other files). */
    @Test
    public void imagesCardListsTheImagesOnStorage() throws Exception {
        File image = writeImage(new File(storage, "Pictures/beach.png"));
        write(new File(storage, "Documents/notes.txt"), "not an image");
        ImagesVideosActivity images = (ImagesVideosActivity) openFromHome(R.id.cardImages);
        assertEquals("images", images.getIntent().getStringExtra("images_videos"));
        waitFor(() -> images.getViewModel().mediaItems.getValue() instanceof List
                && !((List<?>) images.getViewModel().mediaItems.getValue()).isEmpty());
        assertEquals(List.of(image.getPath()), paths((List<?>) images.getViewModel().mediaItems.getValue()));
    }

    /** A tap on a picture in the Images list opens the full-screen viewer on that picture. */
    @Test
    public void tappingAnImageOpensTheViewerOnIt() throws Exception {
        File image = writeImage(new File(storage, "Pictures/beach.png"));
        Activity images = openFromHome(R.id.cardImages);
        waitFor(() -> shown(grid(images), R.id.thumbnailImage) != null);
        shown(grid(images), R.id.thumbnailImage).performClick();
        Activity viewer = startNext();
        assertEquals(ImageViewerActivity.class, viewer.getClass());
        assertEquals(List.of(image.getPath()), AppGlobals.items);
        waitFor(() -> {
            View photo = shown(viewer, R.id.image);
            return photo instanceof ImageView && ((ImageView) photo).getDrawable() != null;
        });
    }

    /** A tap on the Albums tab of Images, then on an album there, shows that folder's files. */
    @Test
    public void tappingAnAlbumShowsItsFiles() throws Exception {
        File image = writeImage(new File(storage, "Pictures/beach.png"));
        writeImage(new File(storage, "DCIM/party.png"));
        ImagesVideosActivity images = (ImagesVideosActivity) openFromHome(R.id.cardImages);
        images.getBinding().idImagesVideosTabs.getTabAt(1).view.performClick();
        idle();
        assertEquals(1, images.getBinding().viewPager.getCurrentItem());
        waitFor(() -> texts(images).contains("Pictures"));
        tapText(images, "Pictures");
        waitFor(() -> albumFiles(images) != null && !albumFiles(images).isEmpty());
        assertEquals(List.of(image.getPath()), albumFiles(images));
    }

    /** The files that the opened album's grid shows, or null before it shows. */
    private static List<String> albumFiles(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FileListFragment && f.getView() != null) {
                List<String> out = new ArrayList<>();
                for (Object item : ((FileListFragment) f).adapter.differ.getCurrentList()) {
                    if (item instanceof FileItem) {
                        out.add(((FileItem) item).path);
                    }
                }
                return out;
            }
        }
        return null;
    }

    /** A tap on a video in the Videos list opens the player with that video's file. */
    @Test
    public void tappingAVideoOpensThePlayerOnIt() throws Exception {
        File video = write(new File(storage, "Movies/clip.mp4"), "not really a movie");
        writeImage(new File(storage, "Pictures/beach.png"));
        Activity videos = openFromHome(R.id.cardVideos);
        waitFor(() -> shown(grid(videos), R.id.thumbnailImage) != null);
        shown(grid(videos), R.id.thumbnailImage).performClick();
        FragmentActivity player = (FragmentActivity) startNext();
        assertEquals(VideoPlayerViewPagerActivityInternal.class, player.getClass());
        waitFor(() -> playerOf(player) != null && playerOf(player).getCurrentMediaItem() != null);
        assertEquals(Uri.fromFile(video), playerOf(player).getCurrentMediaItem().localConfiguration.uri);
    }

    /**
     * Home's Downloads card lists what is in the Download folder. (No test here has "download" in its name: Robolectric
     * names the storage folder after the test, and the app finds the Download folder by that word anywhere in a path.)
     */
    @Test
    public void fetchedFilesCardListsOnlyItsFolder() throws Exception {
        write(new File(storage, "Download/tune.mp3"), "ID3 some audio");
        write(new File(storage, "Music/song.mp3"), "ID3 some audio");
        Activity downloads = openFromHome(R.id.cardDownloads);
        waitFor(() -> texts(downloads).contains("tune.mp3"));
        assertTrue(!texts(downloads).contains("song.mp3"));
    }

    /** Home's Documents card lists the PDFs and text files, not the pictures. */
    @Test
    public void documentsCardListsTheDocuments() throws Exception {
        writePdf(new File(storage, "Documents/report.pdf"), 2);
        write(new File(storage, "Documents/notes.txt"), "Shopping: milk, bread");
        writeImage(new File(storage, "Pictures/beach.png"));
        Activity docs = openFromHome(R.id.cardDocuments);
        waitFor(() -> texts(docs).contains("report.pdf") && texts(docs).contains("notes.txt"));
        assertTrue(!texts(docs).contains("beach.png"));
    }

    /** A tap on a PDF in the documents list opens the PDF viewer, which shows its first page of the three. */
    @Test
    public void tappingAPdfOpensTheViewerOnItsFirstPage() throws Exception {
        File pdf = writePdf(new File(storage, "Documents/report.pdf"), 3);
        Activity docs = openFromHome(R.id.cardDocuments);
        waitFor(() -> texts(docs).contains("report.pdf"));
        tapText(docs, "report.pdf");
        Activity viewer = startNext();
        assertEquals(PdfViewerInternalActivity.class, viewer.getClass());
        assertEquals(pdf.getPath(), viewer.getIntent().getStringExtra("KEY_SELECTED_FILE_PATH_SPECIFIC"));
        waitFor(() -> texts(viewer).contains("1 / 3"));
    }

    /** A tap on a text file in the documents list opens the document viewer, which shows its text. */
    @Test
    public void tappingATextFileOpensTheDocumentViewerWithItsText() throws Exception {
        write(new File(storage, "Documents/notes.txt"), "Shopping: milk, bread");
        Activity docs = openFromHome(R.id.cardDocuments);
        waitFor(() -> texts(docs).contains("notes.txt"));
        tapText(docs, "notes.txt");
        Activity viewer = startNext();
        assertEquals(DocInActivity.class, viewer.getClass());
        waitFor(() -> texts(viewer).contains("Shopping: milk, bread"));
    }

    /** Home's Apps card, then a tap on its APK tab: the .apk files on storage are listed. */
    @Test
    public void appsApkTabListsTheApkFiles() throws Exception {
        write(new File(storage, "Download/tool.apk"), "not really an apk");
        AppsManagerActivity apps = (AppsManagerActivity) openFromHome(R.id.cardApks);
        apps.getBinding().idAllAppsTabs.getTabAt(1).view.performClick();
        idle();
        assertEquals(1, apps.getBinding().viewPager.getCurrentItem());
        waitFor(() -> texts(apps).contains("tool.apk"));
    }

    /** Apps → APK tab: an APK long-pressed and deleted (Delete, OK) leaves the disk and the list; the selection ends. */
    @Test
    @Config(shadows = CleanerJobsTest.CallbackScanner.class)
    public void anApkDeletedFromTheApkTabLeavesTheList() throws Exception {
        write(new File(storage, "Download/notes-1.2.apk"), "an apk");
        File game = write(new File(storage, "Documents/old/game-0.9.apk"), "another apk");
        AppsManagerActivity apps = (AppsManagerActivity) openFromHome(R.id.cardApks);
        apps.getBinding().idAllAppsTabs.getTabAt(1).view.performClick();
        waitFor(() -> texts(apps).contains("game-0.9.apk"));
        assertTrue(rowShowing(apps, "game-0.9.apk").performLongClick());
        idle();
        apps.getBinding().selectionDeleteMenu.performClick();
        idle();
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ok_IDDelete));
        waitFor(() -> !game.exists() && !texts(apps).contains("game-0.9.apk") && texts(apps).contains("notes-1.2.apk")
                && !apps.getBinding().selectionTBAllApps.isShown() && shown(apps, R.id.idTextProgressStatus) == null);
    }

    /** Apps → APK tab: an APK long-pressed → more → Secure → the PIN: it leaves the list for the secure folder, the loading ends, no failure is told. */
    @Test
    public void anApkMovedToTheSecureFolderLeavesTheList() throws Exception {
        File tool = write(new File(storage, "Download/tool.apk"), "an apk");
        write(new File(storage, "Download/game.apk"), "another apk");
        setPin();
        AppsManagerActivity apps = (AppsManagerActivity) openFromHome(R.id.cardApks);
        apps.getBinding().idAllAppsTabs.getTabAt(1).view.performClick();
        waitFor(() -> texts(apps).contains("tool.apk"));
        assertTrue(rowShowing(apps, "tool.apk").performLongClick());
        idle();
        apps.getBinding().selectionMoreMenu.performClick();
        touch(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.idMoveToSFolderMenu));
        enterPin(startNext());
        waitFor(() -> !tool.exists() && new File(storage, ".FilesManager_PrivateData/tool.apk.secure").exists()
                && !texts(apps).contains("tool.apk") && texts(apps).contains("game.apk")
                && !apps.getBinding().idLoadingAnimSecureData.isShown() && !apps.getBinding().idDoneAnimationViewMain.isShown());
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertFalse(ShadowToast.showedToast("Some files couldn't be moved to safe folder"));
    }

    /** Home's Audio card lists the audio files only, not the Download folder. */
    @Test
    public void audioCardListsOnlyTheAudioFiles() throws Exception {
        write(new File(storage, "Download/setup.apk"), "apk");
        write(new File(storage, "Download/manual.pdf"), "pdf");
        write(new File(storage, "Music/song.mp3"), "ID3 some audio");
        Activity audio = openFromHome(R.id.cardAudio);
        waitFor(() -> texts(audio).contains("song.mp3"));
        for (int i = 0; i < 10; i++) {
            idle();
        }
        assertTrue(!texts(audio).contains("setup.apk") && !texts(audio).contains("manual.pdf"));
    }

    /** Downloads → sort → "Name Z to A" orders the list from Z to A. */
    @Test
    public void sortByNameZtoAOrdersTheFetchedFiles() throws Exception {
        for (String name : new String[] {"tune.mp3", "alpha.txt", "zulu.pdf"}) {
            write(new File(storage, "Download/" + name), "some bytes");
        }
        DownloadsAudiosActivity downloads = (DownloadsAudiosActivity) openFromHome(R.id.cardDownloads);
        idle();
        downloads.getBinding().imageB.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.secondOption).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.idSortByNameZtoALinearLayout).performClick();
        sheet.findViewById(R.id.ok_ID).performClick();
        waitFor(() -> names(downloads.getAdapter().differ.getCurrentList()).size() == 3);
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertEquals(List.of("zulu.pdf", "tune.mp3", "alpha.txt"), names(downloads.getAdapter().differ.getCurrentList()));
    }

    /** Images grid: two pictures selected → more → Secure → the PIN: both leave the grid for the secure folder. */
    @Test
    public void selectedImagesMoveToTheSecureFolder() throws Exception {
        File beach = writeImage(new File(storage, "Pictures/beach.png"));
        File party = writeImage(new File(storage, "Pictures/party.png"));
        ImagesVideosActivity images = hideBothImages();
        File secure = new File(storage, ".FilesManager_PrivateData");
        waitFor(() -> !beach.exists() && !party.exists() && new File(secure, "beach.png.secure").exists()
                && new File(secure, "party.png.secure").exists());
        waitFor(() -> thumbnails(grid(images)).isEmpty() && !images.findViewById(R.id.idDoneAnimationViewMain).isShown()
                && !images.findViewById(R.id.selectionTBAllApps).isShown());
    }

    /**
     * Two pictures of one name from two folders both reach the secure folder; one restored to a folder where a new
     * file of that name now stands comes back beside it, under a numbered name.
     */
    @Test
    public void twoImagesOfOneNameAreHiddenAndRestoredBesideANewFile() throws Exception {
        File pictures = writeImage(new File(storage, "Pictures/beach.png"));
        File camera = writeImage(new File(storage, "DCIM/beach.png"));
        ImagesVideosActivity images = hideBothImages();
        File secure = new File(storage, ".FilesManager_PrivateData");
        java.io.FilenameFilter hidden = (dir, name) -> name.endsWith(".secure");
        waitFor(() -> !pictures.exists() && !camera.exists() && secure.list(hidden).length == 2);
        // The move ends when the grid has reloaded: until then the job still clears the media rows of the old paths.
        waitFor(() -> thumbnails(grid(images)).isEmpty() && !images.findViewById(R.id.idDoneAnimationViewMain).isShown());
        Files.write(pictures.toPath(), "new".getBytes());
        Files.write(camera.toPath(), "new".getBytes());

        SecureDataActivity folder = Robolectric.buildActivity(SecureDataActivity.class,
                new Intent(app, SecureDataActivity.class)).setup().get();
        waitFor(() -> folder.getAdapter().differ.getCurrentList().size() == 2);
        AppStart.layOut(folder);
        folder.getBinding().listView.getChildAt(0).findViewById(R.id.itemLayout).performLongClick();
        idle();
        folder.getBinding().iconThree.performClick();
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ok_IDDelete));
        waitFor(() -> secure.list(hidden).length == 1 && !folder.isDeleting);
        assertEquals("new", new String(Files.readAllBytes(pictures.toPath())));
        assertEquals("new", new String(Files.readAllBytes(camera.toPath())));
        assertTrue(new File(storage, "Pictures/beach (1).png").exists() != new File(storage, "DCIM/beach (1).png").exists());
    }

    /** A tap on an audio file opens the player; its pause and play buttons pause and resume it. */
    @Test
    public void thePlayerPausesAndPlays() throws Exception {
        writeWav(new File(storage, "Music/tune.wav"));
        Activity audio = openFromHome(R.id.cardAudio);
        waitFor(() -> texts(audio).contains("tune.wav"));
        tapText(audio, "tune.wav");
        FragmentActivity player = (FragmentActivity) startNext();
        waitFor(() -> playerOf(player) != null && playerOf(player).getPlaybackState() == Player.STATE_READY);
        View playPause = player.findViewById(androidx.media3.ui.R.id.exo_play_pause);
        assertTrue(playerOf(player).getPlayWhenReady());
        playPause.performClick();
        idle();
        assertTrue(!playerOf(player).getPlayWhenReady());
        playPause.performClick();
        idle();
        assertTrue(playerOf(player).getPlayWhenReady());
    }

    /** The open PDF's options: rename renames the file and the viewer goes on with it; details then show it. */
    @Test
    public void aPdfIsRenamedFromItsViewerAndItsDetailsShowTheNewName() throws Exception {
        File pdf = writePdf(new File(storage, "Documents/report.pdf"), 2);
        Activity viewer = renameOpenedPdf("report.pdf", "summary");
        File renamed = new File(storage, "Documents/summary.pdf");
        assertTrue(renamed.exists() && !pdf.exists());
        option(viewer, R.id.pdfOptionDetails);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("summary", ((TextView) details.findViewById(R.id.file_name_ID)).getText().toString());
        assertEquals(renamed.getPath(), ((TextView) details.findViewById(R.id.file_path_ID)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.file_size_ID)).getText().length() > 0);
        assertTrue(((TextView) details.findViewById(R.id.last_modified_ID)).getText().length() > 0);
    }

    /** Rename of a PDF in a folder named like it renames the file in that folder. */
    @Test
    public void aPdfInAFolderOfItsNameIsRenamedThere() throws Exception {
        File pdf = writePdf(new File(storage, "Documents/report/report.pdf"), 2);
        renameOpenedPdf("report.pdf", "summary");
        assertTrue(new File(storage, "Documents/report/summary.pdf").exists() && !pdf.exists());
    }

    /** The open PDF's options → delete asks, and once confirmed the file is gone and the viewer closes. */
    @Test
    public void aPdfIsDeletedFromItsViewer() throws Exception {
        File pdf = writePdf(new File(storage, "Documents/report.pdf"), 2);
        Activity viewer = openPdf("report.pdf");
        option(viewer, R.id.pdfOptionDelete);
        assertTrue(pdf.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteFileDialogBtn2).performClick();
        idle();
        assertTrue(!pdf.exists() && viewer.isFinishing());
    }

    /** A PDF that another app removed after the list showed it: the tap opens the viewer on its can't-be-read sheet. */
    @Test
    public void aPdfGoneBeforeItsTapShowsTheCorruptedFileSheet() throws Exception {
        File pdf = writePdf(new File(storage, "Documents/report.pdf"), 2);
        Activity docs = openFromHome(R.id.cardDocuments);
        waitFor(() -> texts(docs).contains("report.pdf"));
        assertTrue(pdf.delete());
        tapText(docs, "report.pdf");
        startNext();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.delete_ID) != null);
    }

    // ---- helpers ----

    /**
     * With the PIN 1357 set and free space on the storage: the Images grid's two pictures selected → more → Secure →
     * the PIN.
     */
    private ImagesVideosActivity hideBothImages() throws Exception {
        setPin();
        ImagesVideosActivity images = (ImagesVideosActivity) openFromHome(R.id.cardImages);
        waitFor(() -> thumbnails(grid(images)).size() == 2);
        for (View thumbnail : thumbnails(grid(images))) {
            thumbnail.performLongClick();
            idle();
        }
        images.findViewById(R.id.selectionMoreMenu).performClick();
        touch(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.idMoveToSFolderMenu));
        enterPin(startNext());
        return images;
    }

    /** The PIN 1357 is set, and the storage has free space. */
    private void setPin() {
        app.getSharedPreferences("Prefs", 0).edit().putString("secure_folder_pin", "1357")
                .putBoolean("is_secure_folder_enable", true).commit();
        ShadowStatFs.registerStats(storage, 1 << 20, 1 << 19, 1 << 19);
    }

    /** Taps 1357 on the PIN screen. */
    private void enterPin(Activity askPin) throws InterruptedException {
        assertEquals(OtpPassActivity.class, askPin.getClass());
        idle();
        for (char digit : "1357".toCharArray()) {
            askPin.findViewById(askPin.getResources().getIdentifier("button" + digit, "id", app.getPackageName())).performClick();
        }
    }

    /** Opens the PDF from the Documents card and waits for its first page. */
    private Activity openPdf(String name) throws Exception {
        Activity docs = openFromHome(R.id.cardDocuments);
        waitFor(() -> texts(docs).contains(name));
        tapText(docs, name);
        Activity viewer = startNext();
        waitFor(() -> texts(viewer).contains("1 / 2"));
        return viewer;
    }

    /** Opens the PDF from the Documents card, then its options → rename to the new name → done. */
    private Activity renameOpenedPdf(String name, String newName) throws Exception {
        Activity viewer = openPdf(name);
        option(viewer, R.id.pdfOptionRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.file_name_ID)).setText(newName);
        rename.findViewById(R.id.done_ID).performClick();
        idle();
        return viewer;
    }

    /** Taps the PDF viewer's options button, then the option with the id in its sheet. */
    private static void option(Activity viewer, int id) throws InterruptedException {
        viewer.findViewById(R.id.pdfOptionsButton).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** The shown thumbnails of the grid. */
    private static List<View> thumbnails(View root) {
        List<View> out = new ArrayList<>();
        Deque<View> todo = new ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getId() == R.id.thumbnailImage && v.isShown()) {
                out.add(v);
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return out;
    }

    private static List<String> names(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof FileItem) {
                out.add(((FileItem) item).name);
            }
        }
        return out;
    }

    /** A second of 8 kHz mono 16-bit silence as a WAV file. */
    private static File writeWav(File file) throws IOException {
        file.getParentFile().mkdirs();
        int data = 16000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        Files.write(file.toPath(), b.array());
        return file;
    }

    /** Opens Home, taps the card with the given id and starts the screen that Home asks for. */
    private Activity openFromHome(int cardId) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        View card = home.findViewById(cardId);
        assertNotNull(card);
        card.performClick();
        return startNext();
    }

    /** Starts the screen that the app last asked for. */
    private Activity startNext() throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            next = shadowOf(app).getNextStartedActivity();
            idle();
        }
        assertNotNull("no screen started", next);
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The first shown view with the id, or null. */
    private static View shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /** The first shown view with the id under root, or null. */
    private static View shown(View root, int id) {
        Deque<View> todo = new ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getId() == id && v.isShown()) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    /** Taps the row that shows the text, as a user does. */
    private static void tapText(Activity activity, String text) {
        rowShowing(activity, text).performClick();
    }

    /** The row that shows the text: the nearest clickable view around it. */
    private static View rowShowing(Activity activity, String text) {
        Deque<View> todo = new ArrayDeque<>();
        todo.add(activity.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                for (View row = v; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                    if (row.hasOnClickListeners()) {
                        return row;
                    }
                }
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("nothing to tap shows " + text);
    }

    /** The grid page of the Images or Videos screen (its other page shows the albums). */
    private static View grid(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof MediaListFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no grid page");
    }

    /** The player of the video player screen's page, once it has one. */
    private static ExoPlayer playerOf(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoPlayerFragment && ((VideoPlayerFragment) f).player != null) {
                return ((VideoPlayerFragment) f).player;
            }
        }
        return null;
    }

    private static List<String> paths(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            out.add(((FileItem) item).path);
        }
        return out;
    }

    private static File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
        return file;
    }

    private static File writePdf(File file, int pages) throws IOException {
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                doc.addPage(new PDPage(PDRectangle.A4));
            }
            doc.save(file);
        }
        return file;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets the main looper run while background work goes on, until the condition holds (40 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 40_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
