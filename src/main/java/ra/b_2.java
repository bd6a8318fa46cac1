package ra;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.util3.FileUtils2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders handed on to kotlinx (with Kotlin's default arguments: bit 0 of mask leaves
 * the context out, bit 1 the start), and the app's path and PIN-check helpers.
 */
public abstract class b_2 {

    public static Job t(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    public static Job b(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Object G(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The last segment of a path. */
    public static String i(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The path without its last segment. */
    public static String n(String path) {
        int slash = path.lastIndexOf('/');
        return slash > 0 ? path.substring(0, slash) : "/";
    }

    /** The PIN check before items move into the secure folder. */
    public static void A(FragmentActivity activity, Boolean fromSetting) {
        FileUtils2.startOtpForMovingItems(activity, fromSetting);
    }
}
