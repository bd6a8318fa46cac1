/*
 * Shows the files in the trash and runs the trash operations on them, switching between a normal
 * toolbar and a selection bar as items are picked. onCreate binds the views by hand and wires the
 * adapter, fast scroller and click listeners. On Android R and above it also starts a background
 * load through loadItems. deleteSelected stores a FileOperationContext in the view model and hands
 * it to ErrorLogger.runFileOperation. The ProgressListener callbacks (onStart, onProgress,
 * onFilesStarted, onComplete) then toggle `deleting`, push progress into viewModel.stateFlow and
 * post UI tasks. `binding` and `adapter` are assigned only inside onCreate, so every other method
 * depends on onCreate having completed first.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.trashed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.o_2
import androidx.fragment.app.g
import androidx.fragment.app.r0_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dispatch2.HostActivity
import app.binding.ViewerBinding2
import bls.filesmanager.easy.R
import app.browser.FileBrowserViewModel
import callbacks.ActivityCallback
import app.cleaner.callbacks.ListSelectorLambda
import cleaner.PopupActionListener
import com.futuremind.recyclerviewfastscroll.FastScroller
import com.google.android.material.appbar.MaterialToolbar
import app.common.ActionClickListener
import app.collections.createConfiguration
import app.fileitem.FileItem
import app.fileitem.FileOperationContext
import app.fileitem.ProgressListener
import app.filelist.FileListAdapter6
import app.callbacks.SelectionListener as FileListCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.files3.NavigationClickListener
import app.immutable.ErrorLogger
import menus.BottomSheetBinding
import app.util3.FileUtils2
import fastscroll.ScrollerViewProvider
import app.shared.ProgressUpdateTask
import app.trash.TrashItemsClickListener
import app.trash.TrashItemsObserver
import app.trash.TrashRefreshCoroutine
import app.trash.TrashUpdateTask
import app.util.applyThemeSystemBars
import app.util.setupInsetsListener
import java.util.Locale

/**
 * Covers the deprecated Resources.updateConfiguration call that onCreate uses to apply the saved
 * language.
 */
@Suppress("DEPRECATION")
class TrashItemsActivity : HostActivity(), FileListCallback, ProgressListener, ActivityCallback {

    @JvmField var adapter: FileListAdapter6? = null

    /**
     * Set to true in onStart and back to false in onComplete or onFilesStarted, so it is true only
     * while an operation is running.
     */
    @JvmField var deleting = false

    /**
     * Activity-scoped, so the stored fileOperation and stateFlow outlive a configuration change
     * even though the views are rebuilt.
     */
    val viewModel: FileBrowserViewModel by viewModels()

