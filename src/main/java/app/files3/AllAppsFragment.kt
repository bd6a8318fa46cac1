/*
 * Lists app entries in a RecyclerView with selection and a popup of actions (select all, copy or
 * move to storage, rename, file info, open with, move to the secure folder), and shows delete
 * progress and results. onViewCreated starts AppScanCoroutine on IO and attaches FileListAdapter2.
 * Each list the view model publishes in appsList reaches onAppsListChanged, which runs
 * ViewUpdateTask. The companion's static hooks update the view model and set pendingRefresh, which
 * onResume turns into one loadFiles call. Several paths cast the host activity to
 * AppsManagerActivity, so the fragment must live inside one.
 */
package app.files3

import app.filelist.FileListAdapter2
import app.callbacks.SelectionListener as ItemActionListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bls.filesmanager.easy.R
import app.binding.FileMenuBinding
import databinding.FragmentAllAppsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.DeleteListener
import app.almetix.SecureFileStore as SecureFolderLogic
import app.fileitem.FileItemList as AppItem
import app.fileitem.FileItem
import app.rename.RenameListener
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity
import app.prefs.PrefKeys
import fastscroll.ScrollerViewProvider as FastScrollViewProvider
import timber.log.Timber
import app.bytes.MediaFileUtils
import utils.clearStorageFlag
import app.immutable.ErrorLogger.getApplication as getApp
import app.util.getLiveDataValue as getPreferenceValue
import utils.getUriForFile2
import utils.mimeTypeOf
import app.immutable.ErrorLogger.performRename as renameFile
import utils.shareFileIntent
import app.util.startActivitySafely
import app.checks.Checks.createViewIntent as viewFileIntent
import utils.wrapInChooser
import app.browser.FileBrowserViewModel
import app.cleaner.ViewUpdateTask

/**
 * Receives delete callbacks (DeleteListener), selection callbacks and rename requests
 * (RenameListener); the delete callbacks may come off the main thread, so each one that touches
 * views moves to the UI thread first.
 */
class AllAppsFragment : Fragment(), DeleteListener, ItemActionListener, RenameListener {

    companion object {
        /**
         * Threshold for onSelectionCountChanged: a count at or below it ends selection mode.
         */
        const val NONE = 0

        // Read by the Java listeners only to have this class initialised (as NONE).
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
        const val PROGRESS_INDEX = 0
        const val INITIAL_SORT = 0

        /**
         * Runs after a delete or a move: the item is unselected, then updated in the view model.
         */
        @JvmStatic
        fun onDeleteFinished(
            owner: AllAppsFragment,
            item: AppItem,
        ) {
            owner.viewModel.setItemSelected(item, false)
            owner.viewModel.updateItem(item, false)
            // With no activity attached, neither the redraw nor the refresh flag happens, so a
            // detached fragment reloads nothing on its next resume.
            owner.activity?.let {
                owner.adapter?.notifyDataSetChanged()
                owner.pendingRefresh = true
            }
        }

        @JvmStatic
        fun onRemoveFinished(
            owner: AllAppsFragment,
            item: AppItem,
        ) {
            // Same steps as onDeleteFinished, except the item stays selected, so copied entries
            // remain marked.
            owner.viewModel.setItemSelected(item, true)
            owner.viewModel.updateItem(item, false)
            owner.activity?.let {
                owner.adapter?.notifyDataSetChanged()
                owner.pendingRefresh = true
            }
        }

        /** A copy to the chosen storage (StorageSourceHandler 0, StorageRootSelector 0): the entries stay marked. */
        @JvmStatic fun copyFiles(owner: AllAppsFragment, item: AppItem) = onRemoveFinished(owner, item)
        @JvmStatic fun copyItems(owner: AllAppsFragment, item: AppItem) = onRemoveFinished(owner, item)

        /** A move to the chosen storage (StorageSourceHandler 1, StorageRootSelector 1): the entries are unmarked. */
        @JvmStatic fun moveFiles(owner: AllAppsFragment, item: AppItem) = onDeleteFinished(owner, item)
        @JvmStatic fun moveItems(owner: AllAppsFragment, item: AppItem) = onDeleteFinished(owner, item)
    }

    /**
     * Null until onViewCreated; every reader goes through safe calls, so the companion hooks and
     * the popup do nothing before then.
     */
    @JvmField var adapter: FileListAdapter2? = null

