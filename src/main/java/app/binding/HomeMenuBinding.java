/*
 * Groups the sub-bindings of a home menu layout: three panels of one header binding type, a header
 * panel and a title holder, each stored as given. The getters return these same objects under
 * include-id names, so code may use either name for one panel.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HomeMenuBinding {
  public final ConstraintLayout rootLayout;

  public final DuplicateImagesHeaderBinding leftPanel;

  public final DuplicateImagesHeaderBinding rightPanel;

  public final DuplicateImagesHeaderBinding bottomPanel;

  public final MelmeRelBinding headerPanel;

  public final TitleBinding titleHolder;

  /** The include ids by which the deep cleaner's observers name the panels. */
  public TitleBinding getIdIncludeVideos() { return titleHolder; }
  public DuplicateImagesHeaderBinding getIdIncludeLargeFiles() { return bottomPanel; }
  public DuplicateImagesHeaderBinding getIdIncludeImagesDCP1() { return rightPanel; }
  public DuplicateImagesHeaderBinding getIdIncludeAllDuplicates() { return leftPanel; }
  public MelmeRelBinding getIdIncludeSSDCP1() { return headerPanel; }

  /**
   * leftPanel, rightPanel and bottomPanel share a type, so only their argument order decides which
   * getter returns which panel.
   */
  public HomeMenuBinding(ConstraintLayout rootLayout, DuplicateImagesHeaderBinding leftPanel,
      DuplicateImagesHeaderBinding rightPanel, DuplicateImagesHeaderBinding bottomPanel,
      MelmeRelBinding headerPanel, TitleBinding titleHolder) {
    this.rootLayout = rootLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.headerPanel = headerPanel;
    this.titleHolder = titleHolder;
  }
}
