package q7;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;

/**
 * The base of the work states (success, in progress, failure), merged with two AndroidX members
 * handed on to AndroidX.
 */
public abstract class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public static <T extends View> T m(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Bundle f(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
