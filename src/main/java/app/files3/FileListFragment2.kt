/*
 * Shows one directory of device storage as a list and handles browsing, selection, copy or move,
 * delete progress and opening files, all driven by FileBrowserViewModel. The view model's LiveData
 * sources each feed a FileListObserver with its own case number, and those observers refresh the
 * adapter, breadcrumb, selection bar and paste bar. User actions go back into the view model, or
 * into tasks such as FileTransferTask, whose progress callbacks toggle isOperationRunning and the
 * progress overlay. onCreateView must build binding before onActivityCreated wires the toolbar,
 * adapter and observers and, on first open, navigates to the start path.
 */
package app.files3

import app.work.results.MultiCaseCallback
import app.filelist.FileListAdapter3
import app.callbacks.SelectionListener as FileListAdapterListener
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.StatFs
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import anim.SecureDoneListener
import bls.filesmanager.easy.R
import app.browser.FileBrowserViewModel
import app.dispatch2.HostActivity
import com.airbnb.lottie.LottieAnimationView
import com.futuremind.recyclerviewfastscroll.FastScroller
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.cleaner.callbacks.AppGlobals
import core.AppHelper
import core.BottomBarCopyMoveBinding
import databinding.BottomNavBinding as BottomBarBinding
import app.rename.RenameListener
import app.util.getLiveDataValue
import app.util.startActivitySafely
import app.util.openPdfViewer
import app.util.isLandscape
import app.prefs.PrefKeys
import fileops.FileTransferCallback
import fileops.FileTransferTask
import app.bytes.MediaFileUtils
import app.fileitem.FileItem
import files.FileItemChecks
import app.fileitem.FileItemList as FileItemSet
import files.FileItemTypeUtils
import app.fileitem.ProgressListener
import app.fileitem.Success
import app.util3.FileUtils2
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.Stack
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import listeners.RefreshListener
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BottomBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BreadcrumbLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar
import app.ui.layout.AppBarListener
import overlay.BreadcrumbListener
import app.ui.layout.OverlayActionMode
import app.fileactions.SelectedItems
import fastscroll.ScrollerViewProvider as FileScrollViewProvider
import app.files.tasks.InternalStorage
import app.files3.FileListObserver3 as FileListObserver
import app.files2.SystemServices
import tasks.DelayedFragmentRunnable
import transfer.TransferItem

/**
 * Implements the breadcrumb, selection, rename and progress listener interfaces, so this one
 * instance is handed as the callback to the breadcrumb layout, the adapter, the rename flow and
 * the delete tasks.
 */
class FileListFragment2 : Fragment(), BreadcrumbListener, FileListAdapterListener, RenameListener, ProgressListener {

    /**
     * Assigned in onCreateView; any access before that, including from the companion helpers,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FileListBinding
    /**
     * Read from the "is_new" extra only on first open; when true, onActivityCreated posts a
     * delayed runnable, and a failed space check in transferFiles finishes the whole activity.
     */
    private var isNewFile = false
    var isFromSearch = false
    /**
     * Created in onActivityCreated, so selection and opening methods must not run before it.
     */
    lateinit var adapter: FileListAdapter3
    @JvmField var hasLoaded = false
    @JvmField var currentPath: String? = null
    /**
     * Created in onActivityCreated over the overlay toolbar; updateSelectionMode starts it on the
     * first selection and finishes it when the selection empties.
     */
    lateinit var overlayActionMode: OverlayActionMode
    /**
     * Holds the transfer completion callback while a paste runs; cancelPendingTask drops it.
     */
    private var pendingOperation: Function<*>? = null
    @JvmField var isRefreshing: Boolean? = false
    /**
     * Chooses the toolbar title; the view model's storage mode receives its negation, so internal
     * storage gives false.
     */
    @JvmField var isInternalStorage: Boolean = true
    @JvmField var isActive = false
    /**
     * Emptied in onDestroyView.
     */
    private val viewCache = LinkedHashMap<Int, View>()
    @JvmField var searchQuery = ""
    /**
     * Set by transferFiles and onStart, cleared by onComplete, onFilesStarted and
     * cancelPendingTask; while true, onSelectionChanged leaves the add button hidden when the
     * selection drops to zero.
     */
    @JvmField var isOperationRunning = false
    @JvmField val subtitle = ""
    @JvmField var storageInfoText = ""
    /** Whether the end of a paste is announced to the user (ViewUpdateTask 14). */
    @JvmField var shouldNotify = true
    /** Told once, with the destination path, when a paste ends (ViewUpdateTask 14). */
    @JvmField var operationListener: OperationListener? = null

