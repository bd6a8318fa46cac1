/*
 * Runs one of many UI updates chosen by caseId, so callers can post it to a view or handler as a
 * plain Runnable. The target and payload arrive untyped, and each branch casts them to the pair it
 * expects. Several branches rebuild list state, either by filtering a view model's list or by
 * submitting a changed list to an adapter's differ. Some branches queue follow-up work with a
 * delay: WhatsappLoadingTask, UiActionRunnable and RecentsUpdater are posted on views, and a
 * background Thread runs CleanUpRunnable3.
 */
package app.cleaner

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import bls.filesmanager.easy.R
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.melmeRel.MelmeRelLandingScreen
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SubscriptionSpInternalActivity
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity
import app.fileitem.FileItem
import app.util.notifyOperationDone
import app.util.valueCompat
import app.util3.FileUtils2
import app.ui.layout.AppBarListener
import app.dispatch2.HostActivity
import app.logging.Logger2
import app.cleaner.callbacks.CleanUpRunnable3
import app.recents.RecentsUpdater
import app.files3.FileListFragment
import app.files3.MediaListFragment
import app.files3.AllAppsFragment
import app.files3.HomeFragment
import app.files3.FileListFragment2
import app.bytes.MediaFileUtils
import app.apps.DuplicatedDataViewModel
import app.whatsapp.WhatsappLoadingTask
import app.cleaner.UiActionRunnable as ViewUpdateTask2

