/*
 * Shows the files of one category in two lists, one per tab, and lets the user select and delete
 * them. The category name from the launch intent picks, by keyword, which MelmeRelViewModel
 * LiveData is observed (itemsOf) and which scan fills it (scan); a pull to refresh runs the scan
 * again. Row callbacks write the selection into the activity-scoped FileBrowserViewModel.
 * Operation callbacks are posted to the UI thread as FileListUiRunnable or ProgressUpdateTask.
 * onCreateView must build binding before onViewCreated wires it.
 */
package app.filelist2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.g
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.browser.FileBrowserViewModel
import app.cleanable.ui.CleanableFileCallbacks
import app.cleanable.ui.RecentFilesAdapter
import app.common.ActionClickListener
import app.dispatch2.HostActivity
import app.fileitem.FileItem
import app.fileitem.FileItemList
import app.fileitem.FileOperationContext
import app.fileitem.ProgressListener
import app.files3.IntentParcelable
import app.melmerel.MelmeRelViewModel
import app.recent.MenuItemHolder
import app.shared.ProgressUpdateTask
import bls.filesmanager.easy.R
import com.google.android.material.tabs.TabLayout
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar

/**
 * The file list of one WhatsApp cleaner category (the "DataType" of the launching intent, handed
 * over as an IntentParcelable argument). sentMode 0 lists the received files in [adapter], any
 * other value the sent ones in [sentAdapter]; the selected files live in [viewModel] and are
 * deleted through ActionClickListener(10).
 */
class MelmeRelFragment : Fragment(), CleanableFileCallbacks, ProgressListener {

    /**
     * Set in onCreateView; any member that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FileListBinding
    /**
     * Scoped to the activity, so the selection is shared with the host activity and its other
     * fragments.
     */
    val viewModel: FileBrowserViewModel by activityViewModels()
    private val melmeRelViewModel: MelmeRelViewModel by activityViewModels()
    /**
     * Created on first use; both adapters report row events back to this fragment as
     * CleanableFileCallbacks.
     */
    val adapter by lazy { RecentFilesAdapter(this) }
    val sentAdapter by lazy { RecentFilesAdapter(this) }
    /**
     * The selected tab's position: 0 means adapter in recyclerView, and any other value means
     * sentAdapter in emptyRecyclerView.
     */
    @JvmField var sentMode = DEFAULT_MODE
    lateinit var selectAllMenu: MenuItemHolder
    /**
     * handleBackPress treats the screen as busy only while this is set and the progress view is
     * visible.
     */
    @JvmField var fileSource: FileOperationContext? = null
    /** Set by a back press while an operation runs; FileListUiRunnable(1) clears it at the end. */
    @JvmField var leaveRequested = false

