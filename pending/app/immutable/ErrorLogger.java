package app.immutable;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.FontResourcesParserCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.browser.FileBrowserViewModel;
import app.fileitem.FileItem;
import app.util.AppUtilsKt;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Static helpers merged into one class (also spelled y7.z_2 and app.immutable.z_2 in the
 * decompiled files): Kotlin's Result helpers under several names, the application, view
 * visibility, colours, remote settings and file-name checks.
 */
public abstract class ErrorLogger {
    /** Set by the application in onCreate. */
    public static Application application;

    // Result: a failed result is rethrown; a throwable becomes a failed result.

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static void R0(Object result) {
        throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object y(Throwable exception) {
        return createFailure(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object toFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return createFailure(exception);
    }

    public static Object fromThrowable(Throwable exception) {
        return createFailure(exception);
    }

    public static Object logThrowable(Throwable exception) {
        return createFailure(exception);
    }

    public static Object logError(Throwable exception) {
        return createFailure(exception);
    }

    public static Object log(Throwable exception) {
        return createFailure(exception);
    }

    public static Object logException(Throwable exception) {
        return createFailure(exception);
    }

    public static Object logErrors(Throwable exception) {
        return createFailure(exception);
    }

    public static Object capture(Throwable exception) {
        return createFailure(exception);
    }

    public static Object captureFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object recordFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object report(Throwable exception) {
        return createFailure(exception);
    }

    // The application.

    public static Application R() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application getApplicationInstance() {
        return application;
    }

    public static Application appInstance() {
        return application;
    }

    public static Application appContext() {
        return application;
    }

    public static Application getAppContext() {
        return application;
    }

    // Views.

    /** Shows the view, or removes it from the layout. */
    public static void O(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        O(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        O(view, visible);
    }

    public static void toggleVisibility(View view, boolean visible) {
        O(view, visible);
    }

    public static void setViewEnabled(View view, boolean visible) {
        O(view, visible);
    }

    public static void hide(View view) {
        O(view, false);
    }

    /** Shows the view, fading it in when animate is set. Completes at once. */
    public static Object animateVisibility(View view, boolean animate, Continuation continuation) {
        view.setVisibility(View.VISIBLE);
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).start();
        } else {
            view.setAlpha(1f);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the view, fading it out when animate is set: with useAlpha it only becomes
     * transparent, otherwise it leaves the layout. Completes at once.
     */
    public static Object animateVisibilityAlpha(View view, boolean animate, boolean useAlpha, Continuation continuation) {
        if (view == null) {
            return Unit.INSTANCE;
        }
        Runnable end = () -> {
            if (!useAlpha) {
                view.setVisibility(View.GONE);
            }
        };
        if (animate) {
            view.animate().alpha(0f).withEndAction(end).start();
        } else {
            view.setAlpha(0f);
            end.run();
        }
        return Unit.INSTANCE;
    }

    public static ColorStateList U(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return U(context, colorRes);
    }

    public static ColorStateList colorStateList(Context context, int colorRes) {
        return U(context, colorRes);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    // Library members.

    public static int compare(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static Comparator pairComparator(Function1 keySelector, Function1 tieBreaker) {
        return ComparisonsKt.compareBy(new Function1[]{keySelector, tieBreaker});
    }

    public static Task Q(Object result) {
        return Tasks.forResult(result);
    }

    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    public static List loadCertificates(Resources resources, int certificatesResId) {
        return FontResourcesParserCompat.readCerts(resources, certificatesResId);
    }

    // Remote settings: the app's own defaults until a fetch brings others.

    public static Integer getIntSetting(String key) {
        return Integer.valueOf((int) FirebaseRemoteConfig.getInstance().getLong(key));
    }

    public static Integer getRemoteInt(String key) {
        return getIntSetting(key);
    }

    public static Integer getIntConfig(String key) {
        return getIntSetting(key);
    }

    public static Integer getConfigValue(String key) {
        return getIntSetting(key);
    }

    // File names and paths.

    /** The name when it can name a file, else null. */
    public static String validateFileName(String name) {
        if (name.isEmpty() || name.equals(".") || name.equals("..") || name.indexOf('/') >= 0 || name.indexOf('\u0000') >= 0) {
            return null;
        }
        return name;
    }

    public static String checkFileName(String name) {
        return validateFileName(name);
    }

    public static String validFileName(String name) {
        return validateFileName(name);
    }

    /** Whether the open folder already holds an item of that name. */
    public static boolean isFileNameTaken(String name, FileBrowserViewModel viewModel) {
        return new File(viewModel.getCurrentPath(), name).exists();
    }

    public static boolean nameExists(String name, FileBrowserViewModel viewModel) {
        return isFileNameTaken(name, viewModel);
    }

    /** The name of the file, which the hidden-file test checks for a leading dot. */
    public static String h0(File file) {
        return file.getName();
    }

    public static String getFileName(File file) {
        return file.getName();
    }

    public static String getParentPath(File file) {
        return file.getParent();
    }

    public static String getParentName(File file) {
        File parent = file.getParentFile();
        return parent != null ? parent.getName() : "";
    }

    public static FileItem toFileItem(File file) {
        return AppUtilsKt.toFileItem(application, file);
    }

    /** Whether the active network reaches the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Opens the secure folder screen. */
    public static void navigateToAlmeTix(Activity activity) {
        activity.startActivity(new Intent(activity, AlmeTixActivity.class));
    }
}
