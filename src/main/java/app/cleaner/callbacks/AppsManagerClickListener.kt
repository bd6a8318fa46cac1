/*
 * Routes toolbar clicks in the apps manager screen to the fragment that owns the action, chosen by
 * the action code fixed at construction. Each branch looks up the last matching fragment in
 * supportFragmentManager.fragments: an AppsFragment for the first pager page or an AllAppsFragment
 * for the second. If no such fragment is found, the branch does nothing. Most branches act only
 * while the pager shows the page that the target fragment lives on, read from
 * activity.binding.pager.currentItem.
 */
package app.cleaner.callbacks

import android.view.View
import app.collections.toFileList
import app.fileitem.FileOperationContext
import app.files3.AllAppsFragment
import app.files3.AppsFragment
import app.files3.buildPathList
import app.logging.Loggers
import app.checks.Checks.isTrashEnabled as createOperationScope
import helpers.openSelectionDialog
import kotlinx.coroutines.launch
import app.fileitem.FileItem
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity

/**
 * One instance is made per toolbar entry and action is checked on every click, so codes 0 to 4
 * each pick a fixed job and any other code ends the selection.
 */
class AppsManagerClickListener(private val activity: AppsManagerActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // action selects which toolbar entry this listener serves
        when (action) {
            0 -> {
                val appsFragment2 =
                    activity.supportFragmentManager.fragments.lastOrNull { it is AppsFragment } as? AppsFragment
                if (appsFragment2 != null) {
                    val selection = appsFragment2.getViewModel().getSelectedFiles()
                    val selectedFiles = selection.map { it as FileItem }
                    // Only the first selected item is uninstalled, even when several are selected,
                    // and an empty selection does nothing; an item that is not a FileItem makes
                    // the cast above throw.
                    if (selectedFiles.size > 0) appsFragment2.uninstallApp(selectedFiles[0])
                }
            }
            1 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                if (activity.binding.pager.currentItem == 1) {
                    Loggers.defaultLogger
                        .logWarn(activity.adapter.fragments.size.toString())
                    // runCatching swallows any exception in this block, so a null view, which
                    // makes v!! throw, ends the click with no effect.
                    runCatching {
                        val sharingActivitiesFragment =
                            activity.supportFragmentManager.fragments.lastOrNull { it is AllAppsFragment }
                                as? AllAppsFragment
                        if (sharingActivitiesFragment != null) sharingActivitiesFragment.showPopupMenu(v!!)
                    }
                }
            }
            3 -> {
                if (activity.binding.pager.currentItem == 1) {
                    val sharingActivitiesFragment =
                        activity.supportFragmentManager.fragments.lastOrNull { it is AllAppsFragment }
                            as? AllAppsFragment
                    if (sharingActivitiesFragment != null) {
                        // The adapter and its selection must be non-null and toFileList must
                        // return an ArrayList, or this cast throws.
                        val selectedFileItems =
                            sharingActivitiesFragment.adapter?.selection?.toFileList() as ArrayList<FileItem>
                        val context = sharingActivitiesFragment.activity
                        if (context != null) {
                            val appsManagerActivity = context as AppsManagerActivity
                            // The operation context is stored on the view model before the dialog
                            // opens, and the dialog receives that same stored object through
                            // fileOperation!!.
                            sharingActivitiesFragment.viewModel.fileOperation = FileOperationContext(
                                selectedFileItems,
                                sharingActivitiesFragment, appsManagerActivity, createOperationScope()
                            )
                            appsManagerActivity.openSelectionDialog(
                                selectedFileItems, ListSelectorLambda.FLAG_CHECKER,
                                sharingActivitiesFragment.viewModel.fileOperation!!, false
                            )
                        }
                    }
                }
            }
            4 -> {
                if (activity.binding.pager.currentItem == 1) {
                    val sharingActivitiesFragment =
                        activity.supportFragmentManager.fragments.lastOrNull { it is AllAppsFragment }
                            as? AllAppsFragment
                    // buildPathList runs on the IO dispatcher, so the click handler returns
                    // without waiting for it.
                    if (sharingActivitiesFragment != null) com.bumptech.glide.d.n(sharingActivitiesFragment).launch(kotlinx.coroutines.Dispatchers.IO) { sharingActivitiesFragment.buildPathList() }
                }
            }
            else -> {
                // Codes other than 0 to 4 end selection mode on the visible page; pages other than
                // 0 and 1 are ignored.
                when (activity.binding.pager.currentItem) {
                    0 -> {
                        val appsFragment2 =
                            activity.supportFragmentManager.fragments.lastOrNull { it is AppsFragment } as? AppsFragment
                        if (appsFragment2 != null) appsFragment2.finishSelection()
                    }
                    1 -> {
                        val sharingActivitiesFragment =
                            activity.supportFragmentManager.fragments.lastOrNull { it is AllAppsFragment }
                                as? AllAppsFragment
                        if (sharingActivitiesFragment != null) {
                            sharingActivitiesFragment.adapter?.clearSelection()
                        }
                    }
                }
            }
        }
    }
}