    /** Used and total storage ("used  / total"), as StatusUpdateCoroutine last built it. */
    @JvmField var storageInfoText = ""

    /**
     * Set by the companion hooks and cleared by onResume, so several callbacks in a row still
     * cause a single reload.
     */
    var pendingRefresh = false
    /**
     * Emptied in onDestroyView so no View kept here outlives the fragment's view hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Inflated on first access and kept for the fragment's lifetime; onCreateView returns this
     * same root.
     */
    val binding by lazy { FragmentAllAppsBinding.inflate(layoutInflater) }
    var currentPath = ""
    val rootPath = ""
    /**
     * Items held for the secure-folder move until onAdStateChanged sees adShownState turn true.
     */
    val pendingItems = arrayListOf<FileItem>()

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment's
     * removal.
     */
    val viewModel: FileBrowserViewModel by viewModels()

    /**
     * Built on first use from the application context; requireContext throws if that first use
     * comes while the fragment is detached.
     */
    val almeTixLogic by lazy { SecureFolderLogic(requireContext().applicationContext) }

    /**
     * The only source validate searches.
     */
    val selectedFiles = arrayListOf<FileItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after loadFiles launches its coroutine, without waiting for
        // the load to finish.
        if (pendingRefresh) {
            loadFiles()
            pendingRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as AppCompatActivity

        // The loading view stays up until a scanned list reaches onAppsListChanged.
        binding.loadingData.isVisible = true
        // Runs in the fragment's lifecycleScope on IO, so the scan is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            AppScanCoroutine(this@AllAppsFragment, activity)
        }

        val listAdapter = FileListAdapter2(this)
        adapter = listAdapter
        // The layout's RecyclerView must already have a LinearLayoutManager; any other type makes
        // this cast throw.
        listAdapter.layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.adapter = adapter
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        binding.recyclerView.itemAnimator = null

        binding.fastScroller.setRecyclerView(binding.recyclerView)
        binding.fastScroller.setViewProvider(FastScrollViewProvider(1))

        viewModel.refreshStorage()

        viewModel.storageInfo.observe(viewLifecycleOwner) {
        }

        // A missing or non-String preference throws, and the catch keeps the view model's current
        // sort order.
        try {
            val sortOrder = getPreferenceValue(PrefKeys.SORT_ORDER) as String
            viewModel.setSortOrder(sortOrder)
        } catch (e: Throwable) {
        }

        // Bound to the view lifecycle, so no update reaches a destroyed view.
        viewModel.appsList.observe(viewLifecycleOwner) { apps ->
            onAppsListChanged(this, apps)
        }

        loadFiles()

        lifecycleScope.launch {
            AppsUpdatesCoroutine(this@AllAppsFragment)
        }

        // If the application is not a FileManagerApp, the safe cast gives null and adShownState is
        // never observed.
        val app = getApp() as? FileManagerApp

