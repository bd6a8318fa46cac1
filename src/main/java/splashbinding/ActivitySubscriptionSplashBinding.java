/*
 * Holds the views of the splash subscription screen in final fields set once by the constructor,
 * so its activity can reach the price text, cancel image and yearly button directly.
 */
package splashbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the subscription screen shown after the splash (activity_subscription_splash), as
 * SubscriptionSpActivity finds them.
 */
public final class ActivitySubscriptionSplashBinding implements ViewBinding {
  public final ScrollView root;

  public final TextView subsTextPrice;

  public final ImageView subsTwoCancelButton;

  public final AppCompatButton subsyearly;

  public ActivitySubscriptionSplashBinding(ScrollView root, TextView subsTextPrice, ImageView subsTwoCancelButton, AppCompatButton subsyearly) {
    this.root = root;
    this.subsTextPrice = subsTextPrice;
    this.subsTwoCancelButton = subsTwoCancelButton;
    this.subsyearly = subsyearly;
  }

  /**
   * Narrows the return type to ScrollView, so callers get the root without a cast.
   */
  @Override
  public ScrollView getRoot() {
    return root;
  }
}
