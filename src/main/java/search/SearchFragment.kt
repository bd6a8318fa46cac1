/*
 * Shows file search results in a list and lets the user open, share, inspect and select them,
 * using a SearchView in the options menu, a FileBrowserViewModel and two selection bars: an
 * overlay toolbar and a sliding bottom bar. onCreateView must run first, because it fills the
 * lateinit binding. onActivityCreated then builds both action modes and the adapter, and only
 * after that registers the four view-model observers. updateSelectionActionMode and
 * updateBottomActionMode redraw the two bars from the view model's current selection, and
 * handleBackPress undoes the same state in steps. File opening picks a viewer from the MIME type
 * and records the list of sibling paths in global holders before it starts the viewer.
 */
package app.files3

import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.x0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import app.filelist.FileListAdapter4
import app.filelist.FileListListener
import app.animation.ActionListener
import app.cleaner.callbacks.AppGlobals
import app.controls.DialogDismissListener
import core.AppViewModelFactory
import databinding.BottomNavBinding
import app.util.finishHostActivity
import app.util.getLiveDataValue
import app.util.openPdfViewer
import app.util.startActivitySafely
import utils.shareFileIntent as createSendMultipleIntent
import utils.createViewIntent
import helpers.isCompactLayout
import helpers.isExpandedLayout
import helpers.resolveThemeColor
import utils.toChooser
import listeners.MenuItemClickListener
import app.bytes.MediaFileUtils
import app.collections.getMimeTypeFromPath
import app.fileitem.FileItem
import app.fileitem.FileTypeUtils
import app.fileitem.FileItemList as SelectableItem
import files.FileItemChecks.isArchive
import app.fileactions.SelectedItems
import app.prefs.PrefKeys
import app.recent.FragmentHolder
import app.rename.RenameListener
import app.files2.DeleteTask
import app.ui.layout.AppBarListener
import ui.BottomActionMode
import app.ui.layout.OverlayActionMode
import app.filelist.SearchListener as SearchResultListener
import app.handlers.AppUtils
import app.util3.FileUtils2
import app.browser.FileBrowserViewModel
import viewtree.ActionExpandListener

import bls.filesmanager.easy.R

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File

import kotlin.jvm.internal.Ref

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BottomBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorScrollingFrameLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.PersistentBarLayout

