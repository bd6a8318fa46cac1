/*
 * Holds the views of one image-options row. The constructor looks up each view once by id and
 * stores it in a final field, so binding code reads fields instead of searching the view tree
 * again. Each result is passed to q8.a_2.q with a text naming the call, then cast to its widget
 * type. A layout that uses another widget class for one of these ids therefore throws
 * ClassCastException while the holder is built.
 */
package app.filelist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.utils.LinkedEditText;

public final class ImageOptionsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * Comes from R.id.selectedUnSelectCheckAuto; customCheck comes from
     * selectedUnSelectCheckCustomize.
     */
    public final CheckBox autoCheck;

    public final CheckBox customCheck;

    /**
     * The TextView idTextQualityPercentage, which is kept apart from qualitySeekBar
     * (idSeekBarQuality).
     */
    public final TextView quality;

    /**
     * The ConstraintLayout idConstraintQualityChangeSeekbar; resolutionLayout is the separate
     * idConstraintResolution.
     */
    public final ConstraintLayout qualityLayout;

    /**
     * Read from the id spelled selectedUnSelectCheckOrignalRatio, so the layout must use that
     * exact spelling.
     */
    public final CheckBox originalRatioCheck;

    /**
     * The height and width fields are LinkedEditText views from idEdittextHeightPhotoOpt and
     * idEdittextWidthPhotoOpt, not plain EditTexts.
     */
    public final LinkedEditText height;

    /**
     * Read from idImageViewFileNamePhotoOpt, while title comes from idTextViewFileNamePhotoOpt.
     */
    public final ImageView thumbnail;

    public final TextView title;

    public final ConstraintLayout resolutionLayout;

    public final SeekBar qualitySeekBar;

    public final LinkedEditText width;

    public ImageOptionsViewHolder(View itemView) {
        // The lookups do not depend on each other, so their order has no effect; only the pairing
        // of each id with its widget type matters.
        super(itemView);
        View findViewById = itemView.findViewById(R.id.idImageViewFileNamePhotoOpt);
        q8.a_2.q(findViewById, "itemView.findViewById(R.…mageViewFileNamePhotoOpt)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.idTextViewFileNamePhotoOpt);
        q8.a_2.q(findViewById2, "itemView.findViewById(R.…TextViewFileNamePhotoOpt)");
        this.title = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.idTextQualityPercentage);
        q8.a_2.q(findViewById3, "itemView.findViewById(R.….idTextQualityPercentage)");
        this.quality = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.idEdittextWidthPhotoOpt);
        q8.a_2.q(findViewById4, "itemView.findViewById(R.….idEdittextWidthPhotoOpt)");
        this.width = (LinkedEditText) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.idEdittextHeightPhotoOpt);
        q8.a_2.q(findViewById5, "itemView.findViewById(R.…idEdittextHeightPhotoOpt)");
        this.height = (LinkedEditText) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.selectedUnSelectCheckAuto);
        q8.a_2.q(findViewById6, "itemView.findViewById(R.…electedUnSelectCheckAuto)");
        this.autoCheck = (CheckBox) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.selectedUnSelectCheckCustomize);
        q8.a_2.q(findViewById7, "itemView.findViewById(R.…edUnSelectCheckCustomize)");
        this.customCheck = (CheckBox) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.idSeekBarQuality);
        q8.a_2.q(findViewById8, "itemView.findViewById(R.id.idSeekBarQuality)");
        this.qualitySeekBar = (SeekBar) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.idConstraintResolution);
        q8.a_2.q(findViewById9, "itemView.findViewById(R.id.idConstraintResolution)");
        this.resolutionLayout = (ConstraintLayout) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.idConstraintQualityChangeSeekbar);
        q8.a_2.q(findViewById10, "itemView.findViewById(R.…aintQualityChangeSeekbar)");
        this.qualityLayout = (ConstraintLayout) findViewById10;
        View findViewById11 = itemView.findViewById(R.id.selectedUnSelectCheckOrignalRatio);
        q8.a_2.q(findViewById11, "itemView.findViewById(R.…nSelectCheckOrignalRatio)");
        this.originalRatioCheck = (CheckBox) findViewById11;
    }
}
