/*
 * Creates or adjusts the view binding of ImagesVideosActivity through one Kotlin no-argument
 * lambda, with the kind field choosing the job. With kind 0, invoke inflates the
 * activity_images_videos layout and looks up each required child by ID in a fixed order. It then
 * returns a new ActivityImagesVideosBinding, or throws with the name of the first ID it cannot
 * find. With any other kind, invoke calls hideAds, which hides the native ad views in one of two
 * ways on whatever binding activity.getBinding returns. No state is kept beyond the two final
 * fields, so one instance can be invoked repeatedly with the same effect.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ActivityImagesVideosBinding;

import bls.filesmanager.easy.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

/**
* Lambda bound to ImagesVideosActivity: kind 0 inflates the activity's view binding,
* the other kinds hide the native ad views.
*/
public final class ImagesVideosBinder extends Lambda<Object> implements Function0<Object> {
  /**
   * Selects the behaviour: 0 builds the binding in invoke, 1 hides both ad views with GONE, and
   * every other value hides only the placeholder with INVISIBLE.
   */
  public final int kind;
  /**
   * Its layout inflater is used for kind 0, and its current binding is what hideAds changes for
   * the other kinds.
   */
  public final ImagesVideosActivity activity;

  /**
   * super(0) gives the Kotlin Lambda an arity of zero, matching Function0, so invoke takes no
   * arguments.
   */
  public ImagesVideosBinder(ImagesVideosActivity activity, int k) {
    super(0);
    this.kind = k;
    this.activity = activity;
  }

  /**
   * Switches on kind rather than taking a parameter, so a direct call on a kind-0 instance reaches
   * the default branch and makes the placeholder invisible.
   */
  public final void hideAds() {
    switch (kind) {
    // GONE removes both views from layout so the space they held collapses; the binding is fetched
    // again before each of the two views is read.
    case 1: {
        int newState = View.GONE;
        ActivityImagesVideosBinding bindingImagesVideos = activity.getBinding();
        View adNativePlaceholderView = bindingImagesVideos.adNativePlaceHolder;
        // Throws NullPointerException with this text as the message if the binding field is null,
        // before setVisibility is reached.
        Intrinsics.checkNotNullExpressionValue(adNativePlaceholderView, "binding.adNativePlaceHolder");
        adNativePlaceholderView.setVisibility(newState);
        ActivityImagesVideosBinding binding2 = activity.getBinding();
        View relativeLayoutAdView = binding2.idRelativeLayoutAd;
        Intrinsics.checkNotNullExpressionValue(relativeLayoutAdView, "binding.idRelativeLayoutAd");
        relativeLayoutAdView.setVisibility(newState);
        return;
    }
    // INVISIBLE keeps the placeholder's space in the layout, and idRelativeLayoutAd is left
    // untouched in this branch.
    default: {
        int newState = View.INVISIBLE;
        ActivityImagesVideosBinding bindingImagesVideos = activity.getBinding();
        View placeholder = bindingImagesVideos.adNativePlaceHolder;
        placeholder.setVisibility(newState);
        return;
    }
    }
  }

