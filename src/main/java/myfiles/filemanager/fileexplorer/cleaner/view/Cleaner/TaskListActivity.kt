/*
 * Shows a checklist of cleaning tasks and counts how many are done from three flags on the
 * FileManagerApp instance: isAdLoaded, isAdShowing and isInForeground. onCreate picks a native or
 * banner ad from a remote setting, decides whether the tutorial overlay shows, and wires each task
 * row and button to a TaskListClickListener with its own code. onResume runs after onCreate and on
 * every return. It turns the three flags into the counter text, taskState and row visibility; once
 * all three are set it unlocks the list, marks tasks completed and may show the rating sheet. The
 * other public methods are entry points for helper classes: opening the battery screen, asking for
 * storage access and loading the deep cleaner interstitial.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.h0_2
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import adqueue.AdQueueCallbacks
import app.dispatch2.HostActivity
import callbacks.ActivityCallback
import app.immutable.ErrorLogger
import launcher.launchCoroutineWithStart
import app.dialogs.RateUsDialog
import app.util3.FileUtils2
import app.logging.Loggers
import app.cleaner.TaskListBackCallback
import app.cleaner.TaskListClickListener
import app.cleaner.TaskListNativeAdJob
import app.cleaner.TaskListRunnable
import kotlinx.coroutines.Dispatchers as TaskDispatchers
import app.util.applyThemeSystemBars
import touch.ScrollTouchListener

import bls.filesmanager.easy.R

import com.bumptech.glide.d
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.appbar.MaterialToolbar

import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer

import java.util.Objects

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

class TaskListActivity : HostActivity(),ActivityCallback {
    /**
     * Set true in onCreate; onResume reads it to choose the task total (3 when set, else 2) and
     * which counter text to show.
     */
    var isCreated = false
    /**
     * Starts at -1 and keeps that value until onResume matches a flag combination. Afterwards it
     * is 3 when all three app flags are set, 2 when one is set and 1 when two are set. It is left
     * unchanged when none are set, so the tutorial lock in onResume applies only while it is still
     * -1.
     */
    var taskState: Int = -1
    /**
     * Read from the "is_from_splash" extra and true when the extra is absent. When true, onCreate
     * hides the tutorial overlay and onResume skips the lock-and-unlock flow.
     */
    var isFromSplash: Boolean = true
    var taskListDesc: String = ""
    @JvmField var openedFrom = 0
    @JvmField var finishDirectly = false
    /**
     * Thin delegates for helper classes: setViewEnabled maps to setEnabledRecursively,
     * onTaskSelected to openBatteryManagerOrAd, and onBeforeNavigate to
     * loadDeepCleanerInterstitial.
     */
    fun setViewEnabled(layout: ViewGroup, enabled: Boolean) = setEnabledRecursively(layout, enabled)
    fun onTaskSelected() = openBatteryManagerOrAd()
    fun onBeforeNavigate() = loadDeepCleanerInterstitial()
    /**
     * Calls invokeSuspend directly on the calling thread with Unit as the resumed value, so the
     * body runs without a dispatcher.
     */
    fun charAppendCoroutine(c: Char) = app.cleaner.CharAppendCoroutine(this, c, null).invokeSuspend(Unit)
    companion object { const val initTrigger = 0; const val classInitMarker = 0 }

    init {
        Handler()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findViewById below, since they all look up views in this layout.
        setContentView(R.layout.activity_task_list)
        applyThemeSystemBars(this, R.color.app_color_primary)
        // Set before onResume can run, so stage1 there is 3.
        isCreated = true
        taskListDesc = getString(R.string.textDescTaskList)
        isFromSplash = intent.getBooleanExtra("is_from_splash", true)
        Loggers.defaultLogger.logWarn()
        if (!isCreated) {
            val appSession: FileManagerApp = application as FileManagerApp
            appSession.isAdLoaded = true
        }

        // Ads are set up only with a network connection. The remote integer picks 1 for native or
        // 2 for banner; any other value leaves both containers at their layout visibility.
        if (FileUtils2.hasInternetConnection(this)) {
            when (ErrorLogger.getRemoteInt("show_task_list_native_or_banner")) {
                1 -> {
                    val container = findViewById<FrameLayout>(R.id.ad_nativeTaskList)
                    container?.visibility = View.VISIBLE

                    val shimmerLayout = findViewById<FrameLayout>(R.id.ad_nativePlaceHolder)
                    shimmerLayout?.visibility = View.VISIBLE
                    // Starts TaskListNativeAdJob as a coroutine on the IO dispatcher while the
                    // placeholder made visible above occupies the slot.
                    launchCoroutineWithStart(
                        d.n(this), TaskDispatchers.IO,
                        0,
                        TaskListNativeAdJob(this, null),
                        2
                    )
                }

                2 -> {

                    val container = findViewById<FrameLayout>(R.id.ad_BannerTaskList)
                    container?.visibility = View.VISIBLE

                    val shimmerLayout = findViewById<FrameLayout>(R.id.ad_BannerPlaceHolder)

                    // With ?. nothing is posted if the placeholder view is missing. Otherwise
                    // TaskListRunnable with code 0 runs on the main thread after 1000 ms; unlike
                    // the native case, this placeholder's visibility is not changed here.
                    shimmerLayout?.postDelayed(TaskListRunnable(this, 0), 1000)
                }

                else -> {

                }
            }
        }
        // Runs after the ad block, so hiding ad_nativePlaceHolder in the tutorial case overrides
        // the VISIBLE set for the native ad.
        if (isFromSplash) {
            findViewById<View>(R.id.idTutorialLayout).visibility = View.GONE
        } else {
            if (!FileUtils2.getPreferences(this).isTutorialShown()) {
                findViewById<View>(R.id.idTutorialLayout).visibility = View.VISIBLE
                val imageView = findViewById<ImageView>(R.id.idBotJunksFiles)
                // TaskListRunnable gets code 1 here, while the banner path posts code 0; both are
                // delayed by 1000 ms.
                imageView.postDelayed(TaskListRunnable(this, 1), 1000)
                findViewById<FrameLayout>(R.id.ad_nativePlaceHolder).visibility = View.GONE
            }
        }
        // The touch listener is installed only while the tutorial is not yet marked shown,
        // whatever isFromSplash holds.
        if (!FileUtils2.getPreferences(this).isTutorialShown()) {
            findViewById<NestedScrollView>(R.id.idNestedScrollCleaner).setOnTouchListener(
                ScrollTouchListener(1, this)
            )
        }
        // Every view below gets its own TaskListClickListener differing only in the integer, and
        // codes 0 to 19 are each used once, so a new view needs a code not listed here. The rows
        // with a 1 suffix are the ones onResume manages while the tutorial is pending.
        findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.topAppBarTask).setNavigationOnClickListener(
            TaskListClickListener(this, 0)
        )
        findViewById<ConstraintLayout>(R.id.idConstraintTaskItemBoost).setOnClickListener(
            TaskListClickListener(this, 11)
        )
        findViewById<AppCompatButton>(R.id.idBtnPhoneBoost).setOnClickListener(
            TaskListClickListener(this, 12)
        )
        findViewById<ConstraintLayout>(R.id.idConstraintTaskItemSaver).setOnClickListener(
            TaskListClickListener(this, 13)
        )
        findViewById<AppCompatButton>(R.id.idBtnPhoneBS).setOnClickListener(
            TaskListClickListener(this, 14)
        )
        findViewById<ConstraintLayout>(R.id.idConstraintTaskItemDeepCleaner).setOnClickListener(
            TaskListClickListener(this, 15)
        )
        findViewById<AppCompatButton>(R.id.idBtnDC).setOnClickListener(
            TaskListClickListener(this, 16)
        )
        findViewById<ConstraintLayout>(R.id.idConstraintTaskItemMelmeRel).setOnClickListener(
            TaskListClickListener(this, 17)
        )
        findViewById<AppCompatButton>(R.id.idBtnWC).setOnClickListener(
            TaskListClickListener(this, 18)
        )
        findViewById<ConstraintLayout>(R.id.idConstraintTaskItemJunks).setOnClickListener(
            TaskListClickListener(this, 19)
        )
        findViewById<AppCompatButton>(R.id.idBtnJunksBtn).setOnClickListener(
            TaskListClickListener(this, 1)
        )
        findViewById<TextView>(R.id.idSkipBtn).setOnClickListener(
            TaskListClickListener(this, 2)
        )
        findViewById<ConstraintLayout>(R.id.idConstraintTaskItemJunks1).setOnClickListener(
            TaskListClickListener(this, 3)
        )
        findViewById<Button>(R.id.idBtnJunksBtn1).setOnClickListener(
            TaskListClickListener(this, 4)
        )
        findViewById<ConstraintLayout>(R.id.idConstraintTaskItemBoost1).setOnClickListener(
            TaskListClickListener(this, 5)
        )
        findViewById<Button>(R.id.idBtnPhoneBoost1).setOnClickListener(
            TaskListClickListener(this, 6)
        )
        findViewById<ConstraintLayout>(R.id.idConstraintTaskItemSaver1).setOnClickListener(
            TaskListClickListener(this, 7)
        )
        findViewById<Button>(R.id.idBtnPhoneBS1).setOnClickListener(
            TaskListClickListener(this, 8)
        )
        findViewById<ConstraintLayout>(R.id.idConstraintTaskItemDeleteDuplicateData).setOnClickListener(
            TaskListClickListener(this, 9)
        )
        findViewById<AppCompatButton>(R.id.idBtnDuplicate).setOnClickListener(
            TaskListClickListener(this, 10)
        )
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, TaskListBackCallback(this))

    }
    /**
     * Walks the view tree depth-first, setting isEnabled on each group and leaf. It then
     * re-enables after_cleaning_animation whatever was passed. That lookup searches the whole
     * activity, not just the given layout, so the image stays enabled even when an unrelated group
     * is disabled.
     */
    fun setEnabledRecursively(layout: ViewGroup, enabled: Boolean) {
        layout.isEnabled = enabled
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is ViewGroup) {
                setEnabledRecursively(child, enabled)
            } else {
                child.isEnabled = enabled
            }
        }
        // The cleaning animation always stays enabled
        findViewById<ImageView>(R.id.after_cleaning_animation).isEnabled = true
    }
    override fun onResume() {
        super.onResume()
        val appSession: FileManagerApp = application as FileManagerApp
        // isCreated is set in onCreate, which always runs before onResume, so stage1 is 3 here and
        // labels read like "2 out of 3".
        var stage1 =
            if (isCreated) 3 else 2
        // Both branches map the three flags to a count. Exactly one set gives "1 out of" and
        // taskState 2, exactly two give "2 out of" and taskState 1, and all three show the
        // completed text with taskState 3. Here, with no flag set nothing matches, so the text and
        // taskState keep their earlier values.
        if (isFromSplash) {
            if (appSession.isAdLoaded && appSession.isAdShowing && appSession.isInForeground) {
                // Only the splash path reveals these three extra rows directly when all flags are
                // set; the other path does it below under taskState 3.
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemMelmeRel).visibility =   View.VISIBLE
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemDeepCleaner).visibility =   View.VISIBLE
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemDeleteDuplicateData).visibility =   View.VISIBLE
                findViewById<TextView>(R.id.idTextTaskList).visibility = View.GONE
                findViewById<TextView>(R.id.idTextCompletedTaskList).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.idTextCompletedTaskList1).visibility = View.VISIBLE
                taskState = 3
            } else if (appSession.isAdLoaded && !appSession.isAdShowing && !appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text = "1 out of $stage1"
                taskState = 2
            } else if (!appSession.isAdLoaded && appSession.isAdShowing && !appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text = "1 out of $stage1"
                taskState = 2
            } else if (!appSession.isAdLoaded && !appSession.isAdShowing && appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text = "1 out of $stage1"
                taskState = 2
            } else if (!appSession.isAdLoaded && appSession.isAdShowing && appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text = "2 out of $stage1"
                taskState = 1
            } else if (appSession.isAdLoaded && appSession.isAdShowing && !appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text =
                    if (isCreated) "2 out of $stage1" else "1 out of $stage1"
                taskState = 1
            } else if (appSession.isAdLoaded && !appSession.isAdShowing && appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text = if (isCreated) "2 out of $stage1" else "1 out of $stage1"
                taskState = 1
            }
        }else{
            // While the tutorial is pending and no state has been set yet, the task items and
            // toolbar start disabled. Only the taskState 3 block below enables them again.
            if(!FileUtils2.getPreferences(this).isTutorialShown()) {
                if (taskState == -1) {
                    val constraintLayout = findViewById<ConstraintLayout>(R.id.idConstrainTaskItems)

                    setEnabledRecursively(constraintLayout, false)
                    val topAppBar =
                        findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.topAppBarTask)

                    setEnabledRecursively(topAppBar, false)
                }
            }

            // Runs after the possible recursive disable above, so the counter label ends up
            // enabled even if it sits inside the disabled group.
            findViewById<TextView>(R.id.idTextTaskList).isEnabled=true
            if (appSession.isAdLoaded && appSession.isAdShowing && appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).visibility = View.GONE
                findViewById<TextView>(R.id.idTextCompletedTaskList).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.idTextCompletedTaskList1).visibility = View.VISIBLE
                taskState = 3
            } else if (appSession.isAdLoaded && !appSession.isAdShowing && !appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text = "1 out of $stage1"
                taskState = 2
            } else if (!appSession.isAdLoaded && appSession.isAdShowing && !appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text = "1 out of $stage1"
                taskState = 2
            } else if (!appSession.isAdLoaded && !appSession.isAdShowing && appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text = "1 out of $stage1"
                taskState = 2
            } else if (!appSession.isAdLoaded && appSession.isAdShowing && appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text = "2 out of $stage1"
                taskState = 1
            } else if (appSession.isAdLoaded && appSession.isAdShowing && !appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text =
                    if (isCreated) "2 out of $stage1" else "1 out of $stage1"
                taskState = 1
            } else if (appSession.isAdLoaded && !appSession.isAdShowing && appSession.isInForeground) {
                findViewById<TextView>(R.id.idTextTaskList).text = if (isCreated) "2 out of $stage1" else "1 out of $stage1"
                taskState = 1
            } else {
                findViewById<TextView>(R.id.idTextTaskList).text = "0 out of $stage1"
            }
            Loggers.defaultLogger.logWarn()
            // taskState 3 enables everything disabled above, hides the tutorial and records
            // completion in preferences. The rating sheet shows only if "is_rating_done" is false
            // and isAdEnabled is still false. isAdEnabled is set first, so later resumes skip the
            // sheet while that field stays true.
            if (taskState == 3) {
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemMelmeRel).visibility =   View.VISIBLE
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemDeepCleaner).visibility =   View.VISIBLE
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemDeleteDuplicateData).visibility =   View.VISIBLE
                findViewById<TextView>(R.id.idTextTaskList).visibility = View.GONE
                findViewById<TextView>(R.id.idTextCompletedTaskList).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.idTextCompletedTaskList1).visibility = View.VISIBLE
                val constraintLayout = findViewById<ConstraintLayout>(R.id.idConstrainTaskItems)
                setEnabledRecursively(constraintLayout, true)
                val topAppBar =
                    findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.topAppBarTask)
                setEnabledRecursively(topAppBar, true)
                findViewById<TextView>(R.id.idTextTaskList).visibility = View.GONE
                findViewById<TextView>(R.id.idTextCompletedTaskList).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.idTextCompletedTaskList1).visibility = View.VISIBLE
                findViewById<View>(R.id.idTutorialLayout).visibility = View.GONE
                FileUtils2.getPreferences(this).markTasksCompleted()
                if (!FileUtils2.getPreferences(this).prefs.getBoolean("is_rating_done", false)) {
                    if(!appSession.isAdEnabled) {
                        appSession.isAdEnabled = true
                        RateUsDialog(0).show(
                            supportFragmentManager,
                            "RateUsBottomSheet"
                        )
                    }
                }
            }
        }
       // Declared as a local function, so each resume builds and starts a new animator. Alpha goes
       // 1 to 0.5 to 0.8 to 1 over 1000 ms; repeatCount 3 gives four passes, about 4000 ms, ending
       // at alpha 1.
       fun startShimmerEffect( textView: TextView) {
            val shimmerAnimator = ValueAnimator.ofFloat(1f, 0.5f, 0.8f, 1f).apply {
                repeatCount = 3
                repeatMode = ValueAnimator.RESTART
                duration = 1000
                addUpdateListener { animator ->
                    textView.alpha = animator.animatedValue as Float
                }
            }
            shimmerAnimator.start()
        }

        startShimmerEffect(findViewById(R.id.idTextTaskList))
        // Each plain row shows only while its flag is false: Boost follows isAdShowing, Saver
        // follows isAdLoaded and Junks follows isInForeground. A set flag therefore hides its
        // finished task.
        val text1 = findViewById<ConstraintLayout>(R.id.idConstraintTaskItemBoost)
        text1.visibility = if (!appSession.isAdShowing) View.VISIBLE else  View.GONE
        val i2 =  findViewById<ConstraintLayout>(R.id.idConstraintTaskItemSaver)
        i2.visibility = if (!appSession.isAdLoaded) View.VISIBLE else  View.GONE
        val i3 =  findViewById<ConstraintLayout>(R.id.idConstraintTaskItemJunks)
        i3.visibility = if (!appSession.isInForeground) View.VISIBLE else  View.GONE

        FileUtils2.getPreferences(this).isTutorialShown()
        Loggers.defaultLogger.logWarn()
        // The tutorial rows use the same flag mapping. Then only the first visible one, checked in
        // the order Junks1, Boost1, Saver1, is kept, and the bot text switches to match Boost1 or
        // Saver1; when Junks1 is kept the text is not changed. Example: isInForeground true and
        // isAdShowing false hide Junks1, keep Boost1 and hide Saver1.
        if (!isFromSplash) {
        if(!FileUtils2.getPreferences(this).isTutorialShown()) {
            val t1 = findViewById<ConstraintLayout>(R.id.idConstraintTaskItemJunks1)
            t1.visibility = if (!appSession.isInForeground) View.VISIBLE else  View.GONE
            val t6 = findViewById<ConstraintLayout>(R.id.idConstraintTaskItemBoost1)
            t6.visibility = if (!appSession.isAdShowing) View.VISIBLE else  View.GONE
            val t7 = findViewById<ConstraintLayout>(R.id.idConstraintTaskItemSaver1)
            t7.visibility = if (!appSession.isAdLoaded) View.VISIBLE else  View.GONE

            if (t1.visibility == View.VISIBLE) {
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemBoost1).visibility =  View.GONE
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemSaver1).visibility =  View.GONE
            } else if (findViewById<ConstraintLayout>(R.id.idConstraintTaskItemBoost1).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.idBotJunksFilesText).text = getString(R.string.process_manager_query)
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemJunks1).visibility =   View.GONE
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemSaver1).visibility =   View.GONE
            } else if (findViewById<ConstraintLayout>(R.id.idConstraintTaskItemSaver1).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.idBotJunksFilesText).text = getString(R.string.battery_manager_query)
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemBoost1).visibility =   View.GONE
                findViewById<ConstraintLayout>(R.id.idConstraintTaskItemJunks1).visibility =   View.GONE
            }
        }
        }
    }
    /**
     * Takes one of two exclusive paths: with isAdLoaded set it calls m3_2.M(this, true), otherwise
     * it opens BatteryManagerActivity.
     */
    fun openBatteryManagerOrAd() {
        val appSession = application as FileManagerApp
        if (appSession.isAdLoaded) {
            m3_2.M(this, true)
        } else {
            startActivity(Intent(this, BatteryManagerActivity::class.java))
        }
    }
    fun requestStoragePermission() {
        // From API 30 (VERSION_CODES.R) all-files access is checked with isExternalStorageManager,
        // and the result is stored whether it is granted or not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


            if (!Environment.isExternalStorageManager()) {
                FileUtils2.getPreferences(this).setStoragePermissionGranted(false)
                FileUtils2.showPermissionBottomSheet(this, h0_2.V)
            } else {
                FileUtils2.getPreferences(this).setStoragePermissionGranted(true)
            }
        } else {
            // Below API 30, WRITE_EXTERNAL_STORAGE is checked. If it is denied, the bottom sheet
            // shows only while "is_page_loaded" is false, otherwise FileUtils2.syncLoadedState
            // runs. The stored flag is written only on the granted path.
            if (checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!FileUtils2.getPreferences(this).prefs.getBoolean("is_page_loaded", false)) {
                    FileUtils2.showPermissionBottomSheet(this, h0_2.W)
                } else {
                    FileUtils2.syncLoadedState(this)
                }

            } else {
                FileUtils2.getPreferences(this).setStoragePermissionGranted(true)
            }
        }
    }
    fun loadDeepCleanerInterstitial() {

        val featureInterAd = (application as? FileManagerApp)?.featureInterAd
        InterDelayTimer.isDelaySpent()
        Objects.toString(featureInterAd)
        Loggers.defaultLogger.logWarn()
        // Requests the DEEP_CLEANER interstitial only when the app holds no featureInterAd, so
        // repeated calls while one is held do nothing. The three AdQueueCallbacks values are
        // passed straight to FileManagerApp.loadInterstitial.
        if ((application as? FileManagerApp)?.featureInterAd == null) {
            (application as FileManagerApp).loadInterstitial(
                ADUnitPlacements.DEEP_CLEANER,
                true,
                AdQueueCallbacks.FAILING_TO_QUEUE,
                AdQueueCallbacks.FAILED_TO_DEQUEUE,
                AdQueueCallbacks.AD_DEQUEUED
            )
        }
    }
}
