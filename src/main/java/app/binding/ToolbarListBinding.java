/*
 * Holds the views of a toolbar screen with two RecyclerViews, an empty view, a progress bar, an
 * overlay and four icons, all passed in already found. The constructor stores each argument under
 * a positional name and then copies four of them into second fields, so each pair shares one
 * object.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout linearLayout;

  public final g fragmentView;

  public final ImageView imageA;

  public final RecyclerView itemsList;

  public final RecyclerView secondaryList;

  public final ImageView imageB;

  public final ProgressBar progressBar;

  public final ImageView imageC;

  public final ImageView imageD;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final MaterialToolbar toolbar;

  /** The same views under the names the Drive screen uses: the empty view, the download overlay,
   * the search button and the selection bar. */
  public final LinearLayout emptyView;

  public final g idConstraintDeletions;

  public final ImageView idSearchMenu;

  public final ConstraintLayout selectionTBDriveItems;

  /**
   * itemsList and secondaryList are both RecyclerView, as are the four ImageViews. A swapped
   * argument compiles but sends the wrong view to a field, and for imageB to idSearchMenu as well.
   */
  public ToolbarListBinding(ConstraintLayout rootLayout, LinearLayout linearLayout,
      g fragmentView, ImageView imageA, RecyclerView itemsList, RecyclerView secondaryList,
      ImageView imageB, ProgressBar progressBar, ImageView imageC, ImageView imageD,
      ConstraintLayout contentLayout, TextView titleText, MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.fragmentView = fragmentView;
    this.imageA = imageA;
    this.itemsList = itemsList;
    this.secondaryList = secondaryList;
    this.imageB = imageB;
    this.progressBar = progressBar;
    this.imageC = imageC;
    this.imageD = imageD;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    // Aliases are set from the parameters, not found again: emptyView is linearLayout,
    // idSearchMenu is imageB and selectionTBDriveItems is contentLayout.
    this.emptyView = linearLayout;
    this.idConstraintDeletions = fragmentView;
    this.idSearchMenu = imageB;
    this.selectionTBDriveItems = contentLayout;
  }
}