    companion object {
        const val DEFAULT_MODE = 0

        /** Drops the selected files from the adapter of the fragment's sentMode; [positions] is cleared. */
        @JvmStatic
        fun removeSelectedItems(fragment: MelmeRelFragment, positions: ArrayList<*>) {
            // With sentMode 1, for example, the sent list is edited, since every non-zero mode
            // means sent.
            val target = if (fragment.sentMode == 0) fragment.adapter else fragment.sentAdapter
            // A copy is filtered and then set back, so the adapter gets a new list with the
            // selected entries gone and the rest kept in order.
            val items = ArrayList<Any?>(target.itemsList)
            items.removeAll(fragment.viewModel.getSelectedFiles().toSet())
            positions.clear()
            target.itemsList = items
            target.rebuildIndex()
            target.notifyDataSetChanged()
            // Clearing comes after the removal, which still needs the selected files. The toolbar
            // update then sees a count of 0 and hides the selection toolbar.
            fragment.viewModel.clearSelectedFiles()
            fragment.updateSelectionToolbar()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_melme_rel, container, false)
        // Each view is looked up by id in the inflated layout, whose root must be a FrameLayout
        // for the cast to hold.
        binding = FileListBinding(
            root as FrameLayout,
            root.findViewById<ProgressBar>(R.id.progress),
            root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout),
            root.findViewById<EmptyRecyclerView>(R.id.recyclerView),
            root.findViewById<TabLayout>(R.id.all_docs_tabs),
            root.findViewById<CoordinatorAppBarLayout>(R.id.appBarLayout),
            root.findViewById<CrossfadeSubtitleToolbar>(R.id.toolbar),
            root.findViewById<OverlayToolbar>(R.id.overlayToolbar),
            root.findViewById<SmartViewPager>(R.id.viewPagerID),
            root.findViewById<EmptyRecyclerView>(R.id.recyclerViewOthers),
            root.findViewById<AppCompatButton>(R.id.idBtnDelete),
            g.a(root.findViewById(R.id.idConstraintDeletions))
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The class-typed getParcelable exists only from API 33, so older devices use the
        // deprecated form. An absent argument, intent or extra leaves dataType empty, which
        // matches none of the keyword checks below.
        val dataType = arguments?.let {
            @Suppress("DEPRECATION")
            (if (Build.VERSION.SDK_INT >= 33) it.getParcelable(IntentParcelable::class.java.name, IntentParcelable::class.java)
            else it.getParcelable<IntentParcelable>(IntentParcelable::class.java.name))
        }?.intent?.getStringExtra("DataType").orEmpty()
        binding.toolbar.title = dataType
        binding.toolbar.setNavigationOnClickListener(FileListClickListener(this, 0))
        binding.selectionToolbar.inflateMenu(R.menu.file_list_pick)
        binding.selectionToolbar.menu.findItem(R.id.action_rename)?.isVisible = false
        binding.selectionToolbar.menu.findItem(R.id.action_info)?.isVisible = false
        selectAllMenu = MenuItemHolder(binding.selectionToolbar.menu.findItem(R.id.action_select_all))
        // Only select-all is handled; returning false for any other item leaves the click
        // unconsumed.
        binding.selectionToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId != R.id.action_select_all) return@setOnMenuItemClickListener false
            val target = if (sentMode == 0) adapter else sentAdapter
            val all = FileItemList()
            // Entries of other types in the adapter's list are skipped, so only files are
            // selected.
            target.itemsList.filterIsInstance<FileItem>().forEach { all.add(it) }
            viewModel.setSelectedFiles(all, false)
            true
        }

        // Mode 0 is the received list and mode 1 the sent one. The sent list starts hidden to
        // match the initial sentMode of 0.
        setUpList(binding.recyclerView, adapter, 0)
        setUpList(binding.emptyRecyclerView, sentAdapter, 1)
        binding.emptyRecyclerView.visibility = View.GONE
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position becomes sentMode, and the selection is cleared because it
                // belonged to the list being hidden.
                sentMode = tab.position
                viewModel.clearSelectedFiles()
                binding.recyclerView.visibility = if (sentMode == 0) View.VISIBLE else View.GONE
                binding.emptyRecyclerView.visibility = if (sentMode == 0) View.GONE else View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        binding.deleteButton.visibility = View.GONE
        binding.deleteButton.setOnClickListener(ActionClickListener(10, this, requireActivity() as HostActivity))
        binding.progressBarView.b.setOnClickListener(FileListClickListener(this, 1))
        // A refresh rescans the same category the screen was opened with.
        binding.swipeRefreshLayout.setOnRefreshListener { scan(dataType) }

        viewModel.selectedFiles.observe(viewLifecycleOwner, FileListObserver(this, 1))
        itemsOf(dataType).observe(viewLifecycleOwner, FileListObserver(this, 11))
        // itemsOf and scan must map a category to matching lists, since scan fills what itemsOf
        // observes.
        scan(dataType)
    }

    private fun setUpList(list: EmptyRecyclerView, listAdapter: RecentFilesAdapter, mode: Int) {
        // Uses a one-column grid.
        list.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        list.setAdapter(listAdapter)
        // Each list gets its own AppBarExpander, which is told that list's mode.
        listAdapter.registerAdapterDataObserver(AppBarExpander(list, this, mode))
    }

    /** The view-model list that the scan of [dataType] fills. */
    private fun itemsOf(dataType: String): LiveData<*> {
        // Matching ignores case, and the first keyword found wins. For example, "Profile Photos"
        // gets results because "profile" is tested before "photo".
        val type = dataType.lowercase()
        return when {
            "profile" in type -> melmeRelViewModel.results
            "status" in type -> melmeRelViewModel.errors
            // photos holds the list with its total size (the landing screen shows both)
            "image" in type || "photo" in type -> melmeRelViewModel.photos.map { (it as Pair<*, *>).first }
            "video" in type -> melmeRelViewModel.videos
            "audio" in type -> melmeRelViewModel.audio
            "doc" in type -> melmeRelViewModel.documents
            "sticker" in type -> melmeRelViewModel.stickers
            "gif" in type -> melmeRelViewModel.gifs
            "voice" in type -> melmeRelViewModel.voiceNotes
            else -> melmeRelViewModel.others
        }
    }

    private fun scan(dataType: String) {
        val host = requireActivity() as HostActivity
        val type = dataType.lowercase()
        // The refresh indicator stays on until showItems or updateItemsList turns it off.
        binding.swipeRefreshLayout.isRefreshing = true
        // Gifs and stickers are filled by scanPhotos, although itemsOf observes their own lists.
        when {
            "profile" in type -> melmeRelViewModel.scanOthers(host)
            "image" in type || "photo" in type || "gif" in type || "sticker" in type -> melmeRelViewModel.scanPhotos(host)
            "video" in type -> melmeRelViewModel.scanVideos(host)
            "audio" in type -> melmeRelViewModel.scanAudio(host)
            "doc" in type -> melmeRelViewModel.scanDocuments(host)
            "status" in type -> melmeRelViewModel.scanStatuses(host)
            "voice" in type -> melmeRelViewModel.scanVoiceNotes(host)
            else -> melmeRelViewModel.scanOthers(host)
        }
    }

    /** Lists [items] in the received list. */
    fun showItems(items: ArrayList<*>) {
        // Unlike updateItemsList, this always fills the received list, whatever tab is shown.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        // The items are copied into a new list. The mask 32 makes setData use its own default for
        // the sixth argument, so the null passed there is not used.
        RecentFilesAdapter.`setData$default`(adapter, ArrayList<Any?>(items), requireContext(), false, true, true, null, 32)
    }

    /** Lists [items] in the list of the current sentMode. */
    fun updateItemsList(items: ArrayList<*>) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        val target = if (sentMode == 0) adapter else sentAdapter
        RecentFilesAdapter.`setData$default`(target, ArrayList<Any?>(items), requireContext(), false, true, true, null, 32)
    }

    /** Shows the selection toolbar with the selected count while anything is selected. */
    fun updateSelectionToolbar() {
        // For example, 3 selected files show the selection toolbar titled "3".
        val count = viewModel.getSelectedFiles().count()
        binding.selectionToolbar.visibility = if (count > 0) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the main toolbar's space, so the layout does not shift
        // when the selection toolbar appears.
        binding.toolbar.visibility = if (count > 0) View.INVISIBLE else View.VISIBLE
        binding.selectionToolbar.title = count.toString()
    }

    /**
     * Consumes the back press while an operation runs or files are selected (the selection is
     * cleared); otherwise the activity handles it.
     */
    fun handleBackPress(): Boolean {
        // This check runs first, so during an operation a back press never clears the selection.
        if (fileSource != null && binding.progressBarView.b.visibility == View.VISIBLE) {
            leaveRequested = true
            return true
        }
        if (viewModel.getSelectedFiles().count() > 0) {
            viewModel.clearSelectedFiles()
            return true
        }
        return false
    }

    /**
     * A tap toggles the row in the adapter of the current tab, not in both.
     */
    override fun onFileClick(fileItem: FileItem) {
        (if (sentMode == 0) adapter else sentAdapter).toggleFileSelection(fileItem)
    }

    override fun onFileSelected(fileItem: FileItem, selected: Boolean) {
        if (selected) {
            // The current selection is read, extended with the file and handed back through
            // selectFile.
            val selection = viewModel.getSelectedFiles()
            selection.add(fileItem)
            viewModel.selectFile(selection, false)
        } else {
            viewModel.removeSelectedFile(fileItem)
        }
    }

    /**
     * All files of the group are added to the selection in one selectFile call.
     */
    override fun onGroupClick(fileItemList: FileItemList) {
        val selection = viewModel.getSelectedFiles()
        selection.addAll(fileItemList)
        viewModel.selectFile(selection, false)
    }

    override fun onStart(activity: HostActivity?) {
        // Posted to the UI thread; with a null activity, the callback is dropped.
        activity?.runOnUiThread(FileListUiRunnable(this, 0))
    }

    override fun onProgress(percent: Int, activity: HostActivity?) {
        activity?.runOnUiThread(ProgressUpdateTask(this, percent, 5))
    }

    override fun onFilesStarted(results: ArrayList<Any?>?, activity: HostActivity?) {
        // Both onFilesStarted and onComplete post step 1.
        activity?.runOnUiThread(FileListUiRunnable(this, 1))
    }

    override fun onComplete(results: ArrayList<Any?>?, activity: HostActivity?) {
        activity?.runOnUiThread(FileListUiRunnable(this, 1))
    }

    override fun onCancelled() {
        // With no activity parameter, the fragment's own activity is used. It is null once the
        // fragment is detached, so nothing runs then.
        activity?.runOnUiThread(FileListUiRunnable(this, 2))
    }
}