        app?.adShownState?.observe(viewLifecycleOwner) { shown ->
            onAdStateChanged(this, shown)
        }
    }

    override fun onDeleteStarted(activity: AppCompatActivity?) {
        // Shows both the outer and inner panels; updateDeleteProgress later hides only the inner
        // one once progress reaches 100.
        binding.idConstraintDeletions.root.visibility = View.VISIBLE
        binding.idConstraintDeletions.idConstraintParent.visibility = View.VISIBLE
    }

    override fun onDeleteCompleted(
        deletedFiles: ArrayList<FileItem>,
        activity: AppCompatActivity?,
    ) {
        // postValue can be called from any thread; null clears the progress value before the
        // result is shown.
        viewModel.deleteProgress.postValue(null)
        activity?.runOnUiThread {
            showDeleteResult(this@AllAppsFragment, activity, deletedFiles)
        }
    }

    override fun onDeleteFailed(
        deletedFiles: ArrayList<FileItem>,
        activity: AppCompatActivity?,
    ) {
        // Without an activity there is no UI thread to post to, so the failure is dropped.
        if (activity != null) {
            try {
                activity.runOnUiThread {
                    showDeleteErrors(deletedFiles, this@AllAppsFragment, activity)
                }
            } catch (e: Throwable) {
            }
        }
    }

    override fun onDeleteCancelled() {
    }

    /**
     * True when any selected file's name contains the text as a substring, so "app" matches
     * "myapp.apk"; with nothing selected the result is false.
     */
    override fun validate(name: String): Boolean {
        return selectedFiles.any { it.name.contains(name) }
    }

    override fun onDeleteProgress(
        progress: Int,
        activity: AppCompatActivity?,
    ) {
        // The value goes to the view model first, then the panel is updated on the UI thread.
        viewModel.deleteProgress.postValue(progress)
        activity?.runOnUiThread {
            updateDeleteProgress(activity, this@AllAppsFragment, progress)
        }
    }

    fun onSelectionCountChanged(
        count: Int,
        selectedItems: Set<Any>,
    ) {
        val isAllSelected = adapter?.selection?.count() == adapter?.differ?.currentList?.size

        val activity = activity
        if (activity != null) {
            (activity as AppsManagerActivity).updateSelectionMenu(count)
        }
        // When the selection empties, selection mode is switched off on the adapter and every row
        // is redrawn.
        if (count <= NONE) {
            adapter?.apply {
                selectionActive = false
                notifyDataSetChanged()
            }
        }
    }

    fun openFile(item: FileItem, isDir: Boolean) {
        val filePath = item.path
        val mimeType = filePath.mimeTypeOf()
        try {
            // A failure here is ignored, so opening the file still goes ahead.
            activity?.clearStorageFlag()
        } catch (e: Throwable) {
        }
        // Directories open inside the app through MediaFileUtils; files get a view intent built
        // from a content URI and the path's MIME type.
        if (isDir) {
            val context = requireContext()
            MediaFileUtils.openFileInFragment(this, context, item.path)
        } else {
            val context = requireContext()
            val intent = viewFileIntent(context.getUriForFile2(filePath), mimeType)
            this.startActivitySafely(if (isDir) wrapInChooser(intent) else intent)
        }
    }

    fun shareFiles(files: List<String>, mimeTypes: List<String>) {
        // The limit is inclusive: 100 paths are shared, while 101 only shows the toast and
        // returns.
        if (files.size > 100) {
            activity?.runOnUiThread {
                onShareLimitReached(this@AllAppsFragment)
            }
            return
        }
        // Each path becomes a URI through getUriForFile2; requireContext throws if the fragment
        // has been detached.
        val uris = files.map { filePath ->
            requireContext().getUriForFile2(filePath)
        }
        Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Passes the URIs and MIME types to shareFileIntent and shows the result in a chooser.
        this.startActivitySafely(wrapInChooser(shareFileIntent(uris, mimeTypes)))
    }

    /**
     * Launches in the activity's lifecycleScope on IO rather than the fragment's, so the load is
     * tied to the activity's lifetime; with no activity nothing happens.
     */
    fun loadFiles() {
        val activity = activity
        if (activity != null) {
            @Suppress("UNCHECKED_CAST")
            (activity as AppsManagerActivity).lifecycleScope.launch(Dispatchers.IO,
                block = ApkExportCoroutine(activity, null, this@AllAppsFragment) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
    }

    fun showPopupMenu(anchorView: View) {
        Timber.d("showPopupMenu: isAdded=$isAdded, view=$anchorView")

        // Decides the Select all or Deselect all label; selectCount is null while the adapter is
        // null.
        val isAllSelected = adapter?.selection?.count() == adapter?.differ?.currentList?.size
        val selectCount = adapter?.selection?.count()
        val popupView = FileMenuBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(popupView.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Focusable, so the popup takes key input while it is shown.
        popupWindow.isFocusable = true
        try {
            // Offset 50 px in from the anchor's right edge and 50 px up; if showing fails, the
            // menu is still wired.
            popupWindow.showAsDropDown(anchorView, anchorView.width - 50, -50)
        } catch (e: Throwable) {
        }
        popupView.selectAllItem.apply {
            text = if (isAllSelected) {
                getString(R.string.deselect_all)
            } else {
                getString(R.string.select_all)
            }
        }

        // With one selected item (or zero), Rename and File info show; with 3 they are hidden.
        // Open with is hidden in both branches.
        if (selectCount != null) {
            if (selectCount > 1) {
                popupView.idRenameMenu.isVisible = false
                popupView.idFileInfoMenu.isVisible = false
                popupView.idOpenWithMenu.isVisible = false
            } else {
                popupView.idRenameMenu.isVisible = true
                popupView.idFileInfoMenu.isVisible = true
                popupView.idOpenWithMenu.isVisible = false
            }
            // The secure-folder move is offered for up to 500 items: 500 shows it, 501 hides it.
            popupView.idMoveToSFolderMenu.isVisible = selectCount <= 500
        } else {
            // With no adapter there is no selection to move.
            popupView.idMoveToSFolderMenu.isVisible = false
        }

        // Each handler is given the popup so it can dismiss it after acting.
        popupView.selectAllItem.setOnClickListener {
            onSelectAllClick(this, popupWindow)
        }

        popupView.copyToItem.setOnClickListener {
            onCopyToClick(this, popupWindow)
        }

        popupView.moveToItem.setOnClickListener {
            onMoveToClick(this, popupWindow)
        }

        popupView.idRenameMenu.setOnClickListener {
            onRenameClick(this, popupWindow)
        }

        popupView.idFileInfoMenu.setOnClickListener {
            onFileInfoClick(this, popupWindow)
        }

        popupView.idMoveToSFolderMenu.setOnClickListener {
            onMoveToAlmeTixClick(this, popupWindow)
        }

        popupView.idOpenWithMenu.setOnClickListener {
            onOpenWithClick(this, popupWindow)
        }
    }

    /**
     * The inner call has more arguments than this override takes, so it resolves to the imported
     * renameFile helper; on success the list reloads through onFileRenamed.
     */
    override fun renameFile(item: FileItem, newName: String) {
        val activity = activity
        if (activity != null) {
            renameFile(
                activity,
                item,
                newName,
                viewModel
            ) {
                onFileRenamed(this)
            }
        }
    }

}

/** The delete finished: DeletionRunnable (fragment first) hides the panel, rescans and refreshes. */
fun showDeleteResult(fragment: AllAppsFragment, activity: AppCompatActivity?, deletedFiles: ArrayList<FileItem>) =
    DeletionRunnable(fragment, activity as app.dispatch2.HostActivity?, deletedFiles).run()

/** The delete was stopped: DeletionRunnable (list first) hides the panel and rescans. */
fun showDeleteErrors(deletedFiles: ArrayList<FileItem>, fragment: AllAppsFragment, activity: AppCompatActivity?) =
    DeletionRunnable(deletedFiles, fragment, activity as app.dispatch2.HostActivity?).run()

/** Shows the deletion panel with the percent done; at 100 the panel is hidden again. */
fun updateDeleteProgress(activity: AppCompatActivity?, fragment: AllAppsFragment, progress: Int) {
    // Below 100 the panels stay visible, so 40 shows them; at 100 or more they are hidden. The
    // activity part runs only for an AppsManagerActivity host.
    val deletions = fragment.binding.idConstraintDeletions
    (activity as? AppsManagerActivity)?.setDeletionsVisible(progress < 100)
    deletions.idConstraintParent.visibility = if (progress < 100) View.VISIBLE else View.GONE
    (deletions.progressBar as android.widget.ProgressBar).progress = progress
}

/** More than 100 files were picked for sharing: nothing is shared, the user is told. */
fun onShareLimitReached(fragment: AllAppsFragment) {
    // Uses the fragment's current activity as the Toast context.
    android.widget.Toast.makeText(fragment.activity, "Share fewer files", android.widget.Toast.LENGTH_SHORT).show()
}

/** After a rename the APK list is loaded again, so the new name shows. */
fun onFileRenamed(fragment: AllAppsFragment) = fragment.loadFiles()

/** Select all / deselect all: with every row selected the selection is cleared, else all rows are selected. */
fun onSelectAllClick(fragment: AllAppsFragment, popupWindow: PopupWindow) {
    val adapter = fragment.adapter
    if (adapter != null) {
        if (adapter.selection.count() == adapter.differ.currentList.size) adapter.clearSelection()
        else adapter.notifySelectionChanged()
    }
    // The popup closes even when there is no adapter.
    popupWindow.dismiss()
}

/** The single selected APK, as the item sheet's actions take it (null with nothing selected). */
private fun selectedItem(fragment: AllAppsFragment): FileItem? = fragment.adapter?.selection?.firstOrNull() as? FileItem

/** Rename the selected APK: the rename dialog, as the item sheet opens it. */
fun onRenameClick(fragment: AllAppsFragment, popupWindow: PopupWindow) {
    // With nothing selected, no dialog opens and the popup just closes.
    val item = selectedItem(fragment)
    if (item != null) {
        val dialog = app.rename.RenameDialogFragment()
        com.google.android.gms.internal.measurement.m3_2.J(dialog, app.rename.FileArg(item), app.rename.FileArg::class)
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(fragment.childFragmentManager, null)
    }
    popupWindow.dismiss()
}

/** File info of the selected APK, as the item sheet shows it. */
fun onFileInfoClick(fragment: AllAppsFragment, popupWindow: PopupWindow) {
    val item = selectedItem(fragment)
    val activity = fragment.activity
    // Needs both a selected item and an attached activity; otherwise only the popup closes.
    if (item != null && activity != null) {
        com.google.android.gms.internal.measurement.m3_2.f = item
        com.bumptech.glide.c_2.c0(activity)
    }
    popupWindow.dismiss()
}

/** Open the selected APK with another app, as the item sheet does. */
fun onOpenWithClick(fragment: AllAppsFragment, popupWindow: PopupWindow) {
    val item = selectedItem(fragment)
    if (item != null) fragment.openFile(item, true)
    popupWindow.dismiss()
}

/** A new APK list from the scan: sorted, shown, and the loading view ends (ViewUpdateTask 10). */
fun onAppsListChanged(fragment: AllAppsFragment, apps: ArrayList<FileItem>?) {
    // A null list is ignored; otherwise the task gets its own ArrayList copy, separate from the
    // list the LiveData holds.
    if (apps != null) ViewUpdateTask(10, fragment, ArrayList(apps)).run()
}

/**
 * The secure-folder step was passed (FileManagerApp.adShownState true): the held pendingItems are
 * moved (reloadList) under the activity's loading animation.
 */
fun onAdStateChanged(fragment: AllAppsFragment, shown: Boolean?) {
    // Only a true state with items waiting starts the move; false, null or an empty pendingItems
    // does nothing.
    if (shown == true && fragment.pendingItems.isNotEmpty()) {
        (fragment.activity as? AppsManagerActivity)?.binding?.idLoadingAnimSecureData?.visibility = View.VISIBLE
        // reloadList runs in the fragment's lifecycleScope on the main dispatcher.
        fragment.lifecycleScope.launch { fragment.reloadList() }
    }
}

/** The storage the selection is copied to is picked; StorageSourceHandler 0 opens it and copies. */
fun onCopyToClick(fragment: AllAppsFragment, popupWindow: PopupWindow) = pickStorage(fragment, popupWindow, false)

/** As onCopyToClick, but the selection is moved (StorageSourceHandler 1). */
fun onMoveToClick(fragment: AllAppsFragment, popupWindow: PopupWindow) = pickStorage(fragment, popupWindow, true)

private fun pickStorage(fragment: AllAppsFragment, popupWindow: PopupWindow, move: Boolean) {
    val activity = fragment.activity
    if (activity != null) {
        // Each selected entry is cast to FileItem, so any other type in the selection makes this
        // throw.
        val selection = AppItem().apply { fragment.adapter?.selection?.forEach { add(it as FileItem) } }
        // move picks the handler code: 1 for a move, 0 for a copy.
        app.immutable.ErrorLogger.showStorageChooser(activity, "", "", selection, move, StorageSourceHandler(fragment, if (move) 1 else 0))
    }
    popupWindow.dismiss()
}

/**
 * Move the selection to the secure folder: as PrepareFileCoroutine does for one item, the
 * selection becomes pendingItems and the secure folder's PIN step opens (ResetListCoroutine).
 */
fun onMoveToAlmeTixClick(fragment: AllAppsFragment, popupWindow: PopupWindow) {
    val activity = fragment.activity
    if (activity != null) {
        // filterIsInstance drops entries that are not FileItem; the result is null when there is
        // no adapter.
        val selected = fragment.adapter?.selection?.filterIsInstance<FileItem>()
        // The secure-folder config is read on IO, then ResetListCoroutine runs on Main with the
        // enabled flag.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val enabled = app.util3.FileUtils2.getConfig(activity).isEnabled()
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                (ResetListCoroutine(enabled, activity, selected, fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
            }
        }
    }
    // Dismissed right away, before the coroutine has finished.
    popupWindow.dismiss()
}