class SearchFragment : Fragment(),
    SearchResultListener, FileListListener, RenameListener {

    /**
     * Set only by onCreateView and lateinit, so reading it before the view is created throws.
     */
    lateinit var binding: FragmentBinding
    private lateinit var adapter: FileListAdapter4
    /**
     * Created in onActivityCreated; updateBottomActionMode treats a non-null holder on it as "bar
     * shown".
     */
    private lateinit var bottomActionMode: BottomActionMode
    /**
     * Created in onActivityCreated; updateSelectionActionMode and handleBackPress read its
     * isActive flag.
     */
    private lateinit var overlayActionMode: OverlayActionMode

    /**
     * The only data validate() checks a query against.
     */
    @JvmField val matchedFiles = ArrayList<FileItem>()

    private val initialQuery: String = ""
    @JvmField var currentQuery: String = ""

    /**
     * The view model is created lazily by AppViewModelFactory and scoped to this fragment;
     * getViewModel() returns it to the static helpers and callbacks.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel: FileBrowserViewModel by viewModels { AppViewModelFactory }

    // SEARCH VIEW INITIALIZATION
    // *************************************** //

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // This menu is only built because onCreate calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu_search1, menu)

        val mainSearchItem = menu.findItem(R.id.searchMenu)
        // Expanding the item at once opens the search field as soon as the menu appears, without a
        // tap on the icon.
        mainSearchItem.expandActionView()

        viewModel.setLoading(true)

        // Configure the SearchView of the search item
        val searchItem = menu.findItem(R.id.searchMenu)
        val searchView = searchItem.actionView as SearchView
        // With isIconified false and an unlimited maxWidth, the field stays open and spans the
        // toolbar instead of collapsing to an icon.
        searchView.isIconified = false
        searchView.maxWidth = Integer.MAX_VALUE

        searchView.requestFocus()
        searchView.queryHint = getString(R.string.search1)

        // Customize SearchView appearance (remove background underline)
        searchView.findViewById<View?>(
            searchView.context.resources.getIdentifier(
                "android:id/search_plate", null, null))?.let {
            // Making the search plate transparent hides the default underline under the query
            // text.
            it.setBackgroundColor(Color.TRANSPARENT)

            it.context.resources.getIdentifier(
                "android:id/search_src_text", null, null)
        }

        // The close button is looked up through the platform's resource id, so it is null when
        // that id does not exist; every use of it below is null-safe.
        val closeButton = searchView.findViewById<View?>(
            searchView.context.resources.getIdentifier("android:id/search_close_btn",
                null, null))

        // The close button starts hidden; the query listener also receives it, so it can manage
        // the button from then on.
        closeButton?.visibility = View.GONE

        searchView.setOnCloseListener(SearchCloseListener(this))
        searchItem.setOnActionExpandListener(ActionExpandListener(BindingHolder(this)))

        // The query listener gets the SearchView, this fragment and the close button.
        searchView.setOnQueryTextListener(SearchQueryListener(searchView, this, closeButton))
    }

    // HANDLE OPTION MENU SELECTIONS
    // ************************** //

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle the action bar home/up actions
        if (item.itemId == android.R.id.home) {
            // Its Boolean result is ignored, and control still falls through to
            // super.onOptionsItemSelected.
            handleBackPress()
        }

        // Handle the action bar search action
        if (item.itemId == R.id.searchMenu) {
            // Tapping the search item again reopens the field and gives it focus with the icon
            // disabled, in the same way as onCreateOptionsMenu.
            item.expandActionView()
            val searchView = item.actionView as SearchView
            searchView.setIconifiedByDefault(false)
            searchView.requestFocus()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment gets no onCreateOptionsMenu, and the SearchView is never
        // set up.
        setHasOptionsMenu(true)
    }

    /**
     * Redraws the overlay selection toolbar from the view model's current selection. An empty
     * selection only dismisses the overlay if it is showing. A non-empty one sets the count title,
     * refreshes the menu and attaches the overlay the first time.
     */
    fun updateSelectionActionMode() {
        val selection = viewModel.currentSelection()
        val isEmpty = selection.isEmpty()

        if (isEmpty) {
            if (overlayActionMode.isActive) {
                OverlayActionMode.dismiss(overlayActionMode)
            }
            return
        }

        viewModel.saveNavigationState()

        // Update title
        val title = "${selection.size} ${getString(R.string.file_list_select_title_format)}"
        overlayActionMode.toolbar.title = title

        // Inflate the selection menu
        overlayActionMode.inflateMenu(R.menu.file_list_pick)

        val menu = overlayActionMode.toolbar.menu

        // When every adapter row is selected, the button shows the unselect icon, so that the next
        // tap clears everything. For example, 5 of 5 rows shows unselect, while 4 of 5 shows
        // select-all.
        if (selection.size == adapter.itemCount) {
            menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_unselect_menu)
        } else {
            menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_select_all_menu)
        }

        // Done only on the move from inactive to active, so the app bar expansion and the offset
        // listener are added when the overlay first appears, not on every change to the selection.
        if (!overlayActionMode.isActive) {
            binding.appBarLayout.setExpanded(true)

            val scrollingViewBehavior = AppBarListener(binding.recyclerView)
            binding.appBarLayout.addOnOffsetChangedListener(scrollingViewBehavior)

            // Attach the overlay
            val holder = FragmentHolder(this, 3)
            OverlayActionMode.attach(overlayActionMode, holder)
        }
    }



