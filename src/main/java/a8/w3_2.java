package a8;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.util.AppUtilsKt;

/**
 * The current value of a preference, and an error message shown over a list screen.
 */
public abstract class w3_2 {

    public static Object B(LiveData preference) {
        return AppUtilsKt.getLiveDataValue(preference);
    }

    public static void h0(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
