/*
 * Hosts a SearchFragment built from the launching intent and styles the system bars white with
 * dark icons. On first creation it adds a new fragment; after recreation it takes the one the
 * fragment manager restored into the same container, so searchFragment is set before any back
 * press. A back press goes to the fragment first, and only when the fragment doesn't consume it
 * may an interstitial ad show before the normal back handling.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import app.animation.ActionListener
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import app.files2.BaseActivity
import bls.filesmanager.easy.R
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.appbar.MaterialToolbar
import callbacks.ActivityCallback
import androidx.core.content.ContextCompat as ColorResolver
import app.immutable.ErrorLogger
import adutils.showInterstitial as showInterstitialAd
import extra.blue.line.adsmanager.InterDelayTimer
import app.files3.IntentHolder
import app.files3.SearchFragment
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

class SearchActivity : BaseActivity() , ActivityCallback {

    lateinit var searchFragment: SearchFragment

    override fun onBackPressed() {
        if (searchFragment.handleBackPress()) return
        // The safe cast yields null for another application class, which skips the ad.
        if ((application as?FileManagerApp)?.featureInterAd != null) {
            // The ad shows only once InterDelayTimer reports that its delay has passed; the
            // activity goes back either way.
            if (InterDelayTimer.isDelaySpent()) {
                this.showInterstitialAd(false, false, false, false, true, null)
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val fragmentContainer = findViewById<View>(R.id.idFragmentContainer)
        if (savedInstanceState == null) {
            val fragment = SearchFragment()
            val intent = intent
            m3_2.J(fragment, IntentHolder(intent), IntentHolder::class)
            searchFragment = fragment
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.idFragmentContainer, searchFragment)
            fragmentTransaction.commit()
        } else {
            // Assumes the fragment in the container is a SearchFragment; the cast throws
            // otherwise.
            searchFragment =
                supportFragmentManager.findFragmentById(R.id.idFragmentContainer) as SearchFragment
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(-2147483648)
        // Assigning leaves only the light status bar flag set.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ColorResolver.getColor(this, R.color.white)

        // A failure while setting the navigation bar colour or the icon appearance is logged, and
        // onCreate continues.
        try {
            window.navigationBarColor = ColorResolver.getColor(this, R.color.white)
            val decorView = window.decorView
            val insetsApi = WindowInsetsControllerCompat(window, decorView)
            insetsApi.isAppearanceLightStatusBars = true
            insetsApi.isAppearanceLightNavigationBars = true


        } catch (e: Throwable) {
            ErrorLogger.logErrors(e)
        }
        title = ""

        val toolbar = findViewById<MaterialToolbar>(R.id.topAppBarStorage)
        toolbar.setNavigationOnClickListener(
            ActionListener(17, this)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
