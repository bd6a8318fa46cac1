/*
 * Shows the media files of one folder in a grid and handles selecting, opening and deleting them.
 * When the view is created, a background coroutine asks the host ImagesVideosActivity for files of
 * its mediaType and posts them to viewModel.pendingOperations, which ImagesObserver watches with
 * this fragment. The adapter reports selection counts to this fragment, which then swaps the
 * normal toolbar for the selection bar. Clicks open files by MIME type and pass the matching
 * sibling paths through shared holders, while file-operation callbacks set isDeleting and post
 * screen updates to the host's UI thread.
 */
package app.files3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.browser.FileBrowserViewModel
import app.cleanable.ui.MediaGridAdapter
import app.cleanable.ui.MediaSelectionCallback
import app.cleaner.callbacks.AppGlobals as ImagePathsHolder
import app.cleaner.callbacks.ItemsInitializer
import app.cleaner.callbacks.LiveDataObserver
import app.dispatch.MenuClickListener
import app.shared.ProgressUpdateTask
import app.databinding.FragmentFileListBinding
import fastscroll.ScrollerViewProvider
import app.fileactions.SelectedItems
import app.fileitem.FileItemList as FileEntry
import app.fileitem.FileItem
import app.fileitem.FileOperationContext
import app.fileitem.FileTypeUtils
import app.rename.RenameListener
import app.util.startActivitySafely
import app.util.fileTypeOf as getMimeType
import app.fileitem.ProgressListener
import app.dispatch2.HostActivity
import app.files.tasks.InternalStorage
import app.immutable.ErrorLogger.getApplication as getApplicationInstance
import app.util.openMediaPlayer
import app.immutable.ErrorLogger.performRename
import app.util3.FileUtils2
import app.work.results.MultiCaseCallback
import bls.filesmanager.easy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity

