/*
 * Steps the scale SeekBar of a CompressedImageViewHolder: action 0 raises its progress by 10, and
 * any other action lowers it by 10.
 */
package app.filelist;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressStepListener implements View.OnClickListener {
    public final int action;
    public final CompressedImageViewHolder holder;

    public ProgressStepListener(CompressedImageViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                ProgressBar bar = holder.scaleBar;

                if (bar.getProgress() < 100 || bar.getProgress() < bar.getMax()) {
                    // The bar clamps values to its range, so e.g. progress 95 with max 100 becomes
                    // 100.
                    bar.setProgress(bar.getProgress() + 10);
                }

                return;
            default:
                bar = holder.scaleBar;

                // Only positive progress is lowered; e.g. progress 5 steps to -5, which the bar
                // clamps to 0.
                if (bar.getProgress() > 0) {
                    bar.setProgress(bar.getProgress() - 10);
                }

                return;
        }

    }
}
