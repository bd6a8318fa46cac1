/*
 * Keeps the date TextView of a list row, looked up once from the row view when the holder is
 * built.
 */
package app.filelist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bls.filesmanager.easy.R;

public final class DateViewHolder extends ViewHolder {
    public final TextView dateView;

    public DateViewHolder(View v) {
        super(v);
        dateView = (TextView) v.findViewById(R.id.idTextViewDate);
    }
}
