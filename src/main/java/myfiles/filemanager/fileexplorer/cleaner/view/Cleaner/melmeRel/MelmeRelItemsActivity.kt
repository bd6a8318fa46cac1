/*
 * Shows one MelmeRelFragment in a layout container and gives it first say over back presses.
 * onCreate either adds a new fragment that carries the launching intent, wrapped in
 * IntentParcelable, or, after recreation, takes the fragment the fragment manager restored, so the
 * fragment field is set before any back press. onBackPressed asks the fragment first; if it
 * declines, an interstitial may be shown, and then the default back handling runs.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.melmeRel

import android.os.Bundle
import android.view.View

import androidx.fragment.app.commit

import ads.showInterAd

import app.dispatch2.HostActivity

import callbacks.ActivityCallback

import bls.filesmanager.easy.R

import com.google.android.gms.internal.measurement.m3_2

import extra.blue.line.adsmanager.InterDelayTimer

import app.files3.IntentParcelable
import app.filelist2.MelmeRelFragment
import app.logging.Loggers

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

import app.util.applyThemeSystemBars

/**
 * Hosts one MelmeRelFragment and routes back presses through it.
 */
class MelmeRelItemsActivity : HostActivity(), ActivityCallback {

    /**
     * Assigned on every path through onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: MelmeRelFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whats_app_cleaner_items)
        Loggers.defaultLogger.debug()
        applyThemeSystemBars(this, R.color.app_background_clr)
        findViewById<View>(R.id.idFragmentContainerMelmeRel)

        intent.getStringExtra("DataType")
        Loggers.defaultLogger.debug()
        if (intent.getStringExtra("DataType") == "documents")
        {
            // A null bundle means a first launch; on recreation the fragment manager has already
            // restored the fragment, so adding it again would put a second one in the container.
            if (savedInstanceState == null) {
                // Pass the launching intent to the fragment as its arguments
                fragment = MelmeRelFragment().apply {
                    m3_2.J(this, IntentParcelable(intent), IntentParcelable::class)
                }
                supportFragmentManager.commit {
                    add(
                        R.id.idFragmentContainerMelmeRel,
                        fragment
                    )
                }
            } else {
                // Restore existing fragment instance
                fragment =
                    supportFragmentManager.findFragmentById(R.id.idFragmentContainerMelmeRel) as MelmeRelFragment
            }
        }else{
            // The restore path casts whatever the container holds, so it depends on a
            // MelmeRelFragment having been added there on the first launch.
            if (savedInstanceState == null) {
                // Pass the launching intent to the fragment as its arguments
                fragment = MelmeRelFragment().apply {
                    m3_2.J(this, IntentParcelable(intent), IntentParcelable::class)
                }
                supportFragmentManager.commit {
                    add(
                        R.id.idFragmentContainerMelmeRel,
                        fragment
                    )
                }
            } else {
                // Restore existing fragment instance
                fragment =
                    supportFragmentManager.findFragmentById(R.id.idFragmentContainerMelmeRel) as MelmeRelFragment
            }
        }
    }

    override fun onBackPressed() {
        Loggers.defaultLogger.debug()
        // If the fragment is not added, both its handler and the ad check are skipped and only the
        // default back behavior runs.
        if (fragment.isAdded)
        {
            Loggers.defaultLogger.debug()
            // Let the fragment consume the back press first
            if (fragment.handleBackPress()) {
                // fragment handled the press
                return
            }else{
                Loggers.defaultLogger.debug()
                // If the application is not a FileManagerApp, the safe call yields null, so the
                // timer is never consulted.
                if ((application as? FileManagerApp)?.featureInterAd != null && InterDelayTimer.isDelaySpent()) {
                    // super.onBackPressed follows this call whether or not an ad is shown.
                    showInterAd(
                        this,
                        includeMainActivity = false,
                        includeSelectFile = false,
                        includeSelectMultiFiles = false,
                        includeFilesSelector = false,
                        showHistoryAd = true,
                        null
                    )
                }
            }
        }
        // Default behavior
        super.onBackPressed()
    }
}