    /**
     * Assigned only once onCreate has found every required view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewerBinding2

    /**
     * Updates the selection state of the RecyclerView adapter and top bar.
     */
    fun updateSelection(count: Int, selectedItems: Set<*>) {
        // Shows the count followed by the localized word, so a count of 3 displays as "3 " plus
        // the selected string.
        binding.selectionTBItemCount.text = "${count} ${getString(R.string.selected)}"

        // Any positive count switches to the selection bar. The toolbar becomes INVISIBLE rather
        // than GONE, so it keeps its layout space and the content does not shift.
        if (count > 0) {
            binding.selectionTBTrashItems.visibility = View.VISIBLE
            binding.toolbar.visibility = View.INVISIBLE
        } else {
            binding.toolbar.visibility = View.VISIBLE
            binding.selectionTBTrashItems.visibility = View.GONE
            // A count of zero also leaves selection mode and redraws every row, because a single
            // change notification would not clear the marks on rows that are not touched.
            adapter?.apply {
                selectionMode = false
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs the trash operation on the selected items, or on all listed items.
     */
    fun deleteSelected(deleteForever: Boolean) {

        // `true` takes only the adapter's current selection, while `false` takes every FileItem in
        // the differ's current list; entries of other types are dropped by filterIsInstance.
        val items = if (deleteForever) {
            adapter?.selection?.filterIsInstance<FileItem>()?.toMutableList() as ArrayList<FileItem>
        } else {
            adapter?.differ?.currentList?.filterIsInstance<FileItem>()?.toMutableList() as ArrayList<FileItem>
        }

        // An empty list starts nothing and leaves any earlier viewModel.fileOperation in place.
        if (items.isNotEmpty()) {
            // This activity is passed twice, once in each listener role of the context. Keeping
            // the context in the view model lets it outlive a rotation.
            viewModel.fileOperation = FileOperationContext(items, this, this, false)

            // The `!!` cannot fail here because fileOperation was assigned on the line above.
            ErrorLogger.runFileOperation(this, items, ListSelectorLambda.CHECKER_14, viewModel.fileOperation!!, true)
        }
    }

    /**
     * Shows the popup with 'Select All' and 'Empty Trash' options.
     */
    fun showItemMenus(anchor: View) {
        // A fresh menu view is inflated on every call, so no popup state carries over from one
        // opening to the next.
        val menuBinding = BottomSheetBinding.inflate(layoutInflater)

        val popup = PopupWindow(menuBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A focusable popup takes input focus, so the back key and outside touches go to it
        // instead of the activity.
        popup.isFocusable = true

        // Show popup at the correct anchor
        try {
            // If the anchor cannot host the popup, the error is logged and the labels and
            // listeners below are still set up.
            popup.showAsDropDown(anchor)
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }

        // Add item count and selection count checks
        val selectedCount = adapter?.selection?.count()
        // Only FileItem rows are counted, so the comparison matches the items deleteSelected would
        // act on.
        val totalItems = adapter?.differ?.currentList?.filterIsInstance<FileItem>()?.size
        // With 5 selected out of 5 listed, the first menu entry reads "Deselect all". An empty
        // trash with nothing selected (0 == 0), or a null adapter (null == null), also counts as
        // all selected.
        val allSelected = selectedCount == totalItems

        // Adjust labels
        menuBinding.selectAll.text = if (allSelected) getString(R.string.deselect_all) else getString(R.string.select_all)
        menuBinding.emptyTrash.text = getString(R.string.empty_trash)

        // Set up listeners
        menuBinding.selectAll.setOnClickListener(PopupActionListener(allSelected, this, popup, 4))
        // Both popup listeners receive the popup itself along with the activity.
        menuBinding.emptyTrash.setOnClickListener(ActionClickListener(14, this, popup))
    }

    /**
     * Refreshes the trash items in the background.
     */
    fun loadItems() {
        // Runs on the IO dispatcher inside lifecycleScope, so the refresh stays off the main
        // thread and is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = TrashRefreshCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Clearing stateFlow to null marks that no progress value is pending once the operation ends.
     */
    override fun onComplete(deletedFiles: ArrayList<Any?>, activity: HostActivity) {
        deleting = false
        viewModel.stateFlow.value = null
        // runOnUiThread runs the task at once when already on the main thread and otherwise posts
        // it there, so this callback may arrive from any thread.
        runOnUiThread(TrashUpdateTask(this, deletedFiles, 0))
    }

    /**
     * Marks an operation as running and makes two views of the deletions block visible before any
     * progress is reported.
     */
    override fun onStart(activity: HostActivity) {
        this.deleting = true
        binding.idConstraintDeletions.a_3.visibility = View.VISIBLE
        binding.idConstraintDeletions.b.visibility = View.VISIBLE
    }

    /**
     * Also ends the `deleting` state. Any error while creating or posting the UI task is logged
     * rather than thrown back to the caller.
     */
    override fun onFilesStarted(deletedFiles: ArrayList<Any?>, activity: HostActivity) {
        deleting = false
        try {
            runOnUiThread(
                o_2(
                    21,
                    deletedFiles,
                    this,
                    this
                )
            )
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The value is written to the view model first, so observers of stateFlow see it before the UI
     * task runs.
     */
    override fun onProgress(progress: Int, activity: HostActivity) {
        viewModel.stateFlow.value = progress
        runOnUiThread(ProgressUpdateTask(this, progress, 11))
    }

    /**
     * Cancellation leaves `deleting`, stateFlow and the views exactly as they were.
     */
    override fun onCancelled() {
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied to the resources before anything is inflated, so the
        // layout and strings below use it.
        val configuration = createConfiguration(Locale(FileUtils2.getPreferences(this).getLanguage()))
        resources.updateConfiguration(configuration, resources.displayMetrics)

        // Inflated with no parent, so the root's own layout params are not applied; the root is
        // attached later through setContentView.
        val inflate = layoutInflater.inflate(R.layout.activity_trash_items, null as ViewGroup?, false)
        // `i` always holds the ID of the view being looked up, so the exception at the end names
        // the first required view that is missing.
        var i = R.id.emptyView
        val emptyView = ViewBindings.findChildViewById<LinearLayout>(inflate, i)
        if (emptyView != null) {
            i = R.id.fastscroll
            val fastScroller = ViewBindings.findChildViewById<FastScroller>(inflate, i)
            if (fastScroller != null) {
                i = R.id.idConstraintDeletions
                val findChildViewById = ViewBindings.findChildViewById<View>(inflate, i)
                if (findChildViewById != null) {
                    val a2 = g.a(findChildViewById)
                    i = R.id.idMoreMenu
                    val moreMenu = ViewBindings.findChildViewById<ImageView>(inflate, i)
                    if (moreMenu != null) {
                        i = R.id.idRecyclerTrashItems
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(inflate, i)
                        if (recyclerView != null) {
                            i = R.id.idTextDesc
                            // This view is only checked for presence; it is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById<TextView>(inflate, i) != null) {
                                i = R.id.progressBar
                                val progressBar = ViewBindings.findChildViewById<ProgressBar>(inflate, i)
                                if (progressBar != null) {
                                    i = R.id.selectionDeleteMenu
                                    val selectionDeleteMenu = ViewBindings.findChildViewById<ImageView>(inflate, i)
                                    if (selectionDeleteMenu != null) {
                                        i = R.id.selectionMoreMenu
                                        val selectionMoreMenu = ViewBindings.findChildViewById<ImageView>(inflate, i)
                                        if (selectionMoreMenu != null) {
                                            i = R.id.selectionRestoreMenu
                                            val selectionRestoreMenu = ViewBindings.findChildViewById<ImageView>(inflate, i)
                                            if (selectionRestoreMenu != null) {
                                                i = R.id.selectionTBCancelSelection
                                                val selectionCancel = ViewBindings.findChildViewById<ImageView>(
                                                    inflate,
                                                    i
                                                )
                                                if (selectionCancel != null) {
                                                    i = R.id.selectionTBItemCount
                                                    val selectionItemCount = ViewBindings.findChildViewById<TextView>(inflate, i)
                                                    if (selectionItemCount != null) {
                                                        i = R.id.selectionTBTrashItems
                                                        val selectionBar = ViewBindings.findChildViewById<ConstraintLayout>(inflate, i)
                                                        if (selectionBar != null) {
                                                            i = R.id.topAppBarTrash
                                                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(inflate, i)
                                                            if (toolbar != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                binding = ViewerBinding2(
                                                                    inflate as ConstraintLayout,
                                                                    emptyView,
                                                                    fastScroller,
                                                                    a2,
                                                                    moreMenu,
                                                                    recyclerView,
                                                                    progressBar,
                                                                    selectionDeleteMenu,
                                                                    selectionMoreMenu,
                                                                    selectionRestoreMenu,
                                                                    selectionCancel,
                                                                    selectionItemCount,
                                                                    selectionBar,
                                                                    toolbar
                                                                )
                                                                setContentView(binding.root)
                                                                try {
                                                                    // If the insets listener cannot be installed, the
                                                                    // failure is logged and the screen still opens.
                                                                    setupInsetsListener(binding.root)
                                                                } catch (e: Throwable) {
                                                                    ErrorLogger.log(e)
                                                                }
                                                                applyThemeSystemBars(
                                                                    this,
                                                                    R.color.app_background_clr
                                                                )

                                                                // Initialize the adapter with RecyclerView properties
                                                                adapter = FileListAdapter6(this)
                                                                // The adapter shares the RecyclerView's layout
                                                                // manager, and the cast requires the layout to
                                                                // declare a LinearLayoutManager.
                                                                adapter?.layoutManager =
                                                                    binding.recycler.layoutManager as LinearLayoutManager
                                                                binding.recycler.adapter = adapter
                                                                binding.recycler.itemAnimator = null
                                                                // Disable item animation
                                                                binding.fastScroller.setRecyclerView(binding.recycler)
                                                                binding.fastScroller.setViewProvider(ScrollerViewProvider(1))

                                                                // Check Android version for trash visibility
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                                    binding.idMoreMenu.visibility = View.GONE

                                                                    binding.progressBar.visibility = View.VISIBLE
                                                                    loadItems()
                                                                }
                                                                // Constructs the observer inside a coroutine bound
                                                                // to this activity's lifecycle, on the main
                                                                // dispatcher.
                                                                lifecycleScope.launch { TrashItemsObserver(this@TrashItemsActivity) }

                                                                // Set up various click listeners
                                                                onBackPressedDispatcher.addCallback(this, r0_2(22, this))
                                                                binding.idConstraintDeletions.a_3.setOnClickListener(NavigationClickListener(15))

                                                                // All six selection and toolbar listeners are the
                                                                // same class built with this activity, and each view
                                                                // gets a different code from 0 to 5.
                                                                binding.toolbar.setNavigationOnClickListener(TrashItemsClickListener(this, 0))
                                                                binding.selectionTBCancelSelection.setOnClickListener(TrashItemsClickListener(this, 1))
                                                                binding.idMoreMenu.setOnClickListener(TrashItemsClickListener(this, 2))
                                                                binding.selectionDeleteMenu.setOnClickListener(TrashItemsClickListener(this, 5))
                                                                binding.selectionMoreMenu.setOnClickListener(TrashItemsClickListener(this, 4))
                                                                binding.selectionRestoreMenu.setOnClickListener(TrashItemsClickListener(this, 3))
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the progress bar is missing, `i`
        // is still R.id.progressBar and the message carries that resource name.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    i
                )
            )
        )
    }

    /**
     * Wraps the incoming context in one whose locale comes from the saved language, so this
     * activity's resources resolve strings in that language from the start; a null base is passed
     * to super unchanged.
     */
    override fun attachBaseContext(baseContext: Context?) {
        val localizedContext: Context? = if (baseContext != null) {
            val defaultLanguage: String = Locale.getDefault().language
            val language = FileUtils2.getPreferences(baseContext).getLanguage()
            FileUtils2.getPreferences(baseContext).setLanguage(language)
            val locale = Locale(language)

            // Locale.setDefault is process-wide, so formatting elsewhere in the app also follows
            // the chosen language.
            Locale.setDefault(locale)
            val configuration = baseContext.resources.configuration
            configuration.setLocale(locale)
            // Setting the layout direction from the locale makes right-to-left languages mirror
            // the layout.
            configuration.setLayoutDirection(locale)
            baseContext.createConfigurationContext(configuration)
        } else {
            null
        }
        super.attachBaseContext(localizedContext)
    }

}
