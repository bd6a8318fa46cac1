/*
 * Binds one date header row of a RecyclerView list. inflate builds the row from its layout, checks
 * that the date text is present, and returns the root together with that text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import app.views.ViewFinder;

public final class RecentDateItemBinding {
  public final View rootView;

  public final View dateView;

  public RecentDateItemBinding(ConstraintLayout rootView, View unusedRoot, View dateView) {
    this.rootView = rootView;
    this.dateView = dateView;
  }

  /** Inflates a date header row for the given list and binds its date text. */
  public static RecentDateItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // The parent supplies the row's layout params, while attachToRoot false leaves adding the row
    // to the RecyclerView.
    View root = inflater.inflate(R.layout.recent_date_item_layout, parent, false);
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    // Casting to TextView throws ClassCastException if the view under this id has another type.
    TextView dateView = (TextView) ViewFinder.findView(root, R.id.idTextViewDate);
    if (dateView == null) {
      String missingId = root.getResources().getResourceName(R.id.idTextViewDate);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RecentDateItemBinding(rootLayout, rootLayout, dateView);
  }
}
