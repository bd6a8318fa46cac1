/*
 * Holds the apps page's action button, list and loading bar. inflate checks that all three ids are
 * present before building anything, then finds each one again for the constructor. The constructor
 * also stores the loading bar under a second field, so both fields hold one object.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecentItemsBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatButton actionButton;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  /** The same view (R.id.loadingData) under the name AppsObserver hides. */
  public final ProgressBar loadingData;

  public RecentItemsBinding(ConstraintLayout rootLayout, AppCompatButton actionButton,
      RecyclerView recyclerView, ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.loadingData = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /** Inflates R.layout.fragment_apps (the apps page); a missing view throws, naming its id. */
  public static RecentItemsBinding inflate(android.view.LayoutInflater inflater) {
    android.view.View root = inflater.inflate(bls.filesmanager.easy.R.layout.fragment_apps, null, false);
    int[] ids = {bls.filesmanager.easy.R.id.actionButton, bls.filesmanager.easy.R.id.recyclerView, bls.filesmanager.easy.R.id.loadingData};
    // The loop only checks presence. The first missing id stops it and is named in the exception,
    // so ids after it are not checked.
    for (int id : ids) {
      if (root.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      }
    }
    // These second lookups use the same ids on the same root that passed the loop. The root cast
    // assumes the layout's top view is a ConstraintLayout.
    return new RecentItemsBinding((ConstraintLayout) root, root.findViewById(ids[0]), root.findViewById(ids[1]), root.findViewById(ids[2]));
  }
}
