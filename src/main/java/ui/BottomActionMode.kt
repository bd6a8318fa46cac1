package ui

import app.files3.BindingHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BottomBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.PersistentBarLayout

/**
 * The selection actions shown in the bottom bar of barLayout: bar slides in while holder is set,
 * and toolbar carries the action menu.
 */
class BottomActionMode(
    val barLayout: PersistentBarLayout?,
    val bar: BottomBarLayout,
    val toolbar: BottomNavigationView
) {
    /** The screen the mode is active for; null while the mode is off. */
    var holder: BindingHolder? = null
}
