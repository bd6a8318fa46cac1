/*
 * Binds an already inflated header section with two parallel sets of views: a plain set, and a set
 * whose ids end in Config or C. It keeps seven of them plus the root. bind casts the root first,
 * then checks twenty ids in a fixed order; the first null lookup ends the walk and throws a
 * NullPointerException naming that id. The thirteen ids whose views do not reach the constructor
 * are checked for presence only. These are the screenshots header pair, the items Config view, the
 * Config labels, the C button and the seven thumbnail images. Callers read the kept views through
 * the getters.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import app.views.ViewFinder;

public final class MelmeRelBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the view at R.id.idConstraintScreenShotsItems; getMainContainer returns it.
   */
  public final ConstraintLayout screenshotsItems;

  /**
   * The constructor accepts only a ConstraintLayout here, and the field widens it to ViewGroup.
   * bind passes the view at R.id.idConstraintWCHeaderImagesC, which getMainLayout returns.
   */
  public final ViewGroup wcHeader;

  /**
   * This is the view at R.id.idConstraintWCHeaderImagesConfig1, also a ConstraintLayout widened to
   * ViewGroup; getStopLayout returns it.
   */
  public final ViewGroup wcHeaderConfig;

  /**
   * This is the label at R.id.idTextViewWCImages, not its Config twin; getTitle returns it.
   */
  public final TextView imagesTitle;

  /**
   * This is the label at R.id.idTextViewWCSize; getMainTvSize returns it.
   */
  public final TextView sizeText;

  /**
   * This is the image at R.id.idWAImagesIcon; getIcon returns it.
   */
  public final ImageView imagesIcon;

  /**
   * The constructor takes an AppCompatButton, but the field stores it as View, so callers must
   * cast to use button methods. bind passes the unsuffixed idWCImagesCleanerViewAllBtn, not the C
   * variant.
   */
  public final View viewAllButton;

  /** The names by which the deep cleaner's screen and observers read these views. */
  public ConstraintLayout getRoot() { return rootView; }
  public TextView getTitle() { return imagesTitle; }
  public ImageView getIcon() { return imagesIcon; }
  public View getActionButton() { return viewAllButton; }
  public ConstraintLayout getMainContainer() { return screenshotsItems; }
  public ViewGroup getMainLayout() { return wcHeader; }
  public ViewGroup getStopLayout() { return wcHeaderConfig; }
  public TextView getMainTvSize() { return sizeText; }

  /**
   * The arguments run in order: items container, header, header config, title, size, icon, then
   * button.
   */
  public MelmeRelBinding(ConstraintLayout rootView,
      ConstraintLayout screenshotsItems, ConstraintLayout wcHeader,
      ConstraintLayout wcHeaderConfig, TextView imagesTitle, TextView sizeText,
      ImageView imagesIcon, AppCompatButton viewAllButton) {
    this.rootView = rootView;
    this.screenshotsItems = screenshotsItems;
    this.wcHeader = wcHeader;
    this.wcHeaderConfig = wcHeaderConfig;
    this.imagesTitle = imagesTitle;
    this.sizeText = sizeText;
    this.imagesIcon = imagesIcon;
    this.viewAllButton = viewAllButton;
  }

  public static MelmeRelBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view exception.
    ConstraintLayout root = (ConstraintLayout) rootView;
      // id tracks the lookup in progress. For example, if every view exists except
      // idWCleanerImg1C, id equals R.id.idWCleanerImg1C when the throw runs.
      int id = R.id.idConstraintScreenShotsHeader;
    ConstraintLayout screenshotsHeader = (ConstraintLayout) ViewFinder.find(rootView, R.id.idConstraintScreenShotsHeader);
    if (screenshotsHeader != null) {
      id = R.id.idConstraintScreenShotsHeaderConfig;
      ConstraintLayout screenshotsHeaderConfig = (ConstraintLayout) ViewFinder.find(rootView, R.id.idConstraintScreenShotsHeaderConfig);
      if (screenshotsHeaderConfig != null) {
        id = R.id.idConstraintScreenShotsItems;
        ConstraintLayout screenshotsItems = (ConstraintLayout) ViewFinder.find(rootView, R.id.idConstraintScreenShotsItems);
        if (screenshotsItems != null) {
          // The Config-suffixed views are required here even though none of them is stored.
          id = R.id.idConstraintScreenShotsItemsConfig;
          ConstraintLayout screenshotsItemsConfig = (ConstraintLayout) ViewFinder.find(rootView, R.id.idConstraintScreenShotsItemsConfig);
          if (screenshotsItemsConfig != null) {
            id = R.id.idConstraintWCHeaderImagesC;
            ConstraintLayout wcHeader = (ConstraintLayout) ViewFinder.find(rootView, R.id.idConstraintWCHeaderImagesC);
            if (wcHeader != null) {
              id = R.id.idConstraintWCHeaderImagesConfig1;
              ConstraintLayout wcHeaderConfig = (ConstraintLayout) ViewFinder.find(rootView, R.id.idConstraintWCHeaderImagesConfig1);
              if (wcHeaderConfig != null) {
                id = R.id.idTextViewWCImages;
                TextView imagesTitle = (TextView) ViewFinder.find(rootView, R.id.idTextViewWCImages);
                if (imagesTitle != null) {
                  id = R.id.idTextViewWCImagesConfig;
                  TextView imagesTitleConfig = (TextView) ViewFinder.find(rootView, R.id.idTextViewWCImagesConfig);
                  if (imagesTitleConfig != null) {
                    id = R.id.idTextViewWCSize;
                    TextView sizeText = (TextView) ViewFinder.find(rootView, R.id.idTextViewWCSize);
                    if (sizeText != null) {
                      id = R.id.idTextViewWCSizeConfig;
                      TextView sizeTextConfig = (TextView) ViewFinder.find(rootView, R.id.idTextViewWCSizeConfig);
                      if (sizeTextConfig != null) {
                        id = R.id.idWAImagesIcon;
                        ImageView imagesIcon = (ImageView) ViewFinder.find(rootView, R.id.idWAImagesIcon);
                        if (imagesIcon != null) {
                          id = R.id.idWCImagesCleanerViewAllBtn;
                          AppCompatButton viewAllButton = (AppCompatButton) ViewFinder.find(rootView, R.id.idWCImagesCleanerViewAllBtn);
                          if (viewAllButton != null) {
                            id = R.id.idWCImagesCleanerViewAllBtnC;
                            // The C-suffixed button must exist, but only the unsuffixed button
                            // found above is kept.
                            AppCompatButton viewAllButtonC = (AppCompatButton) ViewFinder.find(rootView, R.id.idWCImagesCleanerViewAllBtnC);
                            if (viewAllButtonC != null) {
                              // The thumbnail checks alternate plain and C ids (0, 0C, 1, 1C, 2,
                              // 2C) and end with idWCleanerImg3, which has no C id in this list.
                              id = R.id.idWCleanerImg0;
                              ImageView cleanerImg0 = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg0);
                              if (cleanerImg0 != null) {
                                id = R.id.idWCleanerImg0C;
                                ImageView cleanerImg0C = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg0C);
                                if (cleanerImg0C != null) {
                                  id = R.id.idWCleanerImg1;
                                  ImageView cleanerImg1 = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg1);
                                  if (cleanerImg1 != null) {
                                    id = R.id.idWCleanerImg1C;
                                    ImageView cleanerImg1C = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg1C);
                                    if (cleanerImg1C != null) {
                                      id = R.id.idWCleanerImg2;
                                      ImageView cleanerImg2 = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg2);
                                      if (cleanerImg2 != null) {
                                        id = R.id.idWCleanerImg2C;
                                        ImageView cleanerImg2C = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg2C);
                                        if (cleanerImg2C != null) {
                                          id = R.id.idWCleanerImg3;
                                          ImageView cleanerImg3 = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg3);
                                          if (cleanerImg3 != null) {
                                            // root is the already cast rootView; the image locals
                                            // and suffixed views go no further.
                                            return new MelmeRelBinding(root,
                                                screenshotsItems, wcHeader, wcHeaderConfig,
                                                imagesTitle, sizeText, imagesIcon, viewAllButton);
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // rootView supplies the Resources used to turn id into its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
