/*
 * Runs a junk-cleaning screen. On creation it launches background loaders on the IO dispatcher for
 * four groups of files: obsolete, residual, ad junk and, on API 30 and higher, trashed. Each group
 * is shown in its own collapsible list, backed by a CleanableFilesAdapter over the activity's own
 * ArrayLists. A shared loadCount counts loaders that have finished or been skipped; startJunkScan
 * posts postScanComplete when its increment brings the count to four. Header taps expand one list
 * at a time, tick icons rebuild a group's selection in a background job, and updateTotalSize keeps
 * the cleanable total that drives the main clean button, which starts startCleanUpLoad.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import app.cleanable.ui.CleanableFilesAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.x0_2
import androidx.recyclerview.widget.RecyclerView
import app.util.setupInsetsListener
import app.files2.BaseActivity
import app.files2.InterAdCallback
import bls.filesmanager.easy.R
import callbacks.ActivityCallback
import app.cleaner.callbacks.CleanUpColorAnimListener
import app.cleaner.callbacks.CleanUpListener
import app.cleaner.callbacks.CleanUpLoadCoroutine3
import app.cleaner.callbacks.CleanUpRefreshCoroutine
import app.cleaner.callbacks.CleanUpResultCallback
import app.cleaner.callbacks.CleanUpRunnable
import app.cleaner.callbacks.CleanUpRunnable2
import app.cleaner.callbacks.CleanUpScanner
import app.cleaner.callbacks.CleanUpTooltipRunnable
import app.cleaner.callbacks.CleanUpUiCoroutine
import app.cleaner.callbacks.HeaderAnimationListener
import app.cleaner.callbacks.JunkScanCoroutine
import app.cleaner.callbacks.LoadInBackgroundTask
import app.cleaner.callbacks.SelectAdJunkFilesJob
import app.cleaner.callbacks.SelectCleanUpFilesJob
import app.cleaner.callbacks.SelectObsoleteFilesJob
import app.cleaner.callbacks.SelectAllFilesTask as SelectTrashedFilesJob
import cleanup.WaitForAppCoroutine
import com.bumptech.glide.d
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.appbar.MaterialToolbar
import androidx.core.content.ContextCompat
import dialogs.ViewUtils
import app.immutable.ErrorLogger
import ads.logScreenEvent
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.loadInterstitialAd
import app.util3.FileUtils2
import kotlin.jvm.internal.Ref.ObjectRef as ValueHolder
import kotlinx.coroutines.Dispatchers
import app.util3.FileUtils2 as CoroutineLauncher
import app.animation.ActionListener
import app.logging.Logger2 as Logger
import app.bytes.MediaFileUtils
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import app.controls.ProviderFactory
import shape.CallbackAdapter
import app.cleaner.ViewUpdateTask
import androidx.core.view.WindowInsetsControllerCompat as InsetsControllerApi26
import androidx.core.view.WindowInsetsControllerCompat as InsetsControllerApi30
import androidx.core.view.WindowInsetsControllerCompat as InsetsControllerBase
import java.util.Objects

/**
 * The activity is the click listener for every header, tick-icon layout and button registered in
 * onCreate, so onClick dispatches purely on the view id.
 */
class CleanUpActivity:BaseActivity(), ActivityCallback, View.OnClickListener {
    companion object {
        const val DEFAULT_STATE = 0
        /**
         * The three size-text helpers all return the same result from formatSizeText, and
         * collapseLayout and resizeList both call setLayoutHeight, so any of the names can be used
         * from Java through the static bridge.
         */
        @JvmStatic fun extractUnit(size: String) = formatSizeText(size)
        @JvmStatic fun getUnitLabel(size: String) = formatSizeText(size)
        @JvmStatic fun getReplaceStr(size: String) = formatSizeText(size)
        @JvmStatic fun collapseLayout(view: ConstraintLayout?) = setLayoutHeight(view)
        @JvmStatic fun resizeList(view: ConstraintLayout?) = setLayoutHeight(view)
        @JvmStatic fun showCleanedSize(activity: CleanUpActivity, view: TextView) = postViewUpdate(activity, view)
        fun formatSizeText(size: String): String {
            // Matching is case-sensitive because ignoreCase is false. For example "12.5 MB" gives
            // "MB" and "512 B" gives "B", but "3 mb" gives only "b". An empty string gives an
            // empty string, because takeLast never throws on short input.
            return if (size.contains("MB", false)||size.contains("KB", false)||size.contains("GB", false)) size.takeLast(2) else size.takeLast(1)
        }
        fun setLayoutHeight(view: ConstraintLayout?) {

            // The height is in pixels, since LayoutParams.height is a pixel value. A null view, or
            // a view without params, leaves everything untouched. Assigning layoutParams back on
            // the next line is what makes the view request a new layout; changing the params
            // object alone would not.
            val layoutParams: ViewGroup.LayoutParams? = view?.layoutParams?.apply {
                height = 390
            }
            view?.layoutParams = layoutParams
        }
        fun postViewUpdate(activity: CleanUpActivity, view: TextView) {
            // The task runs one second later on the calling thread's looper. A thread with no
            // looper falls back to the main looper, so this can be called from any thread without
            // crashing.
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed(ViewUpdateTask(3, activity, view), 1000L)
        }
    }

