/*
 * Gives typed access to the views of the APK list page, either by inflating fragment_all_apps or
 * by binding a root that is already inflated. bind looks up the list, fast scroller, loading view,
 * empty view and deletions view in that order, stops at the first one absent and throws with its
 * resource name. The deletions view is not kept as a plain view: it is passed through g.a, and
 * that result is what the binding stores. The root is exposed twice, as root and as contentLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;
import com.futuremind.recyclerviewfastscroll.FastScroller;

/**
 * Views of the APK list page of the apps manager (fragment_all_apps): the list with its fast
 * scroller, the loading and empty views and the deletion overlay.
 */
public final class FragmentAllAppsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView recyclerView;
  /** The screen's root under the name DeletionRunnable posts its follow-up on. */
  public final View contentLayout;

  public final FastScroller fastScroller;

  public final View loadingData;

  public final View emptyView;

  public final g idConstraintDeletions;

  public FragmentAllAppsBinding(ConstraintLayout root, RecyclerView recyclerView, FastScroller fastScroller, View loadingData, View emptyView, g idConstraintDeletions) {
    this.root = root;
    // contentLayout is the same object as root, not a separate child, so posting on either reaches
    // the same view.
    this.contentLayout = root;
    this.recyclerView = recyclerView;
    this.fastScroller = fastScroller;
    this.loadingData = loadingData;
    this.emptyView = emptyView;
    this.idConstraintDeletions = idConstraintDeletions;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentAllAppsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAllAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. parent may be null only when attachToParent is false, as
    // in the one-argument overload.
    View root = inflater.inflate(R.layout.fragment_all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static FragmentAllAppsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout id is fastscroll, which differs from the field name; renaming the id in the
      // layout means changing it here too.
      id = R.id.fastscroll;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.loadingData;
      View loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.idConstraintDeletions;
      View idConstraintDeletionsView = ViewBindings.findChildViewById(rootView, id);
      if (idConstraintDeletionsView == null) {
        break missingId;
      }
      g idConstraintDeletions = g.a(idConstraintDeletionsView);
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAllAppsBinding((ConstraintLayout) rootView, recyclerView, fastScroller, loadingData, emptyView, idConstraintDeletions);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
