/*
 * Searches an in-memory list of SearchData by a text query and by four category toggle buttons,
 * and shows the matches in a RecyclerView through the adapter's differ. getSelectedCategories
 * turns the buttons' selected state into category names, and both filterItems and searchItems use
 * them: each clears the list, filters allItems, drops duplicate paths and resubmits the result. A
 * tap on a result reaches openFile through onSelected, which picks a viewer by file kind; for
 * images, audio and video it builds a path list from the results currently shown. When a started
 * activity reports a deletion, this activity passes that result on to its own caller and searches
 * again with the current text.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchBinding
import bls.filesmanager.easy.R
import app.browser.FileBrowserViewModel
import app.cleaner.callbacks.AppGlobals
import app.cleaner.callbacks.SearchFieldRunnable
import app.cleaner.callbacks.SearchFilterClickListener
import app.cleaner.callbacks.SearchTextWatcher
import app.collections.CollectionUtils2
import com.bumptech.glide.c_2
import callbacks.ActivityCallback
import app.dialogs.EditorActionHandler
import app.immutable.ErrorLogger
import app.checks.Checks.createViewIntent
import app.fileitem.FileTypeUtils
import app.fileitem.normalizePath
import app.filelist.FileSearchAdapter
import app.filelist.SelectionCallback
import app.files.SearchData
import app.ui.focus.FocusChangeDispatcher
import app.handlers.AppUtils
import app.util3.FileUtils2
import app.dispatch2.HostActivity
import elvibex.filereader.office.pdf.word.DocsReader.fc.dom4j.rule.strings.StringConstants
import app.collections.createConfiguration
import app.logging.Logger2
import app.fileactions.SelectedItems
import app.cleaner.ViewStateObserver
import fastscroll.ScrollerViewProvider
import app.util.applyThemeSystemBars
import util.isDocumentFile
import util.isAudioFile
import util.isImageFile
import util.isVideoFile
import app.util.openPdfViewer
import app.util.setupInsetsListener
import app.util3.FileUtils2 as DocumentUtils
import java.io.File
import java.util.Locale

/**
 * Passes itself to the listeners, text watcher and observer built in onCreate, and receives taps
 * on list items through onSelected.
 */
class NewSearchActivity  : HostActivity(), ActivityCallback , SelectionCallback {

    lateinit var binding: SearchBinding
    lateinit var adapter: FileSearchAdapter

    @JvmField var filterRunnable: Runnable? = null

    /**
     * Posts to the looper of the thread that constructs the activity, or to the main looper when
     * that thread has none.
     */
    @JvmField val mainHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    var deleted = false
    /**
     * When true, searchItems leaves emptyView and the progress bar untouched, so the bar it made
     * visible at its start stays visible.
     */
    @JvmField var suppressEmptyView = false
    var autoSearch = true


    /**
     * Source list for filterItems and searchItems; neither changes it, and duplicates in it are
     * removed only from each filtered result.
     */
    val allItems = ArrayList<SearchData>()

    override fun onSelected(item: SearchData) {
        openFile(item)
    }