    /**
     * All four adapters are created in onCreate; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var obsoleteAdapter: CleanableFilesAdapter
    lateinit var residualAdapter: CleanableFilesAdapter
    lateinit var adJunkAdapter: CleanableFilesAdapter
    lateinit var trashedAdapter: CleanableFilesAdapter
    /**
     * The fixed height is also exposed as listHeight and recyclerHeight.
     */
    val contentHeight: Int=420
    val animDuration= 400L
    /**
     * The residual and ad-junk defaults preset the selected state of their tick icons in onCreate.
     */
    val obsoleteSelectedByDefault = true
    val residualSelectedByDefault = true
    val adJunkSelectedByDefault = true
    /**
     * startJunkScan increments this, and onCreate increments it when the trashed group is skipped
     * below API 30. count and scanCount delegate to it, so a write through any of the three names
     * changes the same value.
     */
    var loadCount: Int = 0
    /**
     * finishCleanUp sets this. While it is true, onResume turns ads off through the app's
     * adManager, finishIfDone leaves the screen, and onBackPressed no longer offers the stop
     * prompt.
     */
    var isWorking: Boolean = false
    /**
     * This is true only between onResume and onPause. finishIfDone checks it so the screen is
     * never finished while it is in the background.
     */
    @JvmField var isResumed: Boolean = false
    /**
     * These are set the first time the trashed or ad-junk list is expanded with items, so each
     * tooltip appears at most once per activity instance.
     */
    var trashedTooltipShown: Boolean = false
    var adJunkTooltipShown: Boolean = false
    val extraFiles = ArrayList<AllFilesModel>()



    /**
     * Each group keeps its full list, its selected subset and its size. Tapping a group's tick
     * icon zeroes the size and clears the subset before a background job rebuilds them.
     */
    @JvmField val obsoleteFiles = ArrayList<AllFilesModel>()
    val obsoleteSelected = ArrayList<AllFilesModel>()
    @JvmField var obsoleteSize: Long = 0L
    @JvmField val residualFiles = ArrayList<AllFilesModel>()
    val residualSelected = ArrayList<AllFilesModel>()
    @JvmField var residualSize: Long = 0L
    @JvmField val adJunkFiles = ArrayList<AllFilesModel>()
    val adJunkSelected = ArrayList<AllFilesModel>()
    @JvmField var adJunkSize: Long = 0L
    @JvmField val trashedFiles = ArrayList<AllFilesModel>()
    val trashedSelected = ArrayList<AllFilesModel>()
    @JvmField var trashedSize: Long = 0L
    /**
     * updateTotalSize keeps the running cleanable total and clamps it to zero when it would go
     * negative. onBackPressed reads it to choose which prompt to show.
     */
    @JvmField var totalSize: Long = 0L
    /**
     * resumeCleanUp only acts while this is true, and it clears the flag first so the waiting step
     * is posted once.
     */
    @JvmField var pendingFlag: Boolean = false
    @JvmField var pendingSize: Long = 0L
    /**
     * isStopRequested is set when the stop prompt is offered and cleared by startCleanUpLoad.
     * isLeaveRequested is set only by the third back-press branch.
     */
    @JvmField var isStopRequested: Boolean = false
    @JvmField var isLeaveRequested: Boolean = false
    var isFromLanding: Boolean = false
    /**
     * This comes from the "_isFromMain" extra, defaulting to true. It selects the boolean that
     * finishIfDone passes on after finishing.
     */
    @JvmField var isFromMain: Boolean = true
    /**
     * showStopDialog chooses between the two stop prompts. skipLeaveDialog starts true, which
     * keeps the first back-press branch out of play. canStop is cleared by startCleanUpLoad, after
     * which back no longer offers a stop.
     */
    @JvmField var showStopDialog: Boolean = true
    @JvmField var skipLeaveDialog: Boolean = true
    @JvmField var canStop: Boolean = true
    var spareSize: Long = 0L
    var spareCount: Long = 0L
    @JvmField var reservedSize: Long = 0L
    // The names that the clean-up steps use for the state above.
    @JvmField val animationDuration = animDuration
    /**
     * These are the same list objects under a second name, not copies, so clearing
     * selectedAdJunkFiles also empties adJunkSelected.
     */
    @JvmField val selectedAdJunkFiles = adJunkSelected
    @JvmField val selectedObsoleteFiles = obsoleteSelected
    @JvmField val selectedResidualFiles = residualSelected
    @JvmField val selectedTrashedItems = trashedSelected
    @JvmField val trashedItems = trashedFiles
    /**
     * This is a separate field, not an alias of trashedSize.
     */
    @JvmField var trashedCleanSize: Long = 0L
    @JvmField var scanning: Boolean = true
    /**
     * isDone reads this flag through a getter and cannot set it.
     */
    var isResultShown: Boolean = false
    val isDone get() = isResultShown
    var animateOnDone: Boolean = false
    /**
     * Property delegation through this::loadCount makes reads and writes pass straight to
     * loadCount. The same holds for residualSelectedItems, which is residualSize as a Long, and
     * for the obsolete and ad-junk size aliases.
     */
    var count by this::loadCount
    var scanCount by this::loadCount
    val listHeight get() = contentHeight
    val recyclerHeight get() = contentHeight
    var residualSelectedItems by this::residualSize
    var selectedObsoleteSize by this::obsoleteSize
    var selectedAdJunkSize by this::adJunkSize
    /**
     * Each read concatenates the four lists into a new list in the order obsolete, residual, ad
     * junk, trashed. totalCount, allFiles and scannedPaths therefore rebuild it every call; for
     * example, 3 obsolete, 0 residual, 2 ad-junk and 1 trashed item give totalCount 6.
     */
    val allItems get() = obsoleteFiles + residualFiles + adJunkFiles + trashedFiles
    /**
     * This is rebuilt on each read in the same order. refreshCounts returns its size without
     * storing anything.
     */
    val selectedItems get() = obsoleteSelected + residualSelected + adJunkSelected + trashedSelected
    val totalCount get() = allItems.size
    val allFiles get() = allItems
    val scannedPaths get() = allItems.map { it.filePath }
    val totalScanSize get() = totalSize
    val fileNames = ArrayList<String>()
    val packageNames = ArrayList<String>()
    fun refreshCounts() = selectedItems.size
    /**
     * All three names post postScanComplete, so each call schedules another run three seconds
     * later; two calls schedule two runs.
     */
    fun finishScan() = postScanComplete()
    fun finishCounting() = postScanComplete()
    fun onLoadsFinished() = postScanComplete()
    /**
     * The runnable is posted to the UI thread with true and code 0, so this can be called from a
     * background job.
     */
    fun showResult() = runOnUiThread(CleanUpRunnable(this, true, 0))

