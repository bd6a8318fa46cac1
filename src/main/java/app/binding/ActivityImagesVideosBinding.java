package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the images and videos screen (activity_images_videos), as ImagesVideosBinder finds
 * them. The second names are the ones the screen itself uses: back, search (sortButton) and the
 * selection bar's share, more (copyButton), cancel (moveButton) and delete icons.
 */
public final class ActivityImagesVideosBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout adNative;

  public final FrameLayout adNativePlaceHolder;

  public final g idConstraintDeletions;

  public final LottieAnimationView idDoneAnimationView;

  public final ConstraintLayout idDoneAnimationViewMain;

  public final TabLayout idImagesVideosTabs;

  public final ConstraintLayout idLoadingAnimSecureData;

  public final RelativeLayout idRelativeLayoutAd;

  public final ConstraintLayout idTBImagesVideos;

  public final ImageView idTBImagesVideosBack;

  public final ImageView idTBImagesVideosMoreMenu;

  public final ImageView idTBImagesVideosSearchMenu;

  public final TextView idTBImagesVideosTitle;

  public final ImageView selectionDeleteMenu;

  public final ImageView selectionMoreMenu;

  public final ImageView selectionShareMenu;

  public final ConstraintLayout selectionTBAllApps;

  public final ImageView selectionTBCancelSelection;

  public final TextView selectionTBItemCount;

  public final ViewPager2 viewPager;

  /** The same view as rootView, under the name some callers use. */
  public final ConstraintLayout root;

  /** The same view as idDoneAnimationView, under the name some callers use. */
  public final LottieAnimationView completionAnimation;

  /** The same view as idTBImagesVideosTitle, under the name some callers use. */
  public final TextView titleText;

  /** The same view as idTBImagesVideosBack, under the name some callers use. */
  public final ImageView backButton;

  /** The same view as idTBImagesVideosSearchMenu, under the name some callers use. */
  public final ImageView sortButton;

  /** The same view as selectionShareMenu, under the name some callers use. */
  public final ImageView shareButton;

  /** The same view as selectionMoreMenu, under the name some callers use. */
  public final ImageView copyButton;

  /** The same view as selectionTBCancelSelection, under the name some callers use. */
  public final ImageView moveButton;

  /** The same view as selectionDeleteMenu, under the name some callers use. */
  public final ImageView deleteButton;

  /** The same view as viewPager, under the name some callers use. */
  public final ViewPager2 pager;

  public ActivityImagesVideosBinding(ConstraintLayout rootView, FrameLayout adNative, FrameLayout adNativePlaceHolder, g idConstraintDeletions, LottieAnimationView idDoneAnimationView, ConstraintLayout idDoneAnimationViewMain, TabLayout idImagesVideosTabs, ConstraintLayout idLoadingAnimSecureData, RelativeLayout idRelativeLayoutAd, ConstraintLayout idTBImagesVideos, ImageView idTBImagesVideosBack, ImageView idTBImagesVideosMoreMenu, ImageView idTBImagesVideosSearchMenu, TextView idTBImagesVideosTitle, ImageView selectionDeleteMenu, ImageView selectionMoreMenu, ImageView selectionShareMenu, ConstraintLayout selectionTBAllApps, ImageView selectionTBCancelSelection, TextView selectionTBItemCount, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.adNativePlaceHolder = adNativePlaceHolder;
    this.idConstraintDeletions = idConstraintDeletions;
    this.idDoneAnimationView = idDoneAnimationView;
    this.idDoneAnimationViewMain = idDoneAnimationViewMain;
    this.idImagesVideosTabs = idImagesVideosTabs;
    this.idLoadingAnimSecureData = idLoadingAnimSecureData;
    this.idRelativeLayoutAd = idRelativeLayoutAd;
    this.idTBImagesVideos = idTBImagesVideos;
    this.idTBImagesVideosBack = idTBImagesVideosBack;
    this.idTBImagesVideosMoreMenu = idTBImagesVideosMoreMenu;
    this.idTBImagesVideosSearchMenu = idTBImagesVideosSearchMenu;
    this.idTBImagesVideosTitle = idTBImagesVideosTitle;
    this.selectionDeleteMenu = selectionDeleteMenu;
    this.selectionMoreMenu = selectionMoreMenu;
    this.selectionShareMenu = selectionShareMenu;
    this.selectionTBAllApps = selectionTBAllApps;
    this.selectionTBCancelSelection = selectionTBCancelSelection;
    this.selectionTBItemCount = selectionTBItemCount;
    this.viewPager = viewPager;
    this.root = rootView;
    this.completionAnimation = idDoneAnimationView;
    this.titleText = idTBImagesVideosTitle;
    this.backButton = idTBImagesVideosBack;
    this.sortButton = idTBImagesVideosSearchMenu;
    this.shareButton = selectionShareMenu;
    this.copyButton = selectionMoreMenu;
    this.moveButton = selectionTBCancelSelection;
    this.deleteButton = selectionDeleteMenu;
    this.pager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
