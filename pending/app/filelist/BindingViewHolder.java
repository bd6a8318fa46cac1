package app.filelist;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.s1_2;

import v4.ColorItemBinding;

/**
 * The binding's root must be a LinearLayout, and it becomes the item view.
 */
public final class BindingViewHolder extends s1_2 {
    public final ColorItemBinding binding;

    public BindingViewHolder(ColorItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
