/*
 * Runs the Drive screens end to end under Robolectric. The test builds a folder tree on disk,
 * serves it through DriveServer, and points the app at it through the drive.rootUrl and
 * signin.account system properties. It then walks through Home, DriveLandingActivity,
 * DriveSearchActivity and OpenWithActivity, building each screen by hand from the intent the
 * previous one started. The rows, tapRow and clickable helpers read and tap RecyclerView rows by
 * their visible text, while draw and count check that the picture really reaches the screen. Setup
 * and teardown share the app and server fields.
 */
package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.idle;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.layOut;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.next;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.tap;
import static myfiles.filemanager.fileexplorer.cleaner.AppStart.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bls.filesmanager.easy.R;
import googleapis.drive.DriveServer;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.OpenWithActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;

/**
 * The Google Drive job from Home's Drive button, against the Drive stand-in server (stubs/) serving
 * a folder of this machine, with the account that signin.account names. Run with
 * {@code mvn -B test -Dtest=DriveJobsTest}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriveJobsTest {
    /**
     * A fresh folder is made for each test and removed afterwards, so one run's drive tree never
     * reaches another.
     */
    @Rule
    public TemporaryFolder folders = new TemporaryFolder();
    private Application app;
    /**
     * Stays null until the test starts the server, which is why stopServer checks it.
     */
    private HttpServer server;

    /**
     * Runs before each test: it starts the app process, then marks the active network as
     * internet-capable so code that checks connectivity treats the device as online.
     */
    @Before
    public void startProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    @After
    public void stopServer() {
        // Null when the test failed before the server was started.
        if (server != null) {
            server.stop(0);
        }
        // System properties are process-wide, so they are cleared to keep this test's server
        // address and account out of any later test.
        System.clearProperty("drive.rootUrl");
        System.clearProperty("signin.account");
    }

    /**
     * Home's Drive button → sign in → the Drive's root listed (more files than one page of the
     * listing: the root's files come on the second) → open a folder → Back and the "Drive" crumb go
     * up → search "beach" → the picture downloaded (same bytes) and shown → sign out.
     */
    @Test
    public void signInBrowseSearchDownloadAndSignOut() throws Exception {
        File drive = folders.newFolder("drive");
        File pictures = new File(drive, "Pictures");
        pictures.mkdirs();
        File beach = new File(pictures, "beach.png");
        try (FileOutputStream out = new FileOutputStream(beach)) {
            // The two beach.png files are 60x40 and 50x30, so their PNG bytes differ even though
            // both use the same fill colour.
            Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(30, 144, 255));
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File camera = new File(drive, "Camera");
        camera.mkdirs();
        // A second picture of that name, in another folder, with other bytes.
        File cameraBeach = new File(camera, "beach.png");
        try (FileOutputStream out = new FileOutputStream(cameraBeach)) {
            Bitmap picture = Bitmap.createBitmap(50, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(30, 144, 255));
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The %03d pads the index to three digits, so i = 7 gives IMG_007.jpg; this puts a hundred
        // extra files in Camera.
        for (int i = 0; i < 100; i++) {
            Files.writeString(new File(camera, String.format("IMG_%03d.jpg", i)).toPath(), "photo " + i);
        }
        // The name "beach trip.txt" matches the later search for "beach", while notes.txt does
        // not.
        Files.writeString(new File(drive, "beach trip.txt").toPath(), "sun, sand");
        Files.writeString(new File(drive, "notes.txt").toPath(), "nothing about the sea");
        // Port 0 lets the system pick a free port, and rootUrl then reads back the address
        // actually bound.
        server = DriveServer.start(drive, 0);
        System.setProperty("drive.rootUrl", DriveServer.rootUrl(server));
        System.setProperty("signin.account", "tester@example.com");

        // setup() takes the activity through create, start and resume; the idle lets startup work
        // settle before the button is tapped.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        idle(1000);
        tap(home, "searchButton");
        // The tap should start the Play services sign-in request, which is checked by its action.
        Intent signIn = AppStart.waitForNext(app, 5);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.getAction());
        // The sign-in screen (Play services') answers for the account, with the scopes asked for.
        shadowOf(home).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtras(signIn));
        // Robolectric records started activities instead of launching them, so each next screen is
        // built from the recorded intent.
        DriveLandingActivity landing = Robolectric.buildActivity(DriveLandingActivity.class,
                next(DriveLandingActivity.class)).setup().get();
        RecyclerView items = landing.findViewById(R.id.idRecyclerDriveItems);
        RecyclerView crumbs = landing.findViewById(R.id.idRecyclerDriveItemsBreadCrumbs);
        // Rows fill in only after the listing comes back, so the test polls instead of asserting
        // at once.
        waitFor(() -> rows(landing, items).contains("Pictures"));
        assertTrue(rows(landing, items).toString(), rows(landing, items).containsAll(List.of("beach trip.txt", "notes.txt")));
        assertEquals(List.of("Drive"), rows(landing, crumbs));

        // Opening a folder should replace the rows with that folder's contents and add a second
        // crumb.
        tapRow(landing, items, "Pictures");
        waitFor(() -> rows(landing, items).contains("beach.png"));
        assertFalse(rows(landing, items).contains("notes.txt"));
        assertEquals(List.of("Drive", "Pictures"), rows(landing, crumbs));
        AppStart.show(landing, "drive-folder");
        // Back from a subfolder must go up to the root and leave the screen open, which
        // isFinishing confirms.
        landing.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> rows(landing, items).contains("notes.txt"));
        assertEquals(List.of("Drive"), rows(landing, crumbs));
        assertFalse(landing.isFinishing());
        tapRow(landing, items, "Pictures");
        // Re-enters Pictures so that the crumb, rather than Back, is what returns to the root.
        tapRow(landing, crumbs, "Drive");
        waitFor(() -> rows(landing, items).contains("notes.txt"));
        assertEquals(List.of("Drive"), rows(landing, crumbs));

        tap(landing, "idSearchMenu");
        DriveSearchActivity search = Robolectric.buildActivity(DriveSearchActivity.class,
                next(DriveSearchActivity.class)).setup().get();
        RecyclerView results = search.findViewById(R.id.idRecyclerSearchItems);
        idle(500);
        ((EditText) search.findViewById(R.id.filterSearchTxt)).setText("beach");
        // Three results are expected: the two beach.png files plus beach trip.txt.
        waitFor(() -> rows(search, results).size() == 3);
        assertTrue(rows(search, results).toString(), rows(search, results).contains("beach trip.txt"));
        // Each of the two pictures named beach.png opens its own bytes, not the other's copy.
        tapRow(search, results, "beach.png", 1);
        byte[] second = Files.readAllBytes(new File(next(OpenWithActivity.class).getData().getPath()).toPath());
        tapRow(search, results, "beach.png", 0);
        Intent open = next(OpenWithActivity.class);
        byte[] first = Files.readAllBytes(new File(open.getData().getPath()).toPath());
        // Either order of the two rows is accepted, but each download must match a different
        // source file.
        assertTrue(java.util.Arrays.equals(first, Files.readAllBytes(beach.toPath())) && java.util.Arrays.equals(second, Files.readAllBytes(cameraBeach.toPath()))
                || java.util.Arrays.equals(first, Files.readAllBytes(cameraBeach.toPath())) && java.util.Arrays.equals(second, Files.readAllBytes(beach.toPath())));
        OpenWithActivity viewer = Robolectric.buildActivity(OpenWithActivity.class, open).setup().get();
        try {
            // The finally block takes the screenshot even when the wait fails, so a failure still
            // leaves a picture to inspect.
            waitFor(() -> count(draw(viewer), Color.rgb(30, 144, 255)) > 1000);
        } finally {
            AppStart.show(viewer, "drive-picture");
        }

        // Sign-out goes through the menu and then the dialog's button; afterwards the landing
        // screen should finish and no signed-in account should remain.
        tap(landing, "idLogOutMenu");
        ShadowDialog.getLatestDialog().findViewById(R.id.logoutBtn).performClick();
        waitFor(landing::isFinishing);
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
    }

    /** The texts of the list's rows, in order, after a layout pass; each row's first text. */
    private static List<String> rows(Activity activity, RecyclerView list) {
        // Lays out first so the children reflect the adapter's latest data. Only attached children
        // are read, and rows with no text are skipped.
        layOut(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = AppStart.texts(list.getChildAt(i));
            if (!texts.isEmpty()) {
                rows.add(texts.get(0));
            }
        }
        return rows;
    }

    /** Taps the row that shows {@code name}, where the row takes taps. */
    private static void tapRow(Activity activity, RecyclerView list, String name) {
        tapRow(activity, list, name, 0);
    }

    /** Taps the nth (from 0) row that shows {@code name}, where the row takes taps. */
    private static void tapRow(Activity activity, RecyclerView list, String name, int nth) {
        layOut(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The post-decrement skips earlier matches: with nth = 1, the first match compares 1
            // and leaves 0, so the second match is the one tapped.
            if (AppStart.texts(row).contains(name) && nth-- == 0) {
                View target = clickable(row);
                assertNotNull("row " + name + " takes no tap", target);
                target.performClick();
                idle(300);
                return;
            }
        }
        // The failure message lists the visible rows to show what was there instead.
        throw new AssertionError("no row " + name + " in " + rows(activity, list));
    }

    /**
     * Searches depth first for the first ViewGroup that has a click listener, starting with the
     * view itself. A plain view with a listener is never returned, and null means nothing in the
     * row takes taps.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners() && view instanceof ViewGroup) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lays out first so the decor view has its final size, then renders the whole window into a
     * bitmap of that size.
     */
    private static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layOut(activity);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Samples every second pixel on both axes, about a quarter of the image (a 100x100 bitmap
     * gives 2500 samples), and counts exact colour matches only.
     */
    private static int count(Bitmap bitmap, int color) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                count += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }
}
