/*
 * Runnable that pushes a progress value to a FileListFragment2's progress bar. In mode 0 a value
 * of exactly 100 also hides the progress overlay, while any other mode only sets the bar.
 */
package app.files3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateTask implements Runnable {
    // Selects which branch of run() is executed.
    public final int mode;
    public final FileListFragment2 fragment;
    /**
     * Passed unchanged to ProgressBar.setProgress, which keeps the shown value within the bar's
     * range.
     */
    public final int progress;

    public ProgressUpdateTask(FileListFragment2 fragment, int progress, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        final int progress = this.progress;
        final FileListFragment2 fragment = this.fragment;
        switch (mode) {
            case 0:
            {
                int defaultFlag = FileListFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FileListBinding binding = fragment.binding;
                // binding is checked before each access; a task that runs before the binding is
                // set throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ProgressBar) binding.progressBarView.progressBar).setProgress(progress);
                // Only the exact value 100 hides the overlay: 99 leaves it shown, and 101 also
                // leaves it shown even though the bar is drawn full.
                if (progress == 100) {
                    FileListBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ConstraintLayout parentLayout = (ConstraintLayout) currentBinding.progressBarView.idConstraintParent;
                    Intrinsics.checkNotNullExpressionValue(parentLayout, "binding.progressBarView.idConstraintParent");
                    parentLayout.setVisibility(View.GONE);
                }
                break;
            }
            default:
            {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Other modes never hide the overlay, even at 100.
                FileListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ProgressBar) binding.progressBarView.progressBar).setProgress(progress);
                break;
            }
        }
    }
}
