/*
 * LiveData observer whose mode decides how the delivered value is read for a MediaListFragment.
 * Mode 0 reacts to a FileSortOptions change by launching LoadingCoroutine on the IO dispatcher,
 * mode 1 reacts to a Boolean by starting a file scan when it is true, and any other mode takes an
 * ArrayList of results, stores it in the fragment's fileList and groups it in a FileGroupingTask
 * on the IO dispatcher.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.files.FileSortOptions;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import app.logging.Loggers;
import app.util3.FileUtils2;
import kotlinx.coroutines.Dispatchers;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class LiveDataObserver implements Observer {
    // Selects which kind of value onChanged() handles.
    public final int mode;
    public final MediaListFragment fragment;

    public LiveDataObserver(MediaListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        final int mode = this.mode;
        final MediaListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
            {
                // The sort options themselves are not read; any change only starts a reload, and
                // nothing runs while the fragment is detached.
                FileSortOptions fileSortOptions = (FileSortOptions) value;
                int columnDefault = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FileUtils2.launch(com.bumptech.glide.d.n(activity), Dispatchers.getIO(), 0, new LoadingCoroutine(fragment, null), 2);
                }
                break;
            }
            case 1:
            {
                Boolean flag = (Boolean) value;
                int columnDefault = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean throws here; false is ignored.
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                if (flag) {
                    // Before the scan starts, the fragment is marked as deleting and an
                    // ImagesVideosActivity host shows its loading animation.
                    fragment.setDeleteInProgress(true);
                    FragmentActivity activity = fragment.getActivity();
                    ImagesVideosActivity imagesVideosActivity;
                    if (activity instanceof ImagesVideosActivity) {
                        imagesVideosActivity = (ImagesVideosActivity) activity;
                    } else {
                        imagesVideosActivity = null;
                    }
                    if (imagesVideosActivity != null) {
                        imagesVideosActivity.showLoadingAnimation(true);
                    }
                    // scanFiles is launched with null in place of a dispatcher, unlike the IO
                    // dispatcher used by the other two branches.
                    FileUtils2.launch(com.bumptech.glide.d.n(fragment), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> ScanFilesCoroutineKt.scanFiles(fragment, (kotlin.coroutines.Continuation) cont), 3);
                }
                break;
            }
            default:
            {
                ArrayList list = (ArrayList) value;
                int columnDefault = MediaListFragment.DEFAULT_COLUMN_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The pull-to-refresh spinner stops as soon as results arrive.
                fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                Logger2 defaultLogger = Loggers.defaultLogger;
                list.size();
                Object[] args = new Object[0];
                defaultLogger.getClass();
                Logger2.logWarn(args);
                // fileList is cleared and refilled in place rather than replaced, so anything
                // holding the same list object sees the new contents.
                ArrayList mediaFiles = fragment.fileList;
                mediaFiles.clear();
                mediaFiles.addAll(list);
                // The delivered list, not fileList, is handed to FileGroupingTask, together with
                // false.
                FileUtils2.launch(com.bumptech.glide.d.n(fragment), Dispatchers.getIO(), 0, new FileGroupingTask(fragment, list, false, null), 2);
            }
        }
    }
}
