package app.widget;

import android.widget.SeekBar;

import app.filelist.CompressedImageViewHolder;

/**
 * Seek bar listener whose id picks what the bar scales. Id 1: the before and after images of a
 * compression result row (a CompressedImageViewHolder), from 1x at progress 0 to 2x at the bar's
 * maximum of 100.
 */
public final class ScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int id;
    public final Object target;

    public ScaleSeekBarListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        q8.a_2.r(seekBar, "seekBar");
        switch (id) {
            case 1:
            default:
                CompressedImageViewHolder holder = (CompressedImageViewHolder) target;
                float scale = 1f + progress / 100f;
                holder.beforeImage.setScaleX(scale);
                holder.beforeImage.setScaleY(scale);
                holder.afterImage.setScaleX(scale);
                holder.afterImage.setScaleY(scale);
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        q8.a_2.r(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        q8.a_2.r(seekBar, "seekBar");
    }
}
