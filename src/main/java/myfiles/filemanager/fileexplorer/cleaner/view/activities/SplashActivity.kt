/*
 * Runs the app's first screen: it applies the saved language, starts background setup, and then
 * follows one of two paths picked by the splash-animation preference. With the animation on, it
 * loads the splash interstitial, starts the countdown and shows the icon. With it off, it shows a
 * landing page where the terms, privacy and continue views slide in. navigateToNextScreen is the
 * single exit, reached from durationElapsed and onTimerDone. It leaves only when isResumed,
 * isAnimationFinished and isAdLoadFinished are all true and isNavigating is false. In the animated
 * path, the lifecycle methods cancel the countdown while the screen is hidden and start it again
 * on return.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.x0_2
import listeners.NullAnimationListener
import app.dispatch2.HostActivity
import bls.filesmanager.easy.R
import app.cleaner.callbacks.SplashActionLambda
import app.cleaner.callbacks.SplashAnimationListener
import app.cleaner.callbacks.SplashClickListener
import app.cleaner.callbacks.SplashCountdownTimer
import app.cleaner.callbacks.SplashLoadingCoroutine
import app.cleaner.callbacks.SplashStepRunnable
import app.cleaner.callbacks.TaskDispatcher
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.util3.FileUtils2 as CoroutineUtils
import app.dispatch.MultiHandler
import app.immutable.ErrorLogger
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.loadInterstitialAd
import app.util3.FileUtils2
import app.handlers.StoreInitializer
import java.util.Locale
import app.collections.createConfiguration
import app.logging.Loggers
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.util4.ViewUtils
import app.work.results.MultiCaseCallback
import app.files2.ConsentController
import app.files2.InterAdCallback
import app.files2.SystemServices
import app.files.tasks.InternalStorage
import app.util.applyThemeSystemBars
import util.initFirebaseRemoteConfig
import util.loadNativeAd
import androidx.core.view.WindowInsetsControllerCompat as StoreRepository

class SplashActivity : HostActivity() {
    private val slideDurationLong: Long = 800
    private val slideDurationShort: Long = 400
    /**
     * Fixed at true, so onBackPressed never reaches the default handling and back does nothing on
     * this screen.
     */
    private val isBackPressDisabled: Boolean = true
    /**
     * True only between onResume and the next onPause or onStop; navigateToNextScreen requires it,
     * so no next screen is started while the splash is in the background.
     */
    @get:JvmName("isResumedFlag") @set:JvmName("setResumedFlag")
    var isResumed: Boolean = false
    /**
     * Together with isAnimationFinished and isAdLoadFinished, this is one of the gates checked in
     * navigateToNextScreen.
     */
    @JvmField var isNavigating: Boolean = false
    @JvmField var isAnimationFinished: Boolean = false
    @JvmField var isAdLoadFinished: Boolean = false

    lateinit var helper: ConsentController

    /**
     * In the animated path it is started in onCreate and onResume and cancelled in onPause, onStop
     * and onDestroy.
     */
    @JvmField val progressTimer: SplashCountdownTimer = SplashCountdownTimer(this)

    /** Ad providers still to be cleared by the consent state before the ads count as loaded. */
    var stopWaitingForAdsProviders: Int = 1

    /** Fills the progress bar over the countdown's 10 s once the landing's continue is tapped. */
    @JvmField val splashAnimator: ValueAnimator = ValueAnimator.ofInt(0, 100).setDuration(10000L).apply {
        // Each update writes the animated integer, from 0 to 100, straight into the indicator, so
        // the bar's range is the animator's range.
        addUpdateListener { findViewById<LinearProgressIndicator>(R.id.splash_animation).progress = it.animatedValue as Int }
    }

    override fun onBackPressed() {
        if (!isBackPressDisabled) {
            super.onBackPressed()
        }
    }

    @Suppress("DEPRECATION")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale from preferences is applied to the resources before setContentView, so the
        // inflated layout already uses the chosen language's strings.
        val config = createConfiguration(Locale(FileUtils2.getPreferences(this).getLanguageCode()))
        @Suppress("DEPRECATION")
        (getResources().updateConfiguration(config, getResources().displayMetrics))
        setContentView(R.layout.activity_splash)
        // Theme, storage and native-ad setup share one try, so a failure here is logged and
        // onCreate still reaches the consent and flow setup below.
        try {
            applyThemeSystemBars(this, R.color.white)
            // x0_2(9, this) is queued only when the storage manager reports more than one volume;
            // its own failure is logged without skipping the nativeAd reset.
            if (InternalStorage.getStorageVolumes(SystemServices.getStorageManager()).size > 1) {
                try {
                    FileUtils2.runInBackground(x0_2(9, this))
                } catch (e: Throwable) {
                    ErrorLogger.log(e)
                }
            }
            val application = getApplication()
            if (application is FileManagerApp) {
                val adManager = application
                adManager.nativeAd = null
            }
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }

        helper = ConsentController(this)
        try {
            // A light status bar appearance makes the system draw dark status icons, which stay
            // visible on the white bar colour set above; the same controller is then handed to
            // StoreInitializer in a coroutine.
            val storeRepository = StoreRepository(window, window.decorView)
            storeRepository.isAppearanceLightStatusBars = true
            CoroutineUtils.launchCoroutineWithStart(
                com.bumptech.glide.d.n(this),
                null, 0,
                StoreInitializer(
                    this,
                    storeRepository,
                    null
                ), 3)
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
        val firebaseRemoteConfig = initFirebaseRemoteConfig()
        // navigateToNextScreen later reads show_pro_screen_key from the same RemoteConfig
        // singleton, so it sees whichever values are active when it runs.
        firebaseRemoteConfig.getFetchTask().addOnCompleteListener { MultiHandler(1).onComplete(it) }
        // Animated path: progress bar, loading coroutine, splash interstitial and countdown all
        // start here. The landing spinner row is hidden in favour of the icon and app name.
        if (FileUtils2.getPreferences(this).isSplashAnimationEnabled()) {
            findViewById<LinearProgressIndicator>(R.id.splash_animation).setVisibility(View.VISIBLE)
            CoroutineUtils.launchCoroutineWithStart(
                com.bumptech.glide.d.n(this),
                        null, 0,
                SplashLoadingCoroutine(this, null), 3)

            loadInterstitialSplashAd()
            progressTimer.start()

            findViewById<LinearLayout>(R.id.idLinearIconSt).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.idSpIcon).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.idTextViewAppNameSplash).setVisibility(View.VISIBLE)

            // Skipped when the activity is recreated from saved state, so a recreation does not
            // request the language native ad again.
            if (savedInstanceState == null) {
                showLanguageNativeAd()
            }
            // Offline, the spinner row posts SplashStepRunnable step 0 after 2 * 1000 = 2000 ms;
            // if the row is not found, nothing is posted.
            if (!FileUtils2.hasInternetConnection(this)) {
                val loLlLoadingSpinner: LinearLayout? = findViewById<LinearLayout?>(R.id.idLinearIconSt)
                if (loLlLoadingSpinner != null) {
                    loLlLoadingSpinner.postDelayed(SplashStepRunnable(this, 0), (2 * 1000).toLong())
                }
            }
        } else {
            // Underline the terms and privacy links
            findViewById<TextView>(R.id.termsOfSerIDSp).setPaintFlags(8)
            findViewById<TextView>(R.id.priPolicyIDSp).setPaintFlags(8)

            // Landing path: the spinner row is shown rather than hidden, and the same 2000 ms
            // offline fallback posts step 1 instead of 0.
            val loLlLoadingSpinner: LinearLayout? = findViewById<LinearLayout?>(R.id.idLinearIconSt)
            loLlLoadingSpinner?.setVisibility(View.VISIBLE)

            if (!FileUtils2.hasInternetConnection(this)) {
                val loLlLoadingSpinner: LinearLayout? = findViewById<LinearLayout?>(R.id.idLinearIconSt)
                if (loLlLoadingSpinner != null) {
                    loLlLoadingSpinner.postDelayed(SplashStepRunnable(this, 1), (2 * 1000).toLong())
                }
            }
        }
        getWindow()
        try {
            findViewById<ImageView>(R.id.idSpIcon).setClipToOutline(true)
            findViewById<ImageView>(R.id.idSpIcon1).setClipToOutline(true)

            // Listener cases 0 and 1 go to the terms and privacy links and case 2 to the continue
            // button. The app name is set INVISIBLE rather than GONE, so it keeps its place while
            // the landing views slide in.
            if (!FileUtils2.getPreferences(this).isSplashAnimationEnabled()) {
                findViewById<TextView>(R.id.termsOfSerIDSp)
                    .setOnClickListener(SplashClickListener(this, 0))
                findViewById<TextView>(R.id.priPolicyIDSp)
                    .setOnClickListener(SplashClickListener(this, 1))

                findViewById<TextView>(R.id.idTextViewAppNameSplash).setVisibility(View.INVISIBLE)
                animateLandingViews()

                findViewById<AppCompatButton>(R.id.idTextLandingContinueBtn)
                    .setOnClickListener(SplashClickListener(this, 2))
                FileUtils2.startZoomAnimation(
                    this,
                    findViewById<AppCompatButton>(R.id.idTextLandingContinueBtn),
                                R.anim.btn_zoomin,
                    null, 12)
            } else {
                findViewById<TextView>(R.id.idTextViewAppNameSplash).setVisibility(View.VISIBLE)
            }
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the animated path ever starts the timer, so only that path cancels it.
        if (FileUtils2.getPreferences(this).isSplashAnimationEnabled()) {
            progressTimer.cancel()
        }
    }

    override fun onPause() {
        isResumed = false
        if (FileUtils2.getPreferences(this).isSplashAnimationEnabled()) {
            progressTimer.cancel()
        }
        super.onPause()
    }

    override fun onResume() {
        isResumed = true
        // Restarts the countdown each time the screen returns in the animated path, matching the
        // cancel in onPause and onStop.
        if (FileUtils2.getPreferences(this).isSplashAnimationEnabled()) {
            progressTimer.start()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
        if (FileUtils2.getPreferences(this).isSplashAnimationEnabled()) {
            progressTimer.cancel()
        }
    }

    /**
     * Requests the INTER_SPLASH_AD placement under the tag SplashInterStitial. SplashActionLambda
     * case 0 is wrapped in the InterAdCallback and case 1 is passed on its own. It is called from
     * the animated onCreate path and from prepareSplash.
     */
    fun loadInterstitialSplashAd() {
        val app = this.getApplication() as FileManagerApp
        loadInterstitialAd(
            app, ADUnitPlacements.INTER_SPLASH_AD,
            false,
            InterAdCallback(ADUnitPlacements.INTER_SPLASH_AD, app, SplashActionLambda(this, 0), 4),
            TaskDispatcher.PLAIN_TASK_0, SplashActionLambda(this, 1),
            null, "SplashInterStitial")
    }

    /**
     * Slides in four views with the same slide_in_view animation: terms and privacy over 400 ms,
     * and the continue button and icon over 800 ms, so the shorter pair lands first. Terms get
     * NullAnimationListener; privacy, continue and icon get SplashAnimationListener cases 0, 1 and
     * 3.
     */
    fun animateLandingViews() {
        findViewById<TextView>(R.id.idTextLandingTerms)
            .setVisibility(View.VISIBLE)

        val animTerms = AnimationUtils.loadAnimation(this, R.anim.slide_in_view)
        animTerms.setDuration(slideDurationShort)
        findViewById<TextView>(R.id.idTextLandingTerms).startAnimation(animTerms)
        animTerms.setAnimationListener(NullAnimationListener(1))

        // Animate: Privacy Link
        val animPrivacy = AnimationUtils.loadAnimation(this, R.anim.slide_in_view)
        animPrivacy.setDuration(slideDurationShort)
        findViewById<LinearLayout>(R.id.idLinearPrivacy)
            .startAnimation(animPrivacy)
        animPrivacy.setAnimationListener(SplashAnimationListener(this, 0))

        // Animate: Continue Button
        val animContinue = AnimationUtils.loadAnimation(this, R.anim.slide_in_view)
        animContinue.setDuration(slideDurationLong)
        findViewById<AppCompatButton>(R.id.idTextLandingContinueBtn)
            .startAnimation(animContinue)
        animContinue.setAnimationListener(SplashAnimationListener(this, 1))

        // Animate: App Icon
        val animIcon = AnimationUtils.loadAnimation(this, R.anim.slide_in_view)
        animIcon.setDuration(slideDurationLong)
        findViewById<ImageView>(R.id.idSpIcon1)
            .startAnimation(animIcon)
        animIcon.setAnimationListener(SplashAnimationListener(this, 3))
    }

    /**
     * Loads only while is_language_done is false, which is the same flag that sends
     * navigateToNextScreen to the language screen. The app's adLoadingState is reset to null
     * before the request.
     */
    fun showLanguageNativeAd() {
        if (!FileUtils2.getPreferences(this).sharedPreferences
                .getBoolean("is_language_done", false)
        ) {
            val application = application as? FileManagerApp
            application?.adLoadingState?.setValue(null)
            loadNativeAd(
                this, null,
                R.layout.native_ad_lang, ADUnitPlacements.MM_LANGUAGE_NATIVE_AD,
                "language_native", MultiCaseCallback(12, this),
                SplashActionLambda(this, 2),
                "LanguageNative"
            )
        }
    }

    /** The consent step ended: with no ad provider left to wait for, the ads count as loaded. */
    fun durationElapsed() {
        // stopWaitingForAdsProviders starts at 1, so a call before anything lowers it does
        // nothing; at 0 or below it marks ads loaded and tries to navigate.
        if (stopWaitingForAdsProviders <= 0) {
            isAdLoadFinished = true
            navigateToNextScreen()
        }
    }

    /** The splash interstitial has loaded (isAnimationFinished is set): try to move on. */
    fun onTimerDone() {
        navigateToNextScreen()
    }

    /** Landing continue: the splash interstitial starts loading, as in the animated flow. */
    fun prepareSplash() {
        loadInterstitialSplashAd()
    }

    /** Landing continue: the 10 s countdown starts, as in the animated flow. */
    fun startSplash() {
        progressTimer.start()
    }

    fun navigateToNextScreen() {
        Loggers.logWarn()
        // Callers may arrive in any order; each one that finds a condition unmet simply returns,
        // and only a call with all five true moves on and finishes the splash.
        if (isResumed && !isFinishing && !isNavigating && isAnimationFinished && isAdLoadFinished) {

                val showPro = RemoteConfig.getInstance()
                    .getBoolean("show_pro_screen_key")
                // The subscription screen wins when m3_2.i(this) is false and show_pro_screen_key
                // is true, with is_from_splash set. Otherwise is_language_done picks the language
                // screen, and after it is_landing_skip picks landing or Home. Example: m3_2.i
                // true, is_language_done true and is_landing_skip false open the landing activity
                // with the slide transition.
                if (!m3_2.i(this) && showPro) {
                    val intent = Intent(this, SubscriptionSpInternalActivity::class.java)
                    intent.putExtra("is_from_splash", true)
                    startActivity(intent)
                } else if (FileUtils2.getPreferences(this)
                        .sharedPreferences
                        .getBoolean("is_language_done", false)
                ) {
                    if (!FileUtils2.getPreferences(this)
                            .sharedPreferences
                            .getBoolean("is_landing_skip", false)
                    ) {
                        ViewUtils.openNewLandingActivity(this)
                        overridePendingTransition(
                            R.anim.slide_in_ac,
                            R.anim.slide_out_ac
                        )
                    } else {
                        startActivity(Intent(this, HomeActivity::class.java))
                    }
                } else {
                    FileUtils2.openLanguageScreen(this, true)
                }
            // Runs after every one of the four destinations, so the splash is closed whichever
            // screen was opened.
            finish()
        }

    }

    companion object {
        const val INITIAL_FLAG: Int = 0
    }

   
}
