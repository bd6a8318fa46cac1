/*
 * Shows the files of one storage category, picked by the "DataType" intent extra, in two lists.
 * The main list (viewMode 0) is fed by adapter and the second list by adapterOthers. Categories
 * other than downloads, apk and audio also get tabs and a pager. onCreateView must run first to
 * build binding; onActivityCreated then creates both adapters, sets up the lists and wires
 * observers, so nothing may touch them earlier. A shared FileBrowserViewModel holds the selection,
 * the in-folder flag, sort order and progress state, and loading work is launched as coroutines on
 * Dispatchers.IO. Selections drive an overlay action-mode toolbar, and deletion callbacks post
 * their results back to the UI thread. Opening a file routes by its type to an image viewer, a
 * media player with a playlist built from the visible list, a document viewer or an external
 * intent.
 */
package app.files3

import app.ui.layout.AppBarListener
import app.ui.layout.OverlayActionMode
import app.filelist.FileListAdapter5
import app.filelist.FileListListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.controls.SwitchAnimatorListener
import app.args.ArgsLazy
import databinding.BottomNavBinding as BottomBarBinding
import com.airbnb.lottie.LottieAnimationView
import com.futuremind.recyclerviewfastscroll.FastScroller
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.immutable.ErrorLogger as AppUtils
import core.BottomBarCopyMoveBinding as BottomBarCustomBinding
import app.util.finishHostActivity
import app.util.getLiveDataValue
import app.util.openPdfViewer
import app.util.startActivitySafely
import fastscroll.ScrollerViewProvider
import app.util3.FileUtils2 as FileHelper
import app.files3.NavigationClickListener as OverlayClickListener
import app.fileitem.FileItem
import app.fileitem.FileItemList
import app.fileitem.FileTypeUtils
import app.fileitem.ProgressListener
import app.dispatch2.HostActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorScrollingFrameLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar
import app.files3.NavigationClickListener
import app.alldocs.TabPageChangeListener as PageChangeCallback
import app.fileactions.SelectedItems
import app.prefs.PrefKeys
import app.shared.ProgressUpdateTask as ProgressRunnable
import app.files3.FileListTask as ProgressUpdateTask
import listeners.RefreshListener as SwipeRefreshListener
import app.rename.RenameListener
import app.files3.PagerUpdateHandler as StorageActionCallback
import app.files3.DeleteFilesTask as DeletionResultTask
import kotlinx.coroutines.flow.collectLatest
import app.recent.FragmentHolder as ActionModeCallback
import app.cleaner.callbacks.AppGlobals as ImageListHolder
import app.util.isLandscape
import app.browser.FileBrowserViewModel
import app.files3.FileListObserver2 as ActivityObserveCoroutine

class StorageDataFragment : Fragment(), FileListListener, RenameListener, ProgressListener {
    /**
     * Chooses which list the file actions act on: 0 means the main list and adapter, any other
     * value the second list and adapterOthers. attachImageList, openFileByType, refreshAdapter and
     * handleBackPress all branch on it.
     */
    @JvmField var viewMode = 0
    /**
     * Rebuilt by setupRecyclerView: one column for downloads, apk and audio or when grid view is
     * off, three columns with a span lookup when grid view is on.
     */
    private var linearLayoutManager: GridLayoutManager? = null
    /**
     * Built the same way by setupOthersRecyclerView for the second list.
     */
    private var otherLayoutManager: GridLayoutManager? = null
    /**
     * Created in onActivityCreated from the overlay toolbar. updateSelectionToolbar and
     * handleBackPress read it, so they must not run before that.
     */
    private lateinit var overlayActionMode: OverlayActionMode
    /**
     * Set true in onOptionsItemSelected when a list/grid switch starts. While it is true,
     * handleBackPress swallows every back press and the switch menu item does nothing.
     */
    @JvmField var isListViewSwitching = false
    /**
     * Blocks a second document open: openFileByType sets it before starting a viewer and posts a
     * delayed task two seconds later.
     */
    @JvmField var isPdfOpening = false
    /**
     * Gates the search and more-options menu items. updateFileList posts a delayed task with code
     * 2 while it is false.
     */
    @JvmField var isAdsLoaded = false
    /**
     * Set by setLoadingState(true) and onStart, cleared by onComplete and onFilesStarted. While it
     * is true, handleBackPress consumes the press.
     */
    @JvmField var isDeleting = false
    /**
     * Assigned in onCreateView; every view access goes through it, so reading it earlier throws.
     */
    lateinit var binding: PagerBinding
    /**
     * Null until onCreateOptionsMenu runs, which is why updateFileList reaches the menu items only
     * through safe calls.
     */
    private var menuBinding: ToolbarMenuItems? = null
    /**
     * Both adapters are created in onActivityCreated, before setupRecyclerView and
     * setupOthersRecyclerView read them.
     */
    private lateinit var adapter: FileListAdapter5
    private lateinit var adapterOthers: FileListAdapter5
    /**
     * Backs findViewCached and is emptied in onDestroyView, so a view from a destroyed hierarchy
     * is never handed out again.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private val fileSelectionState = lazy { com.google.android.gms.internal.measurement.m3_2.p() }
    @JvmField var isSelectingAll: Boolean? = false
    /** "used  / total" of internal storage as PathLabelCoroutine last formatted it. */
    @JvmField var storageInfoText = ""
    /**
     * Read lazily; onActivityCreated takes the "DataType" extra from the intent it carries.
     */
    private val args = ArgsLazy(IntentParcelable::class, androidx.fragment.app.t1_2(this, 2))
    /**
     * View model obtained from the owner that the producer supplies; getViewModel returns its
     * value.
     */
    private val sharedViewModel = viewModels<FileBrowserViewModel>(
        ownerProducer = androidx.fragment.app.t1_2(this, 1),
        factoryProducer = null
    )
    /**
     * "downloads", "apk" and "audio" get a single one-column list with the tabs hidden and pager
     * swiping off. Every other value gets tabs, the pager and the grid option.
     */
    @JvmField var dataType = ""
    /**
     * The folder view: openFile rebuilds it from allFiles each time a directory is opened.
     */
    @JvmField var filteredFiles = arrayListOf<FileItem>()
    /**
     * The full category list. openFile filters it by folder, and validate checks names against it.
     */
    @JvmField val allFiles = arrayListOf<FileItem>()
    @JvmField val selectedFiles = arrayListOf<FileItem>()
    private var searchQuery = ""
    private val rootPath = ""
    @JvmField val pendingItems = com.google.android.gms.internal.measurement.m3_2.p()