    /** Leaves the screen once it is in front: now, or from onResume. */
    fun finishCleanUp() {
        // Setting isWorking first means that if the screen is paused, the later onResume call to
        // finishIfDone performs the exit and also turns ads off.
        isWorking = true
        finishIfDone()
    }

    /** After the stop prompt is answered with continue, the step that waited for it runs. */
    fun resumeCleanUp() {
        // Clearing the flag before posting makes a repeated call a no-op. The waiting step runs
        // one second later on the main looper.
        if (pendingFlag) {
            pendingFlag = false
            Handler(Looper.getMainLooper()).postDelayed(CleanUpRunnable2(this, 6), 1000L)
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        var controller: InsetsControllerBase
        super.onCreate(savedInstanceState)
        // Every view under the header is disabled right after inflation, recursively through
        // setChildrenEnabled, before any scan has produced data.
        setContentView(R.layout.activity_clean_up)
        setChildrenEnabled(findViewById<ConstraintLayout>(R.id.idConstraintHeaderCleanUp)!!, false)
        try {
            // The bar styling is inside a try, so a failure on some device is only logged and
            // creation continues.
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            val window: Window = this.window
            val decorViewHelper = this.window.decorView
            // All three branches build the same WindowInsetsControllerCompat type under different
            // import aliases, so the resulting controller does not depend on the API level.
            if (Build.VERSION.SDK_INT >= 30) {
                controller = InsetsControllerApi30(window, decorViewHelper)
            } else if (Build.VERSION.SDK_INT >= 26) {
                controller = InsetsControllerApi26(window, decorViewHelper)
            } else {
                controller = InsetsControllerBase(window, decorViewHelper)
            }
            // The navigation bar gets dark icons to suit its white background, while the status
            // bar keeps light icons over the app-colored bar set below.
            controller.isAppearanceLightNavigationBars = true
            controller.isAppearanceLightStatusBars = false
        } catch (e: Throwable) {
            ErrorLogger.logError(e)
        }
        try {
            setupInsetsListener(findViewById<ConstraintLayout>(R.id.idCleanUpHeader)!!)
        } catch (e: Throwable) {
            ErrorLogger.logError(e)
        }
        // The "_isFromLanding" extra defaults to false; when true, the pending interstitial may be
        // shown at the end of onCreate.
        isFromLanding = getIntent().getBooleanExtra("_isFromLanding", false)
        // The interstitial is preloaded only when the "all_inter_ads" config value is 1, 2 or 3;
        // any other value skips loading.
        val interAdsConfig = ErrorLogger.getConfigValue("all_inter_ads")
        if (interAdsConfig == 1 || interAdsConfig == 2 || interAdsConfig == 3) {
            val app = getApplication() as FileManagerApp
            loadInterstitialAd(
                app,
                ADUnitPlacements.Cleaner_Clean,
                false,
                InterAdCallback(ADUnitPlacements.Cleaner_Clean, app, ProviderFactory.WINDOW_ACTION, 2),
                x0_2(14, this),
                ProviderFactory.WINDOW_ACTION_ALT,
                "show_junks_inter_ad",
                "JunksInterStitial"
            )
        }
        try {
            logScreenEvent(this, "files_cleaner")
        } catch (e2: Throwable) {
            ErrorLogger.logError(e2)
        }
        isFromMain = getIntent().getBooleanExtra("_isFromMain", true)
        getWindow().getDecorView().setSystemUiVisibility(16)
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.app_color01))
        findViewById<View>(R.id.cleanerAppBarLayout)!!.findViewById<MaterialToolbar>(R.id.conversationTopAppBar)!!.setTitle(R.string.cleaner)
        findViewById<View>(R.id.cleanerAppBarLayout)!!.findViewById<MaterialToolbar>(R.id.conversationTopAppBar)!!.setNavigationOnClickListener(
            ActionListener(13, this)
        )
        // This preference is written as true here, but setItemsClickable(false) rewrites it
        // further down. Its value after onCreate therefore depends on isIntervalElapsed.
        FileUtils2.getPreferences(this).prefs.edit().putBoolean("is_items_click_able", true).apply()
        findViewById<TextView>(R.id.bottom_done_btn)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.obsolete_files_item)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.residuals_item)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.ad_junk_item)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.idTrashedItems)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.obsolete_files_ok_icon_layout)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.residuals_files_ok_icon_layout)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.ad_junk_files_ok_icon_layout)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.cleanable_data_main_btn_card)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.idTrashedItems_ok_icon_layout)!!.setOnClickListener(this)
        // Only the residual and ad-junk tick icons are preset here; the obsolete and trashed icons
        // keep their layout state.
        findViewById<ImageView>(R.id.residual_files_ok_icon)!!.setSelected(residualSelectedByDefault)
        findViewById<ImageView>(R.id.ad_junk_files_ok_icon)!!.setSelected(adJunkSelectedByDefault)
        // Each adapter wraps the activity's own list, so items the loaders add to these lists are
        // what the adapters show. Each also gets a CleanUpListener with a different code per
        // group.
        residualAdapter = CleanableFilesAdapter(this, residualFiles, CleanUpListener(this, 2))
        obsoleteAdapter = CleanableFilesAdapter(this, obsoleteFiles, CleanUpListener(this, 1))
        trashedAdapter = CleanableFilesAdapter(this, trashedFiles, CleanUpListener(this, 3))
        adJunkAdapter = CleanableFilesAdapter(this, adJunkFiles, CleanUpListener(this, 0))
        // Both branches launch the same three loaders and startJunkScan. They differ in the
        // CleanUpResultCallback codes they pass and in whether startJunkScan runs before or after
        // the trashed loader.
        if (MediaFileUtils.isIntervalElapsed(this)) {
            CoroutineLauncher.launchCoroutineWithStart(
                d.n(this),
                Dispatchers.IO,
                0,
                CleanUpLoadCoroutine3(
                    this,
                    CleanUpResultCallback(this, 2),
                    null
                ),
                2
            )
            CoroutineLauncher.launchCoroutineWithStart(d.n(this), Dispatchers.IO, 0, CleanUpScanner(this, CleanUpResultCallback(this, 3), null), 2)
            startJunkScan()
            // The trashed loader runs only on API 30 and higher. Below that, the trashed section
            // is hidden and loadCount is bumped, so the count of four used by startJunkScan can
            // still be reached.
            if (Build.VERSION.SDK_INT >= 30) {
                CoroutineLauncher.launchCoroutineWithStart(
                    d.n(this),
                    Dispatchers.IO,
                    0,
                    CleanUpRefreshCoroutine(
                        this,
                        CleanUpResultCallback(this, 4),
                        null
                    ),
                    2
                )
            } else {
                findViewById<ConstraintLayout>(R.id.idTrashedItems)?.setVisibility(View.GONE)
                findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)?.setVisibility(View.GONE)
                loadCount++
            }
        } else {
            CoroutineLauncher.launchCoroutineWithStart(
                d.n(this),
                Dispatchers.IO,
                0,
                CleanUpLoadCoroutine3(
                    this,
                    CleanUpResultCallback(this, 5),
                    null
                ),
                2
            )
            CoroutineLauncher.launchCoroutineWithStart(d.n(this), Dispatchers.IO, 0, CleanUpScanner(this, CleanUpResultCallback(this, 0), null), 2)
            if (Build.VERSION.SDK_INT >= 30) {
                CoroutineLauncher.launchCoroutineWithStart(
                    d.n(this),
                    Dispatchers.IO,
                    0,
                    CleanUpRefreshCoroutine(
                        this,
                        CleanUpResultCallback(this, 1),
                        null
                    ),
                    2
                )
            } else {
                findViewById<ConstraintLayout>(R.id.idTrashedItems)?.setVisibility(View.GONE)
                findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)?.setVisibility(View.GONE)
                // This is the same skip as in the other branch: the missing trashed loader is
                // counted as done.
                loadCount++
            }
            startJunkScan()
        }
        // Items start unclickable and are re-enabled at once only when isIntervalElapsed is true.
        // Otherwise they stay disabled until another caller passes true to setItemsClickable.
        setItemsClickable(false)
        if (MediaFileUtils.isIntervalElapsed(this)) {
            setItemsClickable(true)
        }
        val app = getApplication() as? FileManagerApp
        Objects.toString(app?.pendingInterAd)
        Logger.logWarn()
        // The pending interstitial is shown only when the screen was opened from landing, is not
        // finishing and the app holds one. An Exception while checking or showing finishes the
        // activity.
        if (this.isFromLanding) {
            try {
                if (!this.isFinishing()) {
                    val application2 = this.getApplication() as? FileManagerApp
                    if (application2?.pendingInterAd != null) {
                        ads.showInterAd(this, false, false, false, false, false, true)
                    }
                }
            } catch (e6: Exception) {
                finish()
            }
        }
        // Starts the delayed update of the loading-dots text.
        FileUtils2.startDelayedUpdate(this, findViewById<TextView>(R.id.waLoadDotsTxt))
    }



    // ==================== LIFECYCLE ====================

    override fun onResume() {
        // isResumed is set before finishIfDone runs, so an exit requested while paused happens
        // now. The safe cast means a different Application type or a null adManager simply skips
        // the ad switch.
        isResumed = true
        try {
            if (isWorking) {
                (getApplication() as? FileManagerApp)?.adManager?.adsAllowed = false
            }
        } catch (e: Throwable) {
            ErrorLogger.logError(e)
        }
        finishIfDone()
        super.onResume()
    }

    override fun onPause() {
        // Clearing the flag makes finishIfDone wait for the next onResume.
        isResumed = false
        super.onPause()
    }

    override fun onBackPressed() {
        // The branches are tried in order. First, nothing cleanable and the leave prompt not
        // skipped. Second, a stop is still allowed and no exit is in progress. Third, nothing
        // cleanable, interval not elapsed and not working. A press matching none of them is
        // ignored, because super is never called. With the defaults (skipLeaveDialog true, canStop
        // true), a press during scanning lands in the stop branch.
        val totalSize = totalSize
        if (totalSize <= 0L && !skipLeaveDialog) {
            if (totalSize <= 0L) {
                val spannableStringBuilder = SpannableStringBuilder()
                val string = getString(R.string.leave_des)
                val spannableString2 = SpannableString(string)
                spannableString2.setSpan(ForegroundColorSpan(-16777216), 0, string.length, 0)
                spannableStringBuilder.append(spannableString2)
                val supportFragmentManager2 = this.getSupportFragmentManager()
                ContextCompat.getDrawable(this, R.drawable.ic_baseline_block_24)
                // Answers go to CleanUpListener code 5. The sheet is not cancelable, so the user
                // must pick continue or leave.
                ViewUtils.createBottomSheet(
                    getString(R.string.leave),
                    spannableStringBuilder,
                    getString(R.string.continue_text),
                    getString(R.string.leave),
                    CleanUpListener(this, 5)
                ).also { dialogFragment ->
                    dialogFragment.show(supportFragmentManager2, "BackPressBottomSheet")
                    dialogFragment.setCancelable(false)
                }
                return
            }
            if (this.isFromMain) {
                this.finish()
            } else {
                this.finish()
                m3_2.K(this)
            }
        } else if (canStop && !isWorking) {
            // The flag is set before the prompt appears, so the listener sees the request
            // whichever answer is picked.
            this.isStopRequested = true
            // With showStopDialog true, a plain non-cancelable prompt is answered through code 4.
            // Otherwise the message starts with the formatted totalSize, is cancelable, and is
            // answered through code 7.
            if (this.showStopDialog) {
                val spannableStringBuilder3 = SpannableStringBuilder()
                val string7 = getString(R.string.stop_proccess_dialoge_desc_new)
                val spannableString4 = SpannableString(string7)
                spannableString4.setSpan(ForegroundColorSpan(-16777216), 0, string7.length, 0)
                spannableStringBuilder3.append(spannableString4)
                val supportFragmentManager4 = this.getSupportFragmentManager()
                ContextCompat.getDrawable(this, R.drawable.ic_baseline_block_24)
                ViewUtils.createBottomSheet(
                    getString(R.string.stop_txt),
                    spannableStringBuilder3,
                    getString(R.string.continue_text),
                    getString(R.string.stop_txt),
                    CleanUpListener(this, 4)
                ).also { dialogFragment3 ->
                    dialogFragment3.show(supportFragmentManager4, "BackPressBottomSheet")
                    dialogFragment3.setCancelable(false)
                }
            } else {
                val spannableStringBuilder4 = SpannableStringBuilder()
                // The size goes first, so the message reads as the formatted total followed by the
                // description text.
                val sizeText = FileUtils2.formatFileSize(this.totalSize)
                val spannableString5 = SpannableString(sizeText)
                spannableString5.setSpan(ForegroundColorSpan(-65536), 0, sizeText.length, 0)
                spannableStringBuilder4.append(spannableString5)
                val string11 = getString(R.string.cleaning_stop_proccess_dialoge_desc_new)
                val spannableString6 = SpannableString(string11)
                spannableString6.setSpan(ForegroundColorSpan(-16777216), 0, string11.length, 0)
                spannableStringBuilder4.append(spannableString6)
                val supportFragmentManager5 = this.getSupportFragmentManager()
                ContextCompat.getDrawable(this, R.drawable.ic_baseline_block_24)
                ViewUtils.createBottomSheet(
                    getString(R.string.stop_txt),
                    spannableStringBuilder4,
                    getString(R.string.continue_text),
                    getString(R.string.stop_txt),
                    CleanUpListener(this, 7)
                ).also { dialogFragment4 ->
                    dialogFragment4.show(supportFragmentManager5, "BackPressBottomSheet")
                    dialogFragment4.setCancelable(true)
                }
            }
        } else if (totalSize <= 0L && !MediaFileUtils.isIntervalElapsed(this) && !isWorking) {
            // This branch only marks the leave request and shows the non-cancelable leave prompt,
            // answered through code 6.
            this.isLeaveRequested = true
            val spannableStringBuilder2 = SpannableStringBuilder()
            val string4 = getString(R.string.leave_des)
            val spannableString3 = SpannableString(string4)
            spannableString3.setSpan(ForegroundColorSpan(-16777216), 0, string4.length, 0)
            spannableStringBuilder2.append(spannableString3)
            val supportFragmentManager3 = this.getSupportFragmentManager()
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_block_24)
            ViewUtils.createBottomSheet(
                getString(R.string.leave),
                spannableStringBuilder2,
                getString(R.string.continue_text),
                getString(R.string.leave),
                CleanUpListener(this, 6)
            ).also { dialogFragment2 ->
                dialogFragment2.show(supportFragmentManager3, "BackPressBottomSheet")
                dialogFragment2.setCancelable(false)
            }
        }
    }

    // ==================== MAIN LOAD FLOW ====================

    fun startCleanUpLoad() {
        // Hiding the button and clearing isStopRequested and canStop means back presses no longer
        // reach the stop branch once cleaning has begun. Item taps are disabled as well.
        findViewById<TextView>(R.id.cleanable_data_main_btn_card)!!.setVisibility(View.GONE)
        isStopRequested = false
        canStop = false
        setItemsClickable(false)
        findViewById<ConstraintLayout>(R.id.cleaning_no_personal_data_txt_layout)!!.setVisibility(View.GONE)
        // The color runs from red to green over two seconds, and each frame is handed to
        // CleanUpColorAnimListener code 0.
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(this, R.color.material_red), ContextCompat.getColor(this, R.color.material_green))
        animator.duration = 2000L
        animator.addUpdateListener(CleanUpColorAnimListener(this, 0))
        animator.start()
        // All four lists are collapsed so only the progress area remains.
        findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)!!.setVisibility(View.GONE)
        findViewById<RecyclerView>(R.id.ad_junk_recyclerview)!!.setVisibility(View.GONE)
        findViewById<RecyclerView>(R.id.residuals_recyclerview)!!.setVisibility(View.GONE)
        findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)!!.setVisibility(View.GONE)
        // The UI coroutine runs on IO in the same scope as the loaders. LoadInBackgroundTask gets
        // its own scope built on Dispatchers.Main, and CleanUpRunnable2 code 0 follows after 100
        // ms.
        CoroutineLauncher.launchCoroutineWithStart(d.n(this), Dispatchers.IO, 0, CleanUpUiCoroutine(this, null), 2)
        residualSelected.size
        Logger.logWarn()
        CoroutineLauncher.launchCoroutineWithStart(CoroutineLauncher.createCoroutineScope(Dispatchers.Main), null, 0, LoadInBackgroundTask(this, null), 3)
        Handler(Looper.getMainLooper()).postDelayed(CleanUpRunnable2(this, 0), 100L)
    }

    fun startJunkScan() {
        val app = getApplication() as FileManagerApp
        // If app startup is not done, only WaitForAppCoroutine is launched, and nothing else here
        // runs, including the loadCount increment. Otherwise the scan starts and the count rises
        // by one. If loadCount was 3 on entry, it becomes 4 and the completion step is posted; any
        // other value posts nothing here.
        if (app.isStartupDone) {
            CoroutineLauncher.launchCoroutineWithStart(d.n(this), Dispatchers.IO, 0, JunkScanCoroutine(this, true, null), 2)
            Log.e("", "mCount${++loadCount}")
            if (loadCount == 4) {
                postScanComplete()
            }
            // The ad-junk size label is reset to a formatted zero and the selection is cleared
            // before the new scan's results arrive. CleanUpRunnable2 code 3 runs two seconds
            // later.
            findViewById<TextView>(R.id.ad_junk_files_ok_size)!!.setText(FileUtils2.formatFileSize(0L))
            try {
                adJunkSelected.clear()
            } catch (e1: Throwable) {
                ErrorLogger.logError(e1)
            }
            Handler(Looper.getMainLooper()).postDelayed(CleanUpRunnable2(this, 3), 2000L)
            findViewById<ImageView>(R.id.ad_junk_indicatore_icon)?.setVisibility(View.GONE)
        } else {
            CoroutineLauncher.launchCoroutineWithStart(d.n(this), Dispatchers.IO, 0, WaitForAppCoroutine(this, null), 2)
        }
    }

    fun postScanComplete() {
        // Posting through the counting layout runs CleanUpRunnable2 code 5 on the UI thread three
        // seconds later.
        findViewById<ConstraintLayout>(R.id.clean_top_counting_cleaning_lay)!!.postDelayed(CleanUpRunnable2(this, 5), 3000L)
    }

    // ==================== CLICK HANDLING ====================

    override fun onClick(view: View?) {
        // A null view or an id not listed falls through, and the done button deliberately does
        // nothing.
        when (view?.id) {
            // Header taps act only when the group has items. They toggle that group's list, set
            // its arrow to match the new visibility, and collapse the other three lists and reset
            // their arrows, so at most one list is open at a time.
            R.id.obsolete_files_item -> {
                if (obsoleteFiles.size > 0) {
                    val relativeLayout = findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)!!
                    // Visibility is read again after the toggle to pick the arrow. For example,
                    // GONE becomes VISIBLE, which shows the close-expand icon.
                    relativeLayout.setVisibility(if (relativeLayout.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
                    val relativeLayout3 = findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)!!
                    findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)!!.setImageResource(if (relativeLayout3.getVisibility() == View.VISIBLE) R.drawable.ic_cleaner_close_expand_icon else R.drawable.ic_cleaner_expand_icon)
                    findViewById<RecyclerView>(R.id.residuals_recyclerview)!!.setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.ad_junk_recyclerview)!!.setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)!!.setVisibility(View.GONE)
                    findViewById<ImageView>(R.id.residuals_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.ad_junk_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.idTrashedItems_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                }
            }
            R.id.residuals_item -> {
                if (residualFiles.size > 0) {
                    val residualsRecycler = findViewById<RecyclerView>(R.id.residuals_recyclerview)!!
                    residualsRecycler.setVisibility(if (residualsRecycler.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
                    val residualsRecycler3 = findViewById<RecyclerView>(R.id.residuals_recyclerview)!!
                    findViewById<ImageView>(R.id.residuals_indicatore_icon)!!.setImageResource(if (residualsRecycler3.getVisibility() == View.VISIBLE) R.drawable.ic_cleaner_close_expand_icon else R.drawable.ic_cleaner_expand_icon)
                    findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)!!.setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.ad_junk_recyclerview)!!.setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)!!.setVisibility(View.GONE)
                    findViewById<ImageView>(R.id.ad_junk_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.idTrashedItems_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                }
            }
            R.id.ad_junk_item -> {
                if (adJunkFiles.size > 0) {
                    val adJunkRecycler = findViewById<RecyclerView>(R.id.ad_junk_recyclerview)!!
                    adJunkRecycler.setVisibility(if (adJunkRecycler.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
                    // The tooltip is shown once, and CleanUpTooltipRunnable code 0 is posted on
                    // this thread's looper two seconds later.
                    if (!adJunkTooltipShown) {
                        Handler().postDelayed(CleanUpTooltipRunnable(this, 0), 2000L)
                        findViewById<TextView>(R.id.tooltipAdJunk)?.visibility = View.VISIBLE
                    }
                    adJunkTooltipShown = true
                    val adJunkRecycler3 = findViewById<RecyclerView>(R.id.ad_junk_recyclerview)!!
                    findViewById<ImageView>(R.id.ad_junk_indicatore_icon)!!.setImageResource(if (adJunkRecycler3.getVisibility() == View.VISIBLE) R.drawable.ic_cleaner_close_expand_icon else R.drawable.ic_cleaner_expand_icon)
                    findViewById<RecyclerView>(R.id.residuals_recyclerview)!!.setVisibility(View.GONE)
                    findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)!!.setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)!!.setVisibility(View.GONE)
                    findViewById<ImageView>(R.id.residuals_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.idTrashedItems_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                }
                Logger.logWarn()
            }
            // Each tick icon follows the same steps. It zeroes the group's size, flips the icon's
            // selected state and passes the new state to a background job in a Ref holder. It then
            // clears the selected list so the job rebuilds it from empty. A tap on a selected icon
            // sends false.
            R.id.residuals_files_ok_icon_layout -> {
                residualSize = 0L
                // The holder defaults to true, so if the icon is missing from the layout, the job
                // still receives true.
                val selected = ValueHolder<Boolean?>()
                selected.element = true
                val ok = findViewById<ImageView>(R.id.residual_files_ok_icon)
                if (ok != null) {
                    val isSelected = ok.isSelected
                    val ok2 = findViewById<ImageView>(R.id.residual_files_ok_icon)
                    if (ok2 != null) {
                        ok2.isSelected = !isSelected
                    }
                    selected.element = findViewById<ImageView>(R.id.residual_files_ok_icon)?.isSelected
                }
                try {
                    residualSelected.clear()
                } catch (ex: Exception) {
                }
                // The clear happens on the main thread before launch, so the IO job never sees
                // stale selections.
                val residualJob = SelectCleanUpFilesJob(selected, this, null)
                CoroutineLauncher.launchCoroutineWithStart(d.n(this), Dispatchers.IO, 0, residualJob, 2)
                return
            }
            R.id.obsolete_files_ok_icon_layout -> {
                obsoleteSize = 0L
                val selected = ValueHolder<Boolean?>()
                selected.element = true
                val ok4 = findViewById<ImageView>(R.id.obsolete_files_ok_icon)
                if (ok4 != null) {
                    val isSelected = ok4.isSelected
                    val ok5 = findViewById<ImageView>(R.id.obsolete_files_ok_icon)
                    if (ok5 != null) {
                        ok5.isSelected = !isSelected
                    }
                    selected.element = findViewById<ImageView>(R.id.obsolete_files_ok_icon)?.isSelected
                }
                try {
                    obsoleteSelected.clear()
                } catch (ex: Exception) {
                }
                val obsoleteJob = SelectObsoleteFilesJob(selected, this, null)
                CoroutineLauncher.launchCoroutineWithStart(d.n(this), Dispatchers.IO, 0, obsoleteJob, 2)
                return
            }
            // Same steps as the other tick icons; resetting adJunkSize after the holder is created
            // has the same effect, because nothing reads it in between.
            R.id.ad_junk_files_ok_icon_layout -> {
                Logger.logWarn()
                val selected = ValueHolder<Boolean?>()
                selected.element = true
                adJunkSize = 0L
                val ok7 = findViewById<ImageView>(R.id.ad_junk_files_ok_icon)
                if (ok7 != null) {
                    val isSelected = ok7.isSelected
                    val ok8 = findViewById<ImageView>(R.id.ad_junk_files_ok_icon)
                    if (ok8 != null) {
                        ok8.isSelected = !isSelected
                    }
                    selected.element = findViewById<ImageView>(R.id.ad_junk_files_ok_icon)?.isSelected
                }
                try {
                    adJunkSelected.clear()
                } catch (ex: Exception) {
                }
                val adJunkJob = SelectAdJunkFilesJob(selected, this, null)
                CoroutineLauncher.launchCoroutineWithStart(d.n(this), Dispatchers.IO, 0, adJunkJob, 2)
                return
            }
            R.id.idTrashedItems_ok_icon_layout -> {
                trashedSize = 0L
                val selected = ValueHolder<Boolean?>()
                selected.element = true
                val ok10 = findViewById<ImageView>(R.id.idTrashedItems_ok_icon)
                if (ok10 != null) {
                    val isSelected = ok10.isSelected
                    val ok11 = findViewById<ImageView>(R.id.idTrashedItems_ok_icon)
                    if (ok11 != null) {
                        ok11.isSelected = !isSelected
                    }
                    selected.element = findViewById<ImageView>(R.id.idTrashedItems_ok_icon)?.isSelected
                }
                try {
                    trashedSelected.clear()
                } catch (ex: Exception) {
                }
                val trashedJob = SelectTrashedFilesJob(selected, this, null)
                CoroutineLauncher.launchCoroutineWithStart(d.n(this), Dispatchers.IO, 0, trashedJob, 2)
                return
            }
            // Unlike the ad-junk header, the tooltip here is shown before the list is toggled, and
            // the flag is set only inside the non-empty branch.
            R.id.idTrashedItems -> {
                if (trashedFiles.size > 0) {
                    if (!trashedTooltipShown) {
                        Handler().postDelayed(CleanUpTooltipRunnable(this, 1), 2000L)
                        findViewById<TextView>(R.id.tooltip)!!.setVisibility(View.VISIBLE)
                    }
                    val idTrashedItems_recyclerview = findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)!!
                    idTrashedItems_recyclerview.setVisibility(if (idTrashedItems_recyclerview.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
                    val idTrashedItems_recyclerview2 = findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)!!
                    if (idTrashedItems_recyclerview2.getVisibility() == View.VISIBLE) {
                        findViewById<ImageView>(R.id.idTrashedItems_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_close_expand_icon)
                    } else {
                        findViewById<ImageView>(R.id.idTrashedItems_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                    }
                    trashedTooltipShown = true
                    findViewById<RecyclerView>(R.id.residuals_recyclerview)!!.setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.ad_junk_recyclerview)!!.setVisibility(View.GONE)
                    findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)!!.setVisibility(View.GONE)
                    findViewById<ImageView>(R.id.residuals_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.ad_junk_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)!!.setImageResource(R.drawable.ic_cleaner_expand_icon)
                }
            }
            // The main button starts the cleaning run.
            R.id.cleanable_data_main_btn_card -> startCleanUpLoad()
            R.id.bottom_done_btn -> {}
        }
        return
    }

    // ==================== SELECTION / SIZE HELPERS ====================

    fun computeSelectedSize(): Long {
        // Sums file_size over the selected ad-junk, residual and obsolete items, counting a null
        // size as 0; trashed selections are not included. For example, sizes 100, null and 250
        // give 350.
        var size: Long = 0

        for (model in adJunkSelected) {
            size += model.file_size ?: 0L
        }

        for (model in residualSelected) {
            size += model.file_size ?: 0L
        }

        for (model in obsoleteSelected) {
            size += model.file_size ?: 0L
        }

        return size
    }

    fun setItemsClickable(clickable: Boolean) {
        // The flag is stored in the preferences and then applied through CleanUpRunnable code 1 on
        // the UI thread, so background jobs can call this.
        FileUtils2.getPreferences(this).prefs.edit().putBoolean("is_items_click_able", clickable).apply()
        runOnUiThread(CleanUpRunnable(this, clickable, 1))
    }

    /**
     * Adds size when isAdded is true and subtracts it otherwise; the formatted values computed
     * around it are only for logging.
     */
    fun updateTotalSize(size: Long, isAdded: Boolean) {
        FileUtils2.formatFileSize(totalSize)
        FileUtils2.formatFileSize(size)
        Logger.logWarn()
        if (isAdded) {
            totalSize += size
        } else {
            totalSize -= size
        }
        FileUtils2.formatFileSize(size)
        Logger.logWarn()
        // A total of zero or less hides and disables the main button, and a positive total shows
        // and enables it.
        if (totalSize <= 0) {
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)!!.visibility = View.GONE
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)!!.setClickable(false)
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)!!.setEnabled(false)
        } else {
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)!!.setClickable(true)
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)!!.setEnabled(true)
        }
        // A negative total is clamped to 0 before the label is built. For example, a total of 100
        // minus 150 gives -50, which becomes 0, and the button hides.
        if (totalSize <= 0) {
            totalSize = 0
            // The label is the clean text, a space, the formatted size up to its first space,
            // another space and the rest. "1.5 MB" becomes the clean text followed by "1.5 MB". If
            // the formatted size has no space, both substrings return the whole string.
            val text =
                StringBuilder().append(getString(R.string.cleaner_text_clean)).append(" ").append(
                    FileUtils2.formatFileSize(totalSize).substringBefore(" ")
                ).append(" ").append(FileUtils2.formatFileSize(totalSize).substringAfter(" "))
                    .toString()
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)!!.setText(text)
        } else {
            val text =
                StringBuilder().append(getString(R.string.cleaner_text_clean)).append(" ").append(
                    FileUtils2.formatFileSize(totalSize).substringBefore(" ")
                ).append(" ").append(FileUtils2.formatFileSize(totalSize).substringAfter(" "))
                    .toString()
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)!!.setText(text)
        }
    }

    // ==================== ANIMATIONS ====================

    fun slideOutJunkHeader() {
        // Loads the slide-out animation with the 400 ms duration and hands its events to
        // HeaderAnimationListener code 3.
        val anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_of_view)
        anim.duration = animDuration
        findViewById<ConstraintLayout>(R.id.ad_junk_item_header)!!.startAnimation(anim)
        anim.setAnimationListener(HeaderAnimationListener(this, 3))
    }

    /**
     * Works recursively: each ViewGroup is passed back in and sets its own isEnabled, while leaf
     * views are set directly. A header holding a layout that holds a button therefore has all
     * three changed.
     */
    fun setChildrenEnabled(root: ViewGroup, enable: Boolean) {
        root.isEnabled = enable
        var i = 0
        val count = root.childCount
        while (i < count) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                setChildrenEnabled(child, enable)
            } else {
                child.isEnabled = enable
            }
            i++
        }
    }

    // ==================== LIFECYCLE / UTILITIES ====================

    fun finishIfDone() {
        // This does anything only when the screen is both resumed and working; it is reached from
        // finishCleanUp and onResume. It marks the app as in the foreground, finishes, passes
        // isFromMain on and shows the splash interstitial if one is held. Any Exception, such as a
        // failed cast to FileManagerApp, still finishes the screen.
        try {
            if (isResumed && isWorking) {
                val application: FileManagerApp = getApplication() as FileManagerApp
                application.isInForeground = true
                finish()

                if (this.isFromMain) {
                    m3_2.M(this, true)
                } else {
                    m3_2.M(this, false)
                }
                if ((getApplication() as? FileManagerApp)?.splashInterAd != null) {
                    ads.showInterAd(this, false, false, false, true, false, null)
                }
            }
        } catch (_: Exception) {
            this.finish()
        }
    }
}