    /**
     * Scoped to this fragment, so it outlives view recreation; onActivityCreated uses hasTrail to
     * tell a first open from a returning view.
     */
    val viewModel: FileBrowserViewModel by viewModels(
        factoryProducer = null
    )
    /**
     * Its intent carries the "Internal", "is_new" and "is_from_search" extras read on first open.
     */
    private val navArgs: IntentParcel by app.args.ArgsLazy(IntentParcel::class, androidx.fragment.app.t1_2(this, 2))
    /**
     * Cast to String? in onActivityCreated; a null value falls back to InternalStorage.getPath.
     */
    private val initialPath by lazy(androidx.lifecycle.x0_2(21, this))
    /**
     * Rebuilt on every onSelectionChanged call, keeping only FileItem entries.
     */
    @JvmField val selectedItems = arrayListOf<FileItem>()
    @JvmField val displayedFiles = com.google.android.gms.internal.measurement.m3_2.p()
    @JvmField val pendingItems = com.google.android.gms.internal.measurement.m3_2.p()
    /**
     * navigateToPath pushes the list's layout state here, which may be null, on each navigation.
     */
    @JvmField val scrollStateStack = Stack<Parcelable?>()
    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun deselectFile(fragment: FileListFragment2, files: FileItemSet) {
            FileBrowserViewModel.setPasteSelection(files, false)
            fragment.viewModel.selectFile(files, false)
        }

        @JvmStatic
        fun showSecuredResult(message: String, fragment: FileListFragment2) {
            app.logging.Logger2.logDebug()
            if (message.isEmpty()) {
                fragment.binding.addMoreHome.visibility = View.GONE
                fragment.binding.loadingAnimSecureData.visibility = View.GONE
                fragment.binding.doneAnimationViewMain.visibility = View.VISIBLE
                fragment.binding.doneAnimationViewMain.findViewById<TextView>(R.id.completeText)
                    .setText(fragment.getString(R.string.files_secured_successfully))
            }
            fragment.binding.doneAnimationView.playAnimation()
            // Clearing the old listeners first means one SecureDoneListener, for the latest
            // message, runs at the end; without it every earlier call's listener would also fire.
            fragment.binding.doneAnimationView.removeAllAnimatorListeners()
            fragment.binding.doneAnimationView.addAnimatorListener(SecureDoneListener(message, fragment))
        }

