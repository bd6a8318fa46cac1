/*
 * Hosts a file-list fragment for one storage location and wires the toolbar, back button, sort
 * sheet and an optional category banner ad around it. onCreate applies the stored language, then
 * either attaches a new fragment or recovers the restored one, and reads two remote-config longs
 * to pick the ad path. A back press is first offered to the fragment's selection, overlay action
 * mode, preview layout and folder history. Only when none of them consumes it can an interstitial
 * be shown before the activity closes. The sort sheet marks the view model's current sort field
 * and order, and each row click goes through applySortOption, which writes a field and direction
 * back to the view model.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import app.ads2.BannerAdSlot
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.files2.BaseActivity
import bls.filesmanager.easy.R
import callbacks.ActivityCallback
import com.bumptech.glide.d
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ads.logScreenEvent
import adutils.showInterstitial
import app.binding.ContainerPairBinding
import app.util.applyThemeSystemBars
import app.util.getLiveDataValue
import util.loadNativeAd
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer
import app.util3.FileUtils2
import app.dispatch2.HostActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.collections.createLocaleConfiguration
import app.logging.Logger2 as Loggers
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.files3.FileListFragment2 as FilesListFragment
import app.files3.IntentParcel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.files.FileSortOptions
import sorting.SortOrder
import java.util.Locale

class StorageActivity : BaseActivity(), ActivityCallback {

    /**
     * Guards showSortingSheet against stacking sheets: it is set true when a sheet opens and reset
     * only by that sheet's dismiss listener.
     */
    @JvmField var isSortSheetShowing = false
    /**
     * Set in onCreate, either to a new fragment or to the one the fragment manager restored;
     * nearly every other member dereferences it, so none of them may run before onCreate.
     */
    lateinit var filesFragment: FilesListFragment
    val fragment: FilesListFragment get() = filesFragment

    /**
     * Inflated lazily the first time it is read; setContentView in onCreate reads it, so the
     * content root and the ad views all come from this one inflation.
     */
    val binding: ContainerPairBinding by lazy { ContainerPairBinding.inflate(layoutInflater) }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        /** The screen's static value that the bottom sheet's listener reads (as 0). */
        const val initialValue = 0

        /** Opens the browser at path in a screen of its own (internal storage or SD card, by the path). */
        @JvmStatic
        fun createViewIntent(path: String): Intent =
            Intent(app.immutable.ErrorLogger.appContext(), StorageActivity::class.java)
                .putExtra("storage_path", path)
                .putExtra("Internal", path.startsWith(android.os.Environment.getExternalStorageDirectory().absolutePath))
    }

    /**
     * Wraps the incoming context in one whose configuration carries the stored language, so
     * resources resolve in it from the start; the stored language is read, written back unchanged,
     * and also made the process default locale. When newBase is null the block is skipped and
     * super receives null.
     */
    override fun attachBaseContext(newBase: Context?) {
        var context: Context? = null
        newBase?.let {
            val systemLanguage = Locale.getDefault().language
            val language = FileUtils2.getPreferences(newBase).getLanguage()
            FileUtils2.getPreferences(newBase).setLanguage(language)
            val locale = Locale(language)
            Locale.setDefault(locale)


            val config = newBase.resources.configuration
            config.setLocale(locale)

            // Layout direction follows the locale, so a right-to-left language also mirrors the
            // layout.
            config.setLayoutDirection(locale)

            // createConfigurationContext returns a new context; newBase itself keeps its old
            // configuration.
            context = newBase.createConfigurationContext(config)
        }

        super.attachBaseContext(context)
    }

    /**
     * When the returned Intent carries the boolean extra "isDeleted" set to true, the fragment's
     * pending task is cancelled; a null Intent or a missing extra counts as false.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val isCopyingInProgress = data?.getBooleanExtra("isDeleted", false) ?: false
        Loggers.logWarn()
        if (isCopyingInProgress) {
            filesFragment.cancelPendingTask()
        }
    }

    /**
     * Tries the branches in priority order and sets handled when one consumes the press; only an
     * unconsumed press reaches the interstitial check and super.onBackPressed, which closes the
     * screen.
     */
    override fun onBackPressed() {
        var handled = false
        val texts = filesFragment
        Loggers.logWarn()

        // Set before any branch runs, so it stays true even when the press is consumed.
        filesFragment.isRefreshing = true

        // In search mode a selection or an active overlay mode is cleared first; when the path
        // history equals the current path, the press is only printed and falls through to closing
        // the screen.
        if (filesFragment.isFromSearch) {
            if (texts.viewModel.getSelectedFiles().count() > 0) {
                texts.clearSelection()
                handled = true
            } else if (texts.overlayActionMode.isActive()) {
                texts.overlayActionMode.finish()
                handled = true
            } else if (texts.viewModel.getPathHistory() == texts.currentPath) {
                val texts1 =
                    "Check BackPress on Copying-1->${texts.isFromSearch}" + texts.currentPath
                println(texts1)
            } else if (!texts.isOperationRunning && !texts.viewModel.navigateUp(
                    texts.currentPath,
                    true
                )
            ) {

                // Reached only when no operation is running and navigateUp returned false; a
                // visible preview layout saves the navigation state and clears the paste
                // selection, otherwise handled stays false and the screen closes.
                if (texts.binding.previewLayout.visibility == View.VISIBLE) {
                    filesFragment.viewModel.saveNavigationState()
                    filesFragment.viewModel.clearPasteSelection()
                    handled = true

                }
            } else {
                // Reached when an operation is running, in which case navigateUp is never called,
                // or when navigateUp returned true; either way the press is consumed.
                handled = true
            }
        } else if (!texts.isOperationRunning) {
            if (texts.viewModel.getSelectedFiles().count() > 0) {
                texts.clearSelection()
                handled = true
            } else if (texts.overlayActionMode.isActive()) {
                texts.overlayActionMode.finish()
                handled = true
            } else if (filesFragment.binding.previewLayout.visibility == View.VISIBLE) {
                filesFragment.viewModel.saveNavigationState()
                filesFragment.viewModel.clearPasteSelection()
                handled = true

            } else if (!filesFragment.viewModel.navigateUp(texts.currentPath, true)) {
                filesFragment.viewModel.clearPasteSelection()

            } else {
                handled = true

            }

        } else {
            handled = true
        }
        if (handled) {
            return
        } else {
            // An interstitial is considered only when the application is a FileManagerApp with a
            // non-null featureInterAd and InterDelayTimer reports its delay spent;
            // super.onBackPressed runs afterwards either way.
            val featureInterAd = (this.application as? FileManagerApp)?.featureInterAd

            if (featureInterAd != null && InterDelayTimer.isDelaySpent()) {
                showInterstitial(
                    isFinish = false,
                    isForStorage = false,
                    isForTool = false,
                    isForMedia = false,
                    isForFilesFragment = true,
                    callback = null
                )
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the stored language to this activity's resources before setContentView, so views
        // inflated from the binding pick it up.
        val language = FileUtils2.getPreferences(this).getLanguage()
        val newConfig = Locale(language).createLocaleConfiguration()
        resources.updateConfiguration(newConfig, resources.displayMetrics)

        setContentView(binding.root)
        findViewById<View>(R.id.idFragmentContainer)

        // A fresh launch creates the fragment, builds an IntentParcel from the launching Intent
        // and adds the fragment to the container. After recreation the fragment manager has
        // already restored it, so it is looked up by container id instead of being added a second
        // time.
        if (savedInstanceState == null) {
            filesFragment = FilesListFragment()
            val intentParcel = IntentParcel(intent)
            m3_2.J(filesFragment, intentParcel, IntentParcel::class)

            supportFragmentManager.beginTransaction()
                .add(
                    R.id.idFragmentContainer,
                    filesFragment
                )
                .commit()
        } else {
            // The cast throws if the container holds anything other than a FilesListFragment.
            filesFragment =
                supportFragmentManager.findFragmentById(R.id.idFragmentContainer) as FilesListFragment
        }

        applyThemeSystemBars(this, R.color.app_background_clr)

        // runCatching drops any exception from the analytics call, so it cannot abort onCreate.
        runCatching {
            logScreenEvent(this, "storage_files")
        }

        // The navigation icon runs the same back logic as the system back button.
        findViewById<MaterialToolbar>(R.id.topAppBarStorage).setNavigationOnClickListener {
            this.onBackPressed()
        }

        // Only sort_option is consumed; any other item returns false and is left to default
        // handling.
        findViewById<MaterialToolbar>(R.id.topAppBarStorage).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.sort_option -> {
                    showSortingSheet(this)
                    true
                }

                else -> false
            }
        }



        // category_native_banner must be 5 for any ad at all, and show_category_native_banner_key
        // then picks the path: 1 for loadNativeAd, 2 for d.t. Every other combination hides both
        // ad views; for example 5 with 2 takes the d.t path, while 0 with 1 hides the ad.
        val categoryNativeBannerAdRCNumber =
            RemoteConfig.getInstance().getLong("show_category_native_banner_key")
        val showCategoryNativeBannerRC = RemoteConfig.getInstance().getLong("category_native_banner")

        // 0-> hide
        // 5 -> native banner

        if (showCategoryNativeBannerRC == 5L) {
            if (categoryNativeBannerAdRCNumber == 1L)
                // Both ad views are made visible before loading. The lambda passed in calls
                // updateAdVisibility(false), which hides only idRelativeLayoutAd. With no
                // connection, or when m3_2.i is true, both views are hidden at once, and
                // runCatching swallows any exception.
                runCatching {
                    if (FileUtils2.hasInternetConnection(this) && !m3_2.i(this)) {
                        binding.idRelativeLayoutAd.visibility = View.VISIBLE
                        binding.adNativePlaceHolder.visibility = View.VISIBLE
                        loadNativeAd(
                            this, binding.adNative,
                            R.layout.native_banner_ad_design,
                            ADUnitPlacements.MM_CATEGORY_NATIVE_AD,
                            null,
                            {},
                            { updateAdVisibility(false) },
                            "CategoryNativeBanner"
                        )
                    } else {
                        binding.adNativePlaceHolder.visibility = View.GONE
                        binding.idRelativeLayoutAd.visibility = View.GONE
                    }
                }
            else if (categoryNativeBannerAdRCNumber == 2L) {
                // Same visibility rules as the loadNativeAd path, with the placeholder also handed
                // to the call.
                runCatching {
                    if (FileUtils2.hasInternetConnection(this) && !m3_2.i(this)) {
                        binding.idRelativeLayoutAd.visibility = View.VISIBLE
                        binding.adNativePlaceHolder.visibility = View.VISIBLE
                        d.t(
                            binding.adNative,
                            BannerAdSlot.BANNER_CATEGORIES,
                            binding.adNative,
                            binding.adNativePlaceHolder,
                            true,
                            { updateAdVisibility(false) },
                            "CategoryNativeBanner",
                            null,
                            false
                        )
                    } else {
                        binding.adNativePlaceHolder.visibility = View.GONE
                        binding.idRelativeLayoutAd.visibility = View.GONE
                    }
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

    /**
     * When m3_2.i(this) is true the container is hidden whatever isVisible says; otherwise it
     * follows isVisible. The placeholder view is never touched here.
     */
    fun updateAdVisibility(isVisible: Boolean) {
        if (!m3_2.i(this)) {
            binding.idRelativeLayoutAd.visibility = if (isVisible) View.VISIBLE else View.GONE

        } else {
            binding.idRelativeLayoutAd.visibility = View.GONE
        }
    }

    /** Shows or hides the items of this screen's toolbar menu (its sort option). */
    fun setMenuVisible(visible: Boolean) {
        val menu = findViewById<MaterialToolbar>(R.id.topAppBarStorage).menu
        // Walking by index covers every item the menu currently holds, whatever their number.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = visible
        }
    }

    /**
     * Builds a new bottom sheet on each call; the guard below returns early while an earlier sheet
     * is still open.
     */
    fun showSortingSheet(activity: HostActivity) {
        if (isSortSheetShowing) {
            return
        }
        isSortSheetShowing = true
        val dialog = activity.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }

        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.bottom_sheet_sorting_files, null)
        dialog.setContentView(view)

        dialog.show()

        // Attached after show(); every way the sheet closes, including the row clicks and both
        // buttons, calls dismiss and so clears the guard.
        dialog.setOnDismissListener {
            isSortSheetShowing = false
        }

        // Expands the sheet fully; view.parent is the sheet's container only after setContentView,
        // and any failure is ignored, leaving the sheet in its default state.
        try {
            BottomSheetBehavior.from(view.parent as View).let {
                (it.setState(BottomSheetBehavior.STATE_EXPANDED))
            }
        } catch (_: Throwable) {
        }

        // Row index shared with applySortOption: 0 newest, 1 oldest, 2 largest, 3 smallest, 4 and
        // 5 the two name rows.
        var selectedButtonIndex = 0

        // The cast fails if the LiveData holds null or a value of another type.
        val sortingOptions = getLiveDataValue(filesFragment.viewModel.sortDocuments) as FileSortOptions
        val sortOderBy = app.enums.ConstantNames.sortFieldConstName(sortingOptions.by)

        // True only for the last-modified field, which the when below checks first.
        val currentSortingOrder = sortOderBy == "LAST_MODIFIED"

        with(sortingOptions) {
            when {
                currentSortingOrder -> {
                    // order - 1 maps an order of 1 to the first row of each pair and 2 to the
                    // second, and any other value marks no row. For a size sort with order 2,
                    // order - 1 is 1, so the smallest-first row is marked and the index becomes 3.
                    when (order - 1) {
                        0 -> {
                            selectedButtonIndex = 0
                            view.findViewById<ImageView>(R.id.idImgNewestFirst).isSelected = true
                            view.findViewById<TextView>(R.id.idSortByNewestDateFirstTxtView)
                                .isSelected = true
                        }

                        1 -> {
                            selectedButtonIndex = 1
                            view.findViewById<ImageView>(R.id.idImgOldestFirst).isSelected = true
                            view.findViewById<TextView>(R.id.idSortByOldestDateFirstTxtView)
                                .isSelected = true
                        }

                        else -> {
                        }
                    }

                }

                sortOderBy == "SIZE" -> {
                    when (order - 1) {
                        0 -> {
                            selectedButtonIndex = 2
                            view.findViewById<ImageView>(R.id.idImgLargestFirst).isSelected = true
                            view.findViewById<TextView>(R.id.idSortByLargestFirstTxtView)
                                .isSelected = true

                        }

                        1 -> {
                            selectedButtonIndex = 3
                            view.findViewById<ImageView>(R.id.idImgSmallestFirst).isSelected = true
                            view.findViewById<TextView>(R.id.idSortBySmallestFirstTxtView)
                                .isSelected = true
                        }

                        else -> {
                        }
                    }

                }

                sortOderBy == "NAME" -> {
                    when (order - 1) {
                        0 -> {
                            selectedButtonIndex = 4
                            view.findViewById<ImageView>(R.id.idImgNameAFirst).isSelected = true
                            view.findViewById<TextView>(R.id.idSortByNameAtoZTxtView).isSelected =
                                true
                        }

                        1 -> {
                            selectedButtonIndex = 5
                            view.findViewById<ImageView>(R.id.idImgNameZFirst).isSelected = true
                            view.findViewById<TextView>(R.id.idSortByNameZtoATxtView).isSelected =
                                true
                        }

                        else -> {
                        }
                    }

                }
            }
        }
        // Each row sets the index, applies it at once and dismisses the sheet, so no separate
        // confirm step is needed.
        view.findViewById<LinearLayout>(R.id.idSortByNewestDateFirstLinearLayout)
            .setOnClickListener {
                selectedButtonIndex = 0
                applySortOption(selectedButtonIndex)
                dialog.dismiss()
            }
        view.findViewById<LinearLayout>(R.id.idSortByOldestDateFirstLinearLayout)
            .setOnClickListener {
                selectedButtonIndex = 1
                applySortOption(selectedButtonIndex)
                dialog.dismiss()
            }
        view.findViewById<LinearLayout>(R.id.idSortByLargestFirstLinearLayout)
            .setOnClickListener {
                selectedButtonIndex = 2
                applySortOption(selectedButtonIndex)
                dialog.dismiss()
            }
        view.findViewById<LinearLayout>(R.id.idSortBySmallestFirstLinearLayout)
            .setOnClickListener {
                selectedButtonIndex = 3
                applySortOption(selectedButtonIndex)
                dialog.dismiss()
            }
        view.findViewById<LinearLayout>(R.id.idSortByNameAtoZLinearLayout)
            .setOnClickListener {
                selectedButtonIndex = 4
                applySortOption(selectedButtonIndex)
                dialog.dismiss()
            }
        view.findViewById<LinearLayout>(R.id.idSortByNameZtoALinearLayout)
            .setOnClickListener {
                selectedButtonIndex = 5
                applySortOption(selectedButtonIndex)
                dialog.dismiss()
            }
        // Cancel and OK both only dismiss; the sort has already been applied by any row that was
        // clicked.
        view.findViewById<AppCompatButton>(R.id.cancel_ID).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<AppCompatButton>(R.id.ok_ID).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sets the field first, then the order, on the fragment's view model. Even indexes give
     * DESCENDING and odd ones ASCENDING; for example 3 gives SIZE with ASCENDING. Indexes outside
     * 0 to 5 change nothing.
     */
    fun applySortOption(sortOption: Int) {
        when (sortOption) {
            0 -> {
                filesFragment.viewModel.setDocumentsBy(FileSortOptions.LAST_MODIFIED)
                filesFragment.viewModel.setDocumentsOrder(SortOrder.DESCENDING)
            }

            1 -> {
                filesFragment.viewModel.setDocumentsBy(FileSortOptions.LAST_MODIFIED)
                filesFragment.viewModel.setDocumentsOrder(SortOrder.ASCENDING)
            }

            2 -> {
                filesFragment.viewModel.setDocumentsBy(FileSortOptions.SIZE)
                filesFragment.viewModel.setDocumentsOrder(SortOrder.DESCENDING)
            }

            3 -> {
                filesFragment.viewModel.setDocumentsBy(FileSortOptions.SIZE)
                filesFragment.viewModel.setDocumentsOrder(SortOrder.ASCENDING)
            }

            4 -> {
                filesFragment.viewModel.setDocumentsBy(FileSortOptions.NAME)
                filesFragment.viewModel.setDocumentsOrder(SortOrder.DESCENDING)
            }

            5 -> {
                filesFragment.viewModel.setDocumentsBy(FileSortOptions.NAME)
                filesFragment.viewModel.setDocumentsOrder(SortOrder.ASCENDING)
            }
        }

    }

}
