/*
 * Builds a cleaner screen that sets click listeners for large files, images, videos, APKs and
 * three binding panels. It starts scans through the shared DuplicatedDataViewModel and attaches
 * observers to each result list. onCreate must set the content view first, because the lazy
 * binding and every findViewById lookup depend on it. It must also take viewModel from the
 * application before any scan or observer is wired. DeepCleanerClickListener, DeepCleanerObserver
 * and DeepCleanerViewBinder are each built with this activity and an integer code. A back press
 * can show an interstitial before finishing, and the companion loads a native ad behind a shimmer
 * frame.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import ads.logScreenEvent
import ads.showInterAd
import app.apps.DuplicatedDataViewModel
import app.apps.LargeFileJob
import app.apps.VideoScanJob
import app.binding.HomeMenuBinding
import callbacks.ActivityCallback
import app.cleaner.DeepCleanerAdCoroutine
import app.cleaner.DeepCleanerClickListener
import app.cleaner.DeepCleanerObserver
import app.cleaner.DeepCleanerRunnable
import app.cleaner.DeepCleanerSizeObserver
import app.cleaner.DeepCleanerViewBinder
import app.cleaner.HideAdViewLambda
import app.cleaner.HideViewLambda
import app.core.types.SynchronizedLazy
import app.dispatch.MenuClickListener
import app.dispatch2.HostActivity
import launcher.launchCoroutineWithStart
import kotlinx.coroutines.Dispatchers
import app.util.applyThemeSystemBars
import util.loadNativeAd
import app.util.setupInsetsListener
import bls.filesmanager.easy.R
import com.bumptech.glide.d
import com.google.android.material.appbar.MaterialToolbar
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer
import app.util3.FileUtils2
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

class DeepCleanerActivity : HostActivity(), ActivityCallback {

    /**
     * Taken from the application's appScope in onCreate. Every later use checks it for null, so a
     * null value skips all scans and observers without error.
     */
    @JvmField
    var viewModel: DuplicatedDataViewModel? = null
    @JvmField
    var startTime: Long = 0
    @JvmField
    var showBanner: Boolean = true
    /**
     * Chooses which of the two config layouts onCreate shows: true shows Config1 and hides
     * Config2, and false does the reverse.
     */
    @JvmField
    var showConfigOne: Boolean = true

    /**
     * Created on the first read of binding, which happens in onCreate's setContentView. This
     * binder uses code 0; a second binder with code 1 is handed to FileUtils2.runInBackground
     * later.
     */
    @JvmField
    val bindingLazy = SynchronizedLazy(DeepCleanerViewBinder(this, 0))

    /**
     * Casts the lazy value on every read, so the code 0 binder must produce a HomeMenuBinding or
     * the cast throws.
     */
    val binding: HomeMenuBinding
        get() = bindingLazy.value as HomeMenuBinding

    /**
     * Read only by onBackPressed in this class, where it gates the interstitial.
     */
    @JvmField
    var fromBackPress = false

    /**
     * A back press always finishes the activity. The interstitial is shown first only if
     * fromBackPress is true, the application is a FileManagerApp with a featureInterAd, and
     * InterDelayTimer.isDelaySpent() returns true. For example, with fromBackPress false the ad
     * checks are skipped and finish runs at once.
     */
    override fun onBackPressed() {
        if (fromBackPress) {
            // The safe cast yields null for any other Application type, and the null-safe check
            // below then treats that as no ad.
            val app = application as? FileManagerApp
            if (app?.featureInterAd != null && InterDelayTimer.isDelaySpent()) {
                showInterAd(
                    this,
                    false,
                    false,
                    false,
                    false,
                    true,
                    null
                )
            }
        }
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here creates it, so this must come before any view lookup or binding
        // access below.
        setContentView(binding.rootLayout)
        val app = application as FileManagerApp
        viewModel = app.appScope
        // The inset listener is wrapped in runCatching, so a failure leaves the root without inset
        // handling instead of crashing onCreate.
        fun setupInsets() {
            runCatching {
                val root = binding.rootLayout
                setupInsetsListener(root)
            }
        }
        setupInsets()
        applyThemeSystemBars(this, R.color.app_background_clr)
        val toolbar = findViewById<MaterialToolbar>(R.id.deepCleanerTopAppBar)
        setSupportActionBar(toolbar)


        // The ad coroutine starts on the IO dispatcher before any listener is attached, so it runs
        // alongside the rest of onCreate.
        launchCoroutineWithStart(
            d.n(this),
            Dispatchers.IO,
            block = DeepCleanerAdCoroutine(
                this,
                null
            )
        )

        // Errors from screen logging are caught and dropped, so analytics cannot stop the screen
        // from opening.
        fun trackEntry() {
            runCatching {
                logScreenEvent(this, "ai_cleaner")
            }
        }


        trackEntry()
        FileUtils2.startDelayedUpdate(
            this,
            findViewById<TextView>(R.id.waLoadDotsTxt)
        )
        fun postStartTask() {
            // Uses the current thread's looper and falls back to the main looper if there is none.
            // onCreate runs on the main thread, so the runnable is posted there.
            val handler = Handler(
                Looper.myLooper() ?: Looper.getMainLooper()
            )
            // The runnable cannot run until onCreate returns, so every listener and observer below
            // is attached before it fires, 300 ms later.
            handler.postDelayed(DeepCleanerRunnable(this, 0), 300L)
        }
        postStartTask()
        // Each DeepCleanerClickListener in this method gets a distinct code from 0 to 18. Reusing
        // a code would give two views the same listener behaviour.
        toolbar.setNavigationOnClickListener(
            DeepCleanerClickListener(
                this,
                0
            )
        )

        val rainbandConfig = findViewById<View>(R.id.idIncludeLargeFilesDC)
        rainbandConfig.setOnClickListener(
            DeepCleanerClickListener(
                this,
                11
            )
        )

        val app_id2 = findViewById<AppCompatButton>(R.id.idLargFilesCleanerViewAllBtn)

        app_id2.setOnClickListener(
            DeepCleanerClickListener(
                this,
                15
            )
        )

        val app_id2_config =
            findViewById<AppCompatButton>(R.id.idWCLargeeCleanerViewAllBtnConfig)

        app_id2_config.setOnClickListener(
            DeepCleanerClickListener(
                this,
                16
            )
        )


        // The image rows use MenuClickListener, which takes only a code (7 to 10) and no activity.
        // Its codes belong to a different class, so its 7 does not collide with the
        // DeepCleanerClickListener code 7 used further down.
        val websiteCreationConfig = findViewById<View>(R.id.idIncludeImagesDC)
        websiteCreationConfig.setOnClickListener(
            MenuClickListener(
                7
            )
        )

        val webApp_Config = findViewById<View>(R.id.idIncludeImagesDCConfig)
        webApp_Config.setOnClickListener(
            MenuClickListener(
                8
            )
        )

        val websiteCreationViewAllbtn = findViewById<AppCompatButton>(R.id.idWCImagesCleanerViewAllBtn)
        websiteCreationViewAllbtn.setOnClickListener(
            MenuClickListener(
                9
            )
        )
        val websiteCreationViewAllbtn3 = findViewById<AppCompatButton>(R.id.idWCImagesCleanerViewAllBtnC)
        websiteCreationViewAllbtn3.setOnClickListener(
            MenuClickListener(
                10
            )
        )

        val id3 = findViewById<View>(R.id.idIncludeVideoDC)

        id3.setOnClickListener(
            DeepCleanerClickListener(
                this,
                17
            )
        )
        val app_id3 = findViewById<AppCompatButton>(R.id.idWCVideoCleanerViewAllBtn)

        app_id3.setOnClickListener(
            DeepCleanerClickListener(
                this,
                18
            )
        )

        val app_id = findViewById<View>(R.id.idIncludeApkDC)
        app_id.setOnClickListener(
            DeepCleanerClickListener(
                this,
                1
            )
        )

        val ApkViewAllbtn = findViewById<AppCompatButton>(R.id.idApkFileCleanerViewAllBtn)
        ApkViewAllbtn.setOnClickListener(
            DeepCleanerClickListener(
                this,
                2
            )
        )
        val id3_config = findViewById<View>(R.id.idIncludeVideoDCConfig)

        id3_config.setOnClickListener(
            DeepCleanerClickListener(
                this,
                3
            )
        )
        val app_id3_config = findViewById<AppCompatButton>(R.id.idWCVideoCleanerViewAllBtnConfig)

        app_id3_config.setOnClickListener(
            DeepCleanerClickListener(
                this,
                4
            )
        )

        val rainbandConfig_config = findViewById<View>(R.id.idIncludeLargeFilesDCConfig)
        rainbandConfig_config.setOnClickListener(
            DeepCleanerClickListener(
                this,
                5
            )
        )

        val app_config = findViewById<View>(R.id.idIncludeApkDCConfig)
        app_config.setOnClickListener(
            DeepCleanerClickListener(
                this,
                6
            )
        )

        val ApkViewAllbtn_config = findViewById<AppCompatButton>(R.id.idApkFileCleanerViewAllBtnConfig)
        ApkViewAllbtn_config.setOnClickListener(
            DeepCleanerClickListener(
                this,
                7
            )
        )

        // The root and title of each panel get separate codes: rightPanel 8 and 9, headerPanel 10
        // and 12, and leftPanel 13 and 14. A tap on a title can therefore be handled apart from a
        // tap elsewhere on its panel.
        val viewHolder = binding.rightPanel
        viewHolder.root.setOnClickListener(
            DeepCleanerClickListener(
                this,
                8
            )
        )

        val viewHolder2 = binding.rightPanel
        viewHolder2.title.setOnClickListener(
            DeepCleanerClickListener(
                this,
                9
            )
        )

        val viewHolder3 = binding.headerPanel
        viewHolder3.root.setOnClickListener(
            DeepCleanerClickListener(
                this,
                10
            )
        )

        // The cast requires headerPanel.actionButton to be an AppCompatButton, or it throws
        // ClassCastException.
        val viewHolder4 = binding.headerPanel
        (viewHolder4.actionButton as AppCompatButton).setOnClickListener(
            DeepCleanerClickListener(
                this,
                12
            )
        )

        val viewHolder5 = binding.leftPanel
        viewHolder5.root.setOnClickListener(
            DeepCleanerClickListener(
                this,
                13
            )
        )

        val viewHolder6 = binding.leftPanel
        viewHolder6.title.setOnClickListener(
            DeepCleanerClickListener(
                this,
                14
            )
        )

        // Set to true just before the code 1 binder is handed off. The visibility branch below
        // reads the field immediately afterwards.
        showConfigOne = true

        fun runConfigTask() {
            FileUtils2.runInBackground(
                DeepCleanerViewBinder(this@DeepCleanerActivity, 1)
            )
        }
        runConfigTask()


        // Exactly one config layout ends up visible.
        if (showConfigOne) {
            findViewById<ConstraintLayout>(R.id.idConstraintDeepCleanerConfig2).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintDeepCleanerConfig1).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.idConstraintDeepCleanerConfig2).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintDeepCleanerConfig1).visibility = View.GONE
        }
        val model = viewModel
        if (model != null) {
            // APK loading is started through the view model directly. The video and large file
            // jobs below are launched on Dispatchers.IO in the scope from d.n(this).
            model.loadApkFiles(this)
        }

        val videoModel = viewModel
        if (videoModel != null) {
            launchCoroutineWithStart(
                d.n(this),
                Dispatchers.IO,
                block = VideoScanJob(
                    this,
                    videoModel,
                    null
                )
            )
        }
        val videoFilesModel = viewModel
        if (videoFilesModel != null) {
            // If videoFiles is null, no observer is attached for videos.
            val videoFiles = videoFilesModel.videoFiles
            if (videoFiles != null) {
                videoFiles.observe(
                    this,
                    DeepCleanerObserver(this, 0)
                )
            }
        }
        val largeModel = viewModel
        if (largeModel != null) {
            launchCoroutineWithStart(
                d.n(this),
                Dispatchers.IO,
                block = LargeFileJob(
                    this,
                    largeModel,
                    null
                )
            )
        }
        val largeFilesModel = viewModel
        if (largeFilesModel != null) {
            val largeFiles = largeFilesModel.largeFiles
            if (largeFiles != null) {
                largeFiles.observe(
                    this,
                    DeepCleanerObserver(this, 1)
                )
            }
        }


        // The header panel is relabelled for screenshots here. The screenshot list is observed by
        // DeepCleanerSizeObserver below, not by a coded DeepCleanerObserver.
        binding.headerPanel.icon?.setImageResource(R.drawable.ic_ss_files_icon)
        binding.headerPanel.title?.setText(
            getString(R.string.delete_ss)
        )

        val screenshotModel = viewModel
        if (screenshotModel != null) {
            val screenshotFiles = screenshotModel.screenshotFiles
            if (screenshotFiles != null) {
                screenshotFiles.observe(
                    this,
                    DeepCleanerSizeObserver(this)
                )
            }
        }

        val apkModel = viewModel
        if (apkModel != null) {
            // This local holds duplicatePhotos, which is observed with code 2.
            val apkFiles = apkModel.duplicatePhotos
            if (apkFiles != null) {
                apkFiles.observe(
                    this,
                    DeepCleanerObserver(this, 2)
                )
            }
            // apkFiles is read without a null check, unlike the other lists, and is observed with
            // code 5.
            apkModel.apkFiles.observe(this, DeepCleanerObserver(this, 5))
        }
        val imageLoadModel = viewModel
        if (imageLoadModel != null) {
            imageLoadModel.loadImageFiles(this)
        }

        val imageModel = viewModel
        if (imageModel != null) {
            val imageFiles = imageModel.imageFiles
            if (imageFiles != null) {
                imageFiles.observe(
                    this,
                    DeepCleanerObserver(this, 3)
                )
            }
        }

        // DeepCleanerObserver codes map one to one to the lists: videos 0, large files 1,
        // duplicatePhotos 2, images 3, duplicate files 4 and APKs 5.
        val duplicateModel = viewModel
        if (duplicateModel != null) {
            val duplicateFiles = duplicateModel.duplicateFilesLazy.value
            if (duplicateFiles != null) {
                duplicateFiles.observe(
                    this,
                    DeepCleanerObserver(this, 4)
                )
            }
        }
    }
    companion object{
        const val initTrigger = 0; const val INITIAL_STATE = 0
        /**
         * Makes the container, ad frame and shimmer frame visible (0 is View.VISIBLE) before the
         * load starts. Both callbacks receive shimmerLayout: HideAdViewLambda with code 0 and
         * HideViewLambda with code 1.
         */
        @JvmStatic
        fun showNativeAd(
            activity: DeepCleanerActivity,
            viewADAction: RelativeLayout,
            adLayout: FrameLayout,
            shimmerLayout: FrameLayout
        ) {
            viewADAction.setVisibility(0)
            adLayout.setVisibility(0)
            shimmerLayout.setVisibility(0)

            fun addNativeAdView() {

                loadNativeAd(
                    activity,
                    adLayout,
                    R.layout.native_ad_cleaner_design,
                    ADUnitPlacements.MM_DEEP_CLEANER_NATIVE_AD,
                    "show_deep_cleaner_native_ad",
                    HideAdViewLambda(
                        shimmerLayout, 0
                    ),
                    HideViewLambda(
                        shimmerLayout, 1
                    ),
                    "DeepCleanerNative")
            }

            addNativeAdView()
        }
    }
}
