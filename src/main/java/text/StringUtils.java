package text;

import java.util.List;

import app.dispatch2.HostActivity;
import kotlin.text.StringsKt;

/**
 * The Kotlin string functions the app calls under one holder; each hands on to kotlin.text.
 * Masked calls (the last int) mean the Kotlin defaults: from the end, case-sensitive, no limit.
 * The callers also reach a few file and dialog helpers through it; those hand on to FileUtils2.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(text, other, ignoreCase) under the name the file details screen uses. */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Names are compared ignoring case. */
    public static boolean equalsName(String name, String other) {
        return StringsKt.equals(name, other, true);
    }

    /** The last segment of a path or URI. */
    public static String fileName(String path) {
        return StringsKt.substringAfterLast(path, "/", path);
    }

    /** The text before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static char first(CharSequence text) {
        return StringsKt.first(text);
    }

    /** The path without its trailing suffix ("/name"), which leaves the parent path. */
    public static String firstNonEmpty(String suffix, String path) {
        return StringsKt.removeSuffix(path, suffix);
    }

    public static int indexOf(int startIndex, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int lastIndexOf(CharSequence text, String other, int mask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    /** text with every occurrence of part removed. */
    public static String remove(String part, String text) {
        return StringsKt.replace(text, part, "", false);
    }

    public static String strip(String part, String text) {
        return StringsKt.replace(text, part, "", false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List split(CharSequence text, String[] delimiters, int unused, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The name without its last extension. */
    public static String stripExtension(String name) {
        return StringsKt.substringBeforeLast(name, ".", name);
    }

    /** The file's size as the lists show it. */
    public static String getFileSize(java.io.File file) {
        return app.util3.FileUtils2.formatFileSize(file.length());
    }

    public static String formatDate(long timeMillis) {
        return app.util3.FileUtils2.formatDate(timeMillis);
    }

    /** Float.toInt(): the value without its fraction. */
    public static int toInt(float value) {
        return (int) value;
    }

    /** Hides the soft keyboard of the activity (a dialog's cancel). */
    public static void handleDialogAction(HostActivity activity) {
        app.util3.FileUtils2.hideSoftKeyboardView(activity, activity.getCurrentFocus());
    }
}
