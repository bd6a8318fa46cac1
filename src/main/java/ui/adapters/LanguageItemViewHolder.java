/*
 * Holds the three views of one language row, found once by id so binding and click handling reuse
 * them.
 */
package ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bls.filesmanager.easy.R;

/**
 * Custom ViewHolder for language items.
 */
public final class LanguageItemViewHolder extends ViewHolder {

    public final ConstraintLayout itemLayout;
    public final TextView nameText;
    public final ImageView checkIcon;

    /**
     * findViewById returns null for an id missing from the inflated layout, so both language row
     * layouts need all three ids.
     */
    public LanguageItemViewHolder(View itemView) {
        super(itemView);
        nameText =  itemView.findViewById(R.id.lannguageItemName);
        checkIcon =  itemView.findViewById(R.id.lannguageItemCheck);
        itemLayout =  itemView.findViewById(R.id.languageItem);
    }


}
