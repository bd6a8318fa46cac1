/*
 * Watches a RecyclerView adapter for full data changes and expands a fragment's app bar when all
 * rows fit on screen. `mode` picks which fragment type to treat the host as: 0 and 1 use
 * `MelmeRelFragment`, and any other value uses `CleanerItemsFragment`. All three branches run the
 * same check, which counts the visible rows through the grid layout manager and compares that
 * count with the adapter's item count. Only `onChanged` is overridden, so finer updates such as
 * single-item inserts do not run the check.
 */
package app.filelist2

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.Loggers
import app.recent.CleanerItemsFragment
import app.filelist2.MelmeRelFragment
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView

// Declare a custom Observer for RecyclerView Adapter data changes
class AppBarExpander(private val emptyRecyclerView: EmptyRecyclerView, private val fragment: Fragment, private val mode: Int) : RecyclerView.AdapterDataObserver() {

    /**
     * Does nothing when the view has no adapter. The layout manager must be a `GridLayoutManager`,
     * or the cast throws.
     */
    override fun onChanged() {
        when (mode) {
            0 -> {
                emptyRecyclerView.getAdapter()?.let { adapter ->
                    val layoutManager =
                        emptyRecyclerView.recyclerView.layoutManager as GridLayoutManager

                    // Visible items on screen
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // For example, if the first visible position is 0 and the last is 5, six rows
                    // are visible. An adapter with 6 or fewer items then makes the app bar expand.
                    // If no row is visible, both positions are `RecyclerView.NO_POSITION` (-1),
                    // which gives a count of 1.
                    val visibleItemCount =
                        layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition + 1

                    // Check if items fit on the screen
                    if (adapter.itemCount <= visibleItemCount) {
                        Loggers.logWarn()
                        // Modes 0 and 1 need a MelmeRelFragment, otherwise the cast throws.
                        // The app bar is expanded when every item fits on screen.
                        with((fragment as MelmeRelFragment).binding) {
                            appBarLayout.setExpanded(true)
                        }
                    } else {
                        Loggers.logWarn()
                    }
                }
            }

            // Same check as mode 0, with the same `MelmeRelFragment` cast.
            1 -> {
                emptyRecyclerView.getAdapter()?.let { adapter ->
                    val layoutManager =
                        emptyRecyclerView.recyclerView.layoutManager as GridLayoutManager

                    // Visible items on screen
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val visibleItemCount =
                        layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition + 1

                    // Check if items fit on the screen
                    if (adapter.itemCount <= visibleItemCount) {
                        Loggers.logWarn()
                        with((fragment as MelmeRelFragment).binding) {
                            appBarLayout.setExpanded(true)
                        }
                    } else {
                        Loggers.logWarn()
                    }
                }
            }

            else -> {
                // Any mode other than 0 or 1 treats the fragment as a `CleanerItemsFragment`; a
                // fragment of another type makes the cast throw.
                emptyRecyclerView.getAdapter()?.let { adapter ->
                    val layoutManager =
                        emptyRecyclerView.recyclerView.layoutManager as GridLayoutManager

                    // Visible items on screen
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val visibleItemCount =
                        layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition + 1

                    // Check if items fit on the screen
                    if (adapter.itemCount <= visibleItemCount) {
                        Loggers.logWarn()
                        // Expanding only ever opens the app bar. When the rows do not fit, nothing
                        // is collapsed; the code only logs.
                        with((fragment as CleanerItemsFragment).binding) {
                            appBarLayout.setExpanded(true)
                        }
                    } else {
                        Loggers.logWarn()
                    }
                }
            }
        }
    }
}
