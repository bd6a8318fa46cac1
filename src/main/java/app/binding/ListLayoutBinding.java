/*
 * Holds typed references to the root and three child views of the albums list layout. inflate
 * checks that all three child ids resolve, then casts the root and hands the views to the
 * constructor in the same order as the id array.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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

   public ConstraintLayout getRoot() {
      return rootView;
   }

   /** Inflates R.layout.list_layout (the albums page); a missing view throws, naming its id. */
   public static ListLayoutBinding inflate(android.view.LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the returned root is detached and its own XML
      // layout parameters are not applied.
      android.view.View root = inflater.inflate(bls.filesmanager.easy.R.layout.list_layout, null, false);
      int[] ids = {bls.filesmanager.easy.R.id.idAlbumsContainer, bls.filesmanager.easy.R.id.idRecyclerAlbumsItems, bls.filesmanager.easy.R.id.loadingData};
      for (int id : ids) {
         if (root.findViewById(id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
         }
      }
      // Throws ClassCastException if the layout's root element is not a ConstraintLayout; each id
      // is looked up a second time here.
      return new ListLayoutBinding((ConstraintLayout) root, root.findViewById(ids[0]), root.findViewById(ids[1]), root.findViewById(ids[2]));
   }

}
