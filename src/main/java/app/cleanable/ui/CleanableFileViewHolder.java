/*
 * Looks up the child views of one cleanable-file row once, when the holder is created, so that
 * binding can reuse them.
 */
package app.cleanable.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

public final class CleanableFileViewHolder extends RecyclerView.ViewHolder {
    public final ImageView fileIconView;
    public final TextView fileNameView;
    public final TextView fileSizeView;
    public final TextView installCheckView;
    public final LinearLayout itemLayout;
    public final ImageView okIconView;

    public CleanableFileViewHolder(View view) {
        super(view);
        this.fileNameView = (TextView) view.findViewById(R.id.cleanable_file_name);
        this.fileSizeView = (TextView) view.findViewById(R.id.cleanable_file_size);
        this.fileIconView = (ImageView) view.findViewById(R.id.cleanable_file_icon);
        // `findViewById` returns null when the layout has no view with this id; the adapter checks
        // this field for null before using it.
        this.okIconView = (ImageView) view.findViewById(R.id.cleanable_file_size_ok_icon);
        this.itemLayout = (LinearLayout) view.findViewById(R.id.cleanable_file_item_lay);
        // Shows the installed or not-installed label, which the adapter hides unless install state
        // is enabled.
        this.installCheckView = (TextView) view.findViewById(R.id.cleanable_file_name_instalCheck);
    }
}
