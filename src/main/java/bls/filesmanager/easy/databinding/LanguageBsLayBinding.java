/*
 * Builds the language sheet's view holder. inflate creates the layout without attaching it, adds
 * it to the parent only when asked, then hands the root to bind, which looks up the list and the
 * OK button and wraps them with the root.
 */
package bls.filesmanager.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;

/**
 * The language sheet of the settings screen (language_bs_lay): the list of languages and the OK
 * button.
 */
public final class LanguageBsLayBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView languageRVID;

  public final View idBtnOkay;

  public LanguageBsLayBinding(ConstraintLayout root, RecyclerView languageRVID, View idBtnOkay) {
    this.root = root;
    this.languageRVID = languageRVID;
    this.idBtnOkay = idBtnOkay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static LanguageBsLayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LanguageBsLayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the result is always the layout's
    // own root. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.language_bs_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static LanguageBsLayBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the view that was missing.
    // Both misses share the one throw below the block.
    missingId: {
      id = R.id.languageRVID;
      RecyclerView languageRVID = ViewBindings.findChildViewById(rootView, id);
      if (languageRVID == null) {
        break missingId;
      }

      id = R.id.idBtnOkay;
      View idBtnOkay = ViewBindings.findChildViewById(rootView, id);
      if (idBtnOkay == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new LanguageBsLayBinding((ConstraintLayout) rootView, languageRVID, idBtnOkay);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
