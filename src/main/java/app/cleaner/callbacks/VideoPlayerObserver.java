/*
 * LiveData observer for the video player activity, with two modes. Mode 0 receives a Boolean. True
 * sets the animation flag, starts the animation and launches a progress check task; false stops
 * the animation and clears the flag. Other modes receive a StateHolder. While hasSelection is set,
 * they clear it and move to the stored item's path, unless the state is ready.
 */
package app.cleaner.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.fileitem.FileItem;
import app.files.StateHolder;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;
import app.util3.FileUtils2;

public final class VideoPlayerObserver implements Observer {
    /**
     * 0 selects the Boolean branch, and any other value selects the StateHolder branch.
     */
    public final int variant;
    public final VideoPlayerViewPagerActivityInternal activity;

    public VideoPlayerObserver(VideoPlayerViewPagerActivityInternal videoPlayerViewPagerActivityInternal, int i) {
        this.variant = i;
        this.activity = videoPlayerViewPagerActivityInternal;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        VideoPlayerViewPagerActivityInternal videoPlayerViewPagerActivityInternal = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = VideoPlayerViewPagerActivityInternal.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoPlayerViewPagerActivityInternal, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A null value fails the not-null check before this point.
                if (bool.booleanValue()) {
                    System.out.println((Object) "Check Progress f");
                    // The flag is set before the animation starts. In the false branch it is
                    // cleared only after the animation is stopped.
                    videoPlayerViewPagerActivityInternal.animationEnabled = true;
                    videoPlayerViewPagerActivityInternal.updateAnimation(true);
                    FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(videoPlayerViewPagerActivityInternal), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> new VideoProgressCheckTask(videoPlayerViewPagerActivityInternal).run((kotlin.coroutines.Continuation) cont), 3);
                    return;
                }
                System.out.println((Object) "Check Progress f3");
                videoPlayerViewPagerActivityInternal.updateAnimation(false);
                videoPlayerViewPagerActivityInternal.animationEnabled = false;
                return;
            default:
                StateHolder stateHolder = (StateHolder) obj;
                int i3 = VideoPlayerViewPagerActivityInternal.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoPlayerViewPagerActivityInternal, "$this_runCatching");
                // hasSelection is cleared before the other checks, so a missing path or a ready
                // state still uses it up. Later changes do nothing until it is set again.
                if (videoPlayerViewPagerActivityInternal.hasSelection) {
                    videoPlayerViewPagerActivityInternal.hasSelection = false;
                    FileItem fileItem = videoPlayerViewPagerActivityInternal.storagePath;
                    if (fileItem == null) {
                        return;
                    }
                    // A ready state skips the move.
                    if (stateHolder.ready) {
                        return;
                    }
                    videoPlayerViewPagerActivityInternal.moveToAlmeTix(fileItem.path);
                    return;
                }
                return;
        }
    }
}
