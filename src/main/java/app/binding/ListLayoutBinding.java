package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list layout's views. Every field is set once in the constructor and never reassigned
 * afterwards.
 */
public final class ListLayoutBinding {
   public final ConstraintLayout rootView;
   public final LinearLayout container;
   public final RecyclerView recyclerView;
   public final ProgressBar progressBar;

   public ListLayoutBinding(ConstraintLayout rootView, LinearLayout container, RecyclerView recyclerView, ProgressBar progressBar) {
      this.rootView = rootView;
      this.container = container;
      this.recyclerView = recyclerView;
      this.progressBar = progressBar;
   }

}
