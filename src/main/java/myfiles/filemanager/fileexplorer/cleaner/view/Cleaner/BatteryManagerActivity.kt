/*
 * Shows a battery screen that reads the current charge from the battery-changed broadcast and
 * slides in a timeout panel. Interstitial ad loading starts first, but only for certain config
 * values. The toolbar navigation and the task-killer button share BatteryManagerClickListener,
 * told apart by its second argument. The flags isAdPending, isResumed and isInterAdLoaded are
 * shared with code outside this class. finishAfterAd closes the screen only when all three are
 * true, and onResume calls it so a pending close completes once the activity is in front again.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import android.content.ContentResolver
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.x0_2
import callbacks.ActivityCallback
import app.files2.InterAdCallback
import bls.filesmanager.easy.R
import app.cleaner.BatteryAnimationListener
import app.cleaner.BatteryManagerClickListener
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.appbar.MaterialToolbar
import app.apps.AndroidApiCompat
import app.controls.ProviderFactory
import ads.showInterAd
import ads.logScreenEvent as transientShowSystemBars
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.loadInterstitialAd
import app.dispatch2.HostActivity
import app.logging.Loggers
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.immutable.ErrorLogger
import runnables.VibrationCheckRunnable
import app.util.applyThemeSystemBars
import app.util.setupInsetsListener
import java.lang.reflect.Field
import java.util.Objects
import kotlin.math.roundToInt

class BatteryManagerActivity : HostActivity(), ActivityCallback {

    companion object{
        const val DEFAULT_FLAG = 0
    }
    /**
     * Milliseconds applied to the slide-in animation of the timeout panel in onCreate.
     */
    @JvmField val slideInDuration: Long = 800
    @JvmField val timeoutMillis: Long = 600

    /**
     * While true, back presses are ignored and onResume switches off the app ad manager's
     * adsAllowed; finishAfterAd clears it.
     */
    var isAdPending = false
    /**
     * The renamed JVM accessors keep this property's getter from clashing with the isResumed()
     * method inherited from Activity.
     */
    @get:JvmName("isResumedFlag") @set:JvmName("setResumedFlag")
    var isResumed = false
    @JvmField var isInterAdLoaded = false

    /**
     * Stays 0 when no battery broadcast is returned, so the backup estimate below is then 0 as
     * well.
     */
    var batteryLevel: Float = 0f


    /**
     * super.onBackPressed is never called, so a back press finishes the screen only when no ad is
     * pending.
     */
    override fun onBackPressed() {
        if (!isAdPending) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_battery_manager)

        try {
            setupInsetsListener(findViewById<ConstraintLayout>(R.id.idBatteryManagerHeader))
        } catch (throwable: Throwable) {
            ErrorLogger.log(throwable)
        }

        // Theming
        applyThemeSystemBars(this, R.color.app_background_clr)


        // Only values 1, 3 or 4 start preloading the battery-manager interstitial; any other value
        // skips it.
        val interEnabled = ErrorLogger.getIntConfig("all_inter_ads")

        if (interEnabled == 1 || interEnabled == 3 || interEnabled == 4) {
            val app = application as FileManagerApp
            val placement = ADUnitPlacements.BATTERY_MANAGER
            loadInterstitialAd(
                app,
                placement,
                false,
                InterAdCallback(placement, app, ProviderFactory.CANCEL_ACTION, 0),
                x0_2(10, this),
                ProviderFactory.RESET_ACTION,
                "show_battery_manager_inter_ad",
                "BatteryInterStitial",
            )
        }


        val toolbar: MaterialToolbar = findViewById(R.id.batteryManagerTopAppBar)
        setSupportActionBar(toolbar)

        try {
            transientShowSystemBars(this, "battery_manager")
        } catch (throwable: Throwable) {
            ErrorLogger.log(throwable)
        }
        findViewById<MaterialToolbar>(R.id.batteryManagerTopAppBar)?.setNavigationOnClickListener(
            BatteryManagerClickListener(this, 0)
        )
        findViewById<AppCompatButton>(R.id.idBtnTaskKiller)?.setOnClickListener(
            BatteryManagerClickListener(this, 1)
        )

        // ACTION_BATTERY_CHANGED is sticky, so registering with a null receiver returns the last
        // broadcast without keeping a receiver registered; API 33 and above go through the compat
        // helper instead.
        val batteryStatus: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            AndroidApiCompat.registerReceiverExported(this,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
        else
            registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        // Charge as a percentage of the reported scale, e.g. level 90 on scale 200 gives 45.0; no
        // intent leaves batteryPct null.
        val batteryPct: Float? = batteryStatus?.let { intent ->
            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            level * 100 / scale.toFloat()
        }
        if(batteryPct != null){
            batteryLevel = batteryPct
        }
        // Worked example: at 80% this gives 80 * 12.5 / 60 = 16.67, so stringValue is "16"
        // (truncated) while roundedValue is 17.
        val calcBackUpTime: Double =  ((batteryLevel.toInt() * 12.5)/60)
        val stringValue = calcBackUpTime.toString().substringBefore(".")
        val roundedValue = calcBackUpTime.roundToInt()
        var intBackUpTime = stringValue.toInt()

        findViewById<ConstraintLayout>(R.id.idConstraintTimeOut)?.visibility = View.VISIBLE
        val fadeOut = AnimationUtils.loadAnimation(this, R.anim.slide_in_view)
        fadeOut.duration = slideInDuration
        findViewById<ConstraintLayout>(R.id.idConstraintTimeOut)?.startAnimation(fadeOut)

        fadeOut.setAnimationListener(BatteryAnimationListener(this, 3))

    }
    /**
     * Reads the VIBRATE_WHEN_RINGING setting and its reflected Field, then hands both with the
     * resolver to VibrationCheckRunnable after 500 ms. Any failure, such as a missing setting or
     * field, is swallowed and nothing is scheduled.
     */
    fun checkVibrateWhenRinging() {
        try {
            val contentResolver: ContentResolver = applicationContext.contentResolver
            val settingsIntValue =
                Settings.System.getInt(contentResolver, Settings.System.VIBRATE_WHEN_RINGING)
            val settingsField: Field =
                Settings.System::class.java.getDeclaredField("VIBRATE_WHEN_RINGING")
            // The no-argument Handler binds to the calling thread's Looper.
            Handler().postDelayed(VibrationCheckRunnable(settingsIntValue,contentResolver,settingsField,7), 500)
        } catch (_: Throwable) {
        }
    }







    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun
            onResume() {
        // Set before finishAfterAd runs below, because that method requires isResumed to be true.
        isResumed = true
        try {
            // While an ad is pending on return, further ads are blocked through the app ad
            // manager.
            if (isAdPending) {
                (application as FileManagerApp).adManager?.adsAllowed = false
            }
        } catch (throwable: Throwable) {
            ErrorLogger.log(throwable)
        }
        finishAfterAd()
        super.onResume()
    }


    /**
     * Clears isAdPending before finishing, so a repeated call does nothing. It also marks the
     * app's isAdLoaded and shows the tool interstitial only if the app holds one. Any exception is
     * logged and the activity is finished anyway.
     */
    fun finishAfterAd() {
        try {
            Loggers.logWarn(
                Objects.toString((application as? FileManagerApp)?.exitInterAd)
            )
            if (isResumed && isAdPending && isInterAdLoaded) {
                Loggers.logWarn(
                    Objects.toString((application as? FileManagerApp)?.exitInterAd)
                )
                isAdPending = false
                (application as FileManagerApp).isAdLoaded = true
                finish()
                m3_2.M(this, true)

                if (((application as? FileManagerApp)?.toolInterAd) != null) {
                    showInterAd(
                        this,
                        includeMainActivity = false,
                        includeSelectFile = true,
                        includeSelectMultiFiles = false,
                        includeFilesSelector = false,
                        showHistoryAd = false
                    )
                }
            }
        } catch (exception: Exception) {
            Loggers.logWarn(exception.message)
            finish()
        }
    }
}
