/*
 * Shows the device's documents as an all-documents list plus one list each for PDF, Word, Excel,
 * PowerPoint and text files, with each list in its own RecyclerView and adapter behind a tab
 * layout and view pager. onCreate wires the layouts, adapters, tab and pager listeners and
 * LiveData observers, and registers a MediaStore observer that onDestroy removes. Documents load
 * in a coroutine on Dispatchers.IO through LoadDocumentsTask, and filterFilesByTab splits a full
 * list by file extension into the per-type fields and adapters. currentAdapter, set by
 * selectTabAdapter, is the list that selection, select-all and rename act on. Deletion callbacks
 * arrive through ProgressListener and pass their UI work to the main thread.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.AllDocs

import app.ads2.BannerAdSlot
import app.alldocs.AllDocsBinder as AllDocsCallback
import app.alldocs.MenuClickListener as AllDocsClickListener
import app.alldocs.DeferredAction
import app.alldocs.LoadDocumentsTask
import app.alldocs.MenuItemHandler
import app.alldocs.ObserverCallback
import app.alldocs.BackgroundLoadRunnable as StartupTask
import app.alldocs.TabPageChangeListener
import app.alldocs.TouchActionListener
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import androidx.activity.h0_2
import androidx.activity.viewModels
import androidx.fragment.app.r0_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch2.DispatchRunnable as DeletionResultTask
import app.dispatch2.HostActivity
import bls.filesmanager.easy.R
import callbacks.ActivityCallback
import com.google.android.gms.internal.measurement.m3_2
import app.util3.FileUtils2 as CommonStrings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import databinding.ActivityAllDocumentsBinding
import app.util.applyThemeSystemBars as applyAppThemeColor
import app.util.getLiveDataValue
import app.util.handleInsetsOfView
import app.util.openPdfViewer
import util.loadNativeAd
import extra.blue.line.adsmanager.ADUnitPlacements
import app.fileitem.FileItem
import app.fileitem.FileItemList
import app.fileitem.MimeType
import app.fileitem.copy
import app.almetix.SecureFileStore
import app.prefs.AppPrefs
import app.fileitem.FileOperationContext
import app.fileitem.ProgressListener
import app.immutable.ErrorLogger
import q8.a_2.z as buildShareIntent
import q8.a_2.A as buildViewIntent
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util3.FileUtils2 as DocumentLauncher
import app.dispatch.MenuClickListener as StaticClickListener
import app.logging.Logger2 as Logger
import app.filelist.AllDocsAdapter as AdapterDocsHolder
import app.rename.NameValidator
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.adapter
import observers.DocsContentObserver
import app.bytes.MediaFileUtils as FileOpener
import app.prefs.PrefKeys.startPath as SavedFilterLoader
import app.rename.RenameListener
import renaming.RenameCallbackImpl
import fastscroll.ScrollerViewProvider
import tabs.TabSelectionHandler
import app.shared.ProgressUpdateTask
import app.util3.FileUtils2
import app.handlers.SelectionCallback
import app.browser.FileBrowserViewModel

/**
 * The activity is also the rename validator and listener and the progress listener for file
 * operations, so those helpers call back into the methods at the bottom of this class.
 */
