package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.storage.StorageVolume;
import android.widget.Toast;

import androidx.core.util.Pools;
import androidx.media3.common.util.BundleCollectionUtil;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacStreamMetadata;

import com.bumptech.glide.util.pool.FactoryPools;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.callbacks.ValueTransformer;
import app.fileitem.FileItem;
import app.fileitem.FileOperationContext;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ItemInfoActivity;

/**
 * App helpers that R8 put under Glide's package: the info screen, toasts, starting intents,
 * deleting one file, storage volume paths; plus coroutine, media3 and Glide members handed on
 * to those libraries.
 */
public abstract class c_2 {

    /** Opens the info screen for the item stored in m3_2.f. */
    public static void c0(Activity activity) {
        activity.startActivity(new Intent(activity, ItemInfoActivity.class));
    }

    public static void e0(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void t(int duration, Context context, String message) {
        Toast.makeText(context, message, duration).show();
    }

    public static void a0(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void b0(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static Comparator Y(Comparator comparator) {
        return Collections.reverseOrder(comparator);
    }

    /**
     * Deletes one item: a folder (with what it holds) only when folders are allowed, otherwise a
     * file. The media index is told of the path when asked, and the callback gets whether the
     * item is gone, on the main thread.
     */
    public static void r(Activity activity, FileItem item, boolean allowFolder, boolean scan, kotlin.jvm.functions.Function1 callback) {
        File file = new File(item.path);
        boolean deleted;
        if (file.isDirectory()) {
            deleted = allowFolder && FileOperationContext.deleteRecursively(file);
        } else {
            deleted = file.delete() || !file.exists();
        }
        if (scan) {
            MediaScannerConnection.scanFile(activity, new String[]{item.path}, null, null);
        }
        if (callback != null) {
            activity.runOnUiThread(() -> callback.invoke(Boolean.valueOf(deleted)));
        }
    }

    public static File C(StorageVolume volume) {
        return volume.getDirectory();
    }

    public static String G(StorageVolume volume) {
        File directory = volume.getDirectory();
        return directory != null ? directory.getAbsolutePath() : null;
    }

    public static CoroutineContext P(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static CoroutineContext w(CoroutineContext oldContext, CoroutineContext context, boolean isNewCoroutine) {
        return CoroutineContextKt.newCoroutineContext(oldContext, context);
    }

    public static MutableStateFlow c(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static ImmutableList x(com.google.common.base.Function creator, List bundles) {
        return BundleCollectionUtil.fromBundleList(creator, bundles);
    }

    public static boolean m(ParsableByteArray data, FlacStreamMetadata streamMetadata, int frameStartMarker, FlacFrameReader.SampleNumberHolder sampleNumberHolder) {
        return FlacFrameReader.checkAndReadFrameHeader(data, streamMetadata, frameStartMarker, sampleNumberHolder);
    }

    public static Pools.Pool d0(int size, FactoryPools.Factory factory) {
        return FactoryPools.threadSafe(size, factory);
    }
}