        @JvmStatic
        fun selectFile(fragment: FileListFragment2, files: FileItemSet) {
            FileBrowserViewModel.setPasteSelection(files, true)
            fragment.viewModel.selectFile(files, false)
            app.logging.Logger2.logDebug()
        }
    }

    private val adapterCallback =  OwnerHolder(this)

    /**
     * Called by the adapter through the listener interface and by refreshAdapterList and
     * clearSelection. A positive count hides the add button; zero shows it unless an operation is
     * running, then resets selectAll and rebinds every row. Example: selecting 3 files hides the
     * button; deselecting all during a paste keeps it hidden.
     */
    fun onSelectionChanged(selectedCount: Int, selectedFiles: Set<*>) {
        selectedItems.clear()
        selectedItems.addAll(selectedFiles.filterIsInstance<FileItem>())
        if (selectedCount > 0) {
            binding.addMoreHome.visibility = View.GONE
        } else {
            if (!isOperationRunning) binding.addMoreHome.visibility = View.VISIBLE

            adapter.apply {
                selectAll = false
                // Rebinding all rows is what clears the checkmarks after selectAll is reset.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs after onCreateView, so binding exists. The order matters: toolbar, action mode and
     * breadcrumb listener first, then the list and adapter, then the first navigation, then the
     * LiveData observers that fill the list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ctx = requireActivity() as HostActivity
        // Restarts the directory observer that onDestroy stops.
        if (viewModel.directoryObserver != null) viewModel.directoryObserver!!.start()
        ctx.setSupportActionBar(binding.toolbar)
        overlayActionMode = OverlayActionMode(binding.overlayToolbar)
        binding.appBarLayout.setOverlayToolbar(binding.overlayToolbar)
        binding.breadcrumbLayout.setListener(this)
        binding.swipeRefreshLayout.apply {
            // On screens with smallest width of at least 600 dp, or in landscape, the end target
            // is set again with scaling on and the same offset.
            if (ctx.resources.configuration.smallestScreenWidthDp >= 600 || isLandscape(ctx)) {
                setProgressViewEndTarget(true, progressViewEndOffset)
            }
            setOnRefreshListener(RefreshListener(11, this@FileListFragment2))
        }

        val layoutManager = LinearLayoutManager(
            ctx,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.layoutManager = layoutManager
        adapter = FileListAdapter3(this,ctx)
        // The adapter is given the same LinearLayoutManager the RecyclerView uses.
        adapter.layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.fastScroll.setRecyclerView(binding.recyclerView)
        binding.fastScroll.setViewProvider(FileScrollViewProvider(1))
        // Only when the view model has no trail yet are the extras read and the start path opened;
        // otherwise the current navigation is kept and isNewFile and isFromSearch keep their
        // current values.
        if (!viewModel.hasTrail()) {
            isInternalStorage = navArgs.intent.getBooleanExtra("Internal", true)
            viewModel.storageMode.value = FileBrowserViewModel.StorageMode(!isInternalStorage)
            app.logging.Logger2.logDebug()
            isNewFile = navArgs.intent.getBooleanExtra("is_new", false)
            isFromSearch = navArgs.intent.getBooleanExtra("is_from_search", false)
            // A null start path falls back to the internal storage path, so savedPath below is
            // never null.
            currentPath = initialPath as String?
            if (currentPath == null) {
                currentPath = InternalStorage.getPath(ctx)
            }
            val savedPath = currentPath!!
            viewModel.navigateTo(savedPath)
            // StatusTextCoroutine receives the fragment and activity and runs on the IO
            // dispatcher.
            com.bumptech.glide.d.n(this).launch(kotlinx.coroutines.Dispatchers.IO, block = StatusTextCoroutine(this, ctx, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        // The add button is hidden at once; DelayedFragmentRunnable case 13 runs 50 ms later.
        if (isNewFile){
            binding.addMoreHome.postDelayed(DelayedFragmentRunnable(13, this, ctx), 50L)
            binding.addMoreHome.visibility = View.GONE
        }
        val owner = viewLifecycleOwner
        // One observer class serves every source, told apart by the case number 0 to 8; all are
        // tied to the view lifecycle, so they detach when the view is destroyed.
        viewModel.currentPath.observe(owner, FileListObserver(this,  1))
        viewModel.fileListSource.observe(owner, FileListObserver(this,  6))
        viewModel.trailState.observe(owner, FileListObserver(this,  2))
        viewModel.selectedFiles.observe(owner, FileListObserver(this,  3))
        viewModel.pasteState.observe(owner, FileListObserver(this,  4))
        viewModel.sortDocuments.observe(owner, FileListObserver(this,  5))
        viewModel.currentLabel.observe(owner, FileListObserver(this,  0))
        PrefKeys.showHiddenFiles.observe(owner, FileListObserver(this, 7))
        // A safe cast: if the application object is not FileManagerApp, the ad-state observer is
        // not registered.
        val app = app.immutable.ErrorLogger.appContext() as? FileManagerApp
        app?.adShownState?.observe(viewLifecycleOwner, FileListObserver(this, 8))

        val title = getString(if (isInternalStorage) R.string.internal_storage else R.string.sd_storage)
        binding.toolbar.title = title


        binding.toolbar.setNavigationOnClickListener(StorageClickListener(this, 2))

        (binding.progressBarView.b as ConstraintLayout).setOnClickListener { }
        binding.loadingAnimSecureData.setOnClickListener {  }
        binding.doneAnimationViewMain.setOnClickListener { }
        binding.addMoreHome.setOnClickListener(StorageClickListener(this,3))
    }


    /**
     * Copies when copyFile is true, otherwise moves, the clipboard files into the current
     * directory. An invalid destination shows a toast and returns; too little free space shows a
     * toast and cancels; otherwise the progress overlay is shown and one FileTransferTask runs.
     * The clipboard tracker must not be empty, since files.first() throws on an empty list;
     * updateCopyMoveBar shows the paste button only when it holds items.
     */
    fun transferFiles(activity: FragmentActivity, copyFile: Boolean) {
        val sh_ = viewModel.getClipboardState()
        val set = sh_.tracker
        // Each tracker entry is cast to FileItem; any other type throws ClassCastException.
        val files = set.map { it as FileItem }
        val dst_todo = File(files.first().path)
        AppHelper.prepareFile(dst_todo)
        val baseDir = viewModel.getCurrentPath()
        app.logging.Logger2.logDebug()
        app.logging.Logger2.logDebug()
        getLiveDataValue(PrefKeys.showHiddenFiles)
        val completion = FileTransferCallback(copyFile, this, activity, 5)
        var destPath = baseDir

        // The completion callback is kept only once the destination passes validation.
        if (InternalStorage.isValidDestination(requireContext(), baseDir)) {
            isOperationRunning = true
            pendingOperation = completion
        } else{
            FileUtils2.showToastResource(requireContext(),R.string.invalid_destination)
            return
        }

        // Calculate total size of files to be transferred
        app.logging.Logger2.logDebug()
        app.logging.Logger2.logDebug()

        // Free bytes are block size times available blocks, e.g. 4096 × 250000 = 1,024,000,000;
        // any exception yields -1, which skips the space check.
        val freeSpace = try {
            val stat = StatFs(destPath)
            stat.blockSizeLong * stat.availableBlocksLong
        } catch (e: Exception) { -1L }

        // Sums the sizes of the listed items. Example: 600 MB plus 500 MB is 1.1 GB, at least
        // 1.024 GB free, so the no_space toast shows both formatted sizes.
        val requiredSpace = files.map { it.size }.sum()
        // The comparison uses >=, so a transfer exactly equal to the free space is also refused.
        if (freeSpace != -1L && requiredSpace >= freeSpace) {
            val formatted1 = FileUtils2.formatSize(requiredSpace)
            val formatted2 = FileUtils2.formatSize(freeSpace)
            val f: String = activity.getString(R.string.no_space)
            val message = String.format(f, formatted1, formatted2)
            FileUtils2.makeToast(1, activity, message)
            if (isNewFile) activity.finish()
            cancelPendingTask()
            return
        }

        isOperationRunning = true
        (binding.progressBarView.b as ConstraintLayout).visibility = View.VISIBLE
        (binding.progressBarView.i as TextView).text = activity.getString(
            if (copyFile) R.string.copy_files_in_progress
            else R.string.move_files_in_progress
        )

        val transferItems = arrayOf(TransferItem(files, destPath))
        app.logging.Logger2.logDebug()
        // adapterCallback wraps this fragment and is the task's callback; a new empty
        // LinkedHashMap is passed each run.
        FileTransferTask(activity, copyFile, LinkedHashMap(), adapterCallback).execute(*transferItems)
    }

    /**
     * Returns silently when the source has no value or its value is null. When hidden files are
     * off, entries for which File.isHidden is true, on Unix a name starting with a dot such as
     * ".nomedia", are dropped before AdapterUpdateTask runs on the IO dispatcher.
     */
    fun updateAdapterFileList() {
        // A Ref holder lets the filtered list replace the original while the same holder is handed
        // to the task.
        val files = Ref.ObjectRef<List<FileItem>>()
        @Suppress("UNCHECKED_CAST")
        val currentFiles = (viewModel.fileListSource.value as app.fileitem.Outcome?)?.value as List<FileItem>? ?: return
        files.element = currentFiles
        Log.e("ContentValues", "updateAdapterFileList: ${currentFiles.size}" )
        if (!(getLiveDataValue(PrefKeys.showHiddenFiles) as Boolean)) {
            @Suppress("UNCHECKED_CAST")
            files.element = files.element.filter { !File(it.path).isHidden }
        }

        com.bumptech.glide.d.n(this).launch(kotlinx.coroutines.Dispatchers.IO, block = AdapterUpdateTask(files, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun refreshUiState() {
        viewModel.reloadFileList()
    }

    /**
     * Shows the root of the SD card or of internal storage, with the matching toolbar title.
     */
    fun applyStorage(activity: FragmentActivity, isSdCard: Boolean) {
        isInternalStorage = !isSdCard
        binding.toolbar.title = activity.getString(if (isSdCard) R.string.sd_storage else R.string.internal_storage)
        val root = if (isSdCard) FileUtils2.storageInfo(activity).sdCardPath() else InternalStorage.rootPath(activity)
        // currentPath is updated before navigating so later reads of it match the new root.
        currentPath = root
        viewModel.navigateTo(root)
    }

    /**
     * Selects every row: fills the adapter's selection with the whole current list, reports the
     * count to the host, passes the set to viewModel.selectFile with true and rebinds. Example: 12
     * rows give onSelectionChanged(12, …), which hides the add button.
     */
    fun refreshAdapterList(){
        val sh = adapter.selectedFiles
        sh.clear()
        sh.addAll(adapter.differ.currentList)
        val count = sh.count()
        // The cast requires the adapter's listener to be a FileListFragment2.
        val host = adapter.listener as FileListFragment2
        host.onSelectionChanged(count, sh)
        host.viewModel.selectFile(sh, true)
        adapter.notifyDataSetChanged()
    }

    /**
     * Each path becomes a file URI; activities in the chooser whose package name, lowercased,
     * equals this app's package name are excluded from the share targets.
     */
    fun shareFiles(paths: List<String>, mimeTypes: List<String>) {
        val uris = paths.map { FileUtils2.getFileUri(requireContext(), it) }
        Intent("android.intent.action.SEND").addFlags(1)
        val intentShare = q8.a_2.z(uris, mimeTypes)
        val chooser = Intent.createChooser(intentShare, "Share")
        val excluded = ArrayList<ComponentName>()
        for (info in requireActivity().packageManager.queryIntentActivities(intentShare, 0)) {
            val packageName = info.activityInfo.packageName
            if (packageName.lowercase(Locale.getDefault()) == app.immutable.ErrorLogger.appContext().packageName) {
                excluded.add(ComponentName(packageName, info.activityInfo.name))
            }
        }
        // The system chooser hides the components listed in EXCLUDE_COMPONENTS.
        chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", excluded.toTypedArray())
        startActivitySafely(this, chooser)
    }

    // Function to handle action mode based on selected items
    fun updateSelectionMode() {
        // An empty selection only finishes an active action mode. Otherwise a pending paste is
        // cleared, the title and picker menu are set, and only on the first selection the app bar
        // is expanded, an offset listener is added and the action mode started.
        val sh_ = viewModel.getSelectedFiles()
        if (sh_.isEmpty()) {
            if (overlayActionMode.isActive()) {
                overlayActionMode.finish()
            }
            return
        }

        viewModel.clearPasteSelection()
        // Example: 3 selected files give "3 " followed by the format string.
        val title = "${sh_.count()} ${getString(R.string.file_list_select_title_format)}"
        overlayActionMode.toolbar.title = title
        overlayActionMode.setMenu(R.menu.file_list_picker_menu)
        if (!overlayActionMode.isActive()) {
            binding.appBarLayout.apply{
                setExpanded(true)
                val listener = AppBarListener(binding.recyclerView)
                addOnOffsetChangedListener(listener)
            }
            overlayActionMode.start(app.recent.FragmentHolder(this, 2))
        }
    }

    /**
     * An empty clipboard clears both paste and selection state and hides the paste button and
     * folder holder. Otherwise state.ready picks "copy here" when true and "move here" when false,
     * and the same value is passed to transferFiles as copyFile.
     */
    fun updateCopyMoveBar() {
        val state = viewModel.getClipboardState()
        val noSelection = state.tracker.isEmpty()
        if (noSelection) {
            viewModel.clearPasteSelection()
            viewModel.clearSelectedFiles()
            binding.btnNext.visibility = View.GONE
            binding.addFolderHolder.visibility = View.GONE
            return
        }

        val label = getString(if (state.ready) R.string.copy_here else R.string.move_here)
        binding.btnNext.text = label
        binding.btnNext.visibility = View.VISIBLE
        binding.addFolderHolder.visibility = View.VISIBLE
        // The listener captures this state instance and is replaced on each call.
        binding.btnNext.setOnClickListener { transferFiles(requireActivity(), state.ready) }
        binding.addFolderHolder.setOnClickListener(StorageClickListener(this,1))
    }


    /**
     * Runs only for image extensions. Collects the paths of all current rows whose MIME type
     * contains "image", plus the tapped path, stores them in AppGlobals.items and puts the tapped
     * index into the intent. Example: rows a.jpg, b.txt, c.png with c.png tapped give [a.jpg,
     * c.png] and index 1.
     */
    fun attachImageList(intent: Intent, path: String, extension: String) {
        if (!FileItemTypeUtils.isImageFile(extension)) return

        val hasAudio = ArrayList<String>()
        val itemCount = adapter.itemCount

        for (i in 0 until itemCount) {
            val item = adapter.differ.currentList[i]
            val itemPath = item.path

            app.logging.Logger2.logDebug()
            val mimeType: String = item.mimeType
            if (mimeType.contains("image", false) || itemPath == path) {
                hasAudio.add(itemPath)
            }
        }

        val index = hasAudio.indexOf(path)
        // The index is -1 only if the tapped path is not in the current list; then no extras are
        // added.
        if (index == -1) return
        AppGlobals.items = hasAudio

        app.handlers.AppUtils.putImageViewerExtras(intent, index)
    }


    /**
     * Clears the view model and adapter selection, resets selectAll and rebinds; the count read
     * after clearing is 0, so the host shows the add button unless an operation is running.
     */
    fun clearSelection() {
        viewModel.clearSelectedFiles()
        val adapterSelectedFiles = adapter.selectedFiles
        adapterSelectedFiles.clear()
        adapter.selectAll = false
        adapter.notifyDataSetChanged()
        val count = adapterSelectedFiles.count()

        (adapter.listener as FileListFragment2).onSelectionChanged(
            count,
            adapterSelectedFiles
        )
    }


    /**
     * Copies the text, then the toast shows a preview of at most the first 40 characters, cut
     * before the second newline, with an ellipsis if either cut applied. Example:
     * "line1\nline2\nline3" has its second newline at 11, giving "line1\nline2…"; a 50-character
     * single line gives its first 40 characters plus "…".
     */
    override fun copyToClipboard(text: String) {
        val clipboard = SystemServices.lazyThird.value as android.content.ClipboardManager
        val context = requireContext()
        val clip = android.content.ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)

        val clid_ = text
        val maxChars = 40
        val isTruncated = clid_.length > maxChars
        val truncated: CharSequence = if (isTruncated) clid_.subSequence(0, maxChars) else clid_
        val firstNl = truncated.indexOf('\n')
        var secondNl = if (firstNl != -1 ) truncated.indexOf('\n', firstNl + 1) else -1
        var clid = if (secondNl != -1) truncated.subSequence(0, secondNl) else truncated
        val display = if (isTruncated || secondNl != -1) "$clid…" else clid
        FileUtils2.showToast(0, context, context.getString(R.string.copied_to_clipboard_format, display))
    }

    /**
     * A delete has started: marks an operation running, hides the add button and shows the overlay
     * with the delete text; a null activity leaves the text null.
     */
    override fun onStart(ctx: HostActivity?) {
        isOperationRunning = true
        binding.addMoreHome.visibility = View.GONE
        (binding.progressBarView.b as ConstraintLayout).visibility = View.VISIBLE
        (binding.progressBarView.i as TextView).text =
            ctx?.getString(R.string.delete_files_in_progress)
    }

    /**
     * Clears the running flag and posts DeleteFilesTask2 case 0 to the UI thread; with a null
     * activity nothing is posted.
     */
    override fun onComplete(deletedFiles: ArrayList<Any?>, ctx: HostActivity?) {
        isOperationRunning = false

        ctx?.runOnUiThread(DeleteFilesTask2(deletedFiles, this, ctx, 0))
    }

    /**
     * Publishes the value to stateFlow and posts ProgressUpdateTask to the UI thread.
     */
    override fun onProgress(progress: Int, ctx: HostActivity?) {
        viewModel.stateFlow.value = progress

        ctx?.runOnUiThread(ProgressUpdateTask(this, progress, 0))
    }

    override fun onCancelled() {}

    /**
     * Navigates only when nothing is selected. The layout state is saved twice: one copy is pushed
     * onto scrollStateStack and the other goes to viewModel.pushPath with the path; SAF
     * destinations first call navigateUp on the view model.
     */
    override fun navigateToPath(currentPath: String, isDestinationSafFile: Boolean) {
        app.logging.Logger2.logDebug()

        if (viewModel.getSelectedFiles().isEmpty()) {
            val layoutManager = binding.recyclerView.layoutManager
            val top = layoutManager?.onSaveInstanceState()
            val stackItem = binding.recyclerView.layoutManager?.onSaveInstanceState()

            scrollStateStack.push(stackItem)

            if (isDestinationSafFile) {
                val success = viewModel.navigateUp(currentPath, false)
            }

            viewModel.pushPath(top!!, currentPath)
        }
    }

    /**
     * The list reloads only when the callback receives true; false or null leave it unchanged.
     */
    override fun renameFile(file: FileItem, newName: String) {
        val activity = requireActivity()
        app.immutable.ErrorLogger.performRename(activity, file, newName, viewModel) { renamed -> if (renamed == true) viewModel.reloadFileList() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    /** Drops the transfer kept as pendingOperation, so its completion is no longer awaited. */
    fun cancelPendingTask() {
        pendingOperation = null
        // Clearing the flag lets onSelectionChanged show the add button again.
        isOperationRunning = false
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_storage_, menu)
        val sortItem = menu.findItem(bls.filesmanager.easy.R.id.idSortingMenu)
    }


    /**
     * Stops the directory observer that onActivityCreated starts, and clears the selection in the
     * view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearSelectedFiles()
        viewModel.directoryObserver?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * The sorting item requires the host to be a StorageActivity, which shows the sorting sheet.
     * The search item opens NewSearchActivity with selected_search_tab -1; a missing activity
     * shows a toast. Both items return true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            bls.filesmanager.easy.R.id.idSortingMenu -> {
                val activity = if (activity != null) requireActivity() as StorageActivity else null
                if (activity != null)
                {
                    val fragment = if (activity != null) requireActivity() as StorageActivity else null
                    if (fragment != null) activity.showSortingSheet(fragment)
                }

                return true
            }
            bls.filesmanager.easy.R.id.idSearchFileListFrag -> {
                if (activity != null && isAdded) {
                    val intent = Intent(requireActivity(), NewSearchActivity::class.java).addFlags(603979776)
                    intent.putExtra("selected_search_tab",-1)
                    try {
                        startActivityForResult(intent,1320,null)
                    } catch (e: ActivityNotFoundException) {
                        FileUtils2.showToastResource(requireContext(), R.string.activity_not_found)
                    }
                }

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Inflates the layout, then resolves every required child; a missing one throws
     * NullPointerException naming its resource, so layout mismatches fail when the view is
     * created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = inflater.inflate(bls.filesmanager.easy.R.layout.fragment_files_list, container, false)
            ?: throw NullPointerException("rootView")
        val rootView = inflated as FrameLayout

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            q7.a_2.m<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val completeText = requireChild<TextView>(bls.filesmanager.easy.R.id.completeText)
        val idAddExternalStorage = requireChild<ExtendedFloatingActionButton>(bls.filesmanager.easy.R.id.idAddMoreHome)
        val idDeleteProgressBarFiles = requireChild<View>(bls.filesmanager.easy.R.id.idDeleteProgressBarFiles)
        val g2 = androidx.fragment.app.g.a(idDeleteProgressBarFiles)
        val idDoneAnimationView = requireChild<LottieAnimationView>(bls.filesmanager.easy.R.id.idDoneAnimationView)
        val idDoneAnimationViewMain = requireChild<ConstraintLayout>(bls.filesmanager.easy.R.id.idDoneAnimationViewMain)
        val idLoadingAnimSecureData = requireChild<ConstraintLayout>(bls.filesmanager.easy.R.id.idLoadingAnimSecureData)
        // Looked up only to check presence; the result is not kept.
        requireChild<LottieAnimationView>(bls.filesmanager.easy.R.id.idLoadingAnimationView)
        requireChild<TextView>(bls.filesmanager.easy.R.id.loadingText)
        requireChild<FrameLayout>(bls.filesmanager.easy.R.id.persistentBarLayout)
        val appBarLayout = requireChild<CoordinatorAppBarLayout>(bls.filesmanager.easy.R.id.appBarLayout)
        val breadcrumbLayout = requireChild<BreadcrumbLayout>(bls.filesmanager.easy.R.id.breadcrumbLayout)
        val breadcrumbLayout2 = requireChild<OverlayToolbar>(bls.filesmanager.easy.R.id.overlayToolbar)
        val toolbar = requireChild<CrossfadeSubtitleToolbar>(bls.filesmanager.easy.R.id.toolbar)
        requireChild<ConstraintLayout>(bls.filesmanager.easy.R.id.contentLayout)
        val emptyView = requireChild<LinearLayout>(bls.filesmanager.easy.R.id.emptyView)
        val errorText = requireChild<TextView>(bls.filesmanager.easy.R.id.errorText)
        val fastscroll = requireChild<FastScroller>(bls.filesmanager.easy.R.id.fastscroll)
        val progress = requireChild<ProgressBar>(bls.filesmanager.easy.R.id.progress)
        val recyclerView = requireChild<RecyclerView>(bls.filesmanager.easy.R.id.recyclerView)
        val swipeRefreshLayout = requireChild<SwipeRefreshLayout>(bls.filesmanager.easy.R.id.swipeRefreshLayout)
        val includeBottomBar = BottomBarBinding.bind(rootView)
        val layoutBottomSmartCleaner = BottomBarCopyMoveBinding.bind(rootView)
        val idAddFolderHolder = requireChild<RelativeLayout>(bls.filesmanager.easy.R.id.idAddFolderHolder)
        requireChild<ImageView>(bls.filesmanager.easy.R.id.settings_feedback_icon)
        requireChild<TextView>(bls.filesmanager.easy.R.id.settings_feedback_label)

        val skipTxt = includeBottomBar.bottomBarLayout as BottomBarLayout
        val scan = layoutBottomSmartCleaner.btnNext as AppCompatButton
        // Arguments are positional and must follow the FileListBinding constructor's order.
        binding = FileListBinding(rootView, appBarLayout, toolbar, breadcrumbLayout2, breadcrumbLayout, progress, errorText, emptyView, skipTxt, swipeRefreshLayout, recyclerView, g2, fastscroll, scan, idAddFolderHolder, idDoneAnimationViewMain, idDoneAnimationView, completeText, idAddExternalStorage, idLoadingAnimSecureData)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // collectLatest cancels the running DeleteProgressCoroutine handler whenever a newer
        // progress value arrives.
        com.bumptech.glide.d.n(this).launch(
        block = { viewModel.progressFlow.collectLatest(DeleteProgressCoroutine(this@FileListFragment2, null) as suspend (Any?) -> Unit) })
    }

    /**
     * Resets stateFlow to null, clears the running flag and posts DeleteFilesTask2 case 1 to the
     * UI thread.
     */
    override fun onFilesStarted(deletedFiles: ArrayList<Any?>, ctx: HostActivity?) {
        viewModel.stateFlow.value = null
        isOperationRunning = false

        ctx?.runOnUiThread(DeleteFilesTask2(deletedFiles, this, ctx, 1))
    }

    /**
     * Archives are entered like folders through navigateToPath, which does nothing while files are
     * selected. Other files clear a pending paste and open either through MediaFileUtils or by
     * type.
     */
    fun openFile(file: FileItem, useExternalApp: Boolean) {
        Log.e("ContentValues", "openFile: 1null" )
        if (FileItemChecks.isArchive(file)) {
            navigateToPath(file.path, false)
            binding.appBarLayout.setExpanded(true)
        } else {
            // Opening a file (not a folder, where a copy or move is pasted) drops a pending paste.
            viewModel.clearPasteSelection()
            if (useExternalApp) {
                val context = requireContext()
                MediaFileUtils.openFile(requireActivity(),context, file.path)
            } else {
                openFileByType(file)
            }
        }
    }

    /**
     * Checks run in order: image MIME, audio MIME, video MIME, "pdf" in the extension, supported
     * document types, then a generic view intent. A file whose MIME type matches but whose
     * extension fails the audio or video check returns without opening anything.
     */
    private fun openFileByType(file: FileItem) {
        val path = file.path
        val extension = FileUtils2.getFileExtension(path)
        if (file.mimeType.contains("image", false)) {
            val context = requireContext()
            val uri = FileUtils2.getFileUri(context, path)
            val intent = Intent(requireContext(), ImageViewerActivity::class.java)
            attachImageList(intent,path,extension)
            startActivityForResult(intent, 1320)
        } else if (file.mimeType.contains("audio", false)) {
            if (!FileItemTypeUtils.isAudioFile(extension)) return
            val audioList = ArrayList<String>()
            val itemCount = adapter.itemCount

            for (i in 0 until itemCount) {
                val item = adapter.differ.currentList[i]
                val itemPath = item.path
                val mimeType: String = item.mimeType
                // The playlist takes audio and video rows alike. Example: a.mp3, v.mp4, t.txt with
                // a.mp3 tapped give [a.mp3, v.mp4] and index 0.
                if (mimeType.contains("audio", false) || mimeType.contains("video", false) || itemPath == path) {
                    audioList.add(itemPath)
                }
            }

            val index = audioList.indexOf(path)
            if (index == -1) return
            // The player reads the list from SelectedItems.pendingItems; only the index is passed
            // directly.
            SelectedItems.pendingItems = audioList
            val activity = activity
            if (activity != null) {
                app.util.openMediaPlayer(activity, index)
            }

        } else if (file.mimeType.contains("video", false)) {
            if (!FileItemTypeUtils.isVideoFile(extension)) return
            val videoList = ArrayList<String>()
            val itemCount = adapter.itemCount

            for (i in 0 until itemCount) {
                val item = adapter.differ.currentList[i]
                val itemPath = item.path
                val mimeType: String = item.mimeType
                if (mimeType.contains("video", false) || mimeType.contains("audio", false) || itemPath == path) {
                    videoList.add(itemPath)
                }
            }
            val index = videoList.indexOf(path)
            if (index == -1) return
            SelectedItems.pendingItems = videoList
            val activity = activity
            if (activity != null) {
                app.util.openMediaPlayer(activity, index)
            }
        } else if (extension.contains("pdf", false)) {
            val activity = activity
            if (activity != null) {
                openPdfViewer(activity, file.path, file.mimeType, file.name, file.size)
            }
        } else if (FileUtils2.supportedDocumentTypes.contains(extension)) {
            if (extension.contains("pdf", false)) {
                val activity = activity
                if (activity != null) {
                    openPdfViewer(activity, file.path, file.mimeType, file.name, file.size)
                }
            } else {
                val uriPath: String? = file.path
                // The document viewer opens only when the host is a StorageActivity; runCatching
                // swallows any exception, so a failure leaves the screen unchanged.
                val safeUri: Uri? = uriPath?.let { Uri.fromFile(File(it)) }
                if (safeUri != null) {
                    runCatching {
                        val activity = activity
                        if (activity != null) {
                            val storageActivity = activity as? StorageActivity
                            if (storageActivity != null) {
                                FileUtils2.openDocumentViewer(storageActivity, safeUri, file.path)
                            }
                        }
                    }
                } else {
                    openFileByType(file)
                }
            }
        } else {
            runCatching {
                val activity = activity
                if (activity != null) {
                    FileUtils2.prepareActivity(activity)
                }
            }
            val context = requireContext()
            val uri = FileUtils2.getFileUri(context, path)
            // attachImageList adds extras here only when the extension is an image type.
            val intent = q8.a_2.A(uri, file.mimeType)
            attachImageList(intent,path,extension)
            startActivitySafely(this, intent)
        }
    }

    override fun openPathInFileView(uriPath: String) {
        // Opens the path through StorageActivity's view intent.
        val intent = StorageActivity.createViewIntent(uriPath).addFlags(268435456)
        startActivitySafely(this, intent)
    }

     override fun validate(name: String): Boolean {
        // Returns true when the current Success listing holds an item with the same name ignoring
        // case, e.g. "Photos" against an existing "photos"; any other result returns false.
        val fileListResult = viewModel.getFileList()
        return if (fileListResult is Success) {
            val isValid = (fileListResult.value as Iterable<*>).any {
                val file = it as FileItem
                file.name.equals(name, true)
            }
            isValid

        } else false
    }

}