// SEARCH PROCESSOR
// ***************** //

    override fun validate(query: String): Boolean {

        // True if any matched file name contains the query, ignoring case. For files "Report.pdf"
        // and "notes.txt", the query "REP" matches. An empty matchedFiles list always gives false,
        // and an empty query gives true whenever the list has any file, because every string
        // contains "".
        return matchedFiles.any { file ->
            file.name.contains(query, ignoreCase = true)
        }
    }

    companion object {

        @JvmStatic
        fun deselectItem(search: SearchFragment, fileItem: SelectableItem) {
            // Sets the item's paste flag to false and passes false to setSelectedFiles.
            FileBrowserViewModel.setPasteSelection(fileItem, false)
            search.getViewModel().setSelectedFiles(fileItem, false)
        }

        @JvmStatic
        fun selectItem(search: SearchFragment, fileItem: SelectableItem) {
            // Sets the item's paste flag to true; the setSelectedFiles call passes false, as
            // deselectItem does.
            FileBrowserViewModel.setPasteSelection(fileItem, true)
            search.getViewModel().setSelectedFiles(fileItem, false)
        }

        const val DEFAULT_INDEX: Int = 0

        /** Sentinel read beside each refresh of the results, as DEFAULT_INDEX is. */
        const val SEARCH_PARAMETER: Int = 0

        /** Puts files on the clipboard to be copied, as selectItem does. */
        @JvmStatic
        fun copyItems(search: SearchFragment, files: SelectableItem) = selectItem(search, files)

        /** Puts files on the clipboard to be moved, as deselectItem does. */
        @JvmStatic
        fun moveItems(search: SearchFragment, files: SelectableItem) = deselectItem(search, files)
    }

    /** The selection toolbar, under the name the list observers call. */
    fun refreshToolbar() = updateSelectionActionMode()

    /** The bottom selection bar, under the name the list observers call. */
    fun refreshSelectionBar() = updateBottomActionMode()

    /** Closing the search field leaves the search as Back does. */
    fun closeSearch() {
        // Its Boolean result is discarded, so this can clear the selection, dismiss the overlay or
        // finish the host, depending on state.
        handleBackPress()
    }

    @JvmField val selectedItems = ArrayList<FileItem>()

    @JvmField val pendingFiles = ArrayList<FileItem>()
    private var lastQuery: String = ""

    /**
     * Inflates fragment_search_data and builds FragmentBinding by hand, looking up each required
     * child by id; any missing view ends in a NullPointerException that names its resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_search_data, container, false)
            ?: throw NullPointerException("rootView")
        // The cast assumes the layout's root is a FrameLayout, otherwise it throws
        // ClassCastException.
        val root = rootView as FrameLayout

        val persistentBarLayout = ViewBindings.findChildViewById<PersistentBarLayout>(
            root, R.id.persistentBarLayoutFragStorage)

        if (persistentBarLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(root.getResources().getResourceName(
                    R.id.persistentBarLayoutFragStorage))
            )
        }

        // Id of the first required view that could not be found
        var missingId = R.id.contentLayout
        val contentLayout = ViewBindings.findChildViewById<CoordinatorScrollingFrameLayout>(root, R.id.contentLayout)
        if (contentLayout != null) {
            missingId = R.id.emptyView
            val emptyView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.emptyView)
            if (emptyView != null) {
                missingId = R.id.errorText
                val errorText = ViewBindings.findChildViewById<TextView>(root, R.id.errorText)
                if (errorText != null) {
                    missingId = R.id.progress
                    val progress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
                    if (progress != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
                        if (recyclerView != null) {
                            missingId = R.id.swipeRefreshLayout
                            val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(
                                root, R.id.swipeRefreshLayout)
                            if (swipeRefreshLayout != null) {
                                missingId = R.id.viewPagerID
                                val viewPager = ViewBindings.findChildViewById<SmartViewPager>(root, R.id.viewPagerID)
                                if (viewPager != null) {
                                    // BottomNavBinding.bind runs before the app bar and toolbar
                                    // checks, so a missing bottom-nav view fails here, inside that
                                    // binding, rather than with this method's message.
                                    val bindingContainer = BottomNavBinding.bind(root)
                                    val appBarLayout = ViewBindings.findChildViewById<CoordinatorAppBarLayout>(
                                        root, R.id.appBarLayout)
                                    if (appBarLayout != null) {
                                        val overlayToolbar = ViewBindings.findChildViewById<OverlayToolbar>(
                                            root, R.id.overlayToolbar)
                                        if (overlayToolbar != null) {
                                            val toolbar = ViewBindings.findChildViewById<CrossfadeSubtitleToolbar>(
                                                root, R.id.toolbar)
                                            if (toolbar != null) {
                                                // Only this branch returns normally; every other
                                                // path throws after naming the missing view.
                                                binding = FragmentBinding(
                                                    root,
                                                    persistentBarLayout,
                                                    progress,
                                                    errorText,
                                                    emptyView,
                                                    swipeRefreshLayout,
                                                    recyclerView,
                                                    bindingContainer.bottomBarLayout as BottomBarLayout,
                                                    bindingContainer.bottomNavigation as BottomNavigationView,
                                                    appBarLayout,
                                                toolbar,
                                                    overlayToolbar,
                                                )
                                                return root
                                            }

                                            val resName = root.getResources().getResourceName(
                                                R.id.toolbar)
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(resName)
                                            )
                                        }

                                        val resName = root.getResources().getResourceName(
                                            R.id.overlayToolbar)
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(resName)
                                        )
                                    } else {
                                        val resName = root.getResources().getResourceName(
                                            R.id.appBarLayout)
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(resName)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        val resName = root.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }

    /**
     * Wires the views, the adapter and the observers after the view exists. The action modes and
     * the adapter are created before the observers are registered, because observer callbacks may
     * touch those lateinit fields.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val hostActivity = requireActivity() as AppCompatActivity
        // The plain toolbar becomes the activity's action bar, which makes onCreateOptionsMenu put
        // the SearchView into it.
        hostActivity.setSupportActionBar(binding.toolbar)


        overlayActionMode = OverlayActionMode(
            binding.overlayToolbar
        )


        bottomActionMode = BottomActionMode(
            binding.persistentBarLayout,
            binding.bottomBarLayout,
            binding.bottomNavigation
        )

        // The condition is true unless both layout checks hold. In that case the refresh spinner's
        // end target is set again with scaling turned on, keeping the current end offset.
        if (!isCompactLayout(hostActivity) || !isExpandedLayout(hostActivity)) {
            val swipeRefreshLayout = binding.swipeRefreshLayout
            swipeRefreshLayout.setProgressViewEndTarget(
                true,
                swipeRefreshLayout.getProgressViewEndOffset());
        }

        // Hands the overlay toolbar to the app bar layout so that the overlay action mode can
        // appear over the app bar.
        binding.appBarLayout.attachToolbar(binding.overlayToolbar)

        FileUtils2.runInBackground(x0_2(24, this))

        binding.swipeRefreshLayout.setOnRefreshListener(MenuItemClickListener(13, this))

        binding.toolbar.title = ""

        // The list starts hidden, and the shown code never makes it visible again.
        binding.recyclerView.isVisible = false

        // Prepare the recyclerview
        adapter = FileListAdapter4(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the same LinearLayoutManager instance that the RecyclerView uses.
        adapter.layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.adapter = adapter


        // Navigation starts only when the view model has no trail. The stored search query is read
        // and cast to String, which throws if the stored value is null or not a String. When a
        // trail exists (for example after a configuration change), the earlier state is kept.
        if (!viewModel.hasTrail()) {
            val searchQuery = getLiveDataValue(PrefKeys.SEARCH_QUERY) as String

            viewModel.navigateTo(searchQuery)
        }

        val viewLifecycleOwner = viewLifecycleOwner


        // Each of the four view-model streams gets its own FileListObserver, told apart by its
        // index, and all are bound to the view lifecycle so they stop when the view is destroyed.
        viewModel.navigationState.observe(viewLifecycleOwner, FileListObserver(this, 0))
        viewModel.selectedFiles.observe(viewLifecycleOwner, FileListObserver(this, 1))

        viewModel.sortDocumentsAlias.observe(viewLifecycleOwner,
           FileListObserver(this, 2)
        )
        viewModel.fileListSource.observe(viewLifecycleOwner,
            FileListObserver(this, 3)
        )


        val clickListener = ActionListener(21, this)

        binding.toolbar.setNavigationOnClickListener(clickListener)
    }

    /**
     * Undoes one level of state for each call and returns true if it consumed the press. A
     * non-empty selection is cleared first; otherwise an active overlay is dismissed; only then
     * does loading stop and the host activity finish, returning false.
     */
    fun handleBackPress(): Boolean {
        val currentSelection = viewModel.currentSelection()

        return when {
            currentSelection.size > 0 -> {
                viewModel.clearSelectedFiles()
                true
            }


            overlayActionMode.isActive -> {
                OverlayActionMode.dismiss(overlayActionMode)
                true
            }

            else -> {
                viewModel.setLoading(false)
                // Finishing happens only while the fragment is attached, so a late call after
                // detach just clears the loading flag.
                if (isAdded && activity != null) {
                    finishHostActivity(this)
                }
                false
            }
        }
    }

    /**
     * Pushes the list's saved scroll state together with the path onto the view model's trail.
     * Both !! operators throw if the layout manager or its saved state is null.
     */
    override fun saveScrollState(path: String?, isUserInteraction: Boolean) {
        val layoutManager = binding.recyclerView.layoutManager!!
        val currentYPosition = layoutManager.onSaveInstanceState()
        viewModel.pushTrail(currentYPosition!!, path)
    }

    /**
     * The rename runs through AppUtils with the host activity and the view model, and the result
     * goes to a ToggleResultHandler bound to this fragment.
     */
    override fun renameFile(sourcePath: FileItem, targetName: String) {
        AppUtils.renameFileWithCallback(requireActivity(), sourcePath, targetName,
            getViewModel(), ToggleResultHandler(this, 2))
    }

    override fun rejectOperation(
        targetFolder: String?
    ) {
        TODO()
    }

    /**
     * Opens the path in StorageActivity, with extras marking it as new and as started from search;
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task.
     */
    override fun openFolder(path: String) {
        val folderIntent = Intent(app.immutable.ErrorLogger.appContext(),
            StorageActivity::class.java)
            .putExtra("storage_path", path)
            .putExtra("is_new", true)
            .putExtra("is_from_search", true)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        startActivitySafely(this, folderIntent)
    }

    // FILE ADAPTER MODULE
    // ******************* //

    fun getAdapter(): FileListAdapter4 {
        return this.adapter
    }

    fun getViewModel(): FileBrowserViewModel {
        return this.viewModel
    }

    /** "used  / total" of internal storage, the text of the copy/move chooser's internal entry. */
    val internalStorage: String
        get() = FileUtils2.formatFileSize(FileUtils2.getStorageSize(requireContext(), "UR")) + "  / " + FileUtils2.formatFileSize(FileUtils2.getStorageSize(requireContext(), "TR"))

    /** The same for the SD card; empty when none is mounted. */
    val externalStorage: String
        get() {
            // Returns "" when the SD card path is null, empty or does not exist, so callers can
            // test for an empty string.
            val root = FileUtils2.getSdCard(requireContext()).sdCardPath()
            if (root.isNullOrEmpty() || !java.io.File(root).exists()) return ""
            val stat = android.os.StatFs(root)
            // Used space is total minus available. With 64 GB total and 24 GB available, the text
            // shows the formatted 40 GB, then "  / ", then the formatted 64 GB.
            return FileUtils2.formatFileSize(stat.totalBytes - stat.availableBytes) + "  / " + FileUtils2.formatFileSize(stat.totalBytes)
        }

    /**
     * Fills in the image viewer's data: the paths of all images in the adapter, plus the tapped
     * file, and the tapped file's position among them. Nothing is set when the MIME is not an
     * image or the path is not in the adapter.
     */
    fun prepareImageViewer(intent: Intent, currentPath: String, fileMime: String) {
        if (!FileTypeUtils.isImageMime(fileMime)) return

        val imageList = ArrayList<String>().apply {
            for (i in 0 until getAdapter().itemCount) {
                val item = getAdapter().getItem(i) as FileItem
                // The tapped file is always kept even if its own mimeType lacks the "image"
                // prefix, so indexOf below can find it.
                if (item.mimeType.startsWith("image") || item.path == currentPath) {
                    add(item.path)
                }
            }
        }

        val items = imageList
        // Example: adapter rows a.jpg, b.txt, c.png with c.png tapped give the list [a.jpg, c.png]
        // and a start index of 1.
        val activePager = imageList.indexOf(currentPath)
        if (activePager == -1) return

        // The path list goes through the global AppGlobals.items, and only the index is put into
        // the intent.
        AppGlobals.items = items
        AppUtils.putImageViewerExtras(intent, activePager)
    }

    /**
     * Chooses a viewer from the MIME type derived from the path; the file's stored mimeType is
     * only consulted for the PDF and text-document branches. The branches are tried in order, so
     * an image path never reaches the PDF or document checks.
     */
    fun openFileByType(file: FileItem) {

        val path = file.path

        val extension = getMimeTypeFromPath(path)

        val mimeType = file.mimeType

        when {
            extension.startsWith("image") -> {
                var intent = Intent(requireContext(),
                    ImageViewerActivity::class.java)

                prepareImageViewer(intent, path, extension)

                startActivitySafely(this, intent)
            }
            extension.startsWith("audio") -> {
                // Some "audio" types are not accepted by isAudioMime, and for those the method
                // returns without opening anything.
                if (!FileTypeUtils.isAudioMime(extension)) return

                // Audio and video rows together make up one playlist, so the player can move
                // between both kinds; the tapped path is kept even if its own mimeType does not
                // match.
                val mediaList = ArrayList<String>().apply {
                    for (i in 0 until adapter.itemCount) {
                        val item = adapter.getItem(i) as FileItem
                        if (item.mimeType.startsWith("audio") || item.mimeType.startsWith("video") || item.path == path) {
                            add(item.path)
                        }
                    }
                }
                val startIndex = mediaList.indexOf(path)
                if (startIndex == -1) return

                // The playlist goes through the global SelectedItems.pendingItems, and only the
                // start index is passed to openMediaPlayer.
                SelectedItems.pendingItems = mediaList

                activity?.let { AppGlobals.openMediaPlayer(it, startIndex) }

            }
            extension.startsWith("video") -> {
                // Same as the audio branch, with the checks swapped: the video MIME is checked
                // first, then a mixed video and audio playlist is built and started at the tapped
                // file.
                if (!FileTypeUtils.isVideoMime(extension)) return

                val mediaList = ArrayList<String>().apply {
                    for (i in 0 until adapter.itemCount) {
                        val item = adapter.getItem(i) as FileItem
                        if (item.mimeType.startsWith("video") || item.mimeType.startsWith("audio") || item.path == path) {
                            add(item.path)
                        }
                    }
                }
                val startIndex = mediaList.indexOf(path)
                if (startIndex == -1) return

                SelectedItems.pendingItems = mediaList

                activity?.let { AppGlobals.openMediaPlayer(it, startIndex) }
            }
            mimeType.startsWith("application/pdf") -> {
                // Passes the path, MIME, name and size to the PDF viewer; nothing happens if the
                // fragment has no activity.
                activity?.let { openPdfViewer(it, file.path, file.mimeType, file.name, file.size) }
            }

            FileUtils2.textDocumentMimeTypes.contains(mimeType) -> {
                val uri = file.path?.let { Uri.fromFile(File(it)) }
                // Falls back to opening by type when the document viewer could not be started
                uri?.let { fileUri ->
                    activity?.let {
                        // The cast requires the host activity to be a HostActivity, otherwise it
                        // throws ClassCastException.
                        FileUtils2.openDocumentViewer(
                            it as app.dispatch2.HostActivity,
                            fileUri,
                            file.path
                        )
                    }
                } ?: openFileByType(file)
            }
            else -> {
                // Any other type is opened through a content URI from getUriForFile2, using a view
                // intent for the path-derived MIME.
                val uri = FileUtils2.getUriForFile2(requireContext(),
                    path)

                val intent = uri.createViewIntent(extension)

                prepareImageViewer(intent, path, extension)

                startActivitySafely(this, intent)
            }
        }
    }

