package app.files3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.g
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browser.FileBrowserViewModel
import app.cleanable.ui.MediaGridAdapter
import app.cleanable.ui.MediaSelectionCallback
import app.cleaner.callbacks.AppGlobals
import app.cleaner.callbacks.ListUpdateRunnable
import app.dispatch2.HostActivity
import app.fileactions.SelectedItems
import app.fileitem.FileItem
import app.fileitem.ProgressListener
import app.handlers.AppUtils
import app.util.openMediaPlayer
import app.work.results.MultiCaseCallback
import bls.filesmanager.easy.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity

/**
 * Page 0 of ImagesVideosActivity: the images or videos that the activity's loader puts in its
 * FileBrowserViewModel's mediaItems, in a grid. A tap opens the image viewer or the player over
 * the listed files; the fragment is also the progress listener of the selection's file operations.
 */
class MediaListFragment : Fragment(), MediaSelectionCallback, ProgressListener {

    val binding by lazy { Binding(layoutInflater.inflate(R.layout.fragment_media_list, null, false)) }
    val viewModel: FileBrowserViewModel by activityViewModels()
    lateinit var adapter: MediaGridAdapter
    var isDeleteInProgress = false
    /** The same flag under the name the secure-folder move (scanFiles) uses. */
    var isDeleting: Boolean
        get() = isDeleteInProgress
        set(value) { isDeleteInProgress = value }
    /** The secure folder that scanFiles moves the selection to. */
    val secureFileStore by lazy { app.almetix.SecureFileStore(requireContext().applicationContext) }
    /** Internal storage's "used  / total" text (StorageSummaryTask), shown by the copy/move chooser. */
    @JvmField var searchQuery = ""
    /** The SD card's text for the same chooser. */
    @JvmField var currentFolder = ""
    /** The files the grid was last given (LiveDataObserver's list mode refills it in place). */
    @JvmField val fileList = ArrayList<FileItem>()
    /** The selection held for the secure-folder move while the PIN screen is up (ApplySelectionCoroutine fills it). */
    @JvmField val selectedList = ArrayList<FileItem>()
    /** The held selection, as the secure-folder move (scanFiles) takes it. */
    val selectedFiles: ArrayList<FileItem>
        get() = ArrayList(selectedList)
    /** Holds the entries for pasting (a copy when marked, else a move) and leaves selection; the host reloads on resume. */
    fun setMarked(entry: app.fileitem.FileItemList, marked: Boolean) {
        FileBrowserViewModel.setPasteSelection(entry, marked)
        viewModel.updateEntry(entry, false)
        activity?.let {
            adapter.clearSelection()
            (it as? myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity)?.needsRefresh = true
        }
    }
    /** The grid's column count, which the zoom buttons (ItemCountClickListener) change. */
    @JvmField var columnCount = DEFAULT_COLUMN_COUNT
    /** A file's date as the grouped grid's headers show it (FileGroupingTask). */
    fun formatDate(time: Long, format: java.text.SimpleDateFormat): String =
        app.bytes.MediaFileUtils.formatDate(time, activity, format)

    companion object {
        const val DEFAULT_COLUMN_COUNT = 3

        /** The end of a move to the chosen storage (ListSelectionHandler 0, the selection bar's Move). */
        @JvmStatic
        fun unmarkAndRefresh(fragment: MediaListFragment, entry: app.fileitem.FileItemList) = fragment.setMarked(entry, false)

        /** The end of a copy to the chosen storage (ListSelectionHandler 1, the selection bar's Copy). */
        @JvmStatic
        fun markAndRefresh(fragment: MediaListFragment, entry: app.fileitem.FileItemList) = fragment.setMarked(entry, true)
    }

    /** The views of fragment_media_list. */
    class Binding(@JvmField val root: View) {
        @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
        @JvmField val idRecyclerView: RecyclerView = recyclerView
        @JvmField val idRecyclerAllItems: RecyclerView = recyclerView
        @JvmField val swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
        @JvmField val loadingData: View = root.findViewById(R.id.loadingData)
        @JvmField val emptyView: View = root.findViewById(R.id.emptyView)
        @JvmField val idInvisibleLay: View = root.findViewById(R.id.idInvisibleLay)
        @JvmField val idConstraintDeletions: g = g.a(root.findViewById(R.id.idConstraintDeletions))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MediaGridAdapter(this)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), DEFAULT_COLUMN_COUNT)
        adapter.setupGridLayout(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.loadingData.visibility = View.VISIBLE
        // The activity's loader fills mediaItems (o_2 case 18); each new list replaces the grid.
        viewModel.mediaItems.observe(viewLifecycleOwner, Observer<Any?> { items ->
            val list = ArrayList((items as? List<*>)?.filterIsInstance<FileItem>() ?: emptyList())
            ListUpdateRunnable(list, false, this, list).run()
        })
        // The PIN screen sets adShownState once the PIN is right: the held selection moves to the secure folder.
        (requireActivity().application as? FileManagerApp)?.adShownState?.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
    }

    override fun onItemClick(item: FileItem) {
        val files = adapter.differ.currentList.filterIsInstance<FileItem>()
        if (item.mimeType.startsWith("image")) {
            val paths = files.filter { it.mimeType.startsWith("image") || it.path == item.path }.map { it.path }
            AppGlobals.items = ArrayList(paths)
            val intent = Intent(requireContext(), ImageViewerActivity::class.java)
            AppUtils.putImageViewerExtras(intent, paths.indexOf(item.path))
            startActivityForResult(intent, 1320)
        } else {
            val paths = files.filter { it.mimeType.startsWith("video") || it.path == item.path }.map { it.path }
            SelectedItems.pendingItems = ArrayList(paths)
            activity?.let { openMediaPlayer(it, paths.indexOf(item.path)) }
        }
    }

    override fun onSelectionChanged(selectedCount: Int, selectedItems: MutableSet<Any?>?) {
        if (selectedCount == 0) adapter.setSelectionMode(false)
    }

    override fun onStart(activity: HostActivity?) {
        isDeleteInProgress = true
        activity?.runOnUiThread {
            binding.idConstraintDeletions.root.visibility = View.VISIBLE
            binding.idConstraintDeletions.idConstraintParent.visibility = View.VISIBLE
        }
    }

    override fun onProgress(percent: Int, activity: HostActivity?) {
        activity?.runOnUiThread { (binding.idConstraintDeletions.progressBar as ProgressBar).progress = percent }
    }

    override fun onFilesStarted(results: ArrayList<Any?>?, activity: HostActivity?) = onComplete(results, activity)

    /** Hides the progress, leaves selection and reloads the list (MultiCaseCallback case 14). */
    override fun onComplete(results: ArrayList<Any?>?, activity: HostActivity?) {
        isDeleteInProgress = false
        activity?.runOnUiThread {
            binding.idConstraintDeletions.root.visibility = View.GONE
            adapter.clearSelection()
            MultiCaseCallback(14, this).transform(true)
        }
    }

    override fun onCancelled() {
        isDeleteInProgress = false
    }
}
