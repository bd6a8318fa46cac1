package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.belraren.illuminator.ChooseLanguageBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;

/**
 * The start, as Android runs it: the application, the launcher, and the screens it leads to. Run with
 * {@code mvn -B test -Dtest=AppStartTest}: each screen's texts are printed and its PNG is written
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /** The user accepts the terms on the first splash, taps the tick on the language screen and Skip on the landing. */
    private static final Map<String, String> TAPS = Map.of(
            "SplashActivity", "idTextLandingContinueBtn",
            "ChooseLanguageBase", "_idImgSelectLanguage",
            "NewLandingActivity", "idTextNewLandingSkip");

    /**
     * The first run goes through the terms, the language and the landing to Home; the next run (the
     * app's choices kept, as the app keeps them) opens Home from the splash.
     */
    @Test
    public void firstRunGoesThroughLanguageAndLandingToHomeAndLaterRunsStraightToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FileManagerApp);
        AppStart.startProcess(app);
        List<Activity> first = AppStart.run(app, SplashActivity.class, TAPS, 6);
        assertEquals(List.of(SplashActivity.class, ChooseLanguageBase.class, NewLandingActivity.class, HomeActivity.class),
                classes(first));
        assertHomeShowsStorageAndCategories(first.get(3));

        List<Activity> later = AppStart.run(app, SplashActivity.class, TAPS, 3);
        assertEquals(List.of(SplashActivity.class, HomeActivity.class), classes(later));
        assertHomeShowsStorageAndCategories(later.get(1));
    }

    /** Home shows the storage card and the category cards. */
    private static void assertHomeShowsStorageAndCategories(Activity home) {
        List<String> texts = AppStart.texts(home.getWindow().getDecorView());
        for (int id : new int[] {R.string.internal_storage, R.string.images, R.string.videos, R.string.audio,
                R.string.home_documents, R.string.home_downloads, R.string.home_apks}) {
            assertTrue(texts.toString(), texts.contains(home.getString(id)));
        }
    }

    private static List<Class<?>> classes(List<Activity> screens) {
        List<Class<?>> out = new ArrayList<>();
        for (Activity a : screens) {
            out.add(a.getClass());
        }
        return out;
    }
}
