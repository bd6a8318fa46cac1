/*
 * Holds the date `TextView` of one row in a dated list.
 */
package app.cleanable.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

public final class DateViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;

    public DateViewHolder(View view) {
        super(view);
        this.dateView = (TextView) view.findViewById(R.id.idTextViewDate);
    }
}
