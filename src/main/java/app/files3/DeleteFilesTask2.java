/*
 * Runnable that updates a FileListFragment2 after an operation on a list of FileItems: it collects
 * their paths, hands them to a media scan together with the host activity, asks the view model to
 * reload, and then sets the list and progress views. Mode 0 hides the main content, while any
 * other mode also cancels the fragment's pending task, shows the main content and clears the view
 * model's fileOperation. In both modes the progress overlay ends up hidden.
 */
package app.files3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import app.bytes.MediaFileUtils;
import app.collections.CollectionUtils;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFilesTask2 implements Runnable {
    // Selects which branch of run() is executed.
    public final int mode;
    public final HostActivity callback;
    public final List files;
    public final FileListFragment2 fragment;

    public DeleteFilesTask2(ArrayList files, FileListFragment2 fragment, HostActivity callback, int mode) {
        this.mode = mode;
        this.files = files;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        final HostActivity callback = this.callback;
        final FileListFragment2 fragment = this.fragment;
        final List deletedFiles = this.files;
        switch (mode) {
            case 0:
            {
                int defaultFlag = FileListFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(deletedFiles, "$deletedFiles");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Paths are gathered in list order, one per FileItem; an empty list yields an
                // empty path list, and a non-FileItem element fails the cast.
                ArrayList paths = new ArrayList<>(CollectionUtils.sizeOrDefault(deletedFiles));

                for (Object item : deletedFiles) {
                    paths.add(((FileItem) item).path);
                }

                // Scanning happens before refresh() in both branches.
                MediaFileUtils.scanMediaFiles(callback, paths);
                fragment.getViewModel().refresh();
                FileListBinding binding = fragment.binding;
                // binding is a late-initialised property: reading it before it is set throws
                // instead of returning null.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mode 0 hides the main content together with the progress overlay.
                binding.mainContent.setVisibility(View.GONE);
                FileListBinding currentBinding = fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout progressParent = (ConstraintLayout) currentBinding.progressBarView.idConstraintParent;
                Intrinsics.checkNotNullExpressionValue(progressParent, "binding.progressBarView.idConstraintParent");
                progressParent.setVisibility(View.GONE);
                break;
            }
            default:
            {
                int defaultFlag = FileListFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(deletedFiles, "$deletedFiles");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList paths = new ArrayList<>(CollectionUtils.sizeOrDefault(deletedFiles));

                for (Object item : deletedFiles) {
                    paths.add(((FileItem) item).path);
                }

                MediaFileUtils.scanMediaFiles(callback, paths);
                fragment.getViewModel().refresh();
                // Only this branch cancels the pending task and, at the end, clears fileOperation.
                fragment.cancelPendingTask();

                FileListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.mainContent.setVisibility(View.VISIBLE);
                // The binding is read and checked again before the second view access, as in mode
                // 0.
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ConstraintLayout progressBarViewMain = (ConstraintLayout) binding.progressBarView.idConstraintParent;
                Intrinsics.checkNotNullExpressionValue(progressBarViewMain, "binding.progressBarView.idConstraintParent");
                progressBarViewMain.setVisibility(View.GONE);
                // fileOperation is cleared only after the views have been updated.
                fragment.getViewModel().fileOperation = null;
            }
        }
    }
}
