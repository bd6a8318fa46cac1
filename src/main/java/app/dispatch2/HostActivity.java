package app.dispatch2;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity every screen of the app is built on. Screens pass themselves as a HostActivity to
 * the file-operation callbacks (ProgressListener) and the background tasks that need an activity.
 */
public class HostActivity extends AppCompatActivity {

    /** What the removed synthetic-views plugin gave each screen: findViewById under its name. */
    public android.view.View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    /** Dark icons on the status and navigation bars, for the screens' light backgrounds. */
    public void updateSystemBarsAppearance() {
        androidx.core.view.WindowInsetsControllerCompat controller =
                androidx.core.view.WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
    }
}
