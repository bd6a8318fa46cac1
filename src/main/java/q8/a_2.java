package q8;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.bytes.MediaFileUtils;
import app.callbacks.ValueTransformer;
import app.fileitem.MimeType;
import app.util3.FileUtils2;

import bls.filesmanager.easy.R;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;

/**
 * Static helpers merged into one class: Kotlin's Intrinsics and collection helpers, each handed on
 * to the real library, and the app's own intent, toast, preference and file helpers.
 */
public abstract class a_2 {

    public static void r(Object obj, String name) {
        Intrinsics.checkNotNullParameter(obj, name);
    }

    public static void q(Object obj, String expression) {
        Intrinsics.checkNotNullExpressionValue(obj, expression);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void w0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void o(Object obj) {
        Intrinsics.checkNotNull(obj);
    }

    public static void p(Object obj, String message) {
        Intrinsics.checkNotNull(obj, message);
    }

    public static List e0(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List f0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void v(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Object u0(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static int P(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void v0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void S(CoroutineContext context, Throwable cause) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, cause);
    }

    public static UndeliveredElementException g(Function1 onUndeliveredElement, Object element, UndeliveredElementException undeliveredElementException) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, undeliveredElementException);
    }

    /**
     * The Glide model for a path: the icon of the packaged app for an APK whose icon can be read,
     * otherwise the path itself.
     */
    public static Object O(Context context, String path) {
        r(context, "<this>");
        r(path, "path");
        Object model = path;
        if (path.toLowerCase().contains(".apk")) {
            Drawable icon = MediaFileUtils.loadArchiveIcon(context, path);
            if (icon != null) {
                model = icon;
            }
        }
        return model;
    }

    public static Object resolveFileUri(Context context, String path) {
        return O(context, path);
    }

    /** A view intent for the uri, readable by the receiving app. */
    public static Intent A(Uri uri, String mimeType) {
        r(uri, "uri");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(1);
        return intent;
    }

    /**
     * A share intent for the uris: SEND for one, SEND_MULTIPLE for more. The type is the common
     * type of all items, or the wildcard when they differ.
     */
    public static Intent z(List uris, List mimeTypes) {
        r(uris, "uris");
        r(mimeTypes, "mimeTypes");
        String type = null;
        for (Object mimeType : mimeTypes) {
            String value = ((MimeType) mimeType).value;
            if (type == null) {
                type = value;
            } else if (!type.equals(value)) {
                type = MimeType.ANY_TYPE;
                break;
            }
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", (Uri) uris.get(0));
        } else {
            intent = new Intent("android.intent.action.SEND_MULTIPLE");
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList(uris));
        }
        intent.setType(type != null ? type : MimeType.ANY_TYPE);
        intent.addFlags(1);
        return intent;
    }

    /** Opens a link in the browser. */
    public static void f(Context context, String url, boolean newTask) {
        r(context, "<this>");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        if (newTask) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    /** Opens the mail app with a feedback mail to the address. */
    public static void E(Activity activity, String address, String body) {
        r(activity, "<this>");
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", body);
        activity.startActivity(intent);
    }

    /** Stores a boolean preference. */
    public static void t0(Context context, String key, Boolean value) {
        r(context, "<this>");
        FileUtils2.getPreferences(context).prefs.edit().putBoolean(key, value.booleanValue()).apply();
    }

    /**
     * Sets the app language: a null code (the language already in use) changes nothing; any other
     * code is stored with its name and the screen is recreated in it.
     */
    public static void n0(Activity activity, String code, String name) {
        r(activity, "<this>");
        if (code != null) {
            FileUtils2.getPreferences(activity).setLanguage(code);
            FileUtils2.getPreferences(activity).prefs.edit().putString("languageSelectedName", name).apply();
            // The screens that don't set their own language (the cleaner's, the viewers') take the app's.
            activity.getApplicationContext().getResources().updateConfiguration(app.collections.CollectionWindowsKt.createConfiguration(new java.util.Locale(code)), activity.getApplicationContext().getResources().getDisplayMetrics());
            activity.recreate();
        }
    }

    /** Records an app event; no analytics service is in the app, so it goes to the log. */
    public static void g0(Context context, String event) {
        r(context, "<this>");
        Log.i(context.getClass().getSimpleName(), event);
    }

    public static void q0(Context context, int resId, int duration) {
        r(context, "<this>");
        Toast.makeText(context, resId, duration).show();
    }

    public static void p0(int duration, Context context, String message) {
        r(context, "<this>");
        Toast.makeText(context, message, duration).show();
    }

    /** Creates the folder and reports whether it now exists. */
    public static void x(Context context, String path, ValueTransformer callback) {
        r(context, "<this>");
        r(path, "path");
        File folder = new File(path);
        boolean created = folder.mkdirs() || folder.isDirectory();
        if (callback != null) {
            callback.transform(Boolean.valueOf(created));
        }
    }

    /** Whether MediaStore queries take limit and sort arguments in a Bundle (Android 11 and up). */
    public static boolean a0() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Whether deleted files can go to the system trash (Android 11 and up). */
    public static boolean b0() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Opens the cleaner list of one data type, reached from the deep cleaner. */
    public static void openCategory(Activity activity, String dataType, Boolean throughDeep) {
        r(activity, "<this>");
        Intent intent = new Intent(activity, CleanerItemsActivity.class);
        intent.putExtra("DataType", dataType);
        intent.putExtra("is_through_deep", throughDeep.booleanValue());
        activity.startActivity(intent);
    }
}
