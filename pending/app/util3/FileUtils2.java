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
import androidx.lifecycle.LegacySavedStateHandleController$tryToAddRecreator$1;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.ViewModel;

import app.callbacks.ActionWithTwoArgs;
import app.collections.ArrayUtilsKt;
import app.collections.CollectionUtils2;
import app.core.types.SynchronizedLazy;
import app.core.types.UnitValue;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.coroutines.CoroutineKeys;
import app.coroutines.Dispatchers;
import app.dispatch2.HostActivity;
import app.dispatch2.Pool;
import app.font.FontInfo;
import app.font.FontRequest;
import app.font.SearchHandler;
import app.font.SortComparator;
import app.immutable.ErrorLogger;
import app.tasks.AwaitableJob;
import app.tasks.CancellableContinuation;
import app.tasks.CoroutineScope;
import app.tasks.DefaultDispatcher;
import app.tasks.DeferredAwaitable;
import app.tasks.FileSetInfo;
import app.tasks.JobCancellationException;
import app.tasks.JobHandle;
import app.tasks.LazyFileSetInfo;
import app.tasks.TaskLoopBase;
import app.tasks.UndispatchedCoroutine;
import app.util.AppUtilsKt;
import app.util.ContextElementKey;

import checks.Intrinsics;

import com.google.android.gms.internal.measurement.h3_2;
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

import jobs.JobKey;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.s_2;
import kotlinx.coroutines.internal.u_2;

import labels.extension.ExtensionLabels;

import listing.labels.ListingLabels;

import messages.property.PropertyMessages;

import myfiles.filemanager.fileexplorer.cleaner.view.documentViewer.DocInActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity;

import packages.PackageManagerUtils;

import patterns.RegexHolder;

import ranges.IntRange;

import reflect.ReflectiveCall;

import savedstate.SavedStateRegistry;

import text.Regex;
import text.StringUtils;
import text.formats.FormatNames;

import threadcontext.ThreadContexts;

public abstract class FileUtils2 {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final Pool POOL_ONE = new Pool(1);
    public static final Pool POOL_TWO = new Pool(2);
    public static final SortComparator SIGNATURE_COMPARATOR = new SortComparator(0);
    public static final ConfigHolder DEFAULT_CONFIG = new ConfigHolder(5, null);