class AllDocumentsActivity : HostActivity(), ActivityCallback,
    NameValidator, RenameListener, ProgressListener {
    /**
     * Set by openFile before it launches a viewer, and never cleared there. While it is true,
     * further taps are ignored, except when openFile is called with fromKey.
     */
    @JvmField var isOpeningFile = false
    /**
     * The adapter of the visible tab as chosen by selectTabAdapter. It stays null until that runs,
     * so every use goes through a safe call.
     */
    @JvmField var currentAdapter: AdapterDocsHolder? = null
    var isSelectionShow: Boolean = false
    private var contentResolver: ContentResolver? = null
    /**
     * Cancelled and released in onDestroy.
     */
    @JvmField var cleanupTask: FileOperationContext? =null
    /**
     * True from onStart until onFilesStarted or onComplete reports back.
     */
    @JvmField var isDeleting=false
    @JvmField var selectedTab : Int = 0
    @JvmField var searchQuery: String = ""
    /** While true, the sort sheet is showing (its dismiss listener clears it). */
    @JvmField var isLoading = false

    @JvmField val rootPath = ""
    @JvmField val fileList: ArrayList<FileItem> = CommonStrings.newArrayList()


    /**
     * The full list that validate checks new names against. The five lists below hold the per-type
     * results that filterFilesByTab writes.
     */
    @JvmField var allDocuments: ArrayList<FileItem> = CommonStrings.newArrayList()
    @JvmField var pdfDocuments: ArrayList<FileItem> = CommonStrings.newArrayList()
    @JvmField var wordDocuments: ArrayList<FileItem> = CommonStrings.newArrayList()
    @JvmField var excelDocuments: ArrayList<FileItem> = CommonStrings.newArrayList()
    @JvmField var pptDocuments: ArrayList<FileItem> = CommonStrings.newArrayList()
    @JvmField var textDocuments: ArrayList<FileItem> = CommonStrings.newArrayList()

    /**
     * Obtained through the viewModels delegate, so it is created on first access and kept across
     * configuration changes of this activity.
     */
    val viewModel by viewModels<FileBrowserViewModel>()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val debounceDelayMs = 800L

    @JvmField var pendingRunnable: Runnable? = null

    /**
     * Built with a main-looper Handler, so its change notifications are delivered on the main
     * thread. It is registered on the external MediaStore files URI in onCreate.
     */
    val contentObserver = DocsContentObserver(
        this,
        Handler(Looper.getMainLooper()),
        4
    )

    companion object {
        /** Read (and ignored) by the screen's merged listeners. */
        const val DEFAULT_SORT_MODE = 0
        const val DEFAULT_SORT_MODE_FOR_BOTTOM_SHEET = 0

        @JvmStatic
        fun filterPdfFiles(list: List<FileItem>): ArrayList<FileItem>{
            val out = ArrayList<FileItem>()
            list.forEach { item ->
                if (item.name.endsWith(".pdf", true)) {
                    out.add(item)
                }
            }
            return out
        }
        @JvmStatic
        fun filterByExtensions(extensions: List<String>, list: List<FileItem>): ArrayList<FileItem> {
            val out = ArrayList<FileItem>()
            list.forEach { item ->
                val matches = extensions.any { item.name.endsWith(it, ignoreCase = true) }
                if (matches) out.add(item)
            }
            return out
        }

        @JvmStatic
        fun setupRecyclerLayout(view: EmptyRecyclerView?) {
            // Gives the list a vertical LinearLayoutManager. onCreate relies on this running
            // first, because it later casts each list's layout manager to LinearLayoutManager.
            val manager = LinearLayoutManager(view?.context)
            view?.recyclerView?.layoutManager = manager
        }
        @JvmStatic
        fun onItemSelected(activity: AllDocumentsActivity, selectedFiles: FileItemList) {
            FileBrowserViewModel.setPasteSelection(selectedFiles, true)
            activity.viewModel.setSelectedFiles(selectedFiles, false)
            activity.currentAdapter?.updateSelection()
        }
        @JvmStatic
        fun onItemDeselected(activity: AllDocumentsActivity, selectedFiles: FileItemList) {
            FileBrowserViewModel.setPasteSelection(selectedFiles, false)
            activity.viewModel.setSelectedFiles(selectedFiles, false)
            activity.currentAdapter?.updateSelection()
        }
        @JvmStatic
        fun filterFilesByTab(activity: AllDocumentsActivity, allFiles: ArrayList<FileItem>, selectedTab: Int) {
            when (selectedTab) {
                0 -> {
                    // PDF Tab
                    activity.pdfDocuments = filterPdfFiles(allFiles)
                    activity.pdfAdapter.differ.submitList(activity.pdfDocuments)

                }

                1 -> {
                    // Word Tab
                    activity.wordDocuments = filterByExtensions(listOf(".doc", ".docx"),allFiles)

                    activity.wordAdapter.differ.submitList(activity.wordDocuments)
                }

                2 -> {
                    // Excel Tab
                    activity.excelDocuments = filterByExtensions(listOf(".xls", ".xlsx"),allFiles)

                    activity.excelAdapter.differ.submitList(activity.excelDocuments)
                }

                3 -> {
                    // PPT Tab
                    activity.pptDocuments = filterByExtensions(listOf( ".pptx", ".ppt"),allFiles)

                    activity.pptAdapter.differ.submitList(activity.pptDocuments)
                }
                4 -> {
                    // Text Tab
                    val result = filterByExtensions(listOf(".rtf", ".html", ".rar", ".xml", ".txt"), allFiles)

                    // Only the text list is sorted here, with the view model's current comparator,
                    // before it is stored and submitted.
                    result.sortWith(activity.viewModel.videoSortOptions.comparator)

                    activity.textDocuments = result

                    activity.textAdapter.differ.submitList(activity.textDocuments)
                }
            }
        }

        @JvmStatic
        fun onItemRenamed(
            activity: AllDocumentsActivity,
            selectedPos: Int,
            fileIndex: Int?,
            fileList: ArrayList<FileItem?>?,
            newPath: String,
            newName: String,
            isAudioRenamed: Boolean
        ) {
            if (isAudioRenamed) {
                // The adapter's current list is copied, so the renamed item replaces a slot in a
                // new list that is then submitted, not in the list the adapter already holds.
                val currentList = activity.docsAdapter.differ.currentList
                val newList = ArrayList<FileItem?>(currentList)

                // Update fileList if valid index
                if (fileIndex != null && fileIndex != -1) {
                    // Items are replaced by copies carrying the new name and path. For example,
                    // renaming index 2 to "b.pdf" at "/x/b.pdf" puts copy(name = "b.pdf", path =
                    // "/x/b.pdf") at fileList[2].
                    val updated = fileList?.get(fileIndex)?.copy(name = newName, path = newPath)
                    if (updated != null) {
                        fileList[fileIndex] = updated
                    }
                }

                // Update UI list
                if (selectedPos != -1) {
                    val updatedVideo = newList[selectedPos]?.copy(name = newName, path = newPath)
                    println("Check Item To rename-->1->${updatedVideo?.name}->${updatedVideo?.path}")
                    newList[selectedPos] = updatedVideo
                }

                // Submit updates via current adapter
                fileList?.let {
                    // The whole fileList goes to the visible adapter even when fileIndex was -1,
                    // so that adapter always receives the list passed in.
                    activity.currentAdapter?.differ?.submitList(it)
                }
                activity.docsAdapter.differ.submitList(newList)

            } else {
                // If not audio renamed
                if (fileIndex != null && fileIndex != -1) {
                    val updatedVideo = fileList?.get(fileIndex)?.copy(name = newName, path = newPath)
                    if (updatedVideo != null) {
                        fileList[fileIndex] = updatedVideo
                    }
                }

                // Submit updated fileList in current adapter
                fileList?.let {
                    activity.currentAdapter?.differ?.submitList(it)
                }
            }
        }
    }

    /**
     * The binding is inflated lazily from layoutInflater on first use, which is setContentView in
     * onCreate.
     */
    val binding by lazy { ActivityAllDocumentsBinding.inflate(layoutInflater) }
    /**
     * Each adapter is created lazily on first access with this activity as its argument. onCreate
     * attaches them to their lists.
     */
    val audioAdapter by lazy { AdapterDocsHolder(this) }
    /** The secure-folder store that DocsListUpdater moves files into. */
    val audioAdapterLazy: Lazy<SecureFileStore> = lazy { SecureFileStore(application) }
    // DocsListUpdater's names for the type adapters.
    val pdfFilesAdapter get() = pdfAdapter
    val wordFilesAdapter get() = wordAdapter
    val excelFilesAdapter get() = excelAdapter
    val otherFilesAdapter get() = textAdapter
    /**
     * Adapter for the all-documents tab. onItemRenamed updates it directly when isAudioRenamed is
     * set.
     */
    val docsAdapter by lazy { AdapterDocsHolder(this) }
    val pdfAdapter by lazy { AdapterDocsHolder(this) }
    val wordAdapter by lazy { AdapterDocsHolder(this) }
    val excelAdapter by lazy { AdapterDocsHolder(this) }
    val pptAdapter by lazy { AdapterDocsHolder(this) }
    val textAdapter by lazy { AdapterDocsHolder(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view has to be set before any binding view below is configured.
        setContentView(binding.root)

        // Register ContentResolver
        contentResolver = application.contentResolver
        // The second argument, true, also reports changes to URIs below the external files URI.
        // The same observer is unregistered in onDestroy.
        contentResolver?.registerContentObserver(
            MediaStore.Files.getContentUri("external"),
            true,
            contentObserver
        )

        // Failures while applying insets are logged so that the rest of setup still runs.
        try {
            binding.root.handleInsetsOfView()
        } catch (e: Throwable) {
            ErrorLogger.logException(e)
        }

        try {
            // StartupTask runs on Dispatchers.IO. A failure here or while theming the system bars
            // is logged and does not stop onCreate.
            com.bumptech.glide.d.n(this).launch(Dispatchers.IO, block = StartupTask(this, null) as suspend CoroutineScope.() -> Unit)
            applyAppThemeColor(R.color.new_bg_color)
        } catch (e: Throwable) {
            ErrorLogger.logException(e)
        }

        binding.idConstraintDeletions.root.setOnClickListener(StaticClickListener(4))
        binding.swipeRefresh.setOnRefreshListener(MenuItemHandler(this))

        // The back callback is registered with this activity as lifecycle owner, so it is active
        // only while the activity is started.
        onBackPressedDispatcher.addCallback(this, r0_2(3, this))

        // The integer passed to each click listener picks which action that shared listener class
        // runs for the view.
        binding.backIconView.setOnClickListener(AllDocsClickListener(this, 3))

        binding.toolbar.setNavigationOnClickListener(AllDocsClickListener(this, 4))

        binding.idConstraintFileMenus.idPrimaryMenu.setOnClickListener(AllDocsClickListener(this, 5))
        binding.idConstraintFileMenus.idSecondaryMenu.setOnClickListener(AllDocsClickListener(this, 6))
        binding.idConstraintFileMenus.idInfoMenu.setOnClickListener(AllDocsClickListener(this, 7))
        binding.idConstraintFileMenus.idTertiaryMenu.setOnClickListener(AllDocsClickListener(this, 8))
        binding.idConstraintFileMenus.idRenameMenu.setOnClickListener(AllDocsClickListener(this, 9))

        binding.ivSelectAll.setOnClickListener(AllDocsClickListener(this, 10))

        binding.firstAction.setOnClickListener(AllDocsClickListener(this, 0))

        binding.secondAction.setOnClickListener(AllDocsClickListener(this, 1))

        binding.thirdAction.setOnClickListener(AllDocsClickListener(this, 2))

        binding.firstExtraAction.setOnClickListener(StaticClickListener(5))
        binding.secondExtraAction.setOnClickListener(StaticClickListener(6))

        binding.toolbar.setOnMenuItemClickListener(MenuItemHandler(this))

        // Layout managers must be installed before the casts below. Each cast of a missing or
        // different layout manager would throw.
        setupRecyclerLayout(binding.rvAllDocs)
        setupRecyclerLayout(binding.rvPdf)
        setupRecyclerLayout(binding.rvWord)
        setupRecyclerLayout(binding.rvExcel)
        setupRecyclerLayout(binding.rvPpt)
        setupRecyclerLayout(binding.rvText)

        binding.rvAllDocs.adapter = docsAdapter
        binding.rvPdf.adapter = pdfAdapter
        binding.rvWord.adapter = wordAdapter
        binding.rvExcel.adapter = excelAdapter
        binding.rvPpt.adapter = pptAdapter
        binding.rvText.adapter = textAdapter

        // Hand each adapter the layout manager of its list
        docsAdapter.linearLayoutManager = binding.rvAllDocs.recyclerView.layoutManager as LinearLayoutManager
        pdfAdapter.linearLayoutManager = binding.rvPdf.recyclerView.layoutManager as LinearLayoutManager
        wordAdapter.linearLayoutManager = binding.rvWord.recyclerView.layoutManager as LinearLayoutManager
        excelAdapter.linearLayoutManager = binding.rvExcel.recyclerView.layoutManager as LinearLayoutManager
        pptAdapter.linearLayoutManager = binding.rvPpt.recyclerView.layoutManager as LinearLayoutManager
        textAdapter.linearLayoutManager = binding.rvText.recyclerView.layoutManager as LinearLayoutManager

        // The fast scroller starts on the all-documents list. selectTabAdapter moves it to another
        // list on a tab change.
        binding.fastScroller.setRecyclerView(binding.rvAllDocs.recyclerView)
        binding.fastScroller.setViewProvider(ScrollerViewProvider(1))

        binding.viewPager.addOnPageChangeListener(TabPageChangeListener(0, this))
        m3_2.F(binding.tabLayout, TabSelectionHandler(9, this))

        // The first load is not a refresh. The view model's own load and observers follow.
        loadDocuments( false)

        viewModel.loadAll()

        viewModel.documentsLiveData.observe(this, ObserverCallback(this, 1))

        try {
            // The saved value must be a String. Any failure in reading or casting it is logged and
            // leaves the query unchanged.
            viewModel.updateQuery(getLiveDataValue(SavedFilterLoader) as String)
        } catch (e: Throwable) {
            ErrorLogger.logException(e)
        }
        viewModel.updatesLiveData.observe(this, ObserverCallback(this, 2)

        )

        (application as? FileManagerApp)?.let { app ->
            app.adShownState.observe(this, ObserverCallback(this, 0))
        }

        // The ad area is shown only when category_native_banner is 3 and
        // show_category_native_banner_key is 1 or 2, and only with an internet connection and a
        // further check passing. Every other combination hides both ad views.
        var bannerStatus = RemoteConfig.getInstance().getLong("show_category_native_banner_key")

        var bannerType = RemoteConfig.getInstance().getLong("category_native_banner")

        if (bannerType == 3L) {
            // Status 1 loads a native ad into adNative with the native banner layout. Status 2
            // goes through a different loading call that takes the placeholder as well.
            if (bannerStatus == 1L) {
                try {
                    // Both containers are made visible before the load starts, so the ad has
                    // somewhere to render.
                    if (FileUtils2.hasInternetConnection(this) && !m3_2.i(this)) {
                        binding.idRelativeLayoutAd.visibility = View.VISIBLE
                        binding.adNativePlaceHolder.visibility = View.VISIBLE
                        loadNativeAd(this,
                            binding.adNative,
                            R.layout.native_banner_ad_design,
                            ADUnitPlacements.MM_CATEGORY_NATIVE_AD,
                            null,
                            h0_2.R,
                            AllDocsCallback(this, 3),
                            "CategoryNativeBanner"
                        )
                    } else {
                        binding.adNativePlaceHolder.visibility = View.GONE
                        binding.idRelativeLayoutAd.visibility = View.GONE
                    }
                } catch (e: Throwable) {
                    ErrorLogger.logException(e)
                }

            } else if (bannerStatus == 2L) {
                try {
                    if (FileUtils2.hasInternetConnection(this) && !m3_2.i(this)) {
                        binding.idRelativeLayoutAd.visibility = View.VISIBLE
                        binding.adNativePlaceHolder.visibility = View.VISIBLE
                        com.bumptech.glide.d.t(
                            binding.adNative,
                            BannerAdSlot.BANNER_CATEGORIES,
                            binding.adNative,
                            binding.adNativePlaceHolder,
                            true,
                            AllDocsCallback(this, 8),
                            "CategoryNativeBanner",
                            null,
                            false
                        )
                    } else {
                        binding.adNativePlaceHolder.visibility = View.GONE
                        binding.idRelativeLayoutAd.visibility = View.GONE
                    }
                } catch (e: Throwable) {
                    ErrorLogger.logException(e)
                }
            } else {
                binding.adNativePlaceHolder.visibility = View.GONE
                binding.idRelativeLayoutAd.visibility = View.GONE
            }
        } else {
            binding.adNativePlaceHolder.visibility = View.GONE
            binding.idRelativeLayoutAd.visibility = View.GONE
        }
    }

    /** The app's settings (DocumentsResultHandler sorts the lists by their documents sort). */
    fun getPreferences(): AppPrefs = FileUtils2.getPreferences(this)

    fun loadDocuments(isRefresh : Boolean) {
        // Disables the tab strip's touch handling by giving each tab view a TouchActionListener(0)
        // and stopping the pager from intercepting touches. The load then runs on Dispatchers.IO.
        // The strip's first child is assumed to be a LinearLayout of tab views, and the cast
        // throws otherwise.
        val container = binding.tabLayout.getChildAt(0) as LinearLayout
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            child.setOnTouchListener(TouchActionListener(0))
        }
        binding.viewPager.isUserIntercept(false)

        com.bumptech.glide.d.n(this).launch(
            Dispatchers.IO,
            block = LoadDocumentsTask(this, isRefresh, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Tab 0 is the all-documents list and tabs 1 to 5 are PDF, Word, Excel, PowerPoint and text.
     * Any other index leaves currentAdapter as it was. Each cast assumes the list's adapter is an
     * AdapterDocsHolder, which onCreate sets up.
     */
    fun selectTabAdapter(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                currentAdapter = binding.rvAllDocs.adapter as AdapterDocsHolder
            }

            1 -> {
                currentAdapter = binding.rvPdf.adapter as AdapterDocsHolder
                binding.fastScroller.setRecyclerView(binding.rvPdf.recyclerView)
            }

            2 -> {
                currentAdapter = binding.rvWord.adapter as AdapterDocsHolder
                binding.fastScroller.setRecyclerView(binding.rvWord.recyclerView)
            }

            3 -> {
                currentAdapter = binding.rvExcel.adapter as AdapterDocsHolder
                binding.fastScroller.setRecyclerView(binding.rvExcel.recyclerView)
            }

            4 -> {
                currentAdapter = binding.rvPpt.adapter as AdapterDocsHolder
                binding.fastScroller.setRecyclerView(binding.rvPpt.recyclerView)
            }

            5 -> {
                currentAdapter = binding.rvText.adapter as AdapterDocsHolder
                binding.fastScroller.setRecyclerView(binding.rvText.recyclerView)
            }

        }
    }

    fun updateSelectionUi(selectionCount: Int, selectedItems: Set<String>) {
        // Rename and info get false when more than one item is selected, and true when one or none
        // is, so those menus depend on a single selection.
        val hasSelection = selectionCount > 1

        binding.tvSelectedCount.text =
            "$selectionCount ${getString(R.string.selected)}"

        val container = binding.tabLayout.getChildAt(0) as LinearLayout

        // Select-all shows as selected when the selected count equals the visible list size. With
        // no current adapter both sides are null and compare equal, so it also shows as selected
        // then.
        binding.ivSelectAll.isSelected =
            currentAdapter?.selected?.count() == currentAdapter?.differ?.currentList?.size
        if (hasSelection) {
            com.bumptech.glide.d.h(binding.idConstraintFileMenus.idRenameMenu, false)
            com.bumptech.glide.d.h(binding.idConstraintFileMenus.idInfoMenu, false)
        } else {
            com.bumptech.glide.d.h(binding.idConstraintFileMenus.idRenameMenu, true)
            com.bumptech.glide.d.h(binding.idConstraintFileMenus.idInfoMenu, true)
        }
        // Any selection switches to the selection toolbar and blocks tab and pager touches. The
        // main toolbar is made INVISIBLE, not GONE, so it keeps its space.
        if (selectionCount > 0) {

            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                child.setOnTouchListener(TouchActionListener(1))
            }
            binding.viewPager.isUserIntercept(false)
            binding.selectionTBDocs.visibility = View.VISIBLE
            binding.toolbar.visibility = View.INVISIBLE
        } else {
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                child.setOnTouchListener(TouchActionListener(2))
            }
            // With nothing selected, tab and pager touches are restored and the adapter leaves
            // selection mode with a full rebind, so every row drops its selection state.
            binding.viewPager.isUserIntercept(true)
            currentAdapter?.let {
                it.isSelectionMode = false
                it.notifyDataSetChanged()
            }
            binding.selectionTBDocs.visibility = View.GONE
            binding.toolbar.visibility = View.VISIBLE
        }

    }

    /**
     * Restores pager touch interception and gives every tab view a TouchActionListener(3). It is
     * the counterpart of the blocking done in loadDocuments.
     */
    fun disableSelection() {
        val container = binding.tabLayout.getChildAt(0) as LinearLayout
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            child.setOnTouchListener(TouchActionListener(3))
        }
        binding.viewPager.isUserIntercept(true)
    }

    /**
     * When fromKey is set the file opens through FileOpener at once, without the isOpeningFile
     * guard. Otherwise only the first call goes through until isOpeningFile is reset.
     */
    fun openFile(fileItem: FileItem, fromKey: Boolean) {
        Logger.logVerbose()
        if (fromKey){
            FileOpener.openFile(this, this, fileItem.path)
        }
        else if(!isOpeningFile)
        {
            isOpeningFile=true

            // A MIME type containing "pdf" opens in the PDF viewer, and every other type goes to
            // the document launcher. In both cases a DeferredAction runs 2000 ms later on the
            // primary menu view.
            if (fileItem.mimeType.contains("pdf")){
                openPdfViewer(fileItem.path,fileItem.mimeType,fileItem.name,fileItem.size)
                binding.idConstraintFileMenus.idPrimaryMenu.postDelayed(
                    DeferredAction(this, 0),
                    2000
                )

            }else{
                fileItem.path?.let { path ->
                    val uri = Uri.fromFile(File(path))
                    DocumentLauncher.openDocumentViewer(this, uri, fileItem.path)
                    // Returning Unit makes the let block non-null, so the elvis fallback runs only
                    // when the path itself is null, whatever openDocumentViewer returns.
                    Unit
                }
                // Fallback when the path is null
                ?: run {
                    // Fallback for a null path: the MIME type and content URI are derived from
                    // that same path and passed as a view intent.
                    val mimeType: String =
                        CommonStrings.getMimeTypeFromName(fileItem.path)
                    com.bumptech.glide.c_2.b0(
                        this,
                        buildViewIntent(FileUtils2.getUriForFile2(this, fileItem.path), mimeType)
                    )
                }

                binding.idConstraintFileMenus.idPrimaryMenu.postDelayed(
                    DeferredAction(this, 1),
                    2000
                )

            }

        }

    }

    /**
     * Maps six menu options onto pairs of view model settings: options 0 and 1 use by = 4, options
     * 2 and 3 use by = 3, and options 4 and 5 use by = 1. Even options use order 1 and odd options
     * use order 2, so option 3 gives by 3 with order 2. Other values change nothing.
     */
    fun setSortOrder(option: Int) {
        when (option) {
            0 -> {
                viewModel.setVideosBy(4)
                viewModel.setVideosOrder(1)
            }

            1 -> {
                viewModel.setVideosBy(4)
                viewModel.setVideosOrder(2)
            }

            2 -> {
                viewModel.setVideosBy(3)
                viewModel.setVideosOrder(1)

            }

            3 -> {
                viewModel.setVideosBy(3)
                viewModel.setVideosOrder(2)

            }

            4 -> {
                viewModel.setVideosBy(1)
                viewModel.setVideosOrder(1)

            }

            5 -> {
                viewModel.setVideosBy(1)
                viewModel.setVideosOrder(2)

            }
        }
    }



    fun shareFiles(filesToSend: List<String?>, selectedFiles: List<MimeType>) {
        // More than 100 paths posts DeferredAction 3 to the UI thread and shares nothing. Exactly
        // 100 is still shared.
        if (filesToSend.size > 100) {
            runOnUiThread(
                DeferredAction(
                    this,
                   3
                )
            )
            return
        }
        // Each path becomes a URI through getUriForFile2, in the same order as filesToSend, and
        // the list goes with the MIME types to buildShareIntent.
        val uriList = ArrayList<Uri?>(filesToSend.size)
        for (path in filesToSend) {
            uriList.add(FileUtils2.getUriForFile2(this, path))
        }
        val shareIntent =
            Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val fullShareIntent: Intent = buildShareIntent(uriList, selectedFiles)
        val shareChooser = Intent.createChooser(fullShareIntent, "Share")
        val excludedComponents: MutableList<ComponentName?> =
            java.util.ArrayList<ComponentName?>()
        // Leave this app's own activities out of the chooser
        val infoIterator =
            packageManager.queryIntentActivities(fullShareIntent, 0)
                .iterator()
        while (infoIterator.hasNext()) {
            val resolveInfo = infoIterator.next()
            val packageName = resolveInfo.activityInfo.packageName
            if (packageName.lowercase(Locale.getDefault()) == ErrorLogger.getAppContext().packageName) {
                excludedComponents.add(
                    ComponentName(packageName, resolveInfo.activityInfo.name)
                )
            }
        }
        shareChooser.putExtra(
            Intent.EXTRA_EXCLUDE_COMPONENTS,
            excludedComponents.toTypedArray<Parcelable?>()
        )
        com.bumptech.glide.c_2.b0(this, shareChooser)
    }

    /**
     * Returns true when a document in allDocuments already has this name, ignoring case, so
     * "Notes.TXT" conflicts with "notes.txt". An empty list never conflicts.
     */
    override fun validate(name: String): Boolean {
        return if (allDocuments.isNotEmpty()) {
            allDocuments.any { it.name.equals(name, ignoreCase = true) }
        } else false
    }

    /**
     * performRename receives the trimmed name, while the SelectionCallback is built with newName
     * as it was passed in.
     */
    override fun renameFile(file: FileItem, newName: String) {
        ErrorLogger.performRename(
            this,
            file,
            newName.trim(),
            viewModel,
            RenameCallbackImpl(3, SelectionCallback(this, newName, file, 1))
        )
    }

    /**
     * Marks a deletion as running and shows the deletions overlay and its parent.
     */
    override fun onStart(duplicateFiles: HostActivity) {
        isDeleting=true
        binding.idConstraintDeletions.root.visibility=View.VISIBLE
        binding.idConstraintDeletions.idConstraintParent.visibility=View.VISIBLE
    }

    /**
     * Progress is handed to the UI thread inside a ProgressUpdateTask, so callers may report from
     * any thread.
     */
    override fun onProgress(progress: Int, fromDataBinding: HostActivity) {
        runOnUiThread(
            ProgressUpdateTask(
                this,
                progress,
                3
            )
        )
    }

    override fun onCancelled() {
    }

    /**
     * Clears the deleting flag first, then posts the handling of the reported files to the UI
     * thread. A failure while posting is logged.
     */
    override fun onFilesStarted(deletedFiles: ArrayList<Any?>, host: HostActivity) {
        isDeleting=false
        try {
            runOnUiThread(androidx.emoji2.text.o_2(16, deletedFiles, this, this))
        }catch (e:Throwable){ErrorLogger.logException(e)}

    }

    /**
     * Clears the deleting flag and posts a DeletionResultTask with the deleted files to the UI
     * thread.
     */
    override fun onComplete(deletedFiles: ArrayList<Any?>, fromDataBinding: HostActivity) {
        isDeleting=false

        runOnUiThread(
            DeletionResultTask(
                27,
                this,
                deletedFiles
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running file operation and drops its reference, then unregisters the
        // MediaStore observer registered in onCreate so it no longer calls back into this
        // activity.
        cleanupTask?.cancelJob()
        cleanupTask = null
        contentResolver?.unregisterContentObserver(contentObserver)
    }
}