/** [Runnable] that runs one of several UI updates, chosen by [caseId]. */
class ViewUpdateTask(
    val caseId: Int,
    val target: Any,
    val payload: Any
) : Runnable {

    /**
     * Every cast sits outside any try block, so pairing a caseId with the wrong argument types
     * throws ClassCastException when the task runs.
     */
    override fun run() {
        when (caseId) {
            // Case 0 runs after duplicates were deleted: it hides the selection and deletion UI,
            // refreshes media for the deleted paths and rebuilds the duplicate list.
            0 -> {
                val activity = target as DuplicatedDataActivity
                val fileList = payload as List<FileItem>
                activity.binding.idBtnDelete.visibility = View.GONE
                activity.binding.selectionTB.visibility = View.GONE
                activity.binding.toolbar.visibility = View.VISIBLE
                activity.binding.idConstraintDeletions.root.visibility = View.GONE
                activity.binding.idConstraintDeletions.idConstraintParent.visibility = View.GONE
                val filePaths = fileList.map { it.path }
                MediaFileUtils.refreshMedia((activity), filePaths)
                val originalData = mutableListOf<FileItem>()
                // This list is the one currently held by the live data, so the removeAll below
                // changes it in place before a new ArrayList replaces it.
                val dataFromVm = (activity.viewModel.value as DuplicatedDataViewModel).duplicatesLiveData.value as ArrayList<FileItem>?

                if (dataFromVm != null) {
                    originalData.clear()


                    // Removal uses FileItem equality, and regrouping drops leftovers: if two of
                    // three copies were deleted, the remaining copy forms a group of one and
                    // leaves the list.
                    dataFromVm.removeAll(fileList)

                    // Remove items without a hash before grouping
                    val validItems = dataFromVm.filter { it.hash != null }

                    // Group valid items using a combination of name and size as key
                    val groupedData = validItems.groupBy { Pair(it.name, it.size) }

                    // Flatten the groups that still hold duplicates
                    val filteredList = groupedData.values.filter { it.size > 1 }.flatten()

                    (activity.viewModel.value as DuplicatedDataViewModel).duplicatesLiveData.value = ArrayList(filteredList)
                }
                // The selection is cleared even when the view model held no list.
                activity.adapter.clearSelection()
            }
            1 -> {
                val activity = target as ProcessManagerActivity
                val usedMemory = payload as Ref.FloatRef
                // Any failure while looking up the view or formatting the value is swallowed, and
                // the label keeps its previous text.
                try {
                    val textView = activity.findViewById<TextView>(R.id.idTextUsedMemPercent)
                    // The FloatRef is read when the task runs, so the percentage shown is whatever
                    // element holds then, not when the task was posted.
                    textView?.text = FileUtils2.formatPercentSpan(usedMemory.element)
                } catch (_: Throwable) {}
            }
            // Case 2 shows a loading count; only a value of exactly 100 triggers the finishing
            // steps, so a count that jumps past 100 never triggers them.
            2 -> {
                val count = target as Ref.IntRef
                val screen = payload as MelmeRelLandingScreen
                Logger2.debug()
                val txtCount = screen.findViewById<TextView>(R.id.waLoadCountTxt)
                txtCount?.text = count.element.toString()

                if (count.element == 100) {
                    // runCatching stops a missing dots view or label from blocking the delayed
                    // follow-up below.
                    runCatching {
                        val txtDots = screen.findViewById<TextView>(R.id.waLoadDotsTxt)
                        txtDots.visibility = View.GONE
                        val loadingText = screen.findViewById<TextView>(R.id.waLoadingText)
                        loadingText.text = screen.getString(R.string.remaing_task)
                    }

                    val txtCountFinal = screen.findViewById<TextView>(R.id.waLoadCountTxt)
                    // WhatsappLoadingTask with mode 1 is posted after 1000 ms, and nothing is
                    // scheduled if the count view is missing.
                    txtCountFinal?.postDelayed(WhatsappLoadingTask(screen, 1), 1000)
                }
            }
            3 -> {
                val activity = target as CleanUpActivity
                val idTextLoadedSizes = payload as TextView
                var totalScanSize = activity.totalScanSize
                var iniTotalScanSize = reflection.FloatRef().apply { value = totalScanSize.toFloat() }
                // The chunk is one twentieth of the total by integer division, so a total of
                // 1,000,000 gives 50,000 and any total under 20 gives 0.
                var chunk: Long = totalScanSize / 20
                val runnable = CleanUpRunnable3(
                    activity, iniTotalScanSize, chunk, idTextLoadedSizes
                )
                // Each run of case 3 starts a new thread, which receives the activity, the total,
                // the chunk and the size label.
                Thread(runnable).start()
            }
            // Case 4 shows the scanned path at index i.element; an index out of range or a missing
            // view is swallowed by the catch.
            4 -> {
                val activity = target as CleanUpActivity
                val i = payload as Ref.IntRef
                try {
                    val fm = (activity.allFiles[i.element] as AllFilesModel).getFilePath()
                    activity.allFiles.size
                    Logger2.debug()
                    val txt = activity.findViewById<TextView>(R.id.idScannedPaths)
                    txt.text = activity.scannedPaths[i.element]
                } catch (_: Throwable) {}
            }
            5 -> {
                val activity = target as DownloadsAudiosActivity
                val finalFiles = payload as ArrayList<FileItem>
                // Case 5 forwards the collected files to scanFiles with true.
                activity.scanFiles(finalFiles, true)
            }
            6 -> {
                val v = target as View
                val activity = payload as StorageActivity
                val editText = v.findViewById<EditText>(R.id.clear_all_text)
                // The field inside view v is focused first, because showSoftInput targets the
                // given view; an input method may ignore an implicit request.
                editText.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            7 -> {
                val activity = target as SubscriptionSpInternalActivity
                val imageView = payload as ImageView
                Logger2.debug()
                // When the screen was opened from the splash, the image is handed to
                // UiActionRunnable with case 4 after 1500 ms; otherwise it is shown at once.
                if (activity.isFromSplash) {
                    imageView.postDelayed(ViewUpdateTask2(4, imageView), 1500)
                } else {
                    imageView.visibility = View.VISIBLE
                }
            }
            8 -> {
                val appBar = target as AppBarLayout
                val listener = payload as AppBarListener
                // Case 8 detaches the given offset listener from the app bar.
                appBar.removeOnOffsetChangedListener(listener)
            }
            9 -> {
                val hostActivity = target as HostActivity?
                val sharedVM = payload as AllAppsFragment
                // A null host skips this step, while a host that is not AppsManagerActivity throws
                // ClassCastException.
                if (hostActivity != null) {
                    var a = hostActivity as AppsManagerActivity
                    a.setDeletionsVisible(false)
                }
                sharedVM.binding.idConstraintDeletions.idConstraintParent.visibility = View.GONE
            }
            10 -> {
                val fragment = target as AllAppsFragment
                val finalFiles = payload as ArrayList<FileItem>
                val mList = fragment.pendingItems
                mList.clear()
                // pendingItems is filled before the sort, so it keeps load order while the
                // submitted list is sorted in place.
                mList.addAll(finalFiles)
                val sortBy = fragment.viewModel._sortOptionsLiveDataAPK.valueCompat
                finalFiles.sortWith(sortBy.comparator())
                val appAdapter = fragment.adapter
                // The differ receives that same sorted instance, and nothing is submitted when
                // there is no adapter.
                appAdapter?.differ?.submitList(finalFiles, null)

                fragment.binding.loadingData.visibility = View.GONE
                fragment.binding.emptyView.visibility = if (finalFiles.isEmpty()) View.VISIBLE else View.GONE
            }
            11 -> {
                val hostActivity = target as HostActivity?
                val v = payload as MediaListFragment
                // Case 11 mirrors case 9, but expects ImagesVideosActivity and MediaListFragment.
                if (hostActivity != null) {
                    var a = hostActivity as ImagesVideosActivity
                    a.setDeletionsVisible(false)
                }
                v.binding.idConstraintDeletions.idConstraintParent.visibility = View.GONE
            }
            12 -> {
                val homeFragment = target as HomeFragment
                val list = payload as ArrayList<FileItem>
                homeFragment.binding.idTxtRecentsHeader.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                // "See all" is only offered from 11 items on
                homeFragment.binding.idTxtSeeAll.visibility =
                    if (list.size >= 11) View.VISIBLE else View.GONE

                // The shimmer flag is cleared only once, and a full notify rebinds the rows so
                // they draw without it.
                if (homeFragment.adapter.showShimmer) {
                    val adapter = homeFragment.adapter
                    adapter.showShimmer = false
                    adapter.notifyDataSetChanged()
                }

                // Submitting null first clears the differ, so the next list is applied as a fresh
                // insert instead of being diffed against the old items.
                homeFragment.adapter.differ.submitList(null, null)
                homeFragment.adapter.differ.submitList(list, null)
            }
            13 -> {
                val fragment = target as FileListFragment2
                val hostActivity = payload as HostActivity
                fragment.binding.toolbar.menu
                    .findItem(R.id.idSearchFileListFrag)?.setVisible(false)
                fragment.binding.toolbar.menu
                    .findItem(R.id.idSortingMenu)?.setVisible(false)
                // The search and sort items are always hidden, but the host menu is hidden only
                // when the host is a StorageActivity.
                if (hostActivity is StorageActivity) {
                    hostActivity.setMenuVisible(false)
                }
            }
            14 -> {
                val fragment = target as FileListFragment2
                val destinationPath = payload as String
                // The notification is shown only while the fragment is attached and has an
                // activity, so it is skipped for a detached fragment.
                if (fragment.shouldNotify && fragment.isAdded && fragment.activity != null) {
                    notifyOperationDone(fragment);
                }

                fragment.binding.progressBarView.idConstraintParent.visibility = View.GONE
                fragment.isOperationRunning = false
                fragment.operationListener?.onFinished(destinationPath)
                // The listener is dropped right after onFinished, so a later run of this case does
                // not call it again.
                fragment.operationListener = null
            }
            15 -> {
                val fragment = target as FileListFragment
                val loadedItems = payload as ArrayList<FileItem>
                fragment.binding.emptyView.visibility = if (loadedItems.isEmpty()) View.VISIBLE else View.GONE
                fragment.adapter.differ.submitList(loadedItems as List<Any>, null)
                // An empty result hides the more menu, and a non-empty one leaves its visibility
                // unchanged.
                if (loadedItems.isEmpty()) fragment.binding.idTBImagesVideosMoreMenu.visibility = View.GONE
            }
            16 -> {
                val activity = target as RecentsActivity
                val items = payload as MutableList<FileItem>
                runCatching {
                    activity.binding.fragmentView.a_3.visibility = View.GONE
                }

                val mList = items.map { it.path }
                MediaFileUtils.refreshMedia(activity, mList)
                // A mutable copy of the current list is made, because the differ needs a new list
                // instance to see what was removed.
                val dataFromVm = activity.adapter?.differ?.currentList?.toMutableList()
                // The selection is cleared before the reduced list is submitted.
                activity.adapter?.clearSelection()

                dataFromVm?.removeAll(items)
                activity.adapter?.differ?.submitList(dataFromVm, null)

                // After 1000 ms RecentsUpdater with mode 1 runs against the activity.
                activity.binding.recyclerView.postDelayed(RecentsUpdater(activity, 1), 1000)
            }
            else -> {
                // Every caseId outside 0 to 16, including negative ones, lands here and expects a
                // RecentsActivity with a list of items.
                val activity = target as RecentsActivity
                val recent = payload as ArrayList<FileItem>
                activity.adapter.differ.submitList(recent, null)
                activity.binding.idMoreMenu.visibility = if (recent.isNotEmpty()) View.VISIBLE else View.GONE
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.emptyView.visibility = if (recent.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