    public static final void startOtpForMovingItems(FragmentActivity activity, Boolean fromSetting) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intent intent = new Intent(activity, OtpPassActivity.class);
        intent.putExtra("is_moving_items", true);
        intent.putExtra("is_from_setting", fromSetting);
        // The request code 1251 is what the result is matched against when the OTP screen returns.
        activity.startActivityForResult(intent, 1251);
    }

    public static void startOtpForMovingItemsNotFromSetting(FragmentActivity activity) {
        startOtpForMovingItems(activity, Boolean.FALSE);
    }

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
     * Reads a long system property and checks it against minValue..maxValue. An absent or
     * unreadable property yields defaultValue without the range check. A present one must parse
     * and lie in range, or an IllegalStateException is thrown.
     */
    public static final long getSystemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        int initMarker = u_2.a;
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
            int length = property.length();
            Long parsed;
            done:
            {
                invalid:
                {
                    if (length != 0) {
                        char firstChar = property.charAt(0);
                        // The limit is negative so that every value, including Long.MIN_VALUE, is
                        // built up on the negative side. A positive result allows down to
                        // -Long.MAX_VALUE, and a leading '-' widens this to Long.MIN_VALUE.
                        long limit = -9223372036854775807L;
                        int index;
                        boolean negative;
                        if (firstChar < '0') {
                            // A lone sign, "+" or "-", has no digits and is rejected. Any other
                            // leading character below '0' is rejected as well.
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
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                parsed = negative ? accumulator : -accumulator;
                                break done;
                            }
                            // Character.digit also accepts non-ASCII decimal digits. Any non-digit
                            // ends the loop, and the whole value is then reported as unrecognized
                            // rather than cut short.
                            int digit = Character.digit((int) property.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            // The loose bound is tightened to limit / 10 the first time the
                            // accumulator passes it. If it has already been tightened, passing it
                            // again means the next multiply by ten would overflow.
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
                            // This rejects input when the next digit would carry the value past
                            // the limit. For example, "-9223372036854775808" parses, but
                            // "9223372036854775808" fails here.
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
            if (parsed == null) {
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + property + "'");
            }
            value = parsed;
            if (!(minValue <= value && value <= maxValue)) {
                throw new IllegalStateException("System property '" + name + PropertyMessages.RANGE_PART + minValue + ".."
                        + maxValue + ", but is '" + value + "'");
            }
        }
        return value;
    }

    /**
     * Bit 4 of defaults replaces minValue with 1, and bit 8 replaces maxValue with
     * Integer.MAX_VALUE. Since both bounds are ints, the range check guarantees that the cast back
     * to int does not truncate.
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
        return (int) getSystemLongProperty(name, defaultValue, min, max);
    }

    public static final CharSequence nullIfEmpty(String str) {
        if ((str.length() > 0) == false) {
            return null;
        }
        return str;
    }

    /**
     * Runs block under the caller's context merged with context. A cancelled job in the merged
     * context throws before block starts. The path taken depends on how much the context changed.
     */
    public static final Object withContext(CoroutineContext context, ActionWithTwoArgs block, Continuation continuation) {
        CoroutineContext oldContext = continuation.getContext();
        CoroutineContext newContext;
        if (!(Boolean) context.fold(Boolean.FALSE, CoroutineKeys.COPYABLE_ELEMENTS_CHECK)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = com.bumptech.glide.c_2.w(oldContext, context, false);
        }
        JobHandle jobHandle = (JobHandle) newContext.get(JobKey.KEY);
        if (jobHandle != null && !jobHandle.isActive()) {
            throw ((JobCancellationException) jobHandle).getCancellationException();
        }
        Object result;
        // The context is unchanged, so the block runs directly with no thread context switch and
        // no dispatch.
        if (newContext == oldContext) {
            s_2 scopeCoroutine = new s_2(continuation, newContext);
            result = m3_2.N(scopeCoroutine, scopeCoroutine, block);
        } else {
            ContextElementKey key = ContextElementKey.KEY;
            // The ContextElementKey element is the same in both contexts, so the block runs
            // undispatched on this thread. Only the thread context is swapped around it.
            if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(continuation, newContext);
                Object threadState = ThreadContexts.updateThreadContext(newContext, null);
                try {
                    result = m3_2.N(undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    // Restoring in finally keeps the thread's context correct even when block
                    // throws.
                    ThreadContexts.restoreThreadContext(newContext, threadState);
                }
            } else {
                CancellableContinuation dispatchedCoroutine = new CancellableContinuation(continuation, newContext);
                try {
                    h3_2.e(AppUtilsKt.interceptedOrSelf(AppUtilsKt.createCoroutine(dispatchedCoroutine, dispatchedCoroutine, block)), UnitValue.INSTANCE, null);
                } catch (Throwable error) {
                    dispatchedCoroutine.resumeWith(ErrorLogger.createFailure(error));
                    throw error;
                }
                result = dispatchedCoroutine.getResult();
            }
        }
        return result;
    }

    public static final ContextScope createCoroutineScope(CoroutineContext context) {
        // A context without a JobKey element gets a DefaultDispatcher added. Otherwise it is used
        // as given.
        return new ContextScope(context.get(JobKey.KEY) == null ? context.plus(new DefaultDispatcher(null)) : context);
    }

    public static AwaitableJob async(CoroutineScope coroutineScope, kotlinx.coroutines.scheduling.c_2 dispatcher, ActionWithTwoArgs block, int defaults) {
        CoroutineContext context = dispatcher;
        // Bit 1 of defaults replaces dispatcher with Dispatchers.DEFAULT. Bit 2 starts the job in
        // mode 1 instead of 0.
        if ((defaults & 1) != 0) {
            context = Dispatchers.DEFAULT;
        }
        int start;
        if ((defaults & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        CoroutineContext newContext = com.bumptech.glide.c_2.P(coroutineScope, context);
        AwaitableJob job;
        if (start == 2) {
            job = new DeferredAwaitable(newContext, block);
        } else {
            job = new AwaitableJob(newContext, true);
        }
        job.start(start, job, block);
        return job;
    }

    public static final void attachHandleIfNeeded(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        HashMap tags = viewModel.a_3;
        Object tag;
        if (tags == null) {
            tag = null;
        } else {
            // The tag map is read under its own lock, because other threads may add tags to it
            // concurrently.
            synchronized (tags) {
                tag = viewModel.a_3.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }
        SavedStateHandleController controller = (SavedStateHandleController) tag;
        if (controller != null && !controller.c) {
            controller.c(lifecycle, registry);
            Lifecycle.State state = ((LifecycleRegistry) lifecycle).d;
            // In a state after INITIALIZED but before STARTED, the recreator is attached as a
            // lifecycle observer to run later. Otherwise the registry is acted on immediately.
            if (state != Lifecycle.State.INITIALIZED && !(state.compareTo(Lifecycle.State.STARTED) >= 0)) {
                lifecycle.a(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, registry));
            } else {
                registry.d();
            }
        }
    }

    /**
     * Expects the first size elements of array to be sorted ascending. Returns the index of a
     * match, which may be any one of several equal values. With no match it returns ~insertion
     * point. For example, searching 4 in [1, 3, 5] returns ~2, which is -3.
     */
    public static int binarySearchInts(int size, int[] array, int value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Because + binds tighter than >>>, this is (low + high) >>> 1. The unsigned shift
            // keeps mid correct even if the sum overflows int.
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
        return ~low;
    }

    /**
     * Same contract as binarySearchInts, for long values. Note that the argument order differs.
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
        s_2 scopeCoroutine = new s_2(continuation, continuation.getContext());
        return m3_2.N(scopeCoroutine, scopeCoroutine, block);
    }

    /**
     * Sizes of zero or less are shown as "0 B". The unit is floor(log base 1024 of size), and the
     * number is formatted with one optional decimal in the default locale. For example, 1536 gives
     * "1.5 kB".
     */
    public static final String formatFileSize(long size) {
        if (size <= 0L) {
            return "0 B";
        }
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        double value = size;
        int group = (int) (Math.log10(value) / Math.log10(1024.0));
        return StringConcat.concat3(new DecimalFormat("#,##0.#").format(value / Math.pow(1024.0, group)), " ", units[group]);
    }

    public static final String getExtension(String path) {
        Intrinsics.checkNotNullParameter(path, ExtensionLabels.PARAM_NAME);
        // When there is no dot, lastIndexOf returns -1 and the whole path is returned.
        String extension = path.substring(StringUtils.lastIndexOf(path, ".", 6) + 1);
        Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
        return extension;
    }

    public static final String getFileName(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // When there is no slash, lastIndexOf returns -1 and the whole path is returned.
        String fileName = path.substring(StringUtils.lastIndexOf(path, "/", 6) + 1);
        Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
        return fileName;
    }

    /**
     * Drops the first two characters, splits the rest on "/", and joins segments 0 through depth
     * inclusive. For "//a/b/c" with depth 1 this gives "a/b". It returns null when the path is too
     * short or has no more than depth segments.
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
     * Like getPathPrefix, but the result is prefixed with "//". The whole remainder is kept when
     * depth exceeds the segment count, and "/" is returned for paths of two characters or fewer.
     * For "//a/b/c" with depth 1 this gives "//a/b".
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
        String authority = (String) fontRequest.authority;
        ProviderInfo providerInfo = packageManager.resolveContentProvider(authority, 0);
        if (providerInfo == null) {
            throw new PackageManager.NameNotFoundException(StringConcat.concat2("No package found for authority: ", authority));
        }
        String packageName = providerInfo.packageName;
        String providerPackage = (String) fontRequest.providerPackage;
        if (!packageName.equals(providerPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + authority + ", but package was not "
                    + providerPackage);
        }
        Signature[] signatures = packageManager.getPackageInfo(providerInfo.packageName, 64).signatures;
        ArrayList signatureBytes = new ArrayList<>();
        for (Signature signature : signatures) {
            signatureBytes.add(signature.toByteArray());
        }
        SortComparator sortComparator = SIGNATURE_COMPARATOR;
        // Both the provider's signatures and each expected set are sorted with the same
        // comparator, so matching does not depend on order. A set matches only if it has the same
        // size and every entry has identical bytes.
        Collections.sort(signatureBytes, sortComparator);
        List certificates = (List) fontRequest.certificates;
        if (certificates == null) {
            certificates = ErrorLogger.loadCertificates(resources, fontRequest.certificatesResId);
        }
        int index = 0;
        while (true) {
            if (index >= certificates.size()) {
                // providerInfo is nulled to mean that no certificate set matched. The check after
                // the loop relies on this.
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
            return new SearchHandler(1, null, 0);
        }
        String providerAuthority = providerInfo.authority;
        ArrayList fonts = new ArrayList<>();
        Uri uri = new Uri.Builder().scheme("content").authority(providerAuthority).build();
        Uri fileBaseUri = new Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build();
        // An unstable client is used, so a dying provider surfaces as a RemoteException instead of
        // taking this process down. It is closed in finally along with the cursor.
        ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        Cursor cursor = null;
        try {
            String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight",
                    "font_italic", "result_code"};
            String[] selectionArgs = {(String) fontRequest.query};
            if (client != null) {
                try {
                    cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
                } catch (RemoteException e) {
                    // A failed query is logged and treated like an empty result, giving code 0
                    // with no fonts.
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
                    // Columns the provider does not supply fall back to defaults: result code 0,
                    // TTC index 0, weight 400 and not italic.
                    int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
                    int ttcIndex = ttcIndexColumn != -1 ? cursor.getInt(ttcIndexColumn) : 0;
                    // Without a file_id column, the font URI is built from the row _id on the base
                    // URI, not on the file URI.
                    Uri fontUri = fileIdColumn == -1
                            ? ContentUris.withAppendedId(uri, cursor.getLong(idColumn))
                            : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumn));
                    int weight = weightColumn != -1 ? cursor.getInt(weightColumn) : 400;
                    boolean italic = italicColumn != -1 && cursor.getInt(italicColumn) == 1;
                    fonts.add(new FontInfo(fontUri, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (client != null) {
                client.close();
            }
        }
        FontInfo[] fontInfos = (FontInfo[]) fonts.toArray(new FontInfo[0]);
        return new SearchHandler(0, fontInfos, 0);
    }

    public static byte[] getPackageSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = PackageManagerUtils.getInstance(context).getPackageInfo(64, packageName);
        Signature[] signatures = packageInfo.signatures;
        // Only a package with exactly one signing certificate gets a digest. Zero signers or
        // several signers give null.
        if (signatures != null && signatures.length == 1) {
            MessageDigest messageDigest = null;
            // The digest lookup is tried twice. If SHA1 is still unavailable, null is returned.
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
        return StringUtils.firstNonEmpty("/".concat(getFileName(path)), path);
    }

    public static int dpToPx(Context context, int dp) {
        // The cast truncates toward zero. For example, 4.5 px becomes 4.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static SpannableString highlightText(String text, String textToHighlight, int color) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(textToHighlight, "textToHighlight");
        SpannableString spannableString = new SpannableString(text);
        if (textToHighlight.length() != 0) {
            // The match is searched in the accent-stripped text, but spans are placed on the
            // original text. Because positions can differ when stripping removes characters, the
            // end is clamped and out-of-range spans are skipped. An empty textToHighlight adds no
            // spans.
            int indexOf = StringUtils.indexOf(0, stripAccents(text), textToHighlight, true);
            ArrayList<Integer> positions = new ArrayList<>();
            if (indexOf >= 0) {
                if (indexOf != -1) {
                    positions.add(Integer.valueOf(indexOf));
                }
                String stripped = stripAccents(text);
                StringUtils.indexOf(textToHighlight.length() + indexOf, stripped, textToHighlight, true);
            }
            for (Number position : positions) {
                int start = position.intValue();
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
        Regex regex = RegexHolder.REGEX;
        String[] extensions = {".jpg", ".png", ".jpeg", ".bmp", FormatNames.IMAGE_FORMAT, ".heic", ".heif", ".apng", ".avif"};
        boolean found = false;
        // The loop bound must equal the length of extensions. Matching is case-insensitive on the
        // path's ending.
        for (int i = 0; i < 9; i++) {
            if (StringUtils.endsWith(path, extensions[i], true)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * True for images, videos, .gif, the listed raw camera formats and .svg. It is also true for a
     * file whose name contains "portrait" inside a folder whose name starts with "img_",
     * case-insensitively. For example, "IMG_01/portrait.dat" is a media file.
     */
    public static final boolean isMediaFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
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
        Regex regex = RegexHolder.REGEX;
        String[] extensions = {".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"};
        boolean found = false;
        // The loop bound must equal the length of extensions.
        for (int i = 0; i < 8; i++) {
            if (StringUtils.endsWith(path, extensions[i], true)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static FileSetInfo launch(CoroutineScope coroutineScope, TaskLoopBase dispatcher, int start, ActionWithTwoArgs block, int defaults) {
        CoroutineContext context = dispatcher;
        if ((defaults & 1) != 0) {
            context = Dispatchers.DEFAULT;
        }
        // Bit 2 of defaults overrides the start argument with 1. A start of 2 creates the lazy
        // variant, which is created but only started later.
        if ((defaults & 2) != 0) {
            start = 1;
        }
        CoroutineContext newContext = com.bumptech.glide.c_2.P(coroutineScope, context);
        FileSetInfo job;
        if (start == 2) {
            job = new LazyFileSetInfo(newContext, block);
        } else {
            job = new FileSetInfo(newContext, true);
        }
        job.start(start, job, block);
        return job;
    }

    public static final SynchronizedLazy lazyMethodCall(Class type, String name, Object... args) {
        ReflectiveCall call = new ReflectiveCall(type, name, args, 2);
        return new SynchronizedLazy(call);
    }

    public static final ArrayList listFiles(String path) {
        Intrinsics.checkNotNullParameter(path, ListingLabels.PARAM_NAME);
        File[] files = new File(path).listFiles();
        // File.listFiles returns null when the path is not a readable directory, and that null is
        // passed through unchanged.
        return files != null ? ArrayUtilsKt.toArrayList(files) : null;
    }

    public static final String stripAccents(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // NFD splits an accented letter into its base letter and a separate combining mark. This
        // lets the replacement act on the marks apart from the letters.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(this, Normalizer.Form.NFD)");
        String stripped = RegexHolder.REGEX.nativePattern.matcher(normalized).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(stripped, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return stripped;
    }

    public static final void openDocument(HostActivity hostActivity, Uri uri, String path) {
        Intrinsics.checkNotNullParameter(hostActivity, "<this>");
        Intent intent = new Intent(hostActivity, DocInActivity.class);
        intent.setAction("android.intent.action.VIEW");
        String type = hostActivity.getContentResolver().getType(uri);
        // When the resolver reports no MIME type, only the data URI is set on the intent.
        if (type != null) {
            intent.setDataAndType(uri, type);
        } else {
            intent.setData(uri);
        }
        intent.putExtra("KEY_SELECTED_FILE_PATH_SPECIFIC", path);
        hostActivity.startActivity(intent);
    }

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

    public static final void startOtpAuth(Activity activity, boolean authFinish, Boolean fromSetting) {
        Intent intent = new Intent(activity, OtpPassActivity.class);
        intent.addFlags(67108864);
        intent.addFlags(536870912);
        intent.putExtra("is_reset", 0);
        intent.putExtra("auth_finish", authFinish);
        intent.putExtra("is_from_setting", fromSetting);
        activity.startActivity(intent);
    }
}
