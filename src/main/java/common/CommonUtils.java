package common;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.util3.FileUtils2;
import bls.filesmanager.easy.R;
import kotlin.text.StringsKt;

/**
 * Small helpers of the name dialogs.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Shakes a field whose input was refused. */
    public static void markInvalid(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.vibration_animation));
    }

    public static void hideKeyboard(Activity activity) {
        FileUtils2.hideSoftKeyboardView(activity, activity.getCurrentFocus());
    }

    /** The name without its last extension ("a.b.pdf" gives "a.b"). */
    public static String nameWithoutExtension(String name) {
        return StringsKt.substringBeforeLast(name, ".", name);
    }
}
