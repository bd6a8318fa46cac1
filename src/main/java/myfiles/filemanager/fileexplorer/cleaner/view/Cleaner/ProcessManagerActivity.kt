/*
 * Shows a process manager screen that styles the system bars, sets header insets and may preload
 * an interstitial. It starts a main-dispatcher memory coroutine and an IO storage loader, with the
 * memory texts first seeded at 0% and zero bytes. The toolbar and kill button share
 * ProcessKillClickListener with codes 0 and 1. While blockBack is true, back presses do nothing,
 * and each resume disables ads and calls showInterAdAndFinish. isResumed mirrors onPause and
 * onResume so that method acts only while the activity is in front.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.x0_2

import ads.logScreenEvent
import ads.showInterAd
import app.files2.InterAdCallback
import callbacks.ActivityCallback
import app.cleaner.ProcessAnimatorListener
import app.cleaner.ProcessKillClickListener
import app.cleaner.ProcessMemoryCoroutine
import app.cleaner.StorageInfoLoader
import androidx.core.content.ContextCompat as ColorResolver
import app.controls.ProviderFactory
import app.dispatch2.HostActivity
import app.util3.FileUtils2.createCoroutineScope
import launcher.launchCoroutineWithStart
import app.logging.Loggers
import androidx.core.view.WindowInsetsControllerCompat as CallbackAdapter
import kotlinx.coroutines.Dispatchers
import app.util.applyThemeSystemBars
import app.util.setupInsetsListener
import androidx.core.view.WindowInsetsControllerCompat as InsetsControllerApi26
import androidx.core.view.WindowInsetsControllerCompat as InsetsControllerApi30
import androidx.core.view.WindowInsetsControllerCompat as InsetsControllerBase

import bls.filesmanager.easy.R

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.d
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.appbar.MaterialToolbar

import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.loadInterstitialAd

import java.util.Objects

import app.immutable.ErrorLogger
import app.util3.FileUtils2
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

class ProcessManagerActivity : HostActivity(), ActivityCallback {
    @JvmField
    val processList = ArrayList<Any>()
    /**
     * While true, onBackPressed swallows the back key. showInterAdAndFinish clears it when it
     * closes the screen.
     */
    @JvmField
    var blockBack = false
    /**
     * Set false in onPause. onResume sets it true before calling showInterAdAndFinish, so that
     * call sees the activity as resumed.
     */
    @JvmField
    var isResumed: Boolean = false
    @JvmField
    var isKilling = false

    override fun onBackPressed() {
        if (!blockBack) {
            super.onBackPressed()
        }
    }

    @JvmField
    var animation: Animation? = null
    /**
     * Runs ProcessNameUpdater's body by calling invokeSuspend directly with a null completion
     * instead of launching it in a scope. ProcessEndHider is run the same way on the next line.
     */
    fun processNameUpdater(item: app.files.NamedPath) = app.cleaner.ProcessNameUpdater(this, item, null).invokeSuspend(Unit)
    fun processEndHider() = app.cleaner.ProcessEndHider(this, null).invokeSuspend(Unit)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process_manager)
        // White navigation bar with dark system bar icons
        runCatching {
            // Any exception in this block is caught by runCatching, and the bars keep their
            // previous look.
            window.navigationBarColor = ColorResolver.getColor(this, R.color.white)
            val activityWindow = window

            val insetsController = (
                window.decorView
            )
            val sdkInt = Build.VERSION.SDK_INT
            val insetsController2: CallbackAdapter
            // The SDK check picks one of three aliases, all of which name
            // WindowInsetsControllerCompat. Each is built from the window and its decor view.
            if (sdkInt >= 30) {
                insetsController2 = InsetsControllerApi30(activityWindow, insetsController)
            } else if (sdkInt >= 26) {
                insetsController2 = InsetsControllerApi26(activityWindow, insetsController)
            } else {
                insetsController2 = InsetsControllerBase(activityWindow, insetsController)
            }
            insetsController2.isAppearanceLightStatusBars = true
            insetsController2.isAppearanceLightNavigationBars = true
        }

        fun c() {
            runCatching {
                val headerLayout = findViewById<ConstraintLayout>(R.id.idProcessManagerHeader)
                setupInsetsListener(headerLayout)
            }
        }
        // Insets are applied to the header layout only, and an error there is swallowed.
        c()


        // Runs after the bar setup above, so anything it sets on the same bars takes effect last.
        applyThemeSystemBars(this, R.color.app_background_clr)
        runCatching {

            logScreenEvent(this, "process_manager")

        }
        val idBtnTaskKillerProcess: AppCompatButton? = findViewById(R.id.idBtnTaskKillerProcess)
        idBtnTaskKillerProcess?.let { d.h(it, false) }
        // Only the remote "all_inter_ads" values 1, 2 and 4 preload the interstitial.
        val showprocessInter = ErrorLogger.getIntConfig("all_inter_ads")
        // The callback is built with the same PROCESS_MANAGER placement as the load, plus
        // CLEAR_ACTION and code 3.
        if (showprocessInter == 1 || showprocessInter == 2 || showprocessInter == 4) {
            val app = this.application as FileManagerApp
            loadInterstitialAd(app, ADUnitPlacements.PROCESS_MANAGER, false, InterAdCallback(ADUnitPlacements.PROCESS_MANAGER,
                app, ProviderFactory.CLEAR_ACTION, 3),
                x0_2(12, this), ProviderFactory.CLEAR_ACTION_ALT, "show_process_manager_inter_ad", "ProcessManagerInterStitial")

        }


        fun j() {
            val toolbar = findViewById<MaterialToolbar>(R.id.processManagerTopAppBar)
            toolbar.setNavigationOnClickListener(
                ProcessKillClickListener(this, 0)
            )

            val viewHolder = findViewById<AppCompatButton>(R.id.idBtnTaskKillerProcess)
            viewHolder.setOnClickListener(
                ProcessKillClickListener(this, 1)
            )
        }
        j()


        // Gives both memory texts a starting value before the coroutines update them. Any
        // Throwable here is ignored.
        try {
            findViewById<TextView>(R.id.idTextUsedMemPercent)?.let { textView ->
                textView.text = FileUtils2.formatPercentSpan(0f)
            }
            findViewById<TextView>(R.id.idTextFreeMemory)?.let { textView ->
                textView.text = FileUtils2.formatFileSizeSpan(0L)
            }
        } catch (_: Throwable) {
        }

        // The memory collector runs in the activity's own scope on the main dispatcher. Storage info
        // loads on the IO dispatcher.
        fun setupCollector() = launchCoroutineWithStart(
            d.n(this),
            kotlinx.coroutines.Dispatchers.Main,
            block = ProcessMemoryCoroutine(this, null)
        )

        setupCollector()
        launchCoroutineWithStart(
            d.n(this),
            Dispatchers.IO,
            block = StorageInfoLoader(this, null)
        )

    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }
    /**
     * When blockBack is set, this turns off adsAllowed on the application's adManager. All of this
     * runs before super.onResume.
     */
    override fun onResume() {
        isResumed = true
        runCatching {
            if (blockBack) {
                val app = application as FileManagerApp
                app.adManager?.adsAllowed = false
            }
        }
        showInterAdAndFinish()
        super.onResume()
    }
    companion object {
        @JvmStatic
        fun showDoneAnimation(activity: ProcessManagerActivity) {
            activity.findViewById<ConstraintLayout>(R.id.idConstraintHeaderProcessManager).setVisibility(View.GONE)
            activity.findViewById<ConstraintLayout>(R.id.idAnimationView).setVisibility(View.GONE)
            activity.findViewById<ConstraintLayout>(R.id.idDoneAnimationViewMain).setVisibility(View.VISIBLE)
            activity.findViewById<ConstraintLayout>(R.id.idDoneAnimationViewMain).bringToFront()

            fun c() {
                val idDoneAnimationView = activity.findViewById<LottieAnimationView>(R.id.idDoneAnimationView)

                idDoneAnimationView?.addAnimatorListener(ProcessAnimatorListener(activity, 0))
            }

            c()
        }

    }
    /**
     * Acts only when the activity is resumed, blockBack is true and the application already
     * reports isAdShowing. For example, isResumed true, blockBack true and isAdShowing false
     * returns without finishing. Otherwise it clears blockBack, finishes, calls m3_2.M, and shows
     * the exit interstitial if exitInterAd is set. Any Exception still finishes the activity.
     */
    fun showInterAdAndFinish() {
        try {
            Loggers.defaultLogger.debug()
            if (!isResumed || !blockBack) {
                return
            }

            if (!(application as FileManagerApp).isAdShowing) {
                return
            }

            // Clearing blockBack first means later back presses work and later resumes return
            // early here.
            blockBack = false
            (application as FileManagerApp).isAdShowing = true
            finish()
            m3_2.M(this, true)

            if ((application as? FileManagerApp)?.exitInterAd != null) {
                Objects.toString((application as? FileManagerApp)?.exitInterAd)
                Loggers.defaultLogger.debug()
                showInterAd(
                    this,
                    false,
                    false,
                    true,
                    false
                )
            }
        } catch (e: Exception) {
            finish()
        }

    }
}
