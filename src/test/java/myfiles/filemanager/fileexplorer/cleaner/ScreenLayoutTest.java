/*
 * Opens the internal storage screen from Home, then checks that each sort sheet row holds a single
 * text and that the Z to A row reads its expected words.
 */
package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

/** What the user reads on a screen, as its layout draws it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLayoutTest {
    /** The file list's sort sheet: each of its six rows shows the words of the order it picks. */
    @Test
    public void sortSheetRowsShowTheirWords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // Grants the all-files access app op for this app's uid before Home is built.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets Home's startup work run for a simulated second before the card is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        home.findViewById(R.id.idConstraintLayoutInternalStorage).performClick();
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class, AppStart.waitForNext(app, 5)).setup().get();
        // Polls at most 100 times, sleeping 10 ms and idling the looper 50 ms each time, until the
        // list view exists; if it never appears, the loop ends anyway and the menu click below
        // decides the outcome.
        for (int i = 0; i < 100 && storage.findViewById(R.id.recyclerView) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // clickMenuItem returns false when the menu item isn't handled, and that fails the test
        // here.
        assertTrue(shadowOf(storage).clickMenuItem(R.id.idSortingMenu));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        int[] rows = {R.id.idSortByNewestDateFirstLinearLayout, R.id.idSortByOldestDateFirstLinearLayout,
                R.id.idSortByLargestFirstLinearLayout, R.id.idSortBySmallestFirstLinearLayout,
                R.id.idSortByNameAtoZLinearLayout, R.id.idSortByNameZtoALinearLayout};
        for (int row : rows) {
            // A row with a second text, or with none, fails this check.
            assertEquals(1, AppStart.texts(sheet.findViewById(row)).size());
        }
        assertEquals(List.of("Sort by name Z to A"), AppStart.texts(sheet.findViewById(R.id.idSortByNameZtoALinearLayout)));
    }
}
