package common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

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
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The name without its last extension ("a.b.pdf" gives "a.b"). */
    public static String nameWithoutExtension(String name) {
        return StringsKt.substringBeforeLast(name, ".", name);
    }
}