// FILE HANDLER
// ************* //

    fun openFile(file: FileItem, shouldCreateChooser: Boolean) {

        getViewModel().saveNavigationState()

        Log.e(TAG, "openFile: 1null")

        // Archives are checked first, so they never reach the chooser or the MIME dispatch.
        if (isArchive(file)) {
            openFolder(file.path)
            return
        }
        if (shouldCreateChooser) {
            val context = requireContext()
            MediaFileUtils.openFileInFragment(
                this, context, file.path)
        } else {
            openFileByType(file)
        }
    }

    // SHARE FILE MODULE
    // ***************** //

    fun shareFiles(filePaths: List<String>, mimeTypes: List<String>) {

        // More than 100 paths are refused with a toast; exactly 100 still goes through.
        if (filePaths.size > 100) {
            Toast.makeText(requireContext(),
                "Share fewer files",
                Toast.LENGTH_SHORT).show()
            return
        }

        val contentUris = ArrayList<Uri?>(filePaths.size)

        // Each path becomes a content URI from getUriForFile2, in the same order as filePaths.
        filePaths.forEach { filePath ->
            contentUris.add(FileUtils2.getUriForFile2(requireContext(), filePath))
        }

        Intent(
            Intent.ACTION_SEND).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivitySafely(this,
            createSendMultipleIntent(contentUris, mimeTypes).toChooser())

    }

    // FILE DETAILS MODULE
    // ******************* //

    fun showFileInfo(file: FileItem) {
        activity?.let {
            val alertDialog = MaterialAlertDialogBuilder(it, R.style.MyAlertDialogStyle2)

            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val inflate = inflater.inflate(R.layout.bottom_sheet_file_info, null)

            alertDialog.setView(inflate)
            val create = alertDialog.create()
            // The dialog is shown before its views are filled in; the text set afterwards still
            // appears because it changes the same inflated view.
            create.show()

            when (file.isDirectory) {
                false -> {
                    inflate.findViewById<TextView>(R.id.idFileNameTrackInfo1)
                        .text = it.getString(R.string.file_name)

                    inflate.findViewById<TextView>(R.id.idTextViewFileOrDir)
                        .text = it.getString(R.string.file_info)

                }
                else -> {
                    inflate.findViewById<TextView>(R.id.idFileNameTrackInfo1)
                        .text = it.getString(R.string.folder_name)
                    inflate.findViewById<TextView>(R.id.idTextViewFileOrDir)
                        .text = it.getString(R.string.folder_info)
                }
            }

            FileUtils2.runInBackground(DeleteTask(
                Ref.LongRef(),
                file,
                it,
                inflate,
                2)
            )

            // The location line takes the theme's accent colour, resolved from the activity.
            inflate.findViewById<TextView>(R.id.idFileLocationTrackInfo).setTextColor(
                resolveThemeColor(it, R.attr.colorAccent))

            inflate.findViewById<TextView>(R.id.idFileNameTrackInfo).text = file.name

            inflate.findViewById<TextView>(R.id.idFileModifiedTrackInfo).text =
                FileUtils2.formatDate(file.modifyDate)
            inflate.findViewById<TextView>(R.id.idFileLocationTrackInfo).text = file.path

            val okButton = inflate.findViewById<AppCompatButton>(R.id.ok_ID)
                // The OK button gets a DialogDismissListener holding the created dialog.
                okButton.setOnClickListener(DialogDismissListener(create, 2))
            }
    }

