/*
 * Gathers the subscription screen's views into final fields for its activity. Each layout view is
 * passed once to the constructor, and five more fields are then pointed at views already among
 * them rather than at new ones. getRoot hands back the ScrollView as the binding's root. Code may
 * reach such a view under either of its two names, and a change made through one name shows
 * through the other.
 */
package subscriptionbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the subscription screen (activity_subscription), as SubscriptionActivity finds them:
 * the plan texts and feature checks, the two plan cards, the price, the subscribe and cancel
 * buttons.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * The outermost view of the screen, and the one getRoot returns.
   */
  public final ScrollView root;

  public final TextView basicTv;

  public final TextView billingBodyTv;

  public final TextView billingTitle;

  public final TextView cancelRenew;

  public final ImageView crownImage;

  /**
   * Each feature row has a text and two check images, one in the basic column and one in the pro
   * column; iconCamouflage, intruderSelfie, noAds, unlimitedFile and vip all follow this pattern.
   */
  public final ImageView iconCamouflageBasicCheck;

  public final ImageView iconCamouflageProCheck;

  public final MaterialTextView iconCamouflageTv;

  /**
   * These three are ConstraintLayout containers that group plan views, unlike the other fields,
   * which hold single texts, images or buttons.
   */
  public final ConstraintLayout idFreeTrial;

  public final ConstraintLayout idSubcOneTime;

  public final ConstraintLayout idSubscYearly;

  public final TextView idSubscriptionValue1Desc2;

  public final TextView idTxtOneTime;

  public final TextView idTxtYearly;

  public final TextView idTxtYearlyFree;

  public final TextView idTxtYearlyFree1;

  public final ImageView intruderSelfieBasicCheck;

  public final ImageView intruderSelfieProCheck;

  public final MaterialTextView intruderSelfieTv;

  public final ImageView noAdsBasicCheck;

  public final ImageView noAdsProCheck;

  public final MaterialTextView noAdsTv;

  public final TextView premiumTv;

  public final TextView subsTextPrice;

  public final ImageView subsTwoCancelButton;

  public final AppCompatButton subsyearly;

  public final ImageView unlimitedFileBasicCheck;

  public final ImageView unlimitedFileProCheck;

  public final MaterialTextView unlimitedFileTv;

  public final ImageView vipBasicCheck;

  public final ImageView vipProCheck;

  public final MaterialTextView vipSupportTv;

  /** The same views under the names the price handlers use: the free-trial text, the one-time
   * price, the yearly price, the trial line under the plans and the subscribe button. */
  public final TextView idPriceText;

  public final TextView idPriceLabel;

  public final TextView idPrice;

  public final TextView idTrialInfo;

  public final AppCompatButton idContinue;

  /**
   * Takes the 33 views in the order the fields are declared. No argument is checked, so a null is
   * stored as it is and fails only when that field is used.
   */
  public ActivitySubscriptionBinding(ScrollView root, TextView basicTv, TextView billingBodyTv, TextView billingTitle, TextView cancelRenew, ImageView crownImage, ImageView iconCamouflageBasicCheck, ImageView iconCamouflageProCheck, MaterialTextView iconCamouflageTv, ConstraintLayout idFreeTrial, ConstraintLayout idSubcOneTime, ConstraintLayout idSubscYearly, TextView idSubscriptionValue1Desc2, TextView idTxtOneTime, TextView idTxtYearly, TextView idTxtYearlyFree, TextView idTxtYearlyFree1, ImageView intruderSelfieBasicCheck, ImageView intruderSelfieProCheck, MaterialTextView intruderSelfieTv, ImageView noAdsBasicCheck, ImageView noAdsProCheck, MaterialTextView noAdsTv, TextView premiumTv, TextView subsTextPrice, ImageView subsTwoCancelButton, AppCompatButton subsyearly, ImageView unlimitedFileBasicCheck, ImageView unlimitedFileProCheck, MaterialTextView unlimitedFileTv, ImageView vipBasicCheck, ImageView vipProCheck, MaterialTextView vipSupportTv) {
    this.root = root;
    this.basicTv = basicTv;
    this.billingBodyTv = billingBodyTv;
    this.billingTitle = billingTitle;
    this.cancelRenew = cancelRenew;
    this.crownImage = crownImage;
    this.iconCamouflageBasicCheck = iconCamouflageBasicCheck;
    this.iconCamouflageProCheck = iconCamouflageProCheck;
    this.iconCamouflageTv = iconCamouflageTv;
    this.idFreeTrial = idFreeTrial;
    this.idSubcOneTime = idSubcOneTime;
    this.idSubscYearly = idSubscYearly;
    this.idSubscriptionValue1Desc2 = idSubscriptionValue1Desc2;
    this.idTxtOneTime = idTxtOneTime;
    this.idTxtYearly = idTxtYearly;
    this.idTxtYearlyFree = idTxtYearlyFree;
    this.idTxtYearlyFree1 = idTxtYearlyFree1;
    this.intruderSelfieBasicCheck = intruderSelfieBasicCheck;
    this.intruderSelfieProCheck = intruderSelfieProCheck;
    this.intruderSelfieTv = intruderSelfieTv;
    this.noAdsBasicCheck = noAdsBasicCheck;
    this.noAdsProCheck = noAdsProCheck;
    this.noAdsTv = noAdsTv;
    this.premiumTv = premiumTv;
    this.subsTextPrice = subsTextPrice;
    this.subsTwoCancelButton = subsTwoCancelButton;
    this.subsyearly = subsyearly;
    this.unlimitedFileBasicCheck = unlimitedFileBasicCheck;
    this.unlimitedFileProCheck = unlimitedFileProCheck;
    this.unlimitedFileTv = unlimitedFileTv;
    this.vipBasicCheck = vipBasicCheck;
    this.vipProCheck = vipProCheck;
    this.vipSupportTv = vipSupportTv;
    // The aliases are set last and straight from the parameters, so each holds the same object as
    // its source. For example, idPrice and idTxtYearly are one TextView: setting idPrice's text
    // changes what idTxtYearly shows. If one of these parameters is renamed or removed, the
    // matching line here must change with it.
    this.idPriceText = idTxtYearlyFree;
    this.idPriceLabel = idTxtOneTime;
    this.idPrice = idTxtYearly;
    // idTrialInfo is the price text view, not a separate trial view.
    this.idTrialInfo = subsTextPrice;
    // idContinue is the subscribe button itself. Setting a click listener through either name
    // replaces one set through the other.
    this.idContinue = subsyearly;
  }

  /**
   * Returns the root already typed as ScrollView, so callers need no cast.
   */
  @Override
  public ScrollView getRoot() {
    return root;
  }
}
