/*
 * Searches a list of Drive items by name and by four category buttons, shows the matches in a
 * fast-scrolling list, and downloads or opens the item the user picks. onCreate wires the views,
 * starts loadSearchResults in a coroutine, and pre-selects the button named by the
 * "selected_search_tab" extra. refreshSearchResults and filterResults rebuild the shown list from
 * allItems on every call. Picking an item starts downloadDriveFile, whose progress returns through
 * onDownloadProgress, and openFile routes a local file to a viewer by its MIME type. When a
 * returned result reports a deletion, the categories are reloaded and the current query runs
 * again.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.googleDrive

import util.isDocumentFile
import util.isAudioFile
import util.isImageFile
import util.isVideoFile
import app.util.applyThemeSystemBars
import app.util.openPdfFromDrive
import app.util.setupInsetsListener


import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.g
import androidx.fragment.app.r0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callbacks.ActivityCallback
import bls.filesmanager.easy.R

import com.bumptech.glide.d
import com.futuremind.recyclerviewfastscroll.FastScroller
import com.norvanex.videoplayer.VideoPlayerActivity

import app.browser.FileBrowserViewModel

import java.io.File
import java.util.Locale

import app.logging.Loggers

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.ClearableEditText
import myfiles.filemanager.fileexplorer.cleaner.view.activities.OpenWithActivity

import app.filelist.FileSearchAdapter
import app.filelist.SelectionCallback

import app.collections.CollectionUtils2

import app.cleaner.callbacks.SearchTextWatcher

import app.dispatch2.HostActivity

import app.binding.SearchBinding

import app.files.SearchData

import app.files3.NavigationClickListener

import app.drive2.downloadDriveFile
import app.drive2.DriveSearchClickListener
import app.drive2.SearchFocusRunnable
import app.drive2.loadSearchResults
import app.drive2.DownloadProgressCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.ui.focus.FocusChangeDispatcher

import app.dialogs.EditorActionHandler

import app.bytes.MediaFileUtils

import app.util3.FileUtils2

import app.util3.FileUtils2 as LaunchUtils

import app.collections.localeConfiguration

import fastscroll.ScrollerViewProvider as ScrollViewProvider

class DriveSearchActivity : HostActivity(), ActivityCallback, SelectionCallback {


    /**
     * Created in onCreate. Both filters replace its contents through its differ, first with null
     * to clear it and then with the new list.
     */
    lateinit var adapter: FileSearchAdapter
    lateinit var binding: SearchBinding
    /**
     * Set to an empty list by the init block, before onCreate runs.
     */
    lateinit var placeholder: Any
    @JvmField var pendingSearch: Runnable? = null

    var isLoading = false
    /**
     * Becomes true only after the list, adapter and fast scroller have been wired in onCreate.
     */
    var isInitialized = false
    var searchEnabled = true
    /**
     * Button index read from the "selected_search_tab" extra. Values 0 to 3 pre-select a category
     * button in onCreate; the default of -1, or any other value, selects none.
     */
    var initialTab = -1
    /**
     * Bound to the looper of the thread that constructs the activity, falling back to the main
     * looper when that thread has none.
     */
    @JvmField val mainHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    /**
     * The full set that both filters read. They copy matches into a new list and leave this one
     * unchanged.
     */
    val allItems = mutableListOf<SearchData>()
    val viewModel by viewModels<FileBrowserViewModel>()

    companion object {
        const val DEFAULT_TAB = 0
        /** Read by the category buttons' click listener before it searches. */
        const val initMarker = 0
    }

    init {

        this.placeholder = emptyList<Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchBinding.inflate(layoutInflater)

        // Applies the saved language to this activity's resources as well, on top of the context
        // wrapping done in attachBaseContext.
        val language = FileUtils2.getPreferences(this).getLanguage()
        val configuration = localeConfiguration(Locale(language))
        resources.updateConfiguration(configuration, resources.displayMetrics)
        setContentView(binding.root as ConstraintLayout)

        // A failure while installing the insets listener is caught and ignored, so onCreate
        // continues with the rest of the setup.
        runCatching {
            setupInsetsListener(binding.root as ConstraintLayout)
        }

        initialTab = intent.getIntExtra("selected_search_tab", -1)
        applyThemeSystemBars(this, R.color.app_background_clr)
        // SearchFocusRunnable is posted on shareLayout and runs about 200 ms after this call.
        binding.shareLayout.postDelayed(
            SearchFocusRunnable(true, this, 0), 200L
        )

        binding.shareLayout.setOnFocusChangeListener(
            FocusChangeDispatcher(3, this)
        )

        binding.searchInput.setOnEditorActionListener(
            EditorActionHandler(2, this)
        )

        (binding.statusText as g).b.setOnClickListener(NavigationClickListener(7))
        (binding.statusText as g).a_3.setOnClickListener(NavigationClickListener(8))


        (binding.renameLayout as AppCompatButton).setOnClickListener(
            DriveSearchClickListener(this, 0)
        )

        (binding.almeTixLayout as AppCompatButton).setOnClickListener(
            DriveSearchClickListener(this, 1)
        )

        (binding.moveLayout as AppCompatButton).setOnClickListener(
            DriveSearchClickListener(this, 2)
        )

        (binding.openWithLayout as AppCompatButton).setOnClickListener(
            DriveSearchClickListener(this, 3)
        )

        adapter = FileSearchAdapter(this)

        val layoutManager = (binding.fileInfoText as RecyclerView).layoutManager as LinearLayoutManager

        (binding.fileInfoText as RecyclerView).apply {
            adapter = this@DriveSearchActivity.adapter
            // With item animations off, each submitted list replaces the rows without change
            // animations.
            itemAnimator = null
        }

        (binding.selectLayout as FastScroller).setRecyclerView(binding.fileInfoText as RecyclerView)
        (binding.selectLayout as FastScroller).setViewProvider(ScrollViewProvider(1))

        isInitialized = true

        (binding.progressBar as ProgressBar).visibility = View.VISIBLE



            // loadSearchResults runs in a coroutine launched here. The progress bar made visible
            // just above is hidden again only by a pass of refreshSearchResults or filterResults.
            d.n(this).launch { loadSearchResults(this@DriveSearchActivity) }

        // Indexes follow the same order as the DriveSearchClickListener indexes: renameLayout,
        // almeTixLayout, moveLayout, openWithLayout. getSelectedCategories maps these to images,
        // videos, audio and documents, so initialTab 2 pre-selects the audio button.
        when (initialTab) {
            0 -> (binding.renameLayout as AppCompatButton).isSelected = true
            1 -> (binding.almeTixLayout as AppCompatButton).isSelected = true
            2 -> (binding.moveLayout as AppCompatButton).isSelected = true
            3 -> (binding.openWithLayout as AppCompatButton).isSelected = true
        }

        loadCategories(true)
        // anySelected is read once, after the pre-selection, and passed by value, so the watcher
        // keeps this snapshot even after buttons are toggled later.
        val anySelected = (binding.renameLayout as AppCompatButton).isSelected ||
                (binding.almeTixLayout as AppCompatButton).isSelected ||
                (binding.moveLayout as AppCompatButton).isSelected ||
                (binding.openWithLayout as AppCompatButton).isSelected



        (binding.searchInput).addTextChangedListener(
            SearchTextWatcher(this, anySelected, 1)
        )

        onBackPressedDispatcher.addCallback(
            this, r0_2(14, this)
        )
    }

    /**
     * Always sends the same five keys in this order. resetSearch is true from onCreate and false
     * after onActivityResult reports a deletion.
     */
    fun loadCategories(resetSearch: Boolean) {
        val categories = ArrayList<String>().apply {
            add("images")
            add("videos")
            add("audio")
            add("documents")
            add("others")
        }

        viewModel.setSearchResults(categories, resetSearch)
        Loggers.logWarn()
    }

    /**
     * Returns at most four keys, in button order, and never includes "others". An empty list means
     * no button is selected, which both filters treat as a name-only search.
     */
    fun getSelectedCategories(): ArrayList<String> {

        val selectedCategories = ArrayList<String>()
        if ((binding.renameLayout as AppCompatButton).isSelected) {
            selectedCategories.add("images")
        }
        if ((binding.almeTixLayout as AppCompatButton).isSelected) {
            selectedCategories.add("videos")
        }
        if ((binding.moveLayout as AppCompatButton).isSelected) {
            selectedCategories.add("audio")
        }
        if ((binding.openWithLayout as AppCompatButton).isSelected) {
            selectedCategories.add("documents")
        }

        return selectedCategories
    }


    /** A category button's search: the results for [query] within the selected categories. */
    fun search(query: String) = refreshSearchResults(query)

    /**
     * Clears the list, filters allItems on the calling thread, then submits the result; the
     * progress bar is shown and hidden within this one call. With no button selected and a blank
     * query nothing is listed. With no button selected and the query "cat", every item whose title
     * contains "cat", ignoring case, is listed.
     */
    fun refreshSearchResults(query: String?) {
        Loggers.logWarn()

        adapter.differ.submitList(null, null)

        (binding.progressBar as ProgressBar).visibility = View.VISIBLE

        // A null query counts as empty, and an empty query matches every title.
        val searchText = query ?: ""

        val selectedCategories = getSelectedCategories()

        val filteredItems = ArrayList<SearchData>()

        for (item in allItems) {
            var matches = false

            val nameMatches = searchText.isEmpty() || item.title.contains(searchText, true)
            if (nameMatches) {
                matches = true
            }

            // With categories selected, an item needs a name match plus membership in a selected
            // category. The "documents" key is tested with isDocumentFile.
            if (selectedCategories.isNotEmpty()) {
                // With categories selected, an item must fall into one of them
                matches = (selectedCategories.contains("images") && isImageFile(item) && nameMatches) ||
                        (selectedCategories.contains("videos") && isVideoFile(item) && nameMatches) ||
                        (selectedCategories.contains("audio") && isAudioFile(item) && nameMatches) ||
                        (selectedCategories.contains("documents") && isDocumentFile(item) && nameMatches)
            } else {
                // With no category selected, every contains check below is false, so control
                // always reaches the innermost test: a blank query clears matches, and otherwise
                // matches keeps the name result.
                if (!selectedCategories.contains("images") || !isImageFile(item) || !nameMatches) {
                    if (!selectedCategories.contains("videos") || !isVideoFile(item) || !nameMatches) {
                        if (!selectedCategories.contains("audio") || !isAudioFile(
                                item
                            ) || !nameMatches
                        ) {
                            if (!selectedCategories.contains("documents") || !isDocumentFile(item) || !nameMatches) {
                                if (searchText.isBlank()) {
                                    matches = false
                                }
                                // else leave matches true
                            } else {
                                matches = true
                            }
                        } else {
                            matches = true
                        }
                    } else {
                        matches = true
                    }
                } else {
                    matches = true
                }
            }

            if (matches) {
                filteredItems.add(item)
            }

            matches = false
        }


        println("Check Selected Buttons--->111->" + filteredItems.size)
        adapter.differ.submitList(filteredItems, null)


        // The empty view appears only when a non-blank query has no matches. An empty result from
        // a blank query, or from categories alone, leaves it hidden.
        binding.emptyView.visibility =
            if (filteredItems.isEmpty() && searchText.trim().isNotEmpty()) View.VISIBLE else View.GONE
        (binding.progressBar as ProgressBar).visibility = View.GONE
    }

    /**
     * Applies the same name and category rules as refreshSearchResults, then keeps only the first
     * item reached for each itemId; two entries with itemId 7, for example, become one.
     */
    fun filterResults(query: String?) {

        adapter.differ.submitList(null, null)

        (binding.progressBar as ProgressBar).visibility = View.VISIBLE

        val searchText = query ?: ""

        val selectedCategories = getSelectedCategories()

        val filteredItems = ArrayList<SearchData>()

        for (item in allItems) {
            var matches = false

            val nameMatches = searchText.isEmpty() || item.title.contains(searchText, true)
            if (nameMatches) {
                matches = true
            }

            if (selectedCategories.isNotEmpty()) {
                // With categories selected, an item must fall into one of them
                matches = (selectedCategories.contains("images") && isImageFile(item) && nameMatches) ||
                        (selectedCategories.contains("videos") && isVideoFile(item) && nameMatches) ||
                        (selectedCategories.contains("audio") && isAudioFile(item) && nameMatches) ||
                        (selectedCategories.contains("documents") && isDocumentFile(item) && nameMatches)
            } else {
                if (!selectedCategories.contains("images") || !isImageFile(item) || !nameMatches) {
                    if (!selectedCategories.contains("videos") || !isVideoFile(item) || !nameMatches) {
                        if (!selectedCategories.contains("audio") || !isAudioFile(item) || !nameMatches
                        ) {
                            if (!selectedCategories.contains("documents") || !isDocumentFile(item) || !nameMatches
                            ) {
                                if (searchText.isBlank()) {
                                    matches = false
                                }
                            } else {
                                matches = true
                            }
                        } else {
                            matches = true
                        }
                    } else {
                        matches = true
                    }
                } else {
                    matches = true
                }
            }

            if (matches) {
                filteredItems.add(item)
            }

            matches = false
        }

        val uniqueFilteredItems = CollectionUtils2.toIterable(filteredItems)
            .distinctBy { it.itemId }


        println("Check Selected Buttons--->111->" + uniqueFilteredItems.size + "->" + allItems.size)
        adapter.differ.submitList(uniqueFilteredItems, null)


        binding.emptyView.visibility =
            if (uniqueFilteredItems.isEmpty() && searchText.trim().isNotEmpty()) View.VISIBLE else View.GONE
        (binding.progressBar as ProgressBar).visibility = View.GONE
    }


    /**
     * item must be non-null, because the !! throws otherwise; downloadDriveFile runs in a launched
     * coroutine.
     */
    override fun onSelected(item: SearchData?) {

        val activity = this
        val view = d.n(this)
        view.launch { downloadDriveFile(activity, item!!) }
    }

    /** A download's progress (a percentage) goes to the download overlay's label and bar. */
    fun onDownloadProgress(progress: Any?) {
        // progress must be a Number, because the cast throws otherwise. It is converted to Float,
        // and the update coroutine runs on Dispatchers.Main, so callers on other threads can
        // report progress.
        d.n(this).launch(Dispatchers.Main, block = DownloadProgressCoroutine(this, (progress as Number).toFloat(), null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result Intent whose "isDeleted" extra is true triggers a refresh; a null Intent
        // or a missing extra counts as false.
        val isDeleted = data?.getBooleanExtra("isDeleted", false) ?: false
        Loggers.logWarn()

        if (isDeleted) {
            // The categories are re-sent without reset, then the text in shareLayout runs again.
            // The trimmed text is passed only when no button is selected and the text is blank; in
            // every other case the raw text is used, so " cat" keeps its leading space in the
            // title match.
            loadCategories(false)
            val anySelected = (binding.renameLayout as AppCompatButton).isSelected ||
                    (binding.almeTixLayout as AppCompatButton).isSelected ||
                    (binding.moveLayout as AppCompatButton).isSelected ||
                    (binding.openWithLayout as AppCompatButton).isSelected

            if(!anySelected && ((binding.shareLayout as ClearableEditText).text.toString().trim() == "")) {
                refreshSearchResults(
                    (binding.shareLayout as ClearableEditText).text.toString().trim()
                )
            } else{
                refreshSearchResults((binding.shareLayout as ClearableEditText).text.toString())

            }

        }

    }

    /**
     * Uses the same locale wrapping as the viewer activities: the saved language is written back,
     * made the JVM default and set as locale and layout direction on a configuration context. A
     * null newBase reaches super as null.
     */
    override fun attachBaseContext(newBase: Context?) {

        val context = newBase?.let {
            val defaultLanguage: String = Locale.getDefault().language
            val language = FileUtils2.getPreferences(it).getLanguage()
            FileUtils2.getPreferences(newBase).setLanguage(language)

            val locale = Locale(language)
            Locale.setDefault(locale)
            val res = newBase.resources
            val config: Configuration = res.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)

            newBase.createConfigurationContext(config)
        }
        super.attachBaseContext(context)

    }


    /**
     * The MIME type comes from the file name alone, and the first matching branch wins, so an
     * "image/..." type never reaches the office check. The substring tests are case-sensitive; for
     * example, "video/mp4" opens VideoPlayerActivity with ACTION_SEND and a file Uri.
     */
    fun openFile(file: File) {
        val name: String = file.name
        val mimeType = FileUtils2.getMimeTypeFromName(name)
        println("Open Files-->::" + mimeType + "->" + file.toURI())

        when {
            mimeType.contains("image", false) -> {


                val intent = Intent(this, OpenWithActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    data =
                        Uri.fromFile(file)
                }
                startActivity(intent)
            }


            mimeType.contains(
                "audio",
                false
            ) || mimeType.contains("video", false) -> {
                val intent = Intent(this, VideoPlayerActivity::class.java).apply {
                    action = Intent.ACTION_SEND
                    data =
                        Uri.fromFile(file)
                }
                startActivity(intent)
            }

            // PDF files go to openPdfFromDrive with the path, MIME type, name and size in bytes.
            mimeType.contains("pdf", false) -> openPdfFromDrive(
                this,
                file.path,
                mimeType,
                file.name,
                file.length()
            )


            FileUtils2.officeMimeTypes.contains(mimeType) -> {
                if (mimeType.contains(
                        "pdf",
                        false
                    )

                ) {
                    openPdfFromDrive(
                        this,
                        file.path,
                        mimeType,
                        file.name,
                        file.length()
                    )
                } else {
                    // Any exception from openDocument is caught by runCatching and discarded
                    // without being logged.
                    file.path?.let { Uri.fromFile(file) }?.let { uri ->
                        runCatching { LaunchUtils.openDocument(this, uri, file.path) }.exceptionOrNull()
                    }


                }
            }


                else -> {

                // A type that matches no branch above is handed to MediaFileUtils.openFile with
                // the file's path.
                val absolutePath = file.path
                MediaFileUtils.openFile(this, this, absolutePath)

            }

            }
        }
    }