    @Suppress("DEPRECATION")
    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context in one whose configuration uses the saved language for both
        // locale and layout direction, and makes that locale the process default; a null base is
        // passed on as null.
        val context = newBase?.let {
            val defaultLanguage: String = Locale.getDefault().language
            val langCode = FileUtils2.getPreferences(it).language
            FileUtils2.getPreferences(it).language = langCode
            val locale = Locale(langCode)
            Locale.setDefault(locale)

            val config = it.resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            it.createConfigurationContext(config)
        }
        super.attachBaseContext(context)
    }

    fun filterItems(query: String) {

        // Clearing first removes the old results while the new filter runs; with an empty query
        // the list stays cleared.
        adapter.differ.submitList(null)
        binding.progressBar.visibility = View.VISIBLE
        val selectedCategories = getSelectedCategories()

        // Example: with only "images" selected and query "cat", "Cat.jpg" is kept because the
        // title match ignores case, while "cat.mp4" is dropped as a non-image; distinctBy then
        // keeps the first item for each path.
        val filtered = CollectionUtils2.toResultList(allItems.filter { item ->
            val matchesQuery = query.isEmpty() || item.title.contains(query, true)

            if (selectedCategories.isNotEmpty()) {
                (selectedCategories.contains("images") && isImageFile(item) && matchesQuery) ||
                        (selectedCategories.contains("videos") && isVideoFile(item) && matchesQuery) ||
                        (selectedCategories.contains("audio") && isAudioFile(item) && matchesQuery) ||
                        (selectedCategories.contains("documents") && isDocumentFile(item) && matchesQuery)
            } else {
                // With no category selected only a non-blank query can match, so an empty or
                // all-space query gives no results.
                query.isNotBlank() && matchesQuery
            }

        }).distinctBy { it.path } // Remove duplicates by path

        println("Check Selected Buttons--->111->${filtered.size}->${allItems.size}")
        // Results show only for a non-empty query; with a category selected and no text, filtered
        // may hold items, yet the list stays cleared.
        if (query.isNotEmpty() && query.isNotEmpty()) {
            adapter.differ.submitList(filtered)
        }

        // The empty view appears only when a non-blank query found nothing, never for an empty
        // search box.
        binding.emptyView.isVisible = filtered.isEmpty() && query.trim().isNotEmpty()
        binding.progressBar.visibility = View.GONE
    }



    /**
     * Same filter as filterItems, except that a null query counts as empty text and the final view
     * updates depend on suppressEmptyView.
     */
    fun searchItems(query: String?) {
        Logger2.logWarn()

        adapter.differ.submitList(null)
        binding.progressBar.visibility = View.VISIBLE
        val queryValue = query ?: ""

        val selectedCategories = getSelectedCategories()

        val filtered = CollectionUtils2.toResultList(allItems.filter { item ->
            val matchesQuery = queryValue.isEmpty() || item.title.contains(queryValue, true)

            if (selectedCategories.isNotEmpty()) {
                (selectedCategories.contains("images") && isImageFile(item) && matchesQuery) ||
                        (selectedCategories.contains("videos") && isVideoFile(item) && matchesQuery) ||
                        (selectedCategories.contains("audio") && isAudioFile(item) && matchesQuery) ||
                        (selectedCategories.contains("documents") && isDocumentFile(item) && matchesQuery)
            } else {
                queryValue.isNotBlank() && matchesQuery
            }

        }).distinctBy { it.path } // Remove duplicates by path

        println("Check Selected Buttons--->111->${filtered.size}")
        // Tests the original argument, so a null query leaves the list cleared, just as an empty
        // one does.
        if (query != null && query.isNotEmpty()) {
            adapter.differ.submitList(filtered)
        }

        if (!suppressEmptyView) {
            // Normal behaviour
            binding.emptyView.isVisible = filtered.isEmpty() && queryValue.trim().isNotEmpty()
            binding.progressBar.visibility = View.GONE
        }

    }




    /**
     * Sends all five category names together with the select flag to the view model, including
     * "others", which no button maps to.
     */
    fun updateCategories(select: Boolean) {

        val categories = buildList {
            add("images")
            add("videos")
            add("audio")
            add("documents")
            add("others")
        }
        viewModel.setSearchResults(ArrayList(categories),select)
        Logger2.logWarn()

    }
    val viewModel: FileBrowserViewModel by viewModels()
    /**
     * Stays -1 when the intent carries no tab, which leaves every category button unselected.
     */
    var initialTab: Int = -1
    /**
     * Builds the image list from the shown results: for shown [a.jpg, b.mp3, c.png] and a tap on
     * c.png, paths is [a.jpg, c.png] and index 1. The MIME check is case-sensitive.
     */
    fun startImageViewer(intent: Intent, filePath: String?, subType: String?) {
        if (!FileTypeUtils.isImage(subType)) return
        val paths = arrayListOf<String>()
        for (i in 0 until adapter.itemCount) {
            val item = adapter.differ.currentList[i]
            val imagePath = item.path
            if (item.mimeType.contains("image", ignoreCase = false) || imagePath == filePath) {
                paths.add(imagePath)
            }
        }
        val index = paths.indexOf(filePath)
        // When the clicked path is absent, the intent gets no extras and AppGlobals.items keeps
        // its previous value.
        if (index == -1) return
        AppGlobals.items = paths
        AppUtils.putImageViewerExtras(intent, index)
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = SearchBinding.inflate(layoutInflater)

        val act = this
        val langCode = FileUtils2.getPreferences(act).language
        val locale = Locale(langCode)
        val config = createConfiguration(locale)
        // Applies the saved language to this activity's own resources as well, before the layout
        // is set.
        resources.updateConfiguration(config, resources.displayMetrics)


        setContentView(binding.root)
        // A failure while installing the insets listener is logged, and the screen still opens.
        try {
            setupInsetsListener(binding.root)
        } catch (e: Throwable) {
            ErrorLogger.logErrors(e)
        }

        initialTab = intent.getIntExtra(StringConstants.selectedSearchTabKey, -1)
        applyThemeSystemBars(act, R.color.app_background_clr)

        binding.shareLayout.postDelayed(
            SearchFieldRunnable(true, this, 0), 200)

        //Select Categories Listeners

        binding.shareLayout.onFocusChangeListener = FocusChangeDispatcher(2, this)
        binding.searchInput.setOnEditorActionListener(EditorActionHandler(1, this))
        // Indices 0 to 3 follow the button order that getSelectedCategories maps to images,
        // videos, audio and documents.
        binding.renameLayout.setOnClickListener(SearchFilterClickListener(this,0))
        binding.almeTixLayout.setOnClickListener(SearchFilterClickListener(this,1))
        binding.moveLayout.setOnClickListener(SearchFilterClickListener( this,2))
        binding.openWithLayout.setOnClickListener(SearchFilterClickListener(this,3))



        adapter = FileSearchAdapter(this)
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.adapter = adapter
        // With no item animator, each cleared-then-resubmitted list is redrawn without transition
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.scopeNotice.setRecyclerView(binding.recyclerView)
        binding.scopeNotice.setViewProvider(ScrollerViewProvider(1))

        val jobs = ViewStateObserver(1, this)
        viewModel.searchSource.observe(this, jobs)
        // Only values 0 to 3 preselect a button; any other value, including the -1 default, leaves
        // all buttons unselected.
        when (initialTab) {
            DEFAULT_TAB -> {
                binding.renameLayout.isSelected = true
            }
            1 -> {
                binding.almeTixLayout.isSelected = true
            }
            2 -> {
                binding.moveLayout.isSelected = true
            }
            3 -> {
                binding.openWithLayout.isSelected = true
            }
        }
        updateCategories(true)


        // Computed once here; the watcher receives this Boolean by value, so later button changes
        // don't alter what it was given.
        val isBtnSelected = binding.renameLayout.isSelected ||
                binding.almeTixLayout.isSelected ||
                binding.moveLayout.isSelected ||
                binding.openWithLayout.isSelected


        binding.searchInput.addTextChangedListener(SearchTextWatcher(this, isBtnSelected, 0))


    }


    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Returns an empty list when no button is selected, which makes both filter methods fall back
     * to text-only matching.
     */
    fun getSelectedCategories():ArrayList<String> {
        val selectedCategories = ArrayList<String>()

        // Add based on button selection
        if (binding.renameLayout.isSelected) selectedCategories.add("images")
        if (binding.almeTixLayout.isSelected) selectedCategories.add("videos")
        if (binding.moveLayout.isSelected) selectedCategories.add("audio")
        if (binding.openWithLayout.isSelected) selectedCategories.add("documents")

        return selectedCategories
    }

    /**
     * Checks in a fixed order: image, audio and video by the kind from normalizePath, then PDF and
     * text documents by the item's own mimeType, then a message for application/typescript, and
     * otherwise a generic view intent.
     */
    fun openFile(item: SearchData) {
        val file = File(item.path)
        val mediaKind = normalizePath(file)
        val mimeType = item.mimeType

        println("NewSearchActivity open clicks->${mediaKind}")

        val filePath = item.path

        if (mediaKind.contains("image", ignoreCase = false)){
            val intent = Intent(this, ImageViewerActivity::class.java)
            startImageViewer(intent, filePath, mediaKind)
            // Request code 1320 lets the viewer return a result to onActivityResult, which reacts
            // to an isDeleted extra whatever the request code is.
            startActivityForResult(intent, 1320)


            return
        }else if (mediaKind.contains("audio", ignoreCase = false)){

            if (!FileTypeUtils.isAudio(mediaKind)) return
            // The playlist mixes audio and video: for shown [a.mp3, b.mp4, c.jpg] and a tap on
            // a.mp3 it is [a.mp3, b.mp4], with index 0.
            val audioFiles = arrayListOf<String>()
            for (i in 0 until adapter.itemCount) {
                val item = adapter.differ.currentList[i]
                val audioPath = item.path
                val mime = item.mimeType
                if (mime.contains("audio", ignoreCase = false) || mime.contains("video", ignoreCase = false) || audioPath == filePath) {
                    audioFiles.add(audioPath)
                }
            }
            val selectedIndex = audioFiles.indexOf(filePath)
            if (selectedIndex == -1) return
            // The list is stored before the player opens; the clicked item's position is passed
            // separately.
            SelectedItems.pendingItems = audioFiles

            ErrorLogger.openMediaPlayer(this,selectedIndex)

            return
        } else if (mediaKind.contains("video", ignoreCase = false)){

            if (!FileTypeUtils.isVideo(mediaKind)) return
            // Mirrors the audio branch, so a video tap also queues the audio items that are shown.
            val videoFiles = arrayListOf<String>()
            for (i in 0 until adapter.itemCount) {
                val item = adapter.differ.currentList[i]
                val videoPath = item.path
                val mime = item.mimeType
                if (mime.contains("video", ignoreCase = false) || mime.contains("audio", ignoreCase = false) || videoPath == filePath) {
                    videoFiles.add(videoPath)
                }
            }
            val selectedIndex = videoFiles.indexOf(filePath)
            if (selectedIndex == -1) return
            SelectedItems.pendingItems = videoFiles

            ErrorLogger.openMediaPlayer(this,selectedIndex)

            return
        }
        else if (mimeType.contains("pdf", ignoreCase = false)) {
            openPdfViewer(this, item.path, item.mimeType, item.title, item.size)

            return
        }
        else if (mimeType in FileUtils2.textDocumentMimeTypes) {
            // Text documents open through a file URI built from the path.
            val uri = filePath?.let { Uri.fromFile(File(it)) }
            if (uri != null) {
                DocumentUtils.openDocumentViewer(this, uri, filePath)
                Unit
            } else null
                ?: openFile(item)
            return
        }
        else if (mediaKind == "application/typescript"){
            val msg = getString(R.string.file_not_opened)
            c_2.e0(this,msg)
            return
        }else{
            // Every other type goes through FileUtils2.getUriForFile2 and a view intent;
            // startImageViewer adds extras only when mediaKind is an image type.
            val uri =  FileUtils2.getUriForFile2(this,filePath)
             val intent = createViewIntent(uri, mediaKind)
            startImageViewer(intent, filePath, mediaKind)
            c_2.a0(this, intent)
        }
    }

    /**
     * Handles results from any request code and acts only when the returned intent says a file was
     * deleted.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        Data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, Data)
        // A missing intent or extra counts as not deleted, in which case nothing else happens.
        val deleted2 = Data?.getBooleanExtra("isDeleted", false) ?: false
        Logger2.logWarn()
        when {
            deleted2 -> {
                val data = Intent().apply {
                    putExtra("isDeleted", true)
                }
                // Forwards the deletion to whoever started this activity.
                setResult(Activity.RESULT_OK, data)
                deleted = true
                updateCategories(false)

                val isBtnSelected = binding.renameLayout.isSelected ||
                        binding.almeTixLayout.isSelected ||
                        binding.moveLayout.isSelected ||
                        binding.openWithLayout.isSelected

                // Just re-filter the current list based on text
                val currentText = binding.searchInput.text.toString()

                // A selected button or real text searches the raw text; otherwise the trimmed text
                // is empty, so searchItems shows nothing.
                if (isBtnSelected || currentText.trim() != "") {

                    searchItems(currentText)
                    return
                }

                searchItems(currentText.trim())
            }
        }

    }
}
