/*
 * Supplies values read from the viewer's launch intent, reached through
 * fragment.getViewModel().intent, whenever provide is called. kind picks the value: 0 and 1 give a
 * path list, 2 and 3 give a boolean flag, and any other value gives an integer. Inside each
 * getter, kind also picks which intent extra is read, so one instance always returns the same kind
 * of value.
 */
package app.fileactions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ValueProvider;
import app.cleaner.callbacks.AppGlobals;
import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

import reflection.LambdaBase;

public final class ExtrasSupplier extends LambdaBase implements ValueProvider {
    /**
     * Fixed at construction; it picks both the getter in provide and the extra that getter reads.
     */
    public final int kind;
    public final ImageViewerFragment fragment;

    public ExtrasSupplier(ImageViewerFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * kind 4 reads isFromImage, which defaults to 0. Any other kind reads isFromImageStatus, which
     * defaults to -1 when the extra is missing.
     */
    public final Integer getImageSource() {
        int kind = this.kind;
        ImageViewerFragment imageViewerFragment = this.fragment;
        switch (kind) {
            case 4:
                int defaultMode = ImageViewerFragment.DEFAULT_MODE;
                return Integer.valueOf(
                        imageViewerFragment.getViewModel().intent.getIntExtra("isFromImage", 0));
            default:
                int defaultMode2 = ImageViewerFragment.DEFAULT_MODE;
                return Integer.valueOf(
                        imageViewerFragment.getViewModel().intent.getIntExtra("isFromImageStatus", -1));
        }
    }

    public final List<String> getPathList() {
        // Starting from an empty list means every fallback below ends in an empty result when the
        // intent has no usable paths.
        List list = CollectionsKt.emptyList();
        int kind = this.kind;
        ImageViewerFragment imageViewerFragment = this.fragment;
        switch (kind) {
            case 0:
                int defaultMode = ImageViewerFragment.DEFAULT_MODE;
                Intent intent = imageViewerFragment.getViewModel().intent;
                Intrinsics.checkNotNullParameter(intent, "<this>");
                // kind 0 expects a serializable List of Uri objects. Each one is turned into a
                // path with FileUtils2.getPathFromUri, using the application context.
                Iterable iterable = (List) intent.getSerializableExtra("bls.filesmanager.easy.extra.PATH_URI_LIST");
                if (iterable != null) {
                    ArrayList arrayList =
                            new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                    list = arrayList;
                    for (Object obj : iterable) {
                        Context applicationContext = ErrorLogger.getApplication().getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
                        arrayList.add(String.valueOf(FileUtils2.getPathFromUri(applicationContext, (Uri) obj)));
                    }
                } else {
                    // With no Uri list, this falls back to the single path m3_2.x returns from the
                    // intent, wrapped in a one-element list, or to the empty list if that is null.
                    String pathFromIntent = m3_2.x(intent);
                    if (pathFromIntent != null) {
                        return kotlin.collections.CollectionsKt.listOf(pathFromIntent);
                    }
                    return list;
                }
                return list;
            default:
                int defaultMode2 = ImageViewerFragment.DEFAULT_MODE;
                // IsThisParty defaults to true. When it is true, paths come from the PATH_LIST
                // extra; when it is false, they come from AppGlobals.getItems() instead.
                if (imageViewerFragment.getViewModel().intent.getBooleanExtra(
                        "IsThisParty",
                        true)) {
                    Intent intent2 = imageViewerFragment.getViewModel().intent;
                    Intrinsics.checkNotNullParameter(intent2, "<this>");
                    Iterable iterable2 = (List) intent2.getSerializableExtra(
                            "PATH_LIST");
                    if (iterable2 != null) {
                        ArrayList arrayList2 =
                                new ArrayList(CollectionUtils.sizeOrDefault(iterable2));
                        for (Object obj2 : iterable2) {
                            String str = (String) obj2;
                            Context applicationContext2 = ErrorLogger.getApplication().getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext2, "application.applicationContext");
                            // Each string is passed, with the application context, to q8.a_2.O,
                            // and the toString() of the result is kept, so the list keeps the
                            // input order.
                            arrayList2.add(q8.a_2.O(applicationContext2, str).toString());
                        }
                        return arrayList2;
                    }
                    // When PATH_LIST is missing, the same single-path fallback as kind 0 applies.
                    String pathFromIntent2 = m3_2.x(intent2);
                    if (pathFromIntent2 != null) {
                        return kotlin.collections.CollectionsKt.listOf(pathFromIntent2);
                    }
                    return list;
                }
                return (List<String>) AppGlobals.getItems();
            }
    }

    /**
     * kind 2 reads is_from_secure, which defaults to false. Any other kind reads IsThisParty,
     * which defaults to true.
     */
    public final Boolean getSecureFlag() {
        int kind = this.kind;
        ImageViewerFragment imageViewerFragment = this.fragment;
        switch (kind) {
            case 2:
                int defaultMode = ImageViewerFragment.DEFAULT_MODE;
                return Boolean.valueOf(imageViewerFragment.getViewModel()
                        .intent.getBooleanExtra("is_from_secure", false));
            default:
                int defaultMode2 = ImageViewerFragment.DEFAULT_MODE;
                return Boolean.valueOf(imageViewerFragment.getViewModel()
                        .intent.getBooleanExtra("IsThisParty", true));
        }
    }

    @Override
    public final Object provide() {
        // Kinds 0 and 1 route to getPathList, 2 and 3 to getSecureFlag, and every other value,
        // including negatives, to getImageSource.
        switch (kind) {
            case 0:
                return getPathList();
            case 1:
                return getPathList();
            case 2:
                return getSecureFlag();
            case 3:
                return getSecureFlag();
            case 4:
                return getImageSource();
            default:
                return getImageSource();
        }
    }
}
