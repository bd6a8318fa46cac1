package app.fileactions;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the item binding; its root frame layout becomes the item view.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
   public final androidx.fragment.app.g binding;
   /** The load of the path last bound here; a new bind cancels it. */
   public kotlinx.coroutines.Job loadJob;

   public ImageViewHolder(androidx.fragment.app.g binding) {
      super((FrameLayout)binding.a_3);
      this.binding = binding;
   }
}
