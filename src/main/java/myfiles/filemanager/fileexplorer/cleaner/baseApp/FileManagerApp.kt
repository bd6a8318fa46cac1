/*
 * Sets up process-wide state when the app starts and holds ad state that the rest of the app reads
 * and writes. onCreate first points ErrorLogger at the application and runs each default action
 * from ActionRegistry. It then registers PrivateActivityObserver and starts ad initialization on a
 * background coroutine. Finally it builds the AppOpenManager and fetches Firebase Remote Config,
 * and any failure in these steps is logged rather than thrown. The interstitial and native slots
 * are plain fields, and the two view models are created lazily through SynchronizedLazy on first
 * access.
 */
package myfiles.filemanager.fileexplorer.cleaner.baseApp

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.ads.AppOpenAdCallback
import app.apps.DuplicatedDataViewModel
import app.melmerel.MelmeRelViewModel
import app.callbacks.ValueProvider
import app.core.types.SynchronizedLazy
import app.dispatch.MultiHandler
import app.files2.ActionRegistry
import app.files2.AdsInitializer
import app.files2.InterAdCallback
import com.google.android.play.core.appupdate.AppUpdateManager
import app.immutable.ErrorLogger
import util.initFirebaseRemoteConfig

import bls.filesmanager.easy.R

import com.google.android.gms.ads.AdRequest

import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterAdPair
import extra.blue.line.adsmanager.NativeAdPair
import extra.blue.line.adsmanager.loadInterstitialAd
import extra.blue.line.adsmanager.aoa.AppOpenManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.pinActivityObserver.PrivateActivityObserver

class FileManagerApp : Application() {
    companion object {
        @JvmField
        val startupMode = 0
    }
    /**
     * Mutable flags and a counter with no synchronization; within this class only onCreate assigns
     * one of them, resetting isStartupDone to false.
     */
    var isAdShowing  = false
    var isAdLoaded = false
    var isInForeground = false
    var isStartupDone = false
    var isAdEnabled = false
    var adShowCount = 0
    @JvmField var adManager: AppOpenManager? = null
    lateinit var appHelper: AppUpdateManager
    @JvmField var nativeAd: NativeAdPair? = null
    @JvmField var splashInterAd: InterAdPair? = null
    var backInterAd: InterAdPair? = null
    @JvmField var featureInterAd: InterAdPair? = null
    @JvmField var toolInterAd: InterAdPair? = null
    @JvmField var rateInterAd: InterAdPair? = null

    @JvmField var exitInterAd: InterAdPair? = null

    var pendingInterAd: InterAdPair? = null
    var pendingCallback: ValueProvider<Boolean>? = null
    /**
     * Built by SynchronizedLazy on the first read of its value, so the view model is not created
     * during startup.
     */
    val lazyAppSettings = SynchronizedLazy { MelmeRelViewModel() }
    private val lazyAppScope = SynchronizedLazy { DuplicatedDataViewModel(this) }
    /**
     * Starts with no value, so observers receive nothing until something posts or sets it.
     */
    @JvmField val adLoadingState = MutableLiveData<NativeAdPair?>()
    @JvmField val adShownState = MutableLiveData<Boolean>()
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the steps below, because their catch blocks report through
        // ErrorLogger.logError.
        ErrorLogger.application = applicationContext as Application
        for (task in ActionRegistry.defaultActions) {
            task.provide()
        }
        isStartupDone = false
        PrivateActivityObserver(this)
        try {
            // launch returns at once, so this try/catch only covers starting the coroutine; an
            // exception thrown inside AdsInitializer is not caught here.
            GlobalScope.launch(Dispatchers.Default) { AdsInitializer(this@FileManagerApp, null).invokeSuspend(Unit) }
        } catch (th2: Throwable) {
            ErrorLogger.logError(th2)
        }
        try {
            this.nativeAd = null
            // Uses the app-open ad unit id from resources and a fresh default AdRequest.
            this.adManager = AppOpenManager(this, AppOpenAdCallback, getString(R.string.app_open_am), AdRequest.Builder().build())
            // If initFirebaseRemoteConfig returns null, the !! throws and the catch below logs it;
            // otherwise MultiHandler(0) handles the fetch result when it completes.
            initFirebaseRemoteConfig()!!.fetchConfig().addOnCompleteListener { MultiHandler(0).onComplete(it) }
        } catch (th3: Throwable) {
            ErrorLogger.logError(th3)
        }
    }
    /**
     * Reading this property creates the DuplicatedDataViewModel on first access and casts the lazy
     * value to that type.
     */
    val appScope: DuplicatedDataViewModel
        get() = lazyAppScope.value as DuplicatedDataViewModel

    fun loadInterstitial(
        adPlac: ADUnitPlacements?,
        isAdEnabled: Boolean?,
        onLoaded: ValueProvider<Any?>?,
        onFailed: ValueProvider<Any?>?,
        onDismissed: ValueProvider<Any?>?
    ) {
        // adPlac and isAdEnabled are asserted non-null, so a null argument throws here outside any
        // try. onLoaded is wrapped in InterAdCallback, while onFailed and onDismissed are passed
        // through unchanged.
        loadInterstitialAd(this , adPlac!! , isAdEnabled!! , InterAdCallback(adPlac,this ,onLoaded, 1) , onFailed , onDismissed , "onback_wa_ai_fm_inter_ad" , "InAppInter")
    }
}