    /**
     * Marks the item selected in the view model, has the view model update it, then empties the
     * local selectedFiles list. Callers reach it directly or through the companion's static form.
     */
    fun selectAndClear(o: FileItemList) {
        getViewModel().setItemSelected(o, true)
        getViewModel().updateItem(o, false)
        selectedFiles.clear()
    }

    /**
     * Same steps as selectAndClear, with the selected state set to false.
     */
    fun deselectAndClear(o: FileItemList) {
        getViewModel().setItemSelected(o, false)
        getViewModel().updateItem(o, false)
        selectedFiles.clear()
    }
    fun clearSelection() {
        getViewModel().clearSelection()
    }
    fun getAdapter(): FileListAdapter5 {
        return adapter
    }
    fun getAdapterOthers(): FileListAdapter5 {
        return adapterOthers
    }
    fun getViewModel(): FileBrowserViewModel {
        return sharedViewModel.value
    }

    /** "used  / total" of internal storage, the text of the copy/move chooser's internal entry. */
    val internalStorage: String
        get() = FileHelper.formatFileSize(FileHelper.getStorageSize(requireContext(), "UR")) + "  / " + FileHelper.formatFileSize(FileHelper.getStorageSize(requireContext(), "TR"))

    /** The same for the SD card; empty when none is mounted. */
    val externalStorage: String
        get() {
            val root = FileHelper.getSdCard(requireContext()).sdCardPath()
            // A missing or non-existent SD card path returns the empty string before StatFs is
            // built, since StatFs needs a real mounted path.
            if (root.isNullOrEmpty() || !java.io.File(root).exists()) return ""
            val stat = android.os.StatFs(root)
            // Used space is total minus available. For example, 64 GB total with 20 GB free
            // formats as 44 GB used ahead of 64 GB total.
            return FileHelper.formatFileSize(stat.totalBytes - stat.availableBytes) + "  / " + FileHelper.formatFileSize(stat.totalBytes)
        }
    /**
     * true marks a deletion as running and shows the loading overlay, then returns. false hides
     * that overlay and shows and plays the done animation.
     */
    fun setLoadingState(z: Boolean) {
        if (z) {
            this.isDeleting = true
            binding.loadingAnimSecureData.visibility = View.VISIBLE
            return
        }
        binding.loadingAnimSecureData.visibility = View.GONE
        // On the animation view, all old animator listeners are removed before the
        // SwitchAnimatorListener is added, so repeated deletions leave exactly one listener
        // attached.
        binding.doneAnimationViewMain.visibility = View.VISIBLE
        (binding.doneAnimationViewMain.findViewById<View>(bls.filesmanager.easy.R.id.idDoneAnimationView) as LottieAnimationView).playAnimation()
        (binding.doneAnimationViewMain.findViewById<View>(bls.filesmanager.easy.R.id.idDoneAnimationView) as LottieAnimationView).removeAllAnimatorListeners()
        (binding.doneAnimationViewMain.findViewById<View>(bls.filesmanager.easy.R.id.idDoneAnimationView) as LottieAnimationView).addAnimatorListener(
            SwitchAnimatorListener(8, this)
        )
    }
    /**
     * Reads the show-hidden preference on the calling thread, then passes the list, that flag and
     * addBanner to fileGroupingSuspend. That runs on Dispatchers.IO in the host activity's
     * lifecycle scope. If the host is not a StorageDataActivity, nothing is launched.
     */
    fun loadFiles(arrayListFiles: ArrayList<FileItem>, addBanner: Boolean) {
        val showHidden = getLiveDataValue(PrefKeys.showHiddenFiles) as Boolean
        val activity = getActivity()

        (activity as? StorageDataActivity)?.let {
            it.lifecycleScope.launch(
                kotlinx.coroutines.Dispatchers.IO,
                block = { fileGroupingSuspend(
                    this@StorageDataFragment,
                    arrayListFiles,
                    showHidden,
                    addBanner,
                )
            }
            )
        }
    }
    /**
     * Fills an image-viewer intent so the viewer can page through the images around the tapped
     * file. The path list comes from the current list (adapter for viewMode 0, adapterOthers
     * otherwise) and keeps image items plus the tapped path. It is stored in
     * ImageListHolder.items, and the tapped file's index goes into the intent. For example,
     * [a.jpg, b.mp3, c.png] with c.png tapped gives [a.jpg, c.png] and index 1.
     */
    fun attachImageList(
        intent: Intent,
        file3Path: String,
        mimeFrom: String
    ) {
        // Types that are not supported images leave the intent untouched, which lets
        // openFileByType call this for any external open.
        if (!FileTypeUtils.isSupportedImage(mimeFrom)) {
            return
        }
        var targetPosition: Int
        val fullImagePaths = arrayListOf<String>()
        if (this.viewMode == 0) {
            for (item in this.adapter.items.filterIsInstance<FileItem>()) {
                val file3 = item.path
                // The tapped path is kept even when its own mime type lacks "image", so indexOf
                // below finds it whenever it is in the list.
                if (item.mimeType.contains("image", false) || file3 == file3Path) {
                    fullImagePaths.add(file3)
                }
            }
            targetPosition = fullImagePaths.indexOf(file3Path)
            // A tapped path not found in the current list returns here; no list is stored and no
            // extras are added.
            if (targetPosition == -1) {
                return
            }
            // The stored list and the index written into the intent must come from the same pass,
            // since the viewer pairs them.
            ImageListHolder.items = fullImagePaths
            app.handlers.AppUtils.putImageViewerExtras(intent, targetPosition)
            return
        }

        // The second list is read position by position up to itemCount, each item cast to
        // FileItem.
        for (i in 0 until this.adapterOthers.itemCount) {
            val item = this.adapterOthers.getItem(i) as FileItem
            val file3 = item.path
            if (item.mimeType.contains("image", false) || file3 == file3Path) {
                fullImagePaths.add(file3)
            }
        }
        targetPosition = fullImagePaths.indexOf(file3Path)
        if (targetPosition == -1) {
            return
        }
        ImageListHolder.items = fullImagePaths
        app.handlers.AppUtils.putImageViewerExtras(intent, targetPosition)
    }
    /**
     * Back presses are handled in a fixed order. A running list switch or deletion consumes the
     * press. Otherwise a non-empty selection is cleared, an active action mode is closed, an open
     * folder is left, or the pager returns to page 0. Only when none of these apply is the host
     * finished and false returned; every earlier case returns true.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun handleBackPress(): Boolean {
        app.logging.Logger2.logDebug()
        if (isListViewSwitching) {
            return true
        }
        if (isDeleting) {
            return true
        }
        if (getViewModel().selectedItems().count() > 0) {
            clearSelection()
            return true
        }

        if (this.overlayActionMode.isActive()) {
            this.overlayActionMode.finish()
            return true
        }
        // In the second list, leaving a folder puts the view model's folderDetails back into the
        // list. In the main list, leaving a folder finishes the host activity instead.
        if (getViewModel().isInFolder) {
            if (viewMode != 0) {
                getAdapterOthers().clear()
                updateFileList(1, getViewModel().folderDetails)
                getViewModel().isInFolder = false
            } else {
                getViewModel().isInFolder = false
                // The isAdded and activity checks keep finishHostActivity from running on a
                // detached fragment.
                if (isAdded && getActivity() != null) {
                    finishHostActivity()
                }
            }
            return true
        }
        // A press on any page other than the first only moves back to page 0.
        if (binding.viewPager.currentItem != 0) {
            binding.viewPager.setCurrentItem(0)
            return true
        }
        if (isAdded && getActivity() != null) {
            finishHostActivity()
        }
        return false
    }
    /**
     * Pending view-model actions are stopped first. A directory does not leave this screen; its
     * contents are shown in the second list. A file goes to MediaFileUtils.openFile when
     * tryInternal is true, otherwise to openFileByType.
     */
    @Suppress("UNCHECKED_CAST")
    fun openFile(
        file: FileItem,
        tryInternal: Boolean
    ) {
        getViewModel().stopPendingActions()
        Log.e("ContentValues", "openFile: 1null")
        if (file.isDirectory) {
            getViewModel().isInFolder = true
            filteredFiles = allFiles
            app.logging.Logger2.logDebug()
            // Files match by the name of their parent directory, not its full path. A folder named
            // Camera therefore collects both /a/Camera/x.jpg and /b/Camera/y.jpg.
            filteredFiles = filteredFiles.filter {
                File(it.path).parentFile?.name == file.name
            } as ArrayList<FileItem>
            app.logging.Logger2.logDebug()
            // The casts to ArrayList hold because Kotlin's filter and distinctBy return ArrayList
            // on the JVM. distinctBy keeps the first item for each repeated path.
            filteredFiles = filteredFiles.distinctBy { it.path } as ArrayList<FileItem>
            getViewModel().setSelectedTypes(filteredFiles)
            // The folder list always goes to the second list (viewMode argument 1), whatever the
            // field viewMode is.
            updateFileList(1, filteredFiles)
            return
        }

        if (tryInternal) {
            app.logging.Logger2.logDebug()
            val context = requireContext()
            app.bytes.MediaFileUtils.openFile(requireActivity(), context, file.path)
        } else {
            app.logging.Logger2.logDebug()
            openFileByType(file)
        }
    }
    /**
     * Routes by the type that fileTypeOf derives from the path: image, audio, video, a document
     * listed in documentMimeTypes, or anything else through an external intent. Audio and video
     * build a playlist of paths from the current list and store it in SelectedItems.pendingItems.
     * The media player then opens with only the tapped path's index.
     */
    fun openFileByType(k1: FileItem) {
        val a3 = k1.path
        val s = app.util.fileTypeOf(a3)
        if (s.contains("image", false)) {
            val intent = Intent(requireContext(), ImageViewerActivity::class.java)
            attachImageList(intent, a3, s)
            startActivitySafely(intent)
        } else if (s.contains("audio", false)) {
            // Audio types that are not supported return without opening anything.
            if (!FileTypeUtils.isSupportedAudio(s)) {
                return
            }
            if (viewMode == 0) {
                // In the main list the audio playlist also takes video items, plus the tapped
                // path. For example, [a.mp3, b.mp4, c.txt] with a.mp3 tapped gives [a.mp3, b.mp4]
                // at index 0.
                val items = ArrayList<String>()
                adapter.items.filterIsInstance<FileItem>().forEach { item ->
                    if (item.mimeType.contains("audio", false) ||
                        item.mimeType.contains("video", false) ||
                        item.path == a3
                    ) {
                        items.add(item.path)
                    }
                }

                // A tapped path not found in the list ends here with no player started.
                val positionToOpen = items.indexOf(a3)
                if (positionToOpen == -1) {
                    return
                }

                // The playlist is stored before the player opens, because the player receives only
                // the index into it.
                SelectedItems.pendingItems = items
                activity?.let { activity ->
                    app.util.openMediaPlayer(
                        activity,
                        positionToOpen
                    )
                }
            } else {
                // In the second list only items whose mime type contains "audio" join, plus the
                // tapped path.
                val items = ArrayList<String>()
                val count = adapterOthers.itemCount
                for (i in 0 until count) {
                    val item = adapterOthers.getItem(i) as FileItem
                    val filePath = item.path
                    if (item.mimeType.contains("audio", false) || filePath == a3) {
                        items.add(filePath)
                    }
                }
                val positionToOpen = items.indexOf(a3)
                if (positionToOpen == -1) {
                    return
                }
                SelectedItems.pendingItems = items
                activity?.let { activity ->
                    app.util.openMediaPlayer(
                        activity,
                        positionToOpen
                    )
                }
            }
        } else if (s.contains("video", false)) {
                // Video mirrors the audio branch: in the main list videos and audio are mixed,
                // while in the second list only video items are kept.
                if (!FileTypeUtils.isSupportedVideo(s)) {
                    return
                }
                if (viewMode == 0) {
                    val items = ArrayList<String>()
                    adapter.items.filterIsInstance<FileItem>().forEach { item ->
                        if (item.mimeType.contains("video", false) ||
                            item.mimeType.contains("audio", false) ||
                            item.path == a3
                        ) {
                            items.add(item.path)
                        }
                    }

                    val positionToOpen = items.indexOf(a3)
                    if (positionToOpen == -1) {
                        return
                    }

                    SelectedItems.pendingItems = items
                    activity?.let { activity ->
                        app.util.openMediaPlayer(
                            activity,
                            positionToOpen
                        )
                    }
                }else{
                    val items = ArrayList<String>()
                    val count = adapterOthers.itemCount
                    for (i in 0 until count) {
                        val item = adapterOthers.getItem(i) as FileItem
                        val filePath = item.path
                        if (item.mimeType.contains("video", false) || filePath == a3) {
                            items.add(filePath)
                        }
                    }
                    val positionToOpen = items.indexOf(a3)
                    if (positionToOpen == -1) {
                        return
                    }
                    SelectedItems.pendingItems = items
                    activity?.let { activity ->
                        app.util.openMediaPlayer(
                            activity,
                            positionToOpen
                        )
                    }
                }
        }
        else {
            // The document test uses the item's own mimeType, compared exactly against
            // documentMimeTypes, while the branches above test the type derived from the path.
            val documentTypes = FileHelper.documentMimeTypes
            val mimeType = k1.mimeType
            if (documentTypes.contains(mimeType)) {
                // While isPdfOpening is true, a further document open does nothing. The flag is
                // set before any viewer starts.
                if (!isPdfOpening) {
                    isPdfOpening = true
                    // PDFs go to openPdfViewer with path, mime type, name and size, and a task
                    // with code 5 is posted two seconds later. Other documents go to
                    // openDocumentViewer with a file URI and a task with code 6.
                    if (mimeType.contains("pdf", false)) {
                        activity?.let { activity ->
                            openPdfViewer(
                                activity,
                                k1.path,
                                k1.mimeType,
                                k1.name,
                                k1.size
                            )
                        }
                        binding.recyclerView.postDelayed(ProgressUpdateTask(this, 5), 2000L)
                    } else {
                        (k1.path?.let { Uri.fromFile(File(it)) })?.let { uri ->
                            (activity as? AppCompatActivity)?.let { activity ->
                                FileHelper.openDocumentViewer(activity as HostActivity, uri, k1.path)
                            }
                        } ?: run {
                            // Reached when the path is null or the host is not an
                            // AppCompatActivity. Re-entry arrives with isPdfOpening already true.
                            openFileByType(k1)
                        }
                        binding.recyclerView.postDelayed(ProgressUpdateTask(this, 6), 2000L)

                    }
                }
            } else {
                // Any exception from prepareForExternalOpen is swallowed, so the external intent
                // below is still started.
                runCatching {
                    activity?.let { FileHelper.prepareForExternalOpen(it) }
                }
                // The intent is built from the content URI and the path-derived type.
                // attachImageList then adds image extras only when that type is a supported image.
                val intent = q8.a_2.A(FileHelper.getFileUri(requireContext(), a3), s)
                attachImageList(intent, a3, s)
                startActivitySafely(intent)
            }
        }

    }
    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        // Only the adapter of the current viewMode is refreshed; the other list keeps what it
        // shows.
        if (viewMode == 0) {
            adapter.refresh()
        } else {
            adapterOthers.refresh()
        }
    }
    /** After the selection is cleared: the selection toolbar closes and the list is redrawn. */
    fun resetViewState() {
        updateSelectionToolbar()
        refreshAdapter()
    }
    /** A deletion has finished: the selection is dropped and the files are loaded again. */
    fun onDeletionFinished() {
        clearSelection()
        refreshData()
    }
    /**
     * Example: dataType "images" with grid view on gives three columns and a span lookup tied to
     * list 0. "audio" always gives one column whatever the grid setting.
     */
    @SuppressLint("SwitchIntDef")
    fun setupRecyclerView() {
        if (dataType == "downloads" || dataType == "apk" || dataType == "audio") {
            linearLayoutManager =
                GridLayoutManager(activity, 1)
        } else if (FileHelper.config(requireContext()).isGridView()) {
            linearLayoutManager =
                GridLayoutManager(activity, 3)
            linearLayoutManager?.spanSizeLookup =
                (GridSpanSizeLookup(this, 0))
        } else {
            linearLayoutManager =
                GridLayoutManager(activity, 1)
        }
        // isGrid comes from the grid setting alone, without the category check used for the column
        // count above.
        adapter.isGrid = FileHelper.config(requireContext()).isGridView()
        binding.recyclerView.recyclerView.layoutManager = (linearLayoutManager)

        binding.recyclerView.setAdapter(adapter)
        // Any exception from these three steps is swallowed, leaving the list attached either way.
        // The fast scroller is bound only to the main list.
        runCatching {
            binding.recyclerView.recyclerView.itemAnimator = null
            binding.fastScroller.setRecyclerView(binding.recyclerView.recyclerView)
            binding.fastScroller.setViewProvider(ScrollerViewProvider(1))
        }
    }

    /**
     * Same layout rules as setupRecyclerView for the second list, with span lookup index 1 and no
     * fast scroller.
     */
    @SuppressLint("SwitchIntDef")
    fun setupOthersRecyclerView() {
        if (dataType == "downloads" || dataType == "apk" || dataType == "audio") {
            otherLayoutManager =
                GridLayoutManager(activity, 1)
        } else if (FileHelper.config(requireContext()).isGridView()) {
            otherLayoutManager =
                GridLayoutManager(activity, 3)
            otherLayoutManager?.spanSizeLookup =
                (GridSpanSizeLookup(this, 1))
        } else {
            otherLayoutManager =
                GridLayoutManager(activity, 1)
        }
        adapterOthers.isGrid = FileHelper.config(requireContext()).isGridView()
        binding.recyclerViewOthers.recyclerView.layoutManager = (otherLayoutManager)
        binding.recyclerViewOthers.setAdapter(adapterOthers)
        runCatching {
            binding.recyclerViewOthers.recyclerView.itemAnimator = null
        }
    }
    fun shareFiles(imagePaths: List<String>, mimeTypes: List<String>) {
        // More than 100 paths shares nothing and instead runs a task with code 7 on the UI thread.
        // So 101 paths stop here, while exactly 100 go through.
        if (imagePaths.size > 100) {
            val activity: Activity? = getActivity()
            activity?.runOnUiThread(ProgressUpdateTask(this, 7))
            return
        }
        val imageUris = imagePaths.map { path ->
            FileHelper.getFileUri(requireContext(), path)
        }
        Intent("android.intent.action.SEND").addFlags(1)
        // The share intent is built from the content URIs and the mime types. The chooser wraps it
        // under the title "Share".
        val shareIntent = q8.a_2.z(imageUris, mimeTypes)
        val chooser = Intent.createChooser(shareIntent, "Share")
        val excludedComponents = ArrayList<ComponentName>()
        // Finds every activity able to take the share intent, so this app's own entries can be
        // found among them.
        val resolveInfos = requireActivity().packageManager.queryIntentActivities(shareIntent, 0)
        for (resolveInfo in resolveInfos) {
            val packageName = resolveInfo.activityInfo.packageName
            // Only the resolved package name is lowercased (default locale) before comparing it
            // with the app's package name. Matching activities are added to the exclusion list.
            if (packageName.lowercase(Locale.getDefault()) == AppUtils.appContext().packageName) {
                excludedComponents.add(ComponentName(packageName, resolveInfo.activityInfo.name))
            }
        }
        // Passed as an array of ComponentName under the standard exclude-components extra, which
        // removes those targets from the chooser.
        chooser.putExtra(
            "android.intent.extra.EXCLUDE_COMPONENTS",
            excludedComponents.toTypedArray<ComponentName>()
        )
        startActivitySafely(chooser)
    }
    /**
     * A non-empty list shows the menu items and fills one list. An empty list hides more options
     * and clears both lists. Both paths hide the progress bar and set the empty view from the
     * list.
     */
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NotifyDataSetChanged")
    fun updateFileList(
        viewMode: Int,
        items: List<FileItem>
    ) {
        app.logging.Logger2.logDebug()

        if (items.isNotEmpty()) {
            runCatching {
                menuBinding?.let {
                    it.moreOptionsItem.isVisible = true
                    // The menu is touched only inside runCatching, so an exception here does not
                    // stop the list from being filled.
                    menuBinding?.searchItem?.isVisible = true
                }

                if (!isAdsLoaded) {
                    binding.emptyView.postDelayed(ProgressUpdateTask(this, 2), 1000L)
                }
            }
            // This viewMode is the parameter, not the field. openFile passes 1 and handleBackPress
            // passes 1 for a folder list.
            if (viewMode == 0) {
                // Downloads, apk and audio always get false for the grid flag. Other categories
                // take the saved grid setting.
                if (dataType == "downloads" || dataType == "apk" || dataType == "audio") {
                    adapter.setItems(
                        items as ArrayList<FileItem>,
                        false
                    )
                } else {
                    // The guard matters because requireActivity throws when the fragment is
                    // detached, and then the list is left unchanged.
                    if (isAdded && getActivity() != null) {
                        adapter.setItems(
                            items as ArrayList<FileItem>,
                            FileHelper.config(requireActivity()).isGridView()
                        )
                    }
                }
                // The task with code 3 is posted one second later and only after the main list is
                // filled.
                binding.emptyView.postDelayed(ProgressUpdateTask(this, 3), 1000L)
            } else {
                // The second list is cleared first, so setOtherItems starts from empty.
                adapterOthers.clear()
                if (dataType == "downloads" || dataType == "apk" || dataType == "audio") {
                    adapterOthers.setOtherItems(
                        items as ArrayList<FileItem>,
                        false
                    )
                } else {
                    if (isAdded && getActivity() != null) {
                        adapterOthers.setOtherItems(
                            items as ArrayList<FileItem>,
                            FileHelper.config(requireActivity()).isGridView()
                        )
                    }
                }
            }
            // On this path items are non-empty, so the empty view is always hidden here.
            AppUtils.setVisible(binding.emptyView, items.isEmpty())
            AppUtils.setVisible(binding.progress, false)
            return
        }
        // Only moreOptionsItem is hidden here; the search item keeps whatever visibility it had.
        menuBinding?.moreOptionsItem?.isVisible = false
        adapterOthers.clear()
        adapter.clear()
        binding.recyclerView.checkIfEmpty()
        binding.recyclerViewOthers.checkIfEmpty()

        // On this path items are empty, so the empty view is always shown here.
        AppUtils.setVisible(binding.emptyView, items.isEmpty())
        AppUtils.setVisible(binding.progress, false)
    }

    /**
     * Downloads launch one loader coroutine and every other category another, both on
     * Dispatchers.IO in the host's lifecycle scope. Nothing is launched while detached or when the
     * host is not a StorageDataActivity.
     */
    fun refreshData() {
        if (dataType == "downloads") {
            if (isAdded && getActivity() != null) {
                (getActivity() as? StorageDataActivity)?.let {
                    it.lifecycleScope.launch(
                        kotlinx.coroutines.Dispatchers.IO,
                        block = app.files3.ActivityObserveCoroutine(this@StorageDataFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                    )
                }
            }
        } else {
            if (isAdded && getActivity() != null) {
                (getActivity() as? StorageDataActivity)?.let {
                    it.lifecycleScope.launch(
                        kotlinx.coroutines.Dispatchers.IO,
                        block = ErrorObserveCoroutine(this@StorageDataFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }
    /**
     * An empty selection ends the action mode if it is running. Otherwise pending actions stop and
     * the title shows the count, for example 3 selected gives "3 " followed by the title string.
     * The picker menu is inflated, and in the second list share is visible only inside a folder.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectionToolbar() {
        val selectedFiles1 = getViewModel().selectedItems()

        if (selectedFiles1.isEmpty()) {
            if (overlayActionMode.isActive()) {
                this.overlayActionMode.finish()
            }
        } else {
            getViewModel().stopPendingActions()
            val selectedCount = selectedFiles1.count()
            val selectionTitle = selectedCount.toString() + " " + getString(bls.filesmanager.easy.R.string.file_list_select_title_format)
            overlayActionMode.toolbar.title = selectionTitle
            overlayActionMode.inflateMenu(bls.filesmanager.easy.R.menu.file_list_picker_menu)
            // Any exception while looking up the share item is swallowed, leaving the toolbar
            // title and menu already set.
            runCatching {
                val toolbarMenu = this.overlayActionMode.toolbar.menu
                if (viewMode == 1) {
                     toolbarMenu.findItem(bls.filesmanager.easy.R.id.action_share).isVisible = getViewModel().isInFolder
                }
            }
            // The action mode is started only once. Before that the app bar is expanded and given
            // a scroll listener over the main list, so the overlay toolbar is in view when it
            // appears.
            if (!this.overlayActionMode.isActive()) {
                binding.appBarLayout.setExpanded(true)
                val listener = AppBarListener(binding.recyclerView.recyclerView)
                binding.appBarLayout.addScrollListener(listener)

                this.overlayActionMode.start(ActionModeCallback(this, 4))
            }
        }
    }
    /**
     * Passes the file, new name, view model and a callback with code 2 to performRename. It does
     * nothing when detached, and any exception is swallowed.
     */
    override fun renameFile(file: FileItem, newName: String) {
        runCatching {
            activity?.let { activity ->
                AppUtils.performRename(
                    activity,
                    file,
                    newName,
                    getViewModel(),
                    StorageActionCallback(this, 2)
                )
            }
        }
    }
    /**
     * First deletion callback: marks a deletion as running, so back presses are consumed, and
     * shows the progress bar view.
     */
    override fun onStart(hostActivity: HostActivity?) {
        System.out.println("Check File Deletion Task Start")
        this.isDeleting = true
        binding.progressBarView.b.visibility = View.VISIBLE
    }
    override fun onCancelled() {}
    /**
     * The progress value goes into the view model's stateFlow from the calling thread. The view
     * update is posted to the host's UI thread with code 8, and skipped when the host is null.
     */
    override fun onProgress(progress: Int, hostActivity: HostActivity?) {
        System.out.println("Check File Deletion Task Progress-->$progress")
        getViewModel().stateFlow.value = progress
        hostActivity?.runOnUiThread(
            ProgressRunnable(this, progress, 8)
        )
    }
    /**
     * Clears the deletion flag, then posts the result task with the list first. Nothing is posted
     * when hostActivity is null, and an exception from posting is swallowed.
     */
    override fun onComplete(deletedFiles: ArrayList<Any?>, hostActivity: HostActivity?) {
        this.isDeleting = false
        if (hostActivity != null) {
            runCatching {
                hostActivity.runOnUiThread(DeletionResultTask(
                    deletedFiles,
                    this,
                    hostActivity
                ))
            }
        }
    }
    /**
     * Clears the deletion flag and sets stateFlow to null, then posts the result task with the
     * fragment first. An exception here is reported to Crashlytics instead of being thrown.
     */
    override fun onFilesStarted(deletedFiles: ArrayList<Any?>, hostActivity: HostActivity?) {
        isDeleting = false
        getViewModel().stateFlow.value = null

        runCatching {
            hostActivity?.runOnUiThread(DeletionResultTask(this, deletedFiles, hostActivity))
        }.exceptionOrNull()?.let { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
    /**
     * True when any loaded file already has the name, ignoring case, so "Photo.JPG" matches
     * "photo.jpg". Only allFiles is checked, not the folder subset.
     */
    override fun validate(name: String): Boolean {
        return allFiles.any { item -> item.name.equals(name, true) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Runs after onCreateView, so binding exists. It sets up the action bar and action mode,
     * registers the storage watcher, and starts loaders. It reads dataType, builds the adapters
     * and lists, and sets the title and sort order. Last it wires observers, listeners, tabs and
     * the progress flow.
     */
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)

        binding.overlayToolbar.also { this.overlayActionMode = OverlayActionMode(it) }

        if (getViewModel().storageWatcher != null) {
            getViewModel().storageWatcher?.register()
        }
        // The swipe-refresh end target is adjusted unless the screen is both at least 600 dp wide
        // and in landscape. A 600 dp tablet held in portrait is still adjusted.
        if (activity.resources.configuration.smallestScreenWidthDp < 600 || !isLandscape(activity)) {
            val swipeRefreshLayout = binding.swipeRefreshLayout
            swipeRefreshLayout.setProgressViewEndTarget(true, swipeRefreshLayout.progressViewEndOffset)
        }

        binding.appBarLayout.setOverlayToolbar(binding.overlayToolbar)

        (activity as? StorageDataActivity)?.let {
            it.lifecycleScope.launch(
                kotlinx.coroutines.Dispatchers.IO,
                block = MimeTypeLoader(this@StorageDataFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }

        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(14, this))

        // getStringExtra gives null when the extra is missing, and toString turns that into
        // "null". That value falls to the apk title below and gets the tabbed layout.
        dataType = args.value.intent.getStringExtra("DataType").toString()
        adapter = FileListAdapter5(
            this,
            binding.recyclerView.recyclerView,
            activity
        )
        adapterOthers = FileListAdapter5(
            this,
            binding.recyclerViewOthers.recyclerView,
            activity
        )
        // Both setups read the lateinit adapters and dataType, so they must come after the
        // assignments above.
        setupRecyclerView()
        setupOthersRecyclerView()
        if (dataType == "downloads" || dataType == "apk" || dataType == "audio") {
            binding.tabs.visibility = View.GONE
        }
        // The else branch covers "apk" and every value not listed, including "null".
        when (dataType) {
            "images" -> {
                val photos = getString(bls.filesmanager.easy.R.string.photos)
                binding.toolbar.title = photos
            }
            "videos" -> {
                val videos = getString(bls.filesmanager.easy.R.string._videos)
                binding.toolbar.title = videos
            }
            "audio" -> {
                val audios = getString(bls.filesmanager.easy.R.string._audios)
                binding.toolbar.title = audios
            }
            "documents" -> {
                val documents = getString(bls.filesmanager.easy.R.string._documents)
                binding.toolbar.title = documents
            }
            "downloads" -> {
                val downloads = getString(bls.filesmanager.easy.R.string._downloads)
                binding.toolbar.title = downloads
            }
            else -> {
                val apk = getString(bls.filesmanager.easy.R.string._apk)
                binding.toolbar.title = apk
            }
        }
        // The saved sort order is applied only when the view model has none yet, so an order
        // already held by the shared view model is kept.
        if (!getViewModel().isSortOrderSet()) {
            val sortOrder = getLiveDataValue(PrefKeys.sortOrder) as String
            getViewModel().setSortOrder(sortOrder)
        }

        val owner = viewLifecycleOwner
        // The observers are tied to viewLifecycleOwner, so they stop with the view. One observer
        // class is used for all of them, told apart by the codes 0 to 3.
        getViewModel().currentLabel.observe(owner, ActivityObserveCoroutine(this@StorageDataFragment, 0))
        getViewModel().selectedFiles.observe(owner, ActivityObserveCoroutine(this@StorageDataFragment, 1))
        getViewModel().fileListSource.observe(owner, ActivityObserveCoroutine(this@StorageDataFragment, 2))
        getViewModel().sortAudio.observe(owner, ActivityObserveCoroutine(this@StorageDataFragment, 3))

        lifecycleScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = LoadFilesLambda(this@StorageDataFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
        binding.toolbar.setNavigationOnClickListener(
            NavigationClickListener(22, this)
        )

        // Each overlay view gets its own click listener code.
        binding.progressBarView.b.setOnClickListener(OverlayClickListener(2))
        binding.constraintProgressHome.setOnClickListener(OverlayClickListener(3))
        binding.doneAnimationViewMain.setOnClickListener(OverlayClickListener(4))
        binding.loadingAnimSecureData.setOnClickListener(OverlayClickListener(5))


        // Only the tabbed categories get pager swiping, the page-change callback and the tab
        // wiring.
        if (dataType != "downloads" && dataType != "apk" && dataType != "audio") {

            binding.viewPager.isUserIntercept(true)


            binding.viewPager.addOnPageChangeListener(
                PageChangeCallback(1, this)
            )
            com.google.android.gms.internal.measurement.m3_2.F(
                binding.tabs,
                StorageActionCallback(this, 0)
            )
        }
        else {
            binding.viewPager.isUserIntercept(false)
        }
        binding.btnNext.visibility = View.GONE

        // collectLatest cancels the handler still running for an older value whenever a new
        // progress value arrives.
        lifecycleScope.launch(
            block = { getViewModel().progressFlow.collectLatest(ProgressUpdateCoroutine(this@StorageDataFragment, null) as suspend (Any?) -> Unit) }
        )


        (AppUtils.appContext() as? FileManagerApp)?.adShownState?.observe(viewLifecycleOwner,
             ActivityObserveCoroutine(this@StorageDataFragment, 4)
        )
    }

    /**
     * Search and more options start hidden; updateFileList shows them once it has items. The
     * list/grid icon shows the mode a tap would switch to: grid on shows the list icon. The three
     * one-column categories keep the inflated icon.
     */
    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(bls.filesmanager.easy.R.menu.menu_data_storage_toolbar, menu)
        val moreOptionsItem = menu.findItem(bls.filesmanager.easy.R.id.idMoreOptions)
        val listViewItem = menu.findItem(bls.filesmanager.easy.R.id.idListView)
        val searchItem = menu.findItem(bls.filesmanager.easy.R.id.idSearchDataFrag)
        menuBinding = ToolbarMenuItems(moreOptionsItem, listViewItem, searchItem)
        searchItem.isVisible = false
        menuBinding?.let {
            it.moreOptionsItem.isVisible = false
        }

        app.logging.Logger2.logDebug()
        if (dataType == "downloads" || dataType == "apk" || dataType == "audio") {
        } else if (FileHelper.config(requireContext()).isGridView()) {
            menuBinding?.listViewItem?.icon = ContextCompat.getDrawable(requireContext(), bls.filesmanager.easy.R.drawable.ic_icon_listview)
        } else {
            menuBinding?.listViewItem?.icon = ContextCompat.getDrawable(requireContext(), bls.filesmanager.easy.R.drawable.ic_icon_gridview)
        }
    }

    /**
     * The list/grid toggle writes the opposite of the current setting to "view_linear_grid", swaps
     * the icon, shows the progress overlay and sets the switching flag. It then posts a code 0
     * task after 100 ms and a code 1 task after 2000 ms. Search and more options act only once
     * isAdsLoaded is true.
     */
    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            bls.filesmanager.easy.R.id.idListView -> {
                if (!this.isListViewSwitching && activity != null) {
                    binding.constraintProgressHome.visibility = View.VISIBLE
                    if (FileHelper.config(requireContext()).isGridView()) {
                        app.collections.putBoolean(
                            FileHelper.config(
                                requireContext()
                            ).prefs, "view_linear_grid", false
                        )
                        binding.toolbar.menu.findItem(
                            bls.filesmanager.easy.R.id.idListView
                        ).icon = ContextCompat.getDrawable(requireContext(), bls.filesmanager.easy.R.drawable.ic_icon_gridview)

                    } else {
                        app.collections.putBoolean(
                            FileHelper.config(
                                requireContext()
                            ).prefs, "view_linear_grid", true
                        )
                        binding.toolbar.menu.findItem(
                            bls.filesmanager.easy.R.id.idListView
                        ).icon = ContextCompat.getDrawable(requireContext(), bls.filesmanager.easy.R.drawable.ic_icon_listview)

                    }
                    this.isListViewSwitching = true
                    runCatching {
                        binding.toolbar.postDelayed(ProgressUpdateTask(this, 0), 100L)
                        binding.toolbar.postDelayed(ProgressUpdateTask(this, 1), 2000L)
                    }
                }
            }
            bls.filesmanager.easy.R.id.idSearchDataFrag -> {
                if (activity != null && isAdded) {
                    if (isAdsLoaded) {
                        // Audio opens search on tab 2; every other category passes -1.
                        val selectedTab = if (dataType == "audio") 2 else -1
                        val intent = Intent(requireActivity(), NewSearchActivity::class.java).addFlags(603979776)
                            .putExtra("selected_search_tab", selectedTab)

                        startActivitySafely(intent)
                    }
                }
            }
            bls.filesmanager.easy.R.id.idMoreOptions -> {
                if (activity != null && isAdsLoaded) {
                    (activity as StorageDataActivity).showItemMenus(binding.toolbar)
                }
            }
            else -> return super.onOptionsItemSelected(menuItem)
        }
        // True is returned for the three handled ids even when a guard skipped the action.
        return true
    }
    @Suppress("DEPRECATION")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }
    /**
     * Inflates the layout and finds each required child. A missing child throws a
     * NullPointerException naming the missing resource. Some lookups only check that the view
     * exists and discard it; the rest go into PagerBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val view = inflater.inflate(
            bls.filesmanager.easy.R.layout.fragment_storage_data,
            group,
            false
        ) ?: throw NullPointerException("rootView")
        val frameLayout = view as FrameLayout

        // Reports a required child view that is missing from the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + frameLayout.resources.getResourceName(id)
            )

        ViewBindings.findChildViewById<TextView>(frameLayout, bls.filesmanager.easy.R.id.completeText)
            ?: missingView(bls.filesmanager.easy.R.id.completeText)
        val constraintProgressHome = ViewBindings.findChildViewById<ConstraintLayout>(frameLayout, bls.filesmanager.easy.R.id.idConstraintProgressHome)
            ?: missingView(bls.filesmanager.easy.R.id.idConstraintProgressHome)
        val deleteProgressBar = ViewBindings.findChildViewById<View>(frameLayout, bls.filesmanager.easy.R.id.idDeleteProgressBar)
            ?: missingView(bls.filesmanager.easy.R.id.idDeleteProgressBar)
        val progressBarView = androidx.fragment.app.g.a(deleteProgressBar)
        ViewBindings.findChildViewById<LottieAnimationView>(frameLayout, bls.filesmanager.easy.R.id.idDoneAnimationView)
            ?: missingView(bls.filesmanager.easy.R.id.idDoneAnimationView)
        val doneAnimationViewMain = ViewBindings.findChildViewById<ConstraintLayout>(frameLayout, bls.filesmanager.easy.R.id.idDoneAnimationViewMain)
            ?: missingView(bls.filesmanager.easy.R.id.idDoneAnimationViewMain)
        val loadingAnimSecureData = ViewBindings.findChildViewById<ConstraintLayout>(frameLayout, bls.filesmanager.easy.R.id.idLoadingAnimSecureData)
            ?: missingView(bls.filesmanager.easy.R.id.idLoadingAnimSecureData)
        ViewBindings.findChildViewById<LottieAnimationView>(frameLayout, bls.filesmanager.easy.R.id.idLoadingAnimationView)
            ?: missingView(bls.filesmanager.easy.R.id.idLoadingAnimationView)
        ViewBindings.findChildViewById<TextView>(frameLayout, bls.filesmanager.easy.R.id.loadingText)
            ?: missingView(bls.filesmanager.easy.R.id.loadingText)
        ViewBindings.findChildViewById<FrameLayout>(frameLayout, bls.filesmanager.easy.R.id.persistentBarLayoutFragStorage)
            ?: missingView(bls.filesmanager.easy.R.id.persistentBarLayoutFragStorage)
        ViewBindings.findChildViewById<ProgressBar>(frameLayout, bls.filesmanager.easy.R.id.progressHome)
            ?: missingView(bls.filesmanager.easy.R.id.progressHome)
        ViewBindings.findChildViewById<CoordinatorScrollingFrameLayout>(frameLayout, bls.filesmanager.easy.R.id.contentLayout)
            ?: missingView(bls.filesmanager.easy.R.id.contentLayout)
        val emptyView = ViewBindings.findChildViewById<LinearLayout>(frameLayout, bls.filesmanager.easy.R.id.emptyView)
            ?: missingView(bls.filesmanager.easy.R.id.emptyView)
        val errorText = ViewBindings.findChildViewById<TextView>(frameLayout, bls.filesmanager.easy.R.id.errorText)
            ?: missingView(bls.filesmanager.easy.R.id.errorText)
        val fastScroller = ViewBindings.findChildViewById<FastScroller>(frameLayout, bls.filesmanager.easy.R.id.fastscroll)
            ?: missingView(bls.filesmanager.easy.R.id.fastscroll)
        val progress = ViewBindings.findChildViewById<ProgressBar>(frameLayout, bls.filesmanager.easy.R.id.progress)
            ?: missingView(bls.filesmanager.easy.R.id.progress)
        val recyclerView = ViewBindings.findChildViewById<EmptyRecyclerView>(frameLayout, bls.filesmanager.easy.R.id.recyclerView)
            ?: missingView(bls.filesmanager.easy.R.id.recyclerView)
        val recyclerViewOthers = ViewBindings.findChildViewById<EmptyRecyclerView>(frameLayout, bls.filesmanager.easy.R.id.recyclerViewOthers)
            ?: missingView(bls.filesmanager.easy.R.id.recyclerViewOthers)
        val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(frameLayout, bls.filesmanager.easy.R.id.swipeRefreshLayout)
            ?: missingView(bls.filesmanager.easy.R.id.swipeRefreshLayout)
        val viewPager = ViewBindings.findChildViewById<SmartViewPager>(frameLayout, bls.filesmanager.easy.R.id.viewPagerID)
            ?: missingView(bls.filesmanager.easy.R.id.viewPagerID)
        // Both bottom-bar bindings are bound from the same root view.
        val bottomBarBinding = BottomBarBinding.bind(frameLayout)
        val appBarLayout = ViewBindings.findChildViewById<CoordinatorAppBarLayout>(frameLayout, bls.filesmanager.easy.R.id.appBarLayout)
            ?: missingView(bls.filesmanager.easy.R.id.appBarLayout)
        val tabs = ViewBindings.findChildViewById<TabLayout>(frameLayout, bls.filesmanager.easy.R.id.main_tabs_holder_home_frag)
            ?: missingView(bls.filesmanager.easy.R.id.main_tabs_holder_home_frag)
        val overlayToolbar = ViewBindings.findChildViewById<OverlayToolbar>(frameLayout, bls.filesmanager.easy.R.id.overlayToolbar)
            ?: missingView(bls.filesmanager.easy.R.id.overlayToolbar)
        val toolbar = ViewBindings.findChildViewById<CrossfadeSubtitleToolbar>(frameLayout, bls.filesmanager.easy.R.id.toolbar)
            ?: missingView(bls.filesmanager.easy.R.id.toolbar)
        val bottomBarCustomBinding = BottomBarCustomBinding.bind(frameLayout)
        binding = PagerBinding(
            frameLayout,
            progress,
            errorText,
            emptyView,
            swipeRefreshLayout,
            recyclerView,
            tabs,
            bottomBarBinding.bottomBarLayout,
            appBarLayout,
            toolbar,
            overlayToolbar,
            viewPager,
            recyclerViewOthers,
            progressBarView,
            constraintProgressHome,
            bottomBarCustomBinding.btnNext,
            fastScroller,
            loadingAnimSecureData,
            doneAnimationViewMain
        )
        return frameLayout
    }
    override fun onResume() {
        super.onResume()
        // Downloads and audio reload each time the fragment resumes; other categories rely on the
        // loads started in onActivityCreated.
        if (dataType == "downloads" || dataType == "audio") {
            refreshData()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Undoes the register call made in onActivityCreated when a watcher exists.
        getViewModel().storageWatcher?.unregister()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
    fun findViewCached(id: Int): View? {
        // Returns the cached view or looks it up in the current view. When there is no view or the
        // id is not found, null is returned before getOrPut stores anything, so a miss is never
        // cached.
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    companion object {
        /** Read (and not otherwise used) by the Java callbacks beside this class. */
        const val DEFAULT_TYPE = 0
        const val INITIAL_STATE = 0

        /** The Java callbacks' static forms of the member functions of the same names. */
        @JvmStatic fun selectAndClear(fragment: StorageDataFragment, o: FileItemList) = fragment.selectAndClear(o)
        @JvmStatic fun deselectAndClear(fragment: StorageDataFragment, o: FileItemList) = fragment.deselectAndClear(o)
    }

}
