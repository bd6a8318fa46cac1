/*
 * RecyclerView holder for a before-and-after compression row. The constructor looks up two images,
 * their resolution and size labels, zoom-in and zoom-out buttons and a scale SeekBar once, so
 * binding code can reuse them without further findViewById calls. ProgressStepListener reads
 * scaleBar from this holder.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bls.filesmanager.easy.R;

public final class CompressedImageViewHolder extends ViewHolder {
    public final ImageView beforeImage;
    public final ImageView afterImage;
    public final TextView beforeResolution;
    public final TextView beforeSize;
    public final TextView afterResolution;
    public final TextView afterSize;
    public final ImageView zoomInButton;
    public final ImageView zoomOutButton;
    public final SeekBar scaleBar;

    public CompressedImageViewHolder(View itemView) {
        super(itemView);
        // Each cast assumes the layout has a view of that type under the id: a missing id leaves
        // the field null, and a wrong type throws ClassCastException while the holder is built.
        View found = itemView.findViewById(R.id.idBeforeCompressImage);
        beforeImage = (ImageView) found;
        found = itemView.findViewById(R.id.idAfterCompressImage);
        afterImage = (ImageView) found;
        found = itemView.findViewById(R.id.idImageResolutionBeforeCompress);
        beforeResolution = (TextView) found;
        found = itemView.findViewById(R.id.idImageSizeBeforeCompress);
        beforeSize = (TextView) found;
        found = itemView.findViewById(R.id.idImageResolutionAfterCompress);
        afterResolution = (TextView) found;
        found = itemView.findViewById(R.id.idImageSizeAfterCompress);
        afterSize = (TextView) found;
        found = itemView.findViewById(R.id.idCompressedItemZoomIn);
        zoomInButton = (ImageView) found;
        found = itemView.findViewById(R.id.idCompressedItemZoomOut);
        zoomOutButton = (ImageView) found;
        // ProgressStepListener moves this bar up or down in steps of 10.
        found = itemView.findViewById(R.id.idSeekBarScale);
        scaleBar = (SeekBar) found;
    }

}
