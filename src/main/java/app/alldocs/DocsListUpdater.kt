/*
 * Saves the activity's file list through the store read from activity.audioAdapterLazy, then
 * brings the document lists in line with the returned items. A non-empty result schedules
 * DeferredAction(activity, 7) and removes those items from the adapters. On page 0 they are
 * removed from each category adapter holding any of them, then from the current adapter. On other
 * pages they are removed from the current adapter and docsAdapter. An empty result ends the flow
 * instead: it resets isDeleting, adShownState and the selection, and hides the loading animation.
 */
package app.alldocs

import android.view.View
import app.fileitem.FileItem
import app.almetix.SecureFileStore as FileRepositoryUsecase
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity

suspend fun DocsListUpdater(activity: AllDocumentsActivity) {
    val repositoryUsecase: FileRepositoryUsecase by activity.audioAdapterLazy

    // Only the items in this result are removed from the lists below, matched by FileItem equality
    // in removeAll.
    val result =  repositoryUsecase.saveFilesAsync(activity.fileList)
    if (result.isNotEmpty()) {
        // 1000 ms after success the done view replaces the loading animation (DeferredAction's last
        // branch); when the result is empty the loading animation is hidden at once.
        activity.binding.idLoadingAnimSecureData.postDelayed({
            DeferredAction(activity, 7).run()
        }, 1000)
        if (activity.binding.viewPager.getCurrentItem() == 0) {
            // Each flag gates one adapter: if result holds a single item found in pdfDocuments,
            // only pdf is true and only pdfFilesAdapter receives a new list.
            val pdf = result.any { activity.pdfDocuments.contains(it) }
            val doc = result.any { activity.wordDocuments.contains(it) }
            val xls = result.any { activity.excelDocuments.contains(it) }
            val ppt = result.any { activity.pptDocuments.contains(it) }
            val txt = result.any { activity.textDocuments.contains(it) }
            if (pdf) {
                // The currentList of an AsyncListDiffer is read-only, so a mutable copy is pruned
                // and submitted as a new list for the differ to diff against.
                val pdfArray: MutableList<FileItem> =
                    activity.pdfFilesAdapter.differ.currentList.toMutableList()


               pdfArray.removeAll(result)

                activity.pdfFilesAdapter.differ.submitList(pdfArray, null)
            }
            if (doc) {
                val docArray: MutableList<FileItem> =
                    activity.wordFilesAdapter.differ.currentList.toMutableList()
               docArray.removeAll(result)

                activity.wordFilesAdapter.differ.submitList(docArray, null)
            }
            if (xls) {
                val xlsArray: MutableList<FileItem> =
                    activity.excelFilesAdapter.differ.currentList.toMutableList()
               xlsArray.removeAll(result)

                activity.excelFilesAdapter.differ.submitList(xlsArray, null)
            }
            if (ppt) {
                val pptArray: MutableList<FileItem> =
                    activity.pptAdapter.differ.currentList.toMutableList()
               pptArray.removeAll(result)

                activity.pptAdapter.differ.submitList(pptArray, null)
            }
            if (txt) {
                val txtArray: MutableList<FileItem> =
                    activity.otherFilesAdapter.differ.currentList.toMutableList()
               txtArray.removeAll(result)

                activity.otherFilesAdapter.differ.submitList(txtArray, null)
            }

            val arrayOthers: MutableList<FileItem>? =
                activity.currentAdapter?.differ?.currentList?.toMutableList()
            // Selection is cleared before the pruned list is submitted; with no current adapter,
            // every step here is skipped by the ?. calls.
            activity.currentAdapter?.clearSelection()

            arrayOthers?.removeAll(result)

            activity.currentAdapter?.differ?.submitList(arrayOthers, null)
        } else {
            val arrayOthers: MutableList<FileItem>? =
                activity.currentAdapter?.differ?.currentList?.toMutableList()

            val arrayDocs: MutableList<FileItem>? =
                activity.docsAdapter?.differ?.currentList?.toMutableList()
            activity.currentAdapter?.clearSelection()


            arrayOthers?.removeAll(result)
            arrayDocs?.removeAll(result)

            activity.currentAdapter?.differ?.submitList(arrayOthers, null)
            activity.docsAdapter?.differ?.submitList(arrayDocs, null)
        }
    } else {
        // Nothing came back, so the flow is unwound without touching any list: isDeleting and
        // adShownState are reset and the selection is cleared.
        activity.isDeleting = false
        // The as? cast yields null for any other application class, which skips the ad state
        // reset.
        val fileManagerApp = activity.application as? FileManagerApp
        fileManagerApp?.adShownState?.setValue(false)
        activity.binding.idLoadingAnimSecureData.setVisibility(View.GONE)
        activity.currentAdapter?.clearSelection()

    }

}
