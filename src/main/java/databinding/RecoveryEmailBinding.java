/*
 * Wraps the recovery-email screen's views in one object, so an activity can inflate
 * activity_recovery_email once and reach each child through a final field. Both inflate forms
 * route through bind. bind finds the eight children by id in a fixed order, toolbar first and
 * recoveryGroup last, and only then builds the binding with the cast root. A layout missing any of
 * them throws a NullPointerException naming that id, so a binding built by bind never holds a null
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the recovery-email screen (activity_recovery_email): the toolbar, title and hint, the
 * email field, the confirm layout and the reset and recovery groups.
 */
public final class RecoveryEmailBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public final TextView hintText;

  public final EditText emailInput;

  public final View confirmLayout;

  public final TextView underlineText;

  public final View resetGroup;

  public final View recoveryGroup;

  /**
   * The constructor does no checks, so callers other than bind must pass non-null views
   * themselves.
   */
  public RecoveryEmailBinding(ConstraintLayout rootLayout, MaterialToolbar toolbar, TextView titleText, TextView hintText, EditText emailInput, View confirmLayout, TextView underlineText, View resetGroup, View recoveryGroup) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.hintText = hintText;
    this.emailInput = emailInput;
    this.confirmLayout = confirmLayout;
    this.underlineText = underlineText;
    this.resetGroup = resetGroup;
    this.recoveryGroup = recoveryGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static RecoveryEmailBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved, so the caller sets
    // layout parameters when adding it.
    return inflate(inflater, null, false);
  }

  public static RecoveryEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout_ attributes be resolved against
    // it. Attachment, if asked for, is the addView call below.
    View root = inflater.inflate(R.layout.activity_recovery_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static RecoveryEmailBinding bind(View rootView) {
    // Each lookup writes its id here before searching, so a failed lookup breaks with id still set
    // to the missing view's id. getResourceName then turns that id into a readable name for the
    // message.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      View confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.underlineText;
      TextView underlineText = ViewBindings.findChildViewById(rootView, id);
      if (underlineText == null) {
        break missingId;
      }

      id = R.id.resetGroup;
      View resetGroup = ViewBindings.findChildViewById(rootView, id);
      if (resetGroup == null) {
        break missingId;
      }

      id = R.id.recoveryGroup;
      View recoveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (recoveryGroup == null) {
        break missingId;
      }
      // This line is reached only when all eight lookups succeeded, and the cast requires a
      // ConstraintLayout root.
      return new RecoveryEmailBinding((ConstraintLayout) rootView, toolbar, titleText, hintText, emailInput, confirmLayout, underlineText, resetGroup, recoveryGroup);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
