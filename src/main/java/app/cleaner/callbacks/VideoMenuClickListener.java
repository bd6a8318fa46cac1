/*
 * Click listener for a video player popup menu; the constructor used decides the action. Type 0
 * (activity, path, popup) opens the video file through MediaFileUtils.openFile. Type 1 (path,
 * activity, popup) builds a FileItem from the file's current metadata and launches a
 * LoadVideoPlayerJob with Dispatchers.getIO(). Both actions dismiss the popup afterwards.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.PopupWindow;



import java.io.File;

import app.bytes.MediaFileUtils;
import app.fileitem.FileItem;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;
import app.util3.FileUtils2;

public final class VideoMenuClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the open action and 1 for the FileItem action; any value
     * other than 0 takes the default branch.
     */
    public final int type;

    public final VideoPlayerViewPagerActivityInternal activity;

    public final PopupWindow popupWindow;

    public final String videoPath;

    public VideoMenuClickListener(VideoPlayerViewPagerActivityInternal videoPlayerViewPagerActivityInternal, String str, PopupWindow popupWindow) {
        this.type = 0;
        this.activity = videoPlayerViewPagerActivityInternal;
        this.videoPath = str;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PopupWindow popupWindow = this.popupWindow;
        String str = this.videoPath;
        VideoPlayerViewPagerActivityInternal videoPlayerViewPagerActivityInternal = this.activity;
        String label = "this$0";
        switch (i) {
            case 0:
                int i2 = VideoPlayerViewPagerActivityInternal.DEFAULT_STATE;
                q8.a_2.r(videoPlayerViewPagerActivityInternal, label);
                q8.a_2.r(str, "$videoPath");
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                MediaFileUtils.openFile(videoPlayerViewPagerActivityInternal, videoPlayerViewPagerActivityInternal, str);
                popupWindow.dismiss();
                return;
            default:
                int i3 = VideoPlayerViewPagerActivityInternal.DEFAULT_STATE;
                q8.a_2.r(str, "$videoPath");
                q8.a_2.r(videoPlayerViewPagerActivityInternal, label);
                q8.a_2.r(popupWindow, "$bottomSheetDialog");
                // The metadata is read at click time; for a path that no longer exists, File
                // reports length 0 and lastModified 0.
                File file = new File(str);
                String fileName = ra.b_2.i(str);
                boolean isHidden = file.isHidden();
                boolean isDirectory = file.isDirectory();
                long length = file.length();
                long lastModified = file.lastModified();
                // The MIME type is derived from the bare name returned by File.getName(), not from
                // the full path.
                String name = file.getName();
                q8.a_2.q(name, "file.name");
                // FileItem fields that File cannot supply are passed as null.
                FileItem fileItem = new FileItem(str, fileName, isHidden, isDirectory, 0, length, lastModified, null, FileUtils2.getMimeTypeFromName(name), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704);
                // The job is launched with Dispatchers.getIO() and is not awaited; the popup is
                // dismissed right after the launch.
                ra.b_2.t(com.bumptech.glide.d.n(videoPlayerViewPagerActivityInternal), kotlinx.coroutines.Dispatchers.getIO(), 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> new LoadVideoPlayerJob(videoPlayerViewPagerActivityInternal, fileItem).run((kotlin.coroutines.Continuation) cont), 2);
                popupWindow.dismiss();
                return;
        }
    }

    /**
     * The argument order, with the path first, is what distinguishes this overload from the type 0
     * constructor.
     */
    public VideoMenuClickListener(String str, VideoPlayerViewPagerActivityInternal videoPlayerViewPagerActivityInternal, PopupWindow popupWindow) {
        this.type = 1;
        this.videoPath = str;
        this.activity = videoPlayerViewPagerActivityInternal;
        this.popupWindow = popupWindow;
    }
}