class FileListFragment : Fragment(),
    MediaSelectionCallback,
    RenameListener,
    ProgressListener {

    /**
     * Inflated on first access, which onCreateView triggers, from the fragment's layoutInflater
     * with no parent; the lazy then keeps that one binding for the fragment object's life.
     */
    val binding by lazy { FragmentFileListBinding.inflate(layoutInflater) }
    val viewModel: FileBrowserViewModel by viewModels()
    /**
     * Assigned in onViewCreated; onSelectionChanged, onItemClick and prepareImageViewer read it,
     * so calling them before the view exists throws for an uninitialised lateinit.
     */
    lateinit var adapter: MediaGridAdapter
    @JvmField var deletionHelper: FileOperationContext? = null
    @JvmField var searchQuery = ""
    private val defaultQuery = ""
    /** The chooser's second text under the name ImagesBottomSheetListener passes it. */
    @JvmField val searchScope = defaultQuery
    /**
     * Set true by onStart when the deletion overlay is shown, and false again by onFilesStarted
     * and onComplete.
     */
    @JvmField var isDeleting = false

    companion object {
        /** The screen's static value that the merged listeners and observers read (as 0). */
        const val INITIAL_INDEX = 0
    }
    /** The secure folder that a move of the selection goes to (checkAlmeTixStatus). */
    val almeTixLogic by lazy { app.almetix.SecureFileStore(requireContext().applicationContext) }

    /**
     * currentFiles is this same list object, so whatever is added through it is what validate
     * searches.
     */
    private val files = mutableListOf<FileItem>()
    /** The listed files under ImagesObserver's name (the same list). */
    @JvmField val currentFiles: MutableList<FileItem> = files
    @JvmField val selectedFiles = arrayListOf<FileItem>()

    /**
     * Filled in onViewCreated from the "extra_string" argument, which also becomes the title text.
     */
    private var extraString = ""
    /** The folder this list shows (its title, extraString), as ImagesObserver matches files to it. */
    val folderName: String get() = extraString
    /**
     * Comparison ignores case: with "photo.jpg" listed, "Photo.JPG" gives true; an empty list
     * gives false.
     */
    override fun validate(name: String): Boolean {
        // True when a listed file already has this name
        return files.any { it.name.equals(name, ignoreCase = true) }
    }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as AppCompatActivity

        extraString = arguments?.getString("extra_string").toString()

        // Loading runs on the IO dispatcher; postValue delivers on the main thread, so the value
        // arrives only after onViewCreated has returned and its observer is registered.
        lifecycleScope.launch(Dispatchers.IO) {
            loadMediaFiles(host)
        }
        binding.idTitle.text = extraString


        // The adapter takes this fragment as its callback, so its selection and click callbacks
        // land in this fragment's overrides.
        adapter = MediaGridAdapter(this@FileListFragment)
        adapter.setupGridLayout(binding.idRecyclerView)
        binding.fastScroller.setRecyclerView(binding.idRecyclerView)
        binding.idRecyclerView.adapter = adapter
        binding.idRecyclerView.itemAnimator = null
        binding.fastScroller.setRecyclerView(
            binding.idRecyclerView
        )
        binding.fastScroller.setViewProvider(ScrollerViewProvider(1))
        if (activity != null) {

            // Tied to viewLifecycleOwner, so the observer is removed with the view and added again
            // for a new one.
            viewModel.pendingOperations.observe(
                viewLifecycleOwner, ImagesObserver(this, 0))
        }
        viewModel.clearNavigationState()
        viewModel.navigationState.observe(
            viewLifecycleOwner,
            LiveDataObserver(9)

        )

        // runCatching swallows any exception from getPath or navigateTo, leaving navigation
        // unchanged instead of failing view creation.
        runCatching {
            InternalStorage.getPath(requireContext()).let(viewModel::navigateTo)
        }
        binding.idMenuButton.setOnClickListener(MenuClickListener(29))
        binding.idHeader.setOnClickListener(
            NavigationClickListener(0)
        )
        binding.idConstraintDeletions.root.setOnClickListener(
            NavigationClickListener(1)
        )
        // The seven toolbar buttons share ToolbarClickListener and differ only by index: back 0,
        // select all 1, close 2, share 3, delete 4, move 5, more 6.
        binding.idBackButton.setOnClickListener(
            ToolbarClickListener(
                this,
                0
            )
        )
        binding.idSelectAllButton.setOnClickListener(
            ToolbarClickListener(
                this,
                1
            )
        )
        binding.idCloseSelection.setOnClickListener(
            ToolbarClickListener(
                this,
                2
            )
        )
        binding.idShareButton.setOnClickListener(
            ToolbarClickListener(
                this,
                3
            )
        )
        binding.idDeleteButton.setOnClickListener(
            ToolbarClickListener(
                this,
                4
            )
        )
        binding.idMoveButton.setOnClickListener(
            ToolbarClickListener(
                this,
                5
            )
        )
        binding.idMoreButton.setOnClickListener(
            ToolbarClickListener(
                this,
                6
            )
        )
        val activity: ComponentActivity? = activity
        if (activity != null) {
            activity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                androidx.fragment.app.r0_2(12, this)
            )
        }

        val application = getApplicationInstance()
        (application as? FileManagerApp)
            ?.adShownState
            ?.observe(viewLifecycleOwner, ImagesObserver(this, 1))
    }


    /**
     * Marks the fragment busy and shows both the deletion overlay and its parent container.
     */
    override fun onStart(host: HostActivity?) {
        isDeleting = true
        binding.idConstraintDeletions.root.visibility = View.VISIBLE
        binding.idConstraintDeletions.idConstraintParent.visibility = View.VISIBLE
    }


    /**
     * The busy flag is reset even with a null host; runCatching discards any exception from
     * posting the list update.
     */
    override fun onFilesStarted(deletedFiles: ArrayList<Any?>, host: HostActivity?) {
        isDeleting = false
        host?.let { h ->
            runCatching {
                h.runOnUiThread(DeletedFilesUpdater(deletedFiles, this, h))
            }
        }

    }


    /**
     * Resets the busy flag first; with no host nothing is posted.
     */
    override fun onComplete(deletedFiles: ArrayList<Any?>, host: HostActivity?) {
        isDeleting = false
        host?.runOnUiThread(
            DeletedFilesUpdater(this, deletedFiles, host)
        )
    }

    override fun onCancelled() {}

    override fun onProgress(progress: Int, host: HostActivity?) {
        host?.runOnUiThread(
            ProgressUpdateTask(
                this,
                progress,
                7
            )
        )
    }

    /**
     * getString throws while the fragment is not attached; the fallback then writes a fixed
     * English label, so a count of 3 shows "3 selected".
     */
    override fun onSelectionChanged(count: Int, selectedItems: Set<*>) {
        adapter.selectedItems?.size == adapter.differ?.currentList?.size
        if (runCatching {
                binding.idSelectedCount.text = count.toString() + " " + getString(R.string.selected)
            }.exceptionOrNull() != null
        ) {
            binding.idSelectedCount.text = "$count selected"
        }
        // A selection hides the main toolbar with INVISIBLE, keeping its space; a count of 0
        // removes the bar with GONE and ends selection mode.
        if (count > 0) {
            binding.selectionTBAllApps.visibility = View.VISIBLE
            binding.idToolbar.visibility = View.INVISIBLE
        } else {
            binding.selectionTBAllApps.visibility = View.GONE
            binding.idToolbar.visibility = View.VISIBLE
            adapter.setSelectionMode(false)
        }
    }

    override fun renameFile(file: FileItem, newName: String) {
        activity?.let {
            performRename(
                it,
                file,
                newName,
                viewModel,
                MultiCaseCallback(16, this)
            )
        }
    }

    /**
     * When attached, the host must be an ImagesVideosActivity or the cast throws; the adapter
     * selection is then cleared and the host flagged for refresh.
     */
    fun unmarkEntry(entry: FileEntry) {
        viewModel.setMarked(entry, false)
        viewModel.updateEntry(entry, false)
        activity?.let {
            adapter.clearSelection()
            (it as ImagesVideosActivity).needsRefresh = true
        }
    }

    /**
     * Mirror of unmarkEntry with the mark set to true; the same cast applies.
     */
    fun markEntry(entry: FileEntry) {
        viewModel.setMarked(entry, true)
        viewModel.updateEntry(entry, false)
        activity?.let {
            adapter.clearSelection()
            (it as ImagesVideosActivity).needsRefresh = true
        }
    }


    /**
     * The branch comes from the path's type, tested image, audio, video, other; only the video
     * test also accepts item.mimeType, so a path typed audio goes to audio.
     */
    override fun onItemClick(item: FileItem) {
        val path = item.path
        val type = getMimeType(path)
        println("Check If Type.ts-->$type-->${item.mimeType}")
        if (type.startsWith("image", false)) {

            val intent = Intent(requireContext(), ImageViewerActivity::class.java)
            prepareImageViewer(intent, path, type)

            startActivityForResult(intent, 1320)
        } else if (type.startsWith("audio", false)) {
            if (FileTypeUtils.isAudioType(type)) {

                // The playlist keeps adapter order and takes every audio or video file plus the
                // clicked path: for [a.jpg, b.mp3, c.mp4], clicking b.mp3 gives [b.mp3, c.mp4],
                // index 0.
                val currentList = adapter.differ.currentList
                val audioList = mutableListOf<String>()

                currentList.filterIsInstance<FileItem>().forEach { file ->
                    val filePath = file.path
                    val fileType = file.mimeType
                    if (fileType.startsWith("audio", false) || fileType.startsWith("video", false) || filePath == path) {
                        audioList.add(filePath)
                    }
                }
                val initialIndex = audioList.indexOf(path)
                // -1 only when the clicked path is not in the adapter's list, and then nothing
                // opens; with duplicate paths indexOf picks the first.
                if (initialIndex != -1) {
                    // The list goes into SelectedItems.pendingItems before openMediaPlayer, which
                    // receives only the index.
                    SelectedItems.pendingItems = ArrayList(audioList)
                    activity?.let { act ->
                        openMediaPlayer(
                            act,
                            initialIndex
                        )
                    }
                }
            }
        } else if (type.startsWith("video", false) || item.mimeType.startsWith("video", false)) {
            if (FileTypeUtils.isVideoType(type) || item.mimeType.startsWith("video", false)) {
                val currentList = adapter.differ.currentList
                val videoList = mutableListOf<String>()

                currentList.filterIsInstance<FileItem>().forEach { file ->
                    val filePath = file.path
                    val fileType = file.mimeType
                    if (fileType.startsWith("video", false) || fileType.startsWith("audio", false) || filePath == path) {
                        videoList.add(filePath)
                    }
                }
                val initialIndex = videoList.indexOf(path)
                if (initialIndex != -1) {
                    SelectedItems.pendingItems = ArrayList(videoList)
                    activity?.let { act ->
                        openMediaPlayer(
                            act,
                            initialIndex
                        )
                    }
                }
            }
        } else {
            // The view intent keeps its data, but its type is replaced by the path's type;
            // prepareImageViewer adds extras only if isImageType accepts that type.
            val intent = requireContext().let {
                FileUtils2.createViewIntent(it, path).apply {
                    setDataAndType(data, type)
                }
            }

            prepareImageViewer(intent, path, type)
            startActivitySafely(intent)
        }

    }

    /**
     * Prepares images for viewer
     */
    fun prepareImageViewer(intent: Intent, path: String, type: String) {
        // Leaves the intent untouched when the type is not an image type or the path is unlisted;
        // otherwise listed image paths, in adapter order, go to ImagePathsHolder.items.
        if (!FileTypeUtils.isImageType(type)) return
        val imagePaths = mutableListOf<String>()
        for (entry in adapter.differ.currentList.filterIsInstance<FileItem>()) {
            val entryPath = entry.path
            if (entry.mimeType.startsWith("image", false) || entryPath == path) {
                imagePaths.add(entryPath)
            }
        }
        val index = imagePaths.indexOf(path)
        if (index == -1) return
        ImagePathsHolder.items = ArrayList(imagePaths)
        app.handlers.AppUtils.putImageViewerExtras(intent, index)
    }

    /**
     * Finds the host's images or videos (ImagesVideosActivity.mediaType) and hands them to
     * pendingOperations, whose observer keeps the files of this screen's folder.
     */
    fun loadMediaFiles(host: AppCompatActivity) {
        // No loading when the host is not an ImagesVideosActivity or its mediaType is null;
        // postValue lets the callback run on any thread.
        val mediaType = (host as? ImagesVideosActivity)?.mediaType ?: return
        app.bytes.MediaFileUtils.findFilesByMimeType(host, mediaType, app.callbacks.ValueTransformer { files ->
            viewModel.pendingOperations.postValue(files)
        })
    }

    private val viewCache = mutableMapOf<Int, View>()

    private val items by lazy(ItemsInitializer)
}
