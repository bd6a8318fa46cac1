/*
 * Holds the views of a list screen, all passed in already found: two frames, a fast scroller, a
 * list, animation overlays, a selection bar and several icons. The constructor stores each
 * argument under a positional name and again under its layout-id name, so both names refer to the
 * same view object. Two further images are looked up inside the root instead of being passed in.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import bls.filesmanager.easy.R;

public final class ExplorerBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout frameA;

  public final FrameLayout frameB;

  public final LinearLayout linearLayout;

  public final FastScroller fastScroller;

  public final g fragmentView;

  public final LottieAnimationView lottieView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  /** The same view as footerLayout, under its layout id (idLoadingAnimSecureData). */
  public final ConstraintLayout idLoadingAnimSecureData;

  public final RecyclerView recyclerView;

  public final RelativeLayout relativeLayout;

  public final ConstraintLayout statusLayout;

  public final ImageView imageA;

  public final ImageView imageB;

  public final ImageView imageC;

  public final TextView titleText;

  public final ProgressBar progressBar;

  public final ImageView imageD;

  public final ImageView imageE;

  public final ImageView imageF;

  public final ConstraintLayout actionLayout;

  public final ImageView imageG;

  public final TextView subtitleText;

  /** The same views under their layout ids, as the downloads and audios screen names them. */
  public final ConstraintLayout root;
  public final FrameLayout adNative;
  public final FrameLayout adNativePlaceHolder;
  public final LinearLayout emptyView;
  public final g idConstraintDeletions;
  /** The same view as idConstraintDeletions, under the name ProgressUpdateTask uses. */
  public final g deletions;
  public final LottieAnimationView idDoneAnimationView;
  public final ConstraintLayout idDoneAnimationViewMain;
  public final RelativeLayout idRelativeLayoutAd;
  public final ProgressBar loadingData;

  /** The selection bar's select-all and delete buttons, which the constructor does not take. */
  public final ImageView optionImage;
  public final ImageView extraImage;

  /**
   * Takes 23 views, many of the same type: seven ImageViews and five ConstraintLayouts. Swapping
   * two same-typed arguments compiles but binds the wrong fields, and through the aliases below it
   * also binds the wrong layout-id names.
   */
  public ExplorerBinding(ConstraintLayout rootLayout, FrameLayout frameA, FrameLayout frameB,
      LinearLayout linearLayout, FastScroller fastScroller, g fragmentView,
      LottieAnimationView lottieView, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      RecyclerView recyclerView, RelativeLayout relativeLayout, ConstraintLayout statusLayout,
      ImageView imageA, ImageView imageB, ImageView imageC, TextView titleText,
      ProgressBar progressBar, ImageView imageD, ImageView imageE, ImageView imageF,
      ConstraintLayout actionLayout, ImageView imageG, TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.frameA = frameA;
    this.frameB = frameB;
    this.linearLayout = linearLayout;
    this.fastScroller = fastScroller;
    this.fragmentView = fragmentView;
    this.lottieView = lottieView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    // The alias is assigned from the same parameter rather than from a separate lookup, so
    // changing which argument feeds footerLayout also changes idLoadingAnimSecureData.
    this.idLoadingAnimSecureData = footerLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.statusLayout = statusLayout;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.imageD = imageD;
    this.imageE = imageE;
    this.imageF = imageF;
    this.actionLayout = actionLayout;
    this.imageG = imageG;
    this.subtitleText = subtitleText;
    // Each alias below copies a constructor parameter, so callers using layout-id names see
    // exactly the views passed in. Reordering the parameters moves these aliases along with them.
    this.root = rootLayout;
    this.adNative = frameA;
    this.adNativePlaceHolder = frameB;
    this.emptyView = linearLayout;
    // idConstraintDeletions and deletions both take fragmentView, so one object is reachable under
    // three fields.
    this.idConstraintDeletions = fragmentView;
    this.deletions = fragmentView;
    this.idDoneAnimationView = lottieView;
    this.idDoneAnimationViewMain = headerLayout;
    this.idRelativeLayoutAd = relativeLayout;
    this.loadingData = progressBar;
    // These two are found by id inside rootLayout while the binding is built, so rootLayout must
    // not be null here. If the selection bar ids are absent under it, findViewById yields null for
    // the field.
    this.optionImage = rootLayout.findViewById(R.id.selectionTBSelectAll);
    this.extraImage = rootLayout.findViewById(R.id.selectionDeleteMenu);
  }
}