  /**
   * Returns the new binding for kind 0 and Unit.INSTANCE for every other kind, so a caller of kind
   * 0 must cast the Object result.
   */
  @Override public Object invoke() {
    Unit VOID_RESULT = Unit.INSTANCE;
    switch (kind) {
    case 0: {
        // Inflates with no parent and attachToRoot false, so the returned view is not added to any
        // hierarchy by this call.
        View rootView = activity.getLayoutInflater().inflate(R.layout.activity_images_videos, null, false);
        // Set to each ID just before that ID is looked up, so whenever the block is left early it
        // holds the ID of the view that was not found.
        int missingId;
        // Every required child is looked up in turn; the first missing one ends the block.
        findViews: {
            missingId = R.id.ad_native;
            // findChildViewById searches below rootView for the ID and yields null when no child
            // has it.
            FrameLayout adNative = (FrameLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (adNative == null) {
                break findViews;
            }
            missingId = R.id.ad_nativePlaceHolder;
            FrameLayout adNativePlaceHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (adNativePlaceHolder == null) {
                break findViews;
            }
            missingId = R.id.completeText;
            // Several views are only checked for presence and never handed to the binding:
            // completeText, fragment_container, idListAppbar, idListHeader,
            // idLoadingAnimationView, loadingText and selectionTBSelectAll. The layout must still
            // contain each one, or this method throws.
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break findViews;
            }
            missingId = R.id.fragment_container;
            if ((FrameLayout) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break findViews;
            }
            missingId = R.id.idConstraintDeletions;
            View deletionsView = ViewBindings.findChildViewById(rootView, missingId);
            if (deletionsView == null) {
                break findViews;
            }
            // The raw deletions view is passed through g.a, and that result, not the view itself,
            // is what goes into the binding.
            androidx.fragment.app.g idConstraintDeletions = androidx.fragment.app.g.a(deletionsView);
            missingId = R.id.idDoneAnimationView;
            LottieAnimationView idDoneAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, missingId);
            if (idDoneAnimationView == null) {
                break findViews;
            }
            missingId = R.id.idDoneAnimationViewMain;
            ConstraintLayout idDoneAnimationViewMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (idDoneAnimationViewMain == null) {
                break findViews;
            }
            missingId = R.id.idImagesVideosTabs;
            TabLayout idImagesVideosTabs = (TabLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (idImagesVideosTabs == null) {
                break findViews;
            }
            missingId = R.id.idListAppbar;
            if ((AppBarLayout) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break findViews;
            }
            missingId = R.id.idListHeader;
            if ((CoordinatorLayout) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break findViews;
            }
            missingId = R.id.idLoadingAnimSecureData;
            ConstraintLayout idLoadingAnimSecureData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (idLoadingAnimSecureData == null) {
                break findViews;
            }
            missingId = R.id.idLoadingAnimationView;
            if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break findViews;
            }
            missingId = R.id.idRelativeLayoutAd;
            RelativeLayout idRelativeLayoutAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (idRelativeLayoutAd == null) {
                break findViews;
            }
            missingId = R.id.idTBImagesVideos;
            ConstraintLayout idTBImagesVideos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (idTBImagesVideos == null) {
                break findViews;
            }
            missingId = R.id.idTBImagesVideosBack;
            ImageView idTBImagesVideosBack = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (idTBImagesVideosBack == null) {
                break findViews;
            }
            missingId = R.id.idTBImagesVideosMoreMenu;
            ImageView idTBImagesVideosMoreMenu = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (idTBImagesVideosMoreMenu == null) {
                break findViews;
            }
            missingId = R.id.idTBImagesVideosSearchMenu;
            ImageView idTBImagesVideosSearchMenu = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (idTBImagesVideosSearchMenu == null) {
                break findViews;
            }
            missingId = R.id.idTBImagesVideosTitle;
            TextView idTBImagesVideosTitle = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (idTBImagesVideosTitle == null) {
                break findViews;
            }
            missingId = R.id.loadingText;
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break findViews;
            }
            missingId = R.id.selectionDeleteMenu;
            ImageView selectionDeleteMenu = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (selectionDeleteMenu == null) {
                break findViews;
            }
            missingId = R.id.selectionMoreMenu;
            ImageView selectionMoreMenu = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (selectionMoreMenu == null) {
                break findViews;
            }
            missingId = R.id.selectionShareMenu;
            ImageView selectionShareMenu = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (selectionShareMenu == null) {
                break findViews;
            }
            missingId = R.id.selectionTBAllApps;
            ConstraintLayout selectionTBAllApps = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (selectionTBAllApps == null) {
                break findViews;
            }
            missingId = R.id.selectionTBCancelSelection;
            ImageView selectionTBCancelSelection = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (selectionTBCancelSelection == null) {
                break findViews;
            }
            missingId = R.id.selectionTBItemCount;
            TextView selectionTBItemCount = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (selectionTBItemCount == null) {
                break findViews;
            }
            missingId = R.id.selectionTBSelectAll;
            if ((ImageView) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break findViews;
            }
            missingId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, missingId);
            if (viewPager == null) {
                break findViews;
            }
            // Reached only when all 27 lookups succeeded; the cast requires the layout's root to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityImagesVideosBinding((ConstraintLayout) rootView, adNative,
                    adNativePlaceHolder, idConstraintDeletions, idDoneAnimationView, idDoneAnimationViewMain,
                    idImagesVideosTabs, idLoadingAnimSecureData, idRelativeLayoutAd, idTBImagesVideos,
                    idTBImagesVideosBack, idTBImagesVideosMoreMenu, idTBImagesVideosSearchMenu,
                    idTBImagesVideosTitle, selectionDeleteMenu, selectionMoreMenu, selectionShareMenu,
                    selectionTBAllApps, selectionTBCancelSelection, selectionTBItemCount, viewPager);
        }
        // Example: if idTBImagesVideosTitle is absent, missingId still holds
        // R.id.idTBImagesVideosTitle, and getResourceName turns it into the package:type/entry
        // name that ends the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Both remaining branches do the same thing; hideAds itself tells kind 1 apart from the rest.
    case 1:
        hideAds();
        return VOID_RESULT;
    default:
        hideAds();
        return VOID_RESULT;
    }
  }
}
