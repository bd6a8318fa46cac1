/*
 * Coroutine body that replaces the videoItems of the video player activity with a single FileItem.
 * It first calls one of two activity helpers, picked by the reset flag. Whichever branch runs, the
 * list ends up holding exactly that one item.
 */
package app.cleaner.callbacks;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActionWithTwoArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;
import kotlinx.coroutines.CoroutineScope;
import app.core.types.UnitValue;
import app.util3.FileUtils2;

public final class VideoPlayerListUpdateJob extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * When true, startOtpForResult is called; when false, the other helper is called. The flag
     * does not change what the list ends up holding.
     */
    public final boolean reset;
    public final VideoPlayerViewPagerActivityInternal activity;
    /**
     * The only entry placed in videoItems.
     */
    public final FileItem result;

    public VideoPlayerListUpdateJob(boolean z, VideoPlayerViewPagerActivityInternal videoPlayerViewPagerActivityInternal, FileItem fileItem, Continuation continuation) {
        super(2, continuation);
        this.reset = z;
        this.activity = videoPlayerViewPagerActivityInternal;
        this.result = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoPlayerListUpdateJob(this.reset, this.activity, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoPlayerListUpdateJob videoPlayerListUpdateJob = (VideoPlayerListUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        videoPlayerListUpdateJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        boolean z = this.reset;
        FileItem fileItem = this.result;
        VideoPlayerViewPagerActivityInternal videoPlayerViewPagerActivityInternal = this.activity;
        if (z) {
            // The helper runs first, while videoItems still holds the old entries.
            FileUtils2.startOtpForResult(videoPlayerViewPagerActivityInternal);
            List listOf = kotlin.collections.CollectionsKt.listOf(fileItem);
            ArrayList arrayList = videoPlayerViewPagerActivityInternal.videoItems;
            // Clear then add, so earlier entries are dropped. For example, a list of five items
            // becomes a list of one.
            arrayList.clear();
            arrayList.addAll(listOf);
        } else {
            com.google.android.gms.internal.measurement.m3_2.L(videoPlayerViewPagerActivityInternal);
            List listOf2 = kotlin.collections.CollectionsKt.listOf(fileItem);
            ArrayList arrayList2 = videoPlayerViewPagerActivityInternal.videoItems;
            arrayList2.clear();
            arrayList2.addAll(listOf2);
        }
        return UnitValue.UNIT_VALUE;
    }
}
