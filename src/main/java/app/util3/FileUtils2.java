/*
 * Static helpers shared by the app's screens: they classify files by name and MIME type, format
 * sizes, percentages and dates, read storage statistics, open the app's own screens and system
 * screens through intents, and wrap kotlinx coroutine builders. The shared state is a main-thread
 * handler, a lazily created preferences singleton, a weak map of running loading-dot loops, and
 * fixed MIME and extension lists. Many public methods are aliases that forward to one
 * implementation, such as getMimeTypeFromName, formatFileSize, getPreferences or
 * launchCoroutineWithStart, so behaviour changes belong in the target. shareFile and
 * requestStoragePermission call clearStorageFlag before leaving the app. parseSearchResponse and
 * getSystemLongProperty carry the most logic: a font provider lookup gated by a signature check,
 * and a digit-by-digit decimal parser with overflow detection.
 */
package app.util3;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.ViewModel;

import app.callbacks.ActionWithTwoArgs;
import app.collections.ArrayUtilsKt;
import app.collections.CollectionUtils2;
import app.core.types.SynchronizedLazy;
import app.core.types.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import app.dispatch2.HostActivity;
import app.dispatch2.Pool;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.provider.FontRequest;
import app.font.SearchHandler;
import app.font.SignatureComparator;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.m3_2;

import config.ConfigHolder;

import helpers.StringConcat;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;






import myfiles.filemanager.fileexplorer.cleaner.view.documentViewer.DocInActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity;

import com.google.android.gms.common.wrappers.Wrappers;

import text.Diacritics;

import kotlin.ranges.IntRange;

import reflect.ReflectiveCall;

import androidx.savedstate.SavedStateRegistry;

import kotlin.text.Regex;
import text.StringUtils;
import app.strings2.StringConstants;


public abstract class FileUtils2 {
    /**
     * Zero-length arrays that callers can share instead of allocating new empty ones; a
     * zero-length array has no element that could be changed through the shared reference.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final Pool POOL_ONE = new Pool(1);
    public static final Pool POOL_TWO = new Pool(2);
    /**
     * One comparator instance serves every parseSearchResponse call, which sorts both the
     * provider's signatures and each expected certificate set with it so the two lists can be
     * compared element by element.
     */
    public static final SignatureComparator SIGNATURE_COMPARATOR = new SignatureComparator();
    public static final ConfigHolder DEFAULT_CONFIG = new ConfigHolder(5, null);