/**
 * Shows or hides the bottom action bar from the current selection, and holder marks the visible
 * state. With items selected, the bar slides in only if it was hidden. With none, it slides out
 * and the paste selection is cleared.
 */
fun updateBottomActionMode() {
    getViewModel().saveNavigationState()
    val currentSelection = getViewModel().currentSelection()
    val isBottomModeActive = bottomActionMode.holder != null

    when {
        !currentSelection.isEmpty() -> {
            // Rename and info are enabled only for a single item. With 2 selected, both are
            // disabled; 1 keeps them on.
            bottomActionMode.toolbar.menu.findItem(R.id.action_rename)
                .setEnabled(currentSelection.size <= 1)

            bottomActionMode.toolbar.menu.findItem(R.id.action_info)
                .setEnabled(currentSelection.size <= 1)

            if (!isBottomModeActive) {
                bottomActionMode.holder = BindingHolder(this)

                val bar = bottomActionMode.bar

                // Slide the bottom bar into view
                bottomActionMode.barLayout?.let { safeBarLayout ->

                    if (!PersistentBarLayout.isBarView(bar)) {
                        // The slide code below needs PersistentBarLayout.LayoutParams on a
                        // registered bar, so any other view fails fast here.
                        throw IllegalArgumentException(
                            "View $bar is not a bar".toString()
                        )
                    }

                    val lp = bar.layoutParams as PersistentBarLayout.LayoutParams

                    // Skips the work when the bar is already initialised and fully open
                    // (slideOffset 1), so repeated calls do not restart the animation.
                    if (!lp.initialized || lp.slideOffset != 1f) {
                        lp.initialized = true
                        if (!safeBarLayout.isLaidOut) {

                            // Before the first layout there is no size to animate against, so the
                            // offset is set straight to open and the bar appears open when laid
                            // out.
                            lp.slideOffset = 1f
                        } else if (PersistentBarLayout.isTopBar(bar)) {
                            val left = bar.left
                            val top = 0

                            safeBarLayout.topHelper.smoothSlideViewTo(bar, left, top)
                        } else {
                            val left = bar.left
                            // A bottom bar settles flush with the bottom edge, above its margin.
                            // With a layout height of 800, a bar height of 56 and a bottom margin
                            // of 8, the top is 800 - 56 - 8 = 736.
                            val top = safeBarLayout.height - bar.height - lp.bottomMargin

                            safeBarLayout.bottomHelper.smoothSlideViewTo(
                                bar,
                                left,
                                top,
                            )
                        }
                        // Invalidating makes the layout redraw while the drag helper moves the
                        // bar.
                        safeBarLayout.invalidate()
                    }
                }
            }
        }

        else -> {
            app.logging.Logger2.logDebug()

            if (isBottomModeActive) {
                val holderBinding = bottomActionMode.holder

                // The holder is read before it is cleared, so its owner can still reach the view
                // model after the bar is released.
                if (holderBinding != null) {
                    bottomActionMode.holder = null
                    bottomActionMode.toolbar.menu.close()
                    val bar = bottomActionMode.bar

                    bottomActionMode.barLayout?.let {
                        // Passing true to slideBar hides the bar again.
                        it.slideBar(bar, true)
                    }

                    val fragBinding = holderBinding.owner
                    fragBinding.getViewModel().saveNavigationState()
                    // Hiding the bar also clears the paste selection, after saving the navigation
                    // state.
                    fragBinding.getViewModel().clearPasteSelection()
                }
            }
        }
    }
}
}
