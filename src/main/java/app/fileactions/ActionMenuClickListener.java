/*
 * Handles taps on the image viewer's popup action menu. One class serves every entry, and the
 * constructor's actionType picks the action: 0 shares the file, 1 opens it with another app, 2
 * starts a BitmapLoadCoroutine on the host ImageViewerActivity, 3 builds a FileItem and opens a
 * details screen, and any other value builds the same FileItem and hands it to ShowInfoCoroutine.
 * Each branch reads fragment.getCurrentPath() at click time, so the action targets whichever image
 * is showing when the entry is tapped. Branches 0 to 3 catch any Throwable, pass it to
 * ErrorLogger.createFailure and then dismiss the popup; the default branch has no catch.
 */
package app.fileactions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.m3_2;

import java.io.File;

import app.cleaner.callbacks.BitmapLoadCoroutine;
import app.core.types.ResultBox;
import app.external.ExternalApps;
import app.fileitem.FileItem;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ItemInfoActivity;

public final class ActionMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 share, 1 open with, 2 bitmap task, 3 details, and any other
     * value details through a coroutine.
     */
    public final int actionType;
    public final ImageViewerFragment fragment;
    /**
     * Popup that holds the menu; each branch dismisses it once its action has been started.
     */
    public final PopupWindow bottomSheetDialog;

    public ActionMenuClickListener(ImageViewerFragment fragment, PopupWindow bottomSheetDialog, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        PopupWindow bottomSheetDialog = this.bottomSheetDialog;
        ImageViewerFragment fragment = this.fragment;
        // Each case keeps to the same order: null checks, the action, then dismiss, so the menu
        // closes only after the action has been started.
        switch (actionType) {
            case 0: {
                int defaultMode = ImageViewerFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                try {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // FileUtils2.prepareExternalLaunch runs before the file goes to another
                        // app, and only when the fragment still has an activity.
                        FileUtils2.prepareExternalLaunch(activity);
                    }
                    // The activity is read again rather than reused, so the share is skipped if
                    // the fragment has lost its activity by this point.
                    FragmentActivity hostActivity = fragment.getActivity();
                    if (hostActivity != null) {
                        FileUtils2.shareFile(hostActivity, fragment.getCurrentPath());
                    }
                } catch (Throwable e) {
                    // The failure is recorded and swallowed, so control still reaches dismiss
                    // below.
                    ErrorLogger.createFailure(e);
                }
                bottomSheetDialog.dismiss();
                break;
            }
            case 1: {
                int defaultMode2 = ImageViewerFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                try {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        FileUtils2.prepareExternalLaunch(activity);
                    }
                    // requireContext throws when the fragment is detached; that exception is
                    // caught below like any other failure, and the popup still closes.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ExternalApps.openWith(fragment, context, fragment.getCurrentPath());
                } catch (Throwable e) {
                    ErrorLogger.createFailure(e);
                }
                bottomSheetDialog.dismiss();
                break;
            }
            case 2: {
                int defaultMode3 = ImageViewerFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                FragmentActivity activity = fragment.getActivity();
                // The task runs only when the host is an ImageViewerActivity; for any other host,
                // this branch just dismisses the popup.
                ImageViewerActivity imageViewerActivity =
                        activity instanceof ImageViewerActivity ? (ImageViewerActivity) activity : null;
                if (imageViewerActivity != null) {
                    String currentPath = fragment.getCurrentPath();
                    Intrinsics.checkNotNullParameter(currentPath, "currentPath");
                    Object result;
                    try {
                        FileUtils2.prepareExternalLaunch(imageViewerActivity);
                        // The coroutine is launched on Dispatchers.getIO(), so its work runs off
                        // the main thread. It receives the path captured just above.
                        result = FileUtils2.launch(com.bumptech.glide.d.n(imageViewerActivity), Dispatchers.getIO(), 0,
                                new BitmapLoadCoroutine(currentPath, imageViewerActivity, null), 2);
                    } catch (Throwable e) {
                        result = ErrorLogger.createFailure(e);
                    }
                    ResultBox.exceptionOrNull(result);
                }
                bottomSheetDialog.dismiss();
                break;
            }
            case 3: {
                int defaultMode4 = ImageViewerFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                try {
                    // Builds a FileItem snapshot from the file on disk. For a path that does not
                    // exist, File.length() and File.lastModified() both return 0L, and
                    // isDirectory() returns false.
                    File file = new File(fragment.getCurrentPath());
                    String path = fragment.getCurrentPath();
                    String pathName = FileUtils2.getFileName(fragment.getCurrentPath());
                    boolean hidden = file.isHidden();
                    boolean directory = file.isDirectory();
                    long length = file.length();
                    long lastModified = file.lastModified();
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    String extension = FileUtils2.getExtension(name);
                    // Apart from the path, name, flags, size, date and extension, every optional
                    // FileItem field is passed as null.
                    FileItem fileItem = new FileItem(path, pathName, hidden, directory, 0, length, lastModified, null,
                            extension, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, 16776704);
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The item is stored in the static field m3_2.f before either screen is
                        // opened, so it is already set when that screen starts.
                        m3_2.f = fileItem;
                        // In secure mode, ItemInfoActivity is started directly with the extra
                        // is_from_secure set to true. Otherwise, com.bumptech.glide.c_2.c0 is
                        // called with the activity.
                        if (fragment.isFromSecure()) {
                            Boolean fromSecure = Boolean.TRUE;
                            Intent intent = new Intent(activity, ItemInfoActivity.class);
                            intent.putExtra("is_from_secure", fromSecure);
                            activity.startActivity(intent);
                        } else {
                            com.bumptech.glide.c_2.c0(activity);
                        }
                    }
                } catch (Throwable e) {
                    ErrorLogger.createFailure(e);
                }
                bottomSheetDialog.dismiss();
                break;
            }
            default: {
                int defaultMode5 = ImageViewerFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // Builds the same FileItem as case 3, but without a try block, so an exception
                // here propagates out of onClick and the popup is not dismissed.
                File file = new File(fragment.getCurrentPath());
                String path = fragment.getCurrentPath();
                String pathName = FileUtils2.getFileName(fragment.getCurrentPath());
                boolean hidden = file.isHidden();
                boolean directory = file.isDirectory();
                long length = file.length();
                long lastModified = file.lastModified();
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                String extension = FileUtils2.getExtension(name);
                FileItem fileItem = new FileItem(path, pathName, hidden, directory, 0, length, lastModified, null,
                        extension, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 16776704);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // ShowInfoCoroutine starts on the IO dispatcher and later switches to the main
                    // dispatcher to run RefreshPathsCoroutine with this FileItem.
                    FileUtils2.launch(com.bumptech.glide.d.n(fragment), Dispatchers.getIO(), 0,
                            new ShowInfoCoroutine(activity, fragment, fileItem, null), 2);
                }
                bottomSheetDialog.dismiss();
                break;
            }
        }
    }
}
