package app.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the recent-items views, each final and set once. All four parameter types differ, so a
 * misordered argument fails to compile.
 */
public final class RecentItemsBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatButton actionButton;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  public RecentItemsBinding(ConstraintLayout rootLayout, AppCompatButton actionButton,
      RecyclerView recyclerView, ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}
