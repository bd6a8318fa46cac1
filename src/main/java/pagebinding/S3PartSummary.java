/*
 * Holds the views of the onboarding page layout, with the ConstraintLayout as root; it only stores
 * the views and finds none itself.
 */
package pagebinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One onboarding page (fragment_onboarding), built by OnboardingPageFragment: the page image, its
 * description and its title.
 */
public final class S3PartSummary implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final TextView textDescription;

  public final TextView textTitle;

  public S3PartSummary(ConstraintLayout root, ImageView imageView, TextView textDescription, TextView textTitle) {
    this.root = root;
    this.imageView = imageView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
