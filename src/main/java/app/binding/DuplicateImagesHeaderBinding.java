/*
 * Binds an already inflated header for duplicate images and keeps five of its views: the root, an
 * items container, a view-all button, a title and a size label. bind walks a fixed list of eleven
 * ids in order. The first lookup that returns null ends the walk, and a NullPointerException names
 * that id by resource name. Six of the ids are required to exist but are not stored: three header
 * layouts, an icon and four thumbnail images. The layout must therefore still contain them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import app.views.ViewFinder;

public final class DuplicateImagesHeaderBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the view at R.id.idConstraintDuplicateImagesItems; getImagesContainer returns it.
   */
  public final ConstraintLayout itemsLayout;

  /**
   * This is the button at R.id.idDCImagesCleanerViewAllBtn; getActionButton returns it.
   */
  public final AppCompatButton viewAllButton;

  /**
   * This is the label at R.id.idTextViewDCImages; getTitle returns it.
   */
  public final TextView titleText;

  /**
   * This is the label at R.id.idTextViewDCSize; it has no getter, so callers read the field.
   */
  public final TextView sizeText;

  /** The names by which the deep cleaner's screen and observers read these views. */
  public ConstraintLayout getRoot() { return rootView; }
  public ConstraintLayout getImagesContainer() { return itemsLayout; }
  public TextView getTitle() { return titleText; }
  public AppCompatButton getActionButton() { return viewAllButton; }

  /**
   * bind does not use this five-argument constructor; it passes a trailing 0 and so reaches the
   * six-argument one, which stores the same five views.
   */
  public DuplicateImagesHeaderBinding(ConstraintLayout rootView,
      ConstraintLayout itemsLayout, AppCompatButton viewAllButton,
      TextView titleText, TextView sizeText) {
    this.rootView = rootView;
    this.itemsLayout = itemsLayout;
    this.viewAllButton = viewAllButton;
    this.titleText = titleText;
    this.sizeText = sizeText;
  }

  /**
   * rootView must be the header's ConstraintLayout, because the constructor call casts it; every
   * lookup runs under it through ViewFinder.find.
   */
  public static DuplicateImagesHeaderBinding bind(View rootView) {
      // id is reassigned just before each lookup, so it names the failing view. For example, if
      // all views exist except idWCleanerImg2, the throw reports idWCleanerImg2.
      int id = R.id.idConstraintDuplicateImagesItems;
    ConstraintLayout itemsLayout = (ConstraintLayout) ViewFinder.find(rootView, R.id.idConstraintDuplicateImagesItems);
    if (itemsLayout != null) {
      id = R.id.idConstraintScreenShotsHeader;
      // This lookup and the next several only prove the view exists; their locals never reach the
      // constructor.
      ConstraintLayout idConstraintScreenShotsHeader = (ConstraintLayout) ViewFinder.find(rootView, R.id.idConstraintScreenShotsHeader);
      if (idConstraintScreenShotsHeader != null) {
        id = R.id.idConstraintWCHeader;
        ConstraintLayout idConstraintWCHeader = (ConstraintLayout) ViewFinder.find(rootView, R.id.idConstraintWCHeader);
        if (idConstraintWCHeader != null) {
          id = R.id.idDCDuplicateImagesIcon;
          ImageView idDCDuplicateImagesIcon = (ImageView) ViewFinder.find(rootView, R.id.idDCDuplicateImagesIcon);
          if (idDCDuplicateImagesIcon != null) {
            id = R.id.idDCImagesCleanerViewAllBtn;
            AppCompatButton viewAllButton = (AppCompatButton) ViewFinder.find(rootView, R.id.idDCImagesCleanerViewAllBtn);
            if (viewAllButton != null) {
              id = R.id.idTextViewDCImages;
              TextView titleText = (TextView) ViewFinder.find(rootView, R.id.idTextViewDCImages);
              if (titleText != null) {
                id = R.id.idTextViewDCSize;
                TextView sizeText = (TextView) ViewFinder.find(rootView, R.id.idTextViewDCSize);
                if (sizeText != null) {
                  // The four thumbnail ids 0 to 3 are checked for presence only and are discarded
                  // once found.
                  id = R.id.idWCleanerImg0;
                  ImageView idWCleanerImg0 = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg0);
                  if (idWCleanerImg0 != null) {
                    id = R.id.idWCleanerImg1;
                    ImageView idWCleanerImg1 = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg1);
                    if (idWCleanerImg1 != null) {
                      id = R.id.idWCleanerImg2;
                      ImageView idWCleanerImg2 = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg2);
                      if (idWCleanerImg2 != null) {
                        id = R.id.idWCleanerImg3;
                        ImageView idWCleanerImg3 = (ImageView) ViewFinder.find(rootView, R.id.idWCleanerImg3);
                        if (idWCleanerImg3 != null) {
                          return new DuplicateImagesHeaderBinding((ConstraintLayout) rootView, itemsLayout,
                              viewAllButton, titleText, sizeText, 0);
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
    // This line is reached only after a null lookup. getResourceName turns the int id into its
    // package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  // variant is not used
  public DuplicateImagesHeaderBinding(ConstraintLayout rootView,
      ConstraintLayout itemsLayout, AppCompatButton viewAllButton,
      TextView titleText, TextView sizeText, int variant) {
    // The body matches the five-argument constructor field for field.
    this.rootView = rootView;
    this.itemsLayout = itemsLayout;
    this.viewAllButton = viewAllButton;
    this.titleText = titleText;
    this.sizeText = sizeText;
  }
}