    /**
     * Opens the OTP screen flagged for moving items and waits for a result under request code
     * 1251, which comes back to the activity's onActivityResult. A Boolean object is stored as a
     * Serializable extra; a null fromSetting is stored as null, which getBooleanExtra reads as its
     * default.
     */
    public static final void startOtpForMovingItems(FragmentActivity activity, Boolean fromSetting) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intent intent = new Intent(activity, OtpPassActivity.class);
        intent.putExtra("is_moving_items", true);
        intent.putExtra("is_from_setting", fromSetting);
        activity.startActivityForResult(intent, 1251);
    }

    /**
     * Same launch with fromSetting fixed to false.
     */
    public static void startOtpForMovingItemsNotFromSetting(FragmentActivity activity) {
        startOtpForMovingItems(activity, Boolean.FALSE);
    }

    /**
     * Opens the OTP screen in reset mode 3 from the recovery screen without waiting for a result;
     * each addFlags call ORs its value into the flags already set.
     */
    public static final void startOtpFromRecovery(RecoveryEmailActivity recoveryEmailActivity) {
        Intent intent = new Intent(recoveryEmailActivity, OtpPassActivity.class);
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        intent.putExtra("is_reset", 3);
        intent.putExtra("auth_finish", false);
        intent.putExtra("is_from_recovery", true);
        recoveryEmailActivity.startActivity(intent);
    }

    /**
     * Returns defaultValue when the property is unset, the parsed signed decimal when it lies in
     * [minValue, maxValue], and throws IllegalStateException when the text is not a decimal long.
     */
    public static final long getSystemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        long value = defaultValue;
        String property = null;
        try {
            property = System.getProperty(name);
        } catch (SecurityException ignored) {
        }
        if (property != null) {
            if (!new IntRange(2, 36).contains(10)) {
                throw new IllegalArgumentException("radix 10 was not in valid range " + new IntRange(2, 36));
            }
            // The labelled blocks give two exits: break done carries a parsed number past the null
            // assignment, while break invalid and a break out of the digit loop both fall through
            // to parsed = null.
            int length = property.length();
            Long parsed;
            done:
            {
                invalid:
                {
                    if (length != 0) {
                        char firstChar = property.charAt(0);
                        // Parsing runs in negative numbers; the limit starts at the negated
                        // Long.MAX_VALUE so a positive result can reach Long.MAX_VALUE, and
                        // becomes Long.MIN_VALUE after a leading minus, whose magnitude is one
                        // larger.
                        long limit = -9223372036854775807L;
                        int index;
                        boolean negative;
                        // A first character below '0' must be a sign followed by at least one more
                        // character, so "-" or "+" alone is invalid; a first character at or above
                        // '0' is left to the digit loop, where "abc" fails because Character.digit
                        // returns -1.
                        if (firstChar < '0') {
                            if (length == 1) {
                                break invalid;
                            }
                            if (firstChar != '-') {
                                if (firstChar != '+') {
                                    break invalid;
                                }
                                negative = false;
                                index = 1;
                            } else {
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negative = true;
                            }
                        } else {
                            index = 0;
                            negative = false;
                        }
                        // Digits are accumulated as a negative number so that Long.MIN_VALUE still fits
                        long accumulator = 0L;
                        // The exact limit / 10 test is skipped while the accumulator is small; the
                        // first time it drops below the preset threshold, the threshold is
                        // replaced by limit / 10, and a drop below that stops parsing as overflow.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                // Example "-42": the loop builds -4, then -42, and the sign is
                                // kept; "42" builds the same -42 and is negated to 42; "+7" gives
                                // 7.
                                parsed = negative ? accumulator : -accumulator;
                                break done;
                            }
                            int digit = Character.digit((int) property.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (accumulator < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (accumulator < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long multiplied = accumulator * 10;
                            // This compares multiplied with limit + digit instead of subtracting
                            // digit first, because multiplied - digit could wrap past
                            // Long.MIN_VALUE.
                            if (multiplied < limit + digit) {
                                break;
                            }
                            accumulator = multiplied - digit;
                            index++;
                        }
                    }
                }
                parsed = null;
            }
            // Empty text, a lone sign, any non-digit, and overflow all end here with a message
            // naming the property and its value.
            if (parsed == null) {
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + property + "'");
            }
            value = parsed;
            // A parsed value inside the inclusive range is returned as it is; outside it, control
            // goes to the library's systemProp.
            if (!(minValue <= value && value <= maxValue)) {
                // Out of range: the library's own check reports it, with its own message.
                return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
            }
        }
        return value;
    }

    /**
     * Bits of defaults replace the bounds: 4 sets the minimum to 1 and 8 sets the maximum to
     * Integer.MAX_VALUE; other bits are not read and defaultValue is used as passed. Example:
     * defaults 12 with minValue 0 and maxValue 10 gives the range 1 to Integer.MAX_VALUE.
     */
    public static int getSystemIntProperty(String name, int defaultValue, int minValue, int maxValue, int defaults) {
        long min;
        long max;
        if ((defaults & 4) != 0) {
            min = 1;
        } else {
            min = minValue;
        }
        if ((defaults & 8) != 0) {
            max = Integer.MAX_VALUE;
        } else {
            max = maxValue;
        }
        // The cast is exact because the result lies between the two bounds, which are both
        // int-sized.
        return (int) getSystemLongProperty(name, defaultValue, min, max);
    }

    /**
     * Gives null for an empty string and the same string otherwise.
     */
    public static final CharSequence nullIfEmpty(String str) {
        if ((str.length() > 0) == false) {
            return null;
        }
        return str;
    }

    /**
     * Suspends the caller while block runs in context, then resumes with block's result.
     */
    public static final Object withContext(CoroutineContext context, ActionWithTwoArgs block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static final CoroutineScope createCoroutineScope(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlinx.coroutines.Deferred async(CoroutineScope coroutineScope, CoroutineContext dispatcher, ActionWithTwoArgs block, int defaults) {
        // Bit 1 of defaults or a null dispatcher falls back to EmptyCoroutineContext, so the
        // coroutine takes the scope's context unchanged; the start mode is always DEFAULT.
        CoroutineContext context = (defaults & 1) != 0 || dispatcher == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : dispatcher;
        return kotlinx.coroutines.BuildersKt.async(coroutineScope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    public static final void attachHandleIfNeeded(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        // registry and lifecycle are checked before the handoff and throw naming the parameter;
        // viewModel is passed on unchecked.
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The tag map and the controller's state are the library's own (private there).
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }

    /**
     * Searches the first size elements, which must be sorted ascending, and returns a matching
     * index or ~insertionPoint. Example [1, 3, 5], value 4: mid 1 holds 3, so low becomes 2; mid 2
     * holds 5, so high becomes 1; the loop ends and the result is ~2, that is -3.
     */
    public static int binarySearchInts(int size, int[] array, int value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds before >>>, so this is (low + high) >>> 1; the unsigned shift keeps the
            // midpoint right even when the sum overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        // ~low equals -(low + 1) and is always negative, so a miss is never confused with index 0,
        // and ~result recovers the insertion point.
        return ~low;
    }

    /**
     * Same search over longs; note that the array comes before size here, unlike binarySearchInts.
     */
    public static int binarySearchLongs(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    public static final Object runInScope(ActionWithTwoArgs block, Continuation continuation) {
        // Runs block in a child scope and suspends until block and every coroutine it launched
        // finish; a failing child cancels the others.
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static final String formatFileSize(long size) {
        // Zero and negative sizes both print "0 B", which also keeps Math.log10 away from zero and
        // negative input.
        if (size <= 0L) {
            return "0 B";
        }
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        double value = size;
        // group is the floor of the base-1024 logarithm: 1023 gives 0 and 1024 gives 1. Example
        // 1536: log10(1536) / log10(1024) is about 1.058, so group 1, and 1536 / 1024 prints "1.5
        // kB".
        int group = (int) (Math.log10(value) / Math.log10(1024.0));
        // "#,##0.#" keeps at most one decimal and groups thousands with the default locale's
        // separators, so 1023 bytes prints "1,023 B" in an English locale.
        return StringConcat.concat3(new DecimalFormat("#,##0.#").format(value / Math.pow(1024.0, group)), " ", units[group]);
    }

    public static final String getExtension(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Takes the text after the last dot as found by StringUtils.lastIndexOf; because 1 is
        // added, a -1 result would give the whole path. Example "dir/photo.JPG" gives "JPG", with
        // its case kept.
        String extension = path.substring(StringUtils.lastIndexOf(path, ".", 6) + 1);
        Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
        return extension;
    }

    public static final String getFileName(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // Same approach with "/": "a/b/c.txt" gives "c.txt".
        String fileName = path.substring(StringUtils.lastIndexOf(path, "/", 6) + 1);
        Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
        return fileName;
    }

    /**
     * Drops the first two characters, splits the rest on "/" and joins parts 0 through depth
     * inclusive. Example "//a/b/c" with depth 1 gives "a/b". Returns null for a path of two
     * characters or fewer, or when depth is not below the part count; context is only
     * null-checked.
     */
    public static final String getPathPrefix(int depth, Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (path.length() > 2) {
            String substring = path.substring(2);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            List split = StringUtils.split(substring, new String[]{"/"}, 0, 6);
            if (depth < split.size()) {
                return CollectionUtils2.joinToString(CollectionUtils2.slice(split, new IntRange(0, depth)), "/", null, null, null, 62);
            }
        }
        return null;
    }

    /**
     * Like getPathPrefix but always rooted: "/" for a short path, otherwise "//" plus the joined
     * prefix, or plus the whole remainder when depth reaches past the parts. Example "//a/b/c":
     * depth 0 gives "//a", depth 5 gives "//a/b/c".
     */
    public static final String getRootedPathPrefix(int depth, Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        String result = "/";
        if (path.length() > 2) {
            String substring = path.substring(2);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            List split = StringUtils.split(substring, new String[]{"/"}, 0, 6);
            result = "//".concat(depth < split.size()
                    ? CollectionUtils2.joinToString(CollectionUtils2.slice(split, new IntRange(0, depth)), "/", null, null, null, 62)
                    : substring);
        }
        return result;
    }

    // Resolves the font provider, checks its signing certificates and queries it for matching fonts
    public static SearchHandler parseSearchResponse(Context context, FontRequest fontRequest) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String authority = fontRequest.getProviderAuthority();
        // The authority must resolve to a provider owned by the package the request names; either
        // failure throws NameNotFoundException before anything is queried.
        ProviderInfo providerInfo = packageManager.resolveContentProvider(authority, 0);
        if (providerInfo == null) {
            throw new PackageManager.NameNotFoundException(StringConcat.concat2("No package found for authority: ", authority));
        }
        String packageName = providerInfo.packageName;
        String providerPackage = fontRequest.getProviderPackage();
        if (!packageName.equals(providerPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + authority + ", but package was not "
                    + providerPackage);
        }
        // The provider package's signatures are collected as raw bytes and sorted, so the order
        // the platform returns them in does not affect the match.
        Signature[] signatures = packageManager.getPackageInfo(providerInfo.packageName, 64).signatures;
        ArrayList signatureBytes = new ArrayList<>();
        for (Signature signature : signatures) {
            signatureBytes.add(signature.toByteArray());
        }
        SignatureComparator sortComparator = SIGNATURE_COMPARATOR;
        Collections.sort(signatureBytes, sortComparator);
        List certificates = fontRequest.getCertificates();
        // Certificates carried by the request itself win; only when it has none are they loaded
        // from its array resource through ErrorLogger.loadCertificates.
        if (certificates == null) {
            certificates = ErrorLogger.loadCertificates(resources, fontRequest.getCertificatesArrayResId());
        }
        // Each expected set is tried in turn; it matches when it has the same count and every byte
        // array is equal after both lists are sorted. The first match ends the search; if none
        // matches, providerInfo is set to null to mark failure.
        int index = 0;
        while (true) {
            if (index >= certificates.size()) {
                providerInfo = null;
                break;
            }
            ArrayList expected = new ArrayList<>((Collection) certificates.get(index));
            Collections.sort(expected, sortComparator);
            boolean matches = false;
            if (signatureBytes.size() == expected.size()) {
                matches = true;
                for (int i = 0; i < signatureBytes.size(); i++) {
                    if (!Arrays.equals((byte[]) signatureBytes.get(i), (byte[]) expected.get(i))) {
                        matches = false;
                        break;
                    }
                }
            }
            if (matches) {
                break;
            }
            index++;
        }
        if (providerInfo == null) {
            // Without a matching certificate set the result carries status 1 and no fonts, and the
            // provider is never queried.
            return new SearchHandler(1, null, 0);
        }
        String providerAuthority = providerInfo.authority;
        ArrayList fonts = new ArrayList<>();
        Uri uri = new Uri.Builder().scheme("content").authority(providerAuthority).build();
        // Rows that have a file_id column get their font URI under the provider's "file" path;
        // otherwise the row's _id is appended to the provider root.
        Uri fileBaseUri = new Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build();
        // An unstable client means a crash of the provider process reaches this code as a
        // RemoteException, which is logged and treated as no rows.
        ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        Cursor cursor = null;
        try {
            String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight",
                    "font_italic", "result_code"};
            String[] selectionArgs = {fontRequest.getQuery()};
            if (client != null) {
                try {
                    cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
                } catch (RemoteException e) {
                    Log.w("FontsProvider", "Unable to query the content provider", e);
                    cursor = null;
                }
            }
            if (cursor != null && cursor.getCount() > 0) {
                int resultCodeColumn = cursor.getColumnIndex("result_code");
                fonts = new ArrayList<>();
                int idColumn = cursor.getColumnIndex("_id");
                int fileIdColumn = cursor.getColumnIndex("file_id");
                int ttcIndexColumn = cursor.getColumnIndex("font_ttc_index");
                int weightColumn = cursor.getColumnIndex("font_weight");
                int italicColumn = cursor.getColumnIndex("font_italic");
                while (cursor.moveToNext()) {
                    // Missing columns take defaults: result code 0, collection index 0, weight 400
                    // and not italic; italic is only set when the column holds exactly 1.
                    int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
                    int ttcIndex = ttcIndexColumn != -1 ? cursor.getInt(ttcIndexColumn) : 0;
                    Uri fontUri = fileIdColumn == -1
                            ? ContentUris.withAppendedId(uri, cursor.getLong(idColumn))
                            : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumn));
                    int weight = weightColumn != -1 ? cursor.getInt(weightColumn) : 400;
                    boolean italic = italicColumn != -1 && cursor.getInt(italicColumn) == 1;
                    fonts.add(new FontInfo(fontUri, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            // The cursor and the client are closed in finally, so a row that fails to read still
            // releases both.
            if (cursor != null) {
                cursor.close();
            }
            if (client != null) {
                client.close();
            }
        }
        // A null client, a failed query or an empty cursor all end with status 0 and an empty font
        // array.
        FontInfo[] fontInfos = (FontInfo[]) fonts.toArray(new FontInfo[0]);
        return new SearchHandler(0, fontInfos, 0);
    }

    public static byte[] getPackageSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException for an unknown package; returns the SHA-1 digest of the
        // signing certificate only when exactly one signature is present, otherwise null.
        PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(packageName, 64);
        Signature[] signatures = packageInfo.signatures;
        if (signatures != null && signatures.length == 1) {
            MessageDigest messageDigest = null;
            // Asks for the digest up to twice and gives null when neither attempt yields one.
            for (int attempt = 0; attempt < 2; attempt++) {
                try {
                    messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        break;
                    }
                } catch (NoSuchAlgorithmException ignored) {
                }
            }
            if (messageDigest == null) {
                return null;
            }
            return messageDigest.digest(packageInfo.signatures[0].toByteArray());
        }
        return null;
    }

    public static final String getSlashPrefixedName(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // Builds "/" plus the file name and passes it with the whole path to
        // StringUtils.firstNonEmpty; "a/b/c.txt" offers "/c.txt" first.
        return StringUtils.firstNonEmpty("/".concat(getFileName(path)), path);
    }

    public static int dpToPx(Context context, int dp) {
        // The int cast drops the fraction of the converted value instead of rounding it.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static SpannableString highlightText(String text, String textToHighlight, int color) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(textToHighlight, "textToHighlight");
        SpannableString spannableString = new SpannableString(text);
        // An empty query returns the text unstyled.
        if (textToHighlight.length() != 0) {
            // Matching runs on an accent-stripped copy so a plain query finds accented text; the
            // positions found are then applied to the original text.
            int indexOf = StringUtils.indexOf(0, stripAccents(text), textToHighlight, true);
            ArrayList<Integer> positions = new ArrayList<>();
            while (indexOf >= 0) {
                if (indexOf != -1) {
                    positions.add(Integer.valueOf(indexOf));
                }
                String stripped = stripAccents(text);
                // The next search starts after the end of the previous match, so matches never
                // overlap: "aaaa" with "aa" gives positions 0 and 2.
                indexOf = StringUtils.indexOf(textToHighlight.length() + indexOf, stripped, textToHighlight, true);
            }
            for (Number position : positions) {
                int start = position.intValue();
                // The end is clamped to the original text length, and a span that still falls
                // outside it is skipped by the catch while the other spans stay.
                int end = Math.min(textToHighlight.length() + start, text.length());
                try {
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, 34);
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
        }
        return spannableString;
    }

    public static final boolean isImage(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Regex regex = Diacritics.REGEX;
        // Only the suffix is compared, through StringUtils.endsWith against nine image extensions;
        // the file is never opened.
        String[] extensions = {".jpg", ".png", ".jpeg", ".bmp", StringConstants.WebpExtension, ".heic", ".heif", ".apng", ".avif"};
        boolean found = false;
        for (int i = 0; i < 9; i++) {
            if (StringUtils.endsWith(path, extensions[i], true)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static final boolean isMediaFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // True for images, videos, .gif, the seven raw camera suffixes and .svg; otherwise only a
        // name containing "portrait" inside a folder whose name starts with "img_" counts. Example
        // "/x/img_01/portrait.bin" is true, "/x/portrait.bin" is false.
        boolean image = isImage(path);
        boolean result = true;
        if (!image && !isVideo(path) && !StringUtils.endsWith(path, ".gif", true)) {
            String[] rawExtensions = {".dng", ".orf", ".nef", ".arw", ".rw2", ".cr2", ".cr3"};
            boolean raw = false;
            for (int i = 0; i < 7; i++) {
                if (StringUtils.endsWith(path, rawExtensions[i], true)) {
                    raw = true;
                    break;
                }
            }
            if (!raw && !StringUtils.endsWith(path, ".svg", true)) {
                boolean portrait;
                if (StringUtils.contains(getFileName(path), "portrait", true)) {
                    // getParentFile is null for a bare name without a separator, and that counts
                    // as not portrait.
                    File parentFile = new File(path).getParentFile();
                    String name;
                    portrait = parentFile != null && (name = parentFile.getName()) != null
                            && StringUtils.startsWith(name, "img_", true);
                } else {
                    portrait = false;
                }
                if (portrait) {
                    return result;
                }
                result = false;
            }
            return result;
        }
        return result;
    }

    public static final boolean isVideo(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Regex regex = Diacritics.REGEX;
        // Eight video suffixes, compared the same way as in isImage.
        String[] extensions = {".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"};
        boolean found = false;
        for (int i = 0; i < 8; i++) {
            if (StringUtils.endsWith(path, extensions[i], true)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static kotlinx.coroutines.Job launch(CoroutineScope coroutineScope, CoroutineContext dispatcher, int start, kotlin.jvm.functions.Function2 block, int defaults) {
        // Forwards start and the default mask bits unchanged to launchCoroutineWithStart.
        return launchCoroutineWithStart(coroutineScope, dispatcher, start, block, defaults);
    }

    public static final SynchronizedLazy lazyMethodCall(Class type, String name, Object... args) {
        // Builds a ReflectiveCall for name on type with args and wraps it in SynchronizedLazy; the
        // call is run through that wrapper, not here.
        ReflectiveCall call = new ReflectiveCall(type, name, args, 2);
        return new SynchronizedLazy(call);
    }

    public static final ArrayList listFiles(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // File.listFiles gives null when the path is not a directory or cannot be listed, and that
        // null is returned; an empty directory gives an empty list, in the order File.listFiles
        // returns.
        File[] files = new File(path).listFiles();
        return files != null ? ArrayUtilsKt.toArrayList(files) : null;
    }

    public static final String stripAccents(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // NFD splits precomposed letters into a base letter and combining marks; every match of
        // Diacritics.REGEX is then removed from that form.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(this, Normalizer.Form.NFD)");
        String stripped = Diacritics.REGEX.replace(normalized, "");
        Intrinsics.checkNotNullExpressionValue(stripped, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return stripped;
    }

    /** openDocument under the name the list screens call it by. */
    public static final void openDocumentViewer(HostActivity hostActivity, Uri uri, String path) {
        openDocument(hostActivity, uri, path);
    }

    /** A new empty list (Kotlin's arrayListOf()). */
    public static final <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    public static final void openDocument(HostActivity hostActivity, Uri uri, String path) {
        Intrinsics.checkNotNullParameter(hostActivity, "<this>");
        Intent intent = new Intent(hostActivity, DocInActivity.class);
        intent.setAction("android.intent.action.VIEW");
        // The resolver's type is attached when it knows one; without it only the data is set,
        // leaving the intent's type empty, and the path always travels as an extra.
        String type = hostActivity.getContentResolver().getType(uri);
        if (type != null) {
            intent.setDataAndType(uri, type);
        } else {
            intent.setData(uri);
        }
        intent.putExtra("KEY_SELECTED_FILE_PATH_SPECIFIC", path);
        hostActivity.startActivity(intent);
    }

    /**
     * Same launch as openDocument with one extra flag telling the viewer the file came from the
     * drive list.
     */
    public static final void openDriveDocument(HostActivity hostActivity, Uri uri, String path) {
        Intrinsics.checkNotNullParameter(hostActivity, "<this>");
        Intent intent = new Intent(hostActivity, DocInActivity.class);
        intent.setAction("android.intent.action.VIEW");
        String type = hostActivity.getContentResolver().getType(uri);
        if (type != null) {
            intent.setDataAndType(uri, type);
        } else {
            intent.setData(uri);
        }
        intent.putExtra("KEY_SELECTED_FILE_PATH_SPECIFIC", path);
        intent.putExtra("KEY_SELECTED_FROM_DRIVE", true);
        hostActivity.startActivity(intent);
    }

    /**
     * Opens the OTP screen in mode 0 without a result, passing authFinish and fromSetting as
     * extras.
     */
    public static final void startOtpAuth(Activity activity, boolean authFinish, Boolean fromSetting) {
        Intent intent = new Intent(activity, OtpPassActivity.class);
        intent.addFlags(67108864);
        intent.addFlags(536870912);
        intent.putExtra("is_reset", 0);
        intent.putExtra("auth_finish", authFinish);
        intent.putExtra("is_from_setting", fromSetting);
        activity.startActivity(intent);
    }

    // ---- Members the callers use (the shared helpers of the screens) ----

    /**
     * Main-thread handler for posting UI work from the helpers and screens.
     */
    public static final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * Lazily created by the synchronized getPreferences and never reset, so every caller in the
     * process shares one instance.
     */
    private static app.prefs.AppPrefs preferences;

    /**
     * The app's preferences ("Prefs" file). One instance for the process.
     */
    public static final synchronized app.prefs.AppPrefs getPreferences(Context context) {
        if (preferences == null) {
            // The application context is preferred so the long-lived instance does not hold an
            // activity; the given context is the fallback when it is null.
            Context appContext = context.getApplicationContext();
            preferences = new app.prefs.AppPrefs(appContext != null ? appContext : context);
        }
        return preferences;
    }

    /**
     * getConfig, config, getSdCard and storageInfo all return the same getPreferences instance.
     */
    public static final app.prefs.AppPrefs getConfig(Context context) {
        return getPreferences(context);
    }

    public static final app.prefs.AppPrefs config(Context context) {
        return getPreferences(context);
    }

    public static final app.prefs.AppPrefs getSdCard(Context context) {
        return getPreferences(context);
    }

    public static final app.prefs.AppPrefs storageInfo(Context context) {
        return getPreferences(context);
    }

    // MIME type groups used to pick the viewer or icon of a file.
    public static final String pdfMimeType = "application/pdf";
    public static final String docMimeType = "application/msword";
    public static final String docxMimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static final String xlsMimeType = "application/vnd.ms-excel";
    public static final String xlsxMimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static final String pptMimeType = "application/vnd.ms-powerpoint";
    public static final String pptxMimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static final String txtMimeType = "text/plain";
    public static final String rtxMimeType = "text/richtext";
    public static final String rtfMimeType = "application/rtf";
    public static final String htmlMimeType = "text/html";
    public static final String epubMimeType = "application/epub+zip";

    /**
     * Twelve types including PDF; ALL_OFFICE_MIMES and documentMimeTypes point at this same list
     * object, so a change made through any of the three names shows in all of them.
     */
    public static final ArrayList<String> officeMimeTypes = new ArrayList<>(Arrays.asList(pdfMimeType, docMimeType,
            docxMimeType, xlsMimeType, xlsxMimeType, pptMimeType, pptxMimeType, txtMimeType, rtxMimeType, rtfMimeType,
            htmlMimeType, epubMimeType));
    public static final ArrayList<String> ALL_OFFICE_MIMES = officeMimeTypes;
    public static final ArrayList<String> documentMimeTypes = officeMimeTypes;
    /**
     * The same entries without PDF, held in a separate list.
     */
    public static final ArrayList<String> textDocumentMimeTypes = new ArrayList<>(Arrays.asList(docMimeType, docxMimeType,
            xlsMimeType, xlsxMimeType, pptMimeType, pptxMimeType, txtMimeType, rtxMimeType, rtfMimeType, htmlMimeType,
            epubMimeType));
    public static final ArrayList<String> audioMimeTypes = new ArrayList<>(Arrays.asList("application/ogg",
            "application/x-flac", "audio/mpeg", "audio/mp4", "audio/aac", "audio/flac", "audio/ogg", "audio/wav",
            "audio/x-wav", "audio/amr", "audio/3gpp", "audio/midi", "audio/x-ms-wma"));
    /**
     * Mixes one MIME type with bare extensions; getMimeTypeFromName checks lowercased extensions
     * against it.
     */
    public static final ArrayList<String> installerMimeTypes = new ArrayList<>(Arrays.asList(
            "application/vnd.android.package-archive", "apk", "xapk", "apks"));
    public static final ArrayList<String> iconMimeTypes = new ArrayList<>(Arrays.asList(
            "application/vnd.android.package-archive"));
    /** Extensions that the in-app document viewers open. */
    public static final ArrayList<String> supportedDocumentTypes = new ArrayList<>(Arrays.asList("pdf", "doc", "docx",
            "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "html", "htm", "epub"));

    public static final String getFileExtension(String name) {
        // Text after the last dot, or "" when there is no dot or it is the last character:
        // "a.tar.gz" gives "gz", ".bashrc" gives "bashrc", "notes." gives "".
        int dot = name.lastIndexOf('.');
        return dot == -1 || dot == name.length() - 1 ? "" : name.substring(dot + 1);
    }

    /** The MIME type for a file name, from its extension; empty when unknown (FileItem takes it as its non-null mimeType). */
    public static final String getMimeTypeFromName(String name) {
        // Lowercasing with Locale.ROOT makes "PHOTO.JPG" look up "jpg" whatever the device locale.
        String extension = getFileExtension(name).toLowerCase(java.util.Locale.ROOT);
        if (extension.isEmpty()) {
            return "";
        }
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // When the platform map has no entry and the extension is in installerMimeTypes, as with
        // "game.xapk", the package-archive type is used.
        if (type == null && installerMimeTypes.contains(extension)) {
            type = "application/vnd.android.package-archive";
        }
        // Never null: an unknown extension gives "".
        return type != null ? type : "";
    }

    public static final String getMimeTypeByExtension(String name) {
        return getMimeTypeFromName(name);
    }

    /** The MIME type of file at path: the folder type for a directory, else from its name. */
    public static final String getMimeType(java.io.File file, String path) {
        // The directory test reads the file system through file, while the type otherwise comes
        // only from path, so both should name the same entry.
        return file.isDirectory() ? app.fileitem.MimeType.FOLDER_TYPE : getMimeTypeFromName(path);
    }

    public static final boolean isImageOrRawFile(String path) {
        String type = getMimeTypeFromName(path);
        if (type != null && type.startsWith("image")) {
            return true;
        }
        String extension = getFileExtension(path).toLowerCase(java.util.Locale.ROOT);
        return Arrays.asList("dng", "cr2", "nef", "arw", "raf", "orf", "rw2", "heic", "heif").contains(extension);
    }

    public static final String getStringColumn(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException for a missing column instead of
        // reading index -1; both helpers read the cursor's current row.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static final long getLongColumn(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Queries the resolver and hands the cursor to onRow once per row. Bits of mask mark the
     * arguments the caller left at their defaults (32: sortOrder unset is not used here).
     */
    public static final void queryWithCallback(Context context, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder, kotlin.jvm.functions.Function1 onRow, int mask) {
        // The same cursor object is handed to onRow for every row and moved on afterwards, so
        // onRow must read its values before returning; a null cursor invokes nothing, and mask is
        // never read.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                onRow.invoke(cursor);
            }
        } finally {
            // Closing in finally releases the cursor even when onRow throws; the exception still
            // reaches the caller.
            cursor.close();
        }
    }

    /** Runs block on a new background thread. */
    public static final void runInBackground(kotlin.jvm.functions.Function0 block) {
        // Each call starts a new, unpooled thread; an exception from block ends that thread
        // through its uncaught-exception handler and never reaches the caller.
        new Thread(block::invoke).start();
    }

    public static final void execute(kotlin.jvm.functions.Function0 task) {
        // Alias of runInBackground.
        runInBackground(task);
    }

    /**
     * CoroutineScope.launch with the defaults of its optional arguments: bit 1 of mask leaves the
     * context empty, bit 2 starts it in the default mode.
     */
    public static final kotlinx.coroutines.Job launchCoroutineWithStart(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        kotlinx.coroutines.CoroutineStart startMode = (mask & 2) != 0
                ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, context, startMode, block);
    }

    public static final kotlinx.coroutines.Job launchTask(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return launchCoroutineWithStart(scope, context, start, block, mask);
    }

    public static final kotlinx.coroutines.Job launchTask(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        // Fixes start at 0, which is DEFAULT, the same mode bit 2 selects.
        return launchCoroutineWithStart(scope, context, 0, block, mask);
    }

    public static final kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        // Same as createCoroutineScope; CoroutineScope adds a Job when the context has none.
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** Runs block on context and suspends until its result (withContext). */
    public static final <T> Object runInContext(kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ?> block,
            kotlin.coroutines.Continuation<? super T> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static final boolean hasInternetConnection(Context context) {
        // False when the service is missing, when there is no active network
        // (getNetworkCapabilities then gives null), or when the network lacks the internet
        // capability; the capability is what the network declares, not a finished round trip.
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static final boolean isNetworkAvailable(Context context) {
        return hasInternetConnection(context);
    }

    /** A content Uri for the file at path, through the app's FileProvider. */
    public static final Uri getUriForFile2(Context context, String path) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app; FileProvider throws IllegalArgumentException for a path outside
        // its configured roots.
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    public static final Uri getFileUri(Context context, String path) {
        return getUriForFile2(context, path);
    }

    /** The file path behind a file:// or MediaStore content Uri; otherwise the Uri's own path. */
    public static final String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A null Uri gives null, and a file Uri gives its path directly without a query.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other schemes are asked for the "_data" column; try-with-resources closes the cursor and
        // tolerates a null one. A missing column, an empty result or a runtime error all fall back
        // to uri.getPath().
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            Log.e("FileUtils2", "getPathFromUri", e);
        }
        return uri.getPath();
    }

    public static final Intent createViewIntent(Context context, String path) {
        Uri uri = getUriForFile2(context, path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The type is "" for an unknown extension; the read grant lets the receiving app open the
        // content Uri, and the caller is the one who starts the intent.
        intent.setDataAndType(uri, getMimeTypeFromName(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Shares the file at path through the chooser. */
    public static final void shareFile(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        String type = getMimeTypeFromName(path);
        intent.setType(type != null && !type.isEmpty() ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, getUriForFile2(activity, path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        prepareExternalLaunch(activity);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** duration: 0 short, 1 long. */
    public static final void showToast(int duration, Context context, String message) {
        // duration goes unchanged to Toast.makeText.
        android.widget.Toast.makeText(context, message, duration).show();
    }

    public static final void makeToast(int duration, Context context, String message) {
        showToast(duration, context, message);
    }

    public static final void showToastResource(Context context, int resId) {
        // Short toast with a string resource.
        android.widget.Toast.makeText(context, resId, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static final void showException(Context context, Throwable error) {
        // The whole throwable is logged; the toast shows its message, or its toString when the
        // message is null, for the short duration.
        Log.e("FileUtils2", "error", error);
        String message = error.getMessage();
        showToast(0, context, message != null ? message : error.toString());
    }

    // ---- Storage access ----

    public static final boolean hasStoragePermission(Context context) {
        // From API 30 only all-files access counts; below it only the write permission is checked.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            return android.os.Environment.isExternalStorageManager();
        }
        return androidx.core.content.ContextCompat.checkSelfPermission(context,
                "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for storage access: all-files access in the system settings on Android 11 and later,
     * the runtime permission below. Both answer with request code 2.
     */
    public static final void requestStoragePermission(Activity activity) {
        // The ad flag is cleared first because both branches take the user to a system screen.
        clearStorageFlag(activity);
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            // Opens the app's own all-files access page; where that screen is missing, the
            // ActivityNotFoundException leads to the general list. Settings answers through
            // onActivityResult and the runtime dialog through onRequestPermissionsResult, both
            // with code 2.
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            try {
                activity.startActivityForResult(intent, 2);
            } catch (android.content.ActivityNotFoundException e) {
                activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 2);
            }
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
        }
    }

    /**
     * Stores the access as it is now and marks that the first request was made, so later asks go
     * through the permission sheet.
     */
    public static final void syncLoadedState(Context context) {
        app.prefs.AppPrefs prefs = getPreferences(context);
        // The access is recorded as it stands at this call; nothing here updates it later.
        prefs.setPermissionGiven(hasStoragePermission(context));
        prefs.setPageLoaded(true);
    }

    /**
     * A bottom sheet that explains the storage access; its button asks for it. onDismiss runs when
     * the sheet closes.
     */
    public static final void showPermissionBottomSheet(Activity activity, kotlin.jvm.functions.Function0 onDismiss) {
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        // The layout is inflated without a parent; if the button id is missing the sheet still
        // shows, with no action.
        android.view.View view = activity.getLayoutInflater().inflate(bls.filesmanager.easy.R.layout.system_setting_permission_bottomsheet, null, false);
        sheet.setContentView(view);
        android.view.View button = view.findViewById(bls.filesmanager.easy.R.id.continueLLID);
        if (button != null) {
            // The button dismisses the sheet before asking, and dismissing fires the dismiss
            // listener, so onDismiss runs whether the user tapped the button or just closed the
            // sheet.
            button.setOnClickListener(v -> {
                sheet.dismiss();
                requestStoragePermission(activity);
            });
        }
        sheet.setOnDismissListener(dialog -> onDismiss.invoke());
        sheet.show();
    }

    public static final boolean hasUsageStatsPermission(Context context) {
        android.app.AppOpsManager appOps = (android.app.AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // Only MODE_ALLOWED counts; default, ignored and errored modes all give false.
        int mode = appOps.unsafeCheckOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        return mode == android.app.AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Called before the app sends the user to another app or a system screen: the app-open ad is
     * not shown when the user comes back.
     */
    public static final void clearStorageFlag(Activity activity) {
        android.app.Application application = activity.getApplication();
        // Acts only when the application is FileManagerApp with a non-null adManager, and then
        // only turns the ad off; nothing in this helper turns it back on.
        if (application instanceof myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp) {
            extra.blue.line.adsmanager.aoa.AppOpenManager manager =
                    ((myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp) application).adManager;
            if (manager != null) {
                manager.setAdEnabled(false);
            }
        }
    }

    public static final void prepareExternalLaunch(Activity activity) {
        // prepareExternalLaunch, prepareForExternalOpen and prepareActivity all end in
        // clearStorageFlag.
        clearStorageFlag(activity);
    }

    public static final void prepareForExternalOpen(Activity activity) {
        prepareActivity(activity);
    }

    public static final void prepareActivity(Activity activity) {
        clearStorageFlag(activity);
    }

    // ---- Storage sizes: "UR" is the used space, "TR" the total ----

    private static long sizeOf(File root, String which) {
        // A null root gives 0. "UR" gives total minus available bytes, and any other text, "TR"
        // included, gives the total; example total 64 units with 20 available gives 44 for "UR".
        if (root == null) {
            return 0L;
        }
        android.os.StatFs stat = new android.os.StatFs(root.getPath());
        long total = stat.getTotalBytes();
        return "UR".equals(which) ? total - stat.getAvailableBytes() : total;
    }

    /** Used ("UR") or total ("TR") bytes of the internal shared storage. */
    public static final long getStorageSize(Context context, String which) {
        // context is not used; the primary shared storage root is measured.
        return sizeOf(android.os.Environment.getExternalStorageDirectory(), which);
    }

    public static final long storageBytes(Context context, String which) {
        return getStorageSize(context, which);
    }

    public static final long readValue(Context context, String which) {
        return getStorageSize(context, which);
    }

    public static final String formatValue(long size) {
        return formatFileSize(size);
    }

    public static final String formatSize(long size) {
        return formatFileSize(size);
    }

    /** Used ("UR") or total ("TR") bytes of the removable storage; 0 without one. */
    public static final long getRemovableStorageFreeSpace(Context context, String which) {
        // The path comes from preferences; null, empty or missing gives 0 without calling StatFs.
        String path = getPreferences(context).getSdCardPath();
        if (path == null || path.isEmpty() || !new File(path).exists()) {
            return 0L;
        }
        return sizeOf(new File(path), which);
    }

    /** The size text with its unit shown smaller. */
    public static final SpannableString formatFileSizeSpan(long size) {
        String text = formatFileSize(size);
        SpannableString span = new SpannableString(text);
        // Everything from the first space to the end is drawn at half size: "1.5 kB" shrinks "
        // kB". formatFileSize always puts a space before the unit, so the span is always applied.
        int space = text.indexOf(' ');
        if (space >= 0) {
            span.setSpan(new android.text.style.RelativeSizeSpan(0.5f), space, text.length(), 0);
        }
        return span;
    }

    /** A percentage, the "%" sign shown smaller. */
    public static final SpannableString formatPercentSpan(float percent) {
        // The int cast truncates toward zero, so 45.8 gives "45%", and only the final character is
        // shrunk.
        String text = ((int) percent) + "%";
        SpannableString span = new SpannableString(text);
        span.setSpan(new android.text.style.RelativeSizeSpan(0.5f), text.length() - 1, text.length(), 0);
        return span;
    }

    // ---- Dates ----

    public static final boolean isToday(long timeMillis) {
        // Compares against today in the device's current time zone.
        return android.text.format.DateUtils.isToday(timeMillis);
    }

    public static final String formatDate(long timeMillis) {
        // Two-digit day, abbreviated month name in the default locale and four-digit year; a new
        // formatter per call means no SimpleDateFormat instance is shared between threads.
        return new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault()).format(new java.util.Date(timeMillis));
    }

    /** "Today" for today's times, else the time in format. */
    public static final String formatDateWith(long timeMillis, Context context, java.text.SimpleDateFormat format) {
        // The caller's format is used as given and is not synchronized here.
        if (isToday(timeMillis)) {
            return context.getString(bls.filesmanager.easy.R.string.today);
        }
        return format.format(new java.util.Date(timeMillis));
    }

    // ---- Images ----

    /** Width and height of the image file, read without decoding it; null when unreadable. */
    public static final android.util.Size getImageSize(String path) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile allocates no pixels and only fills outWidth and
        // outHeight; an undecodable file leaves them non-positive, which gives null.
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new android.util.Size(options.outWidth, options.outHeight);
    }

    /** For example "12.2 MP (4000 x 3000)". */
    public static final String formatMegapixels(android.util.Size size) {
        // Height is cast to double before multiplying so large dimensions cannot overflow int:
        // 4032 x 3024 = 12,192,768, which is 12.19 and prints as "12.2".
        double megapixels = size.getWidth() * (double) size.getHeight() / 1000000.0d;
        return new DecimalFormat("#.#").format(megapixels) + " MP (" + size.getWidth() + " x " + size.getHeight() + ")";
    }

    // ---- Views ----

    /**
     * Plays the zoom animation animRes on view, repeating; bit 4 of mask means there is no second
     * view. A given second view plays it as well.
     */
    public static final android.view.animation.Animation startZoomAnimation(Context context, android.view.View view,
            int animRes, android.view.View second, int mask) {
        // One Animation instance runs on both views so they share timing; the second view is
        // skipped when bit 4 is set, when it is null, or when it is the same view.
        android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, animRes);
        view.startAnimation(animation);
        if ((mask & 4) == 0 && second != null && second != view) {
            second.startAnimation(animation);
        }
        return animation;
    }

    public static final android.view.animation.Animation animateView(Context context, android.view.View view, int animRes,
            android.view.View second, int mask) {
        return startZoomAnimation(context, view, animRes, second, mask);
    }

    /**
     * Holds at most one running dot loop per activity, keyed weakly.
     */
    private static final java.util.WeakHashMap<Activity, Runnable> dotUpdates = new java.util.WeakHashMap<>();

    /** Loading dots: the text cycles ".", "..", "..." every 500 ms until cancelPendingUpdate. */
    public static final void startDelayedUpdate(Activity activity, android.widget.TextView textView) {
        // Cancelling first means a second start on the same activity replaces the loop instead of
        // running two.
        cancelPendingUpdate(activity);
        if (textView == null) {
            return;
        }
        Runnable update = new Runnable() {
            int count;

            @Override
            public void run() {
                // count goes 1, 2, 3, 1 and so on: from 0, 0 % 3 + 1 is 1, and 3 % 3 + 1 is 1
                // again.
                count = count % 3 + 1;
                textView.setText(".".repeat(count));
                // The runnable reposts itself; its first run happens at once through handler.post,
                // and only cancelPendingUpdate stops it.
                handler.postDelayed(this, 500L);
            }
        };
        dotUpdates.put(activity, update);
        handler.post(update);
    }

    public static final void cancelPendingUpdate(Activity activity) {
        // Removes the entry and any queued run; does nothing when no loop is registered.
        Runnable update = dotUpdates.remove(activity);
        if (update != null) {
            handler.removeCallbacks(update);
        }
    }

    public static final void hideSoftKeyboardView(Context context, android.view.View view) {
        android.view.inputmethod.InputMethodManager manager =
                (android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token; a null view or a missing service does nothing.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- Screens ----

    /** Opens the language screen with the saved language marked. */
    public static final void openLanguageScreen(Activity activity, Boolean isFirstStart) {
        app.prefs.AppPrefs prefs = getPreferences(activity);
        Intent intent = new Intent(activity, com.belraren.illuminator.ChooseLanguageBase.class);
        // The saved language and its name, "English" when none is stored, are passed on; a null
        // isFirstStart counts as true.
        intent.putExtra("lastSelectedLang", prefs.getLanguage());
        intent.putExtra("lastSelectedLangName", prefs.prefs.getString("languageSelectedName", "English"));
        intent.putExtra("isFirstStart", isFirstStart == null || isFirstStart);
        activity.startActivity(intent);
    }

    /** Same as openLanguageScreen: the language is not chosen yet, so its screen opens. */
    public static final void markLanguageDone(Activity activity, Boolean isFirstStart) {
        openLanguageScreen(activity, isFirstStart);
    }

    public static final void startOtpForResult(FragmentActivity activity) {
        // startOtpForResult, startOtpActivityForResult and startOtpForReset only forward to the
        // OTP launchers above.
        startOtpForMovingItemsNotFromSetting(activity);
    }

    public static final void startOtpActivityForResult(FragmentActivity activity, Boolean fromSetting) {
        startOtpForMovingItems(activity, fromSetting);
    }

    public static final void startOtpForReset(Activity activity, boolean authFinish, Boolean fromSetting) {
        startOtpAuth(activity, authFinish, fromSetting);
    }

    /** Play in-app review: asks for the review flow and launches it when it is available. */
    public static final void requestInAppReview(Activity activity) {
        com.google.android.play.core.review.ReviewManager manager =
                com.google.android.play.core.review.ReviewManagerFactory.create(activity);
        // The review request runs asynchronously; on success the flow is launched, and on failure
        // the task's exception is logged. The launch result is not observed.
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, task.getResult());
            } else {
                Log.e("FileUtils2", "requestInAppReview", task.getException());
            }
        });
    }

    // ---- The two settings switches: show hidden files, show recent files (PrefKeys) ----

    public static final void setAnalyticsOptIn(Context context, boolean enabled) {
        // context is not used; the value is written straight to PrefKeys.analyticsOptIn.
        app.prefs.PrefKeys.analyticsOptIn.putValue(enabled);
    }

    public static final void setAnalyticsOptInSettings(Context context, boolean enabled) {
        // context is not used; the value is written to PrefKeys.analyticsSettingsOptIn.
        app.prefs.PrefKeys.analyticsSettingsOptIn.putValue(enabled);
    }
}
