/*
 * Hosts a CleanerItemsFragment for the category named by the "DataType" intent extra. On first
 * creation it builds the fragment with IntentParcel(intent) and adds it, and after recreation it
 * looks up the restored one. It also sets the toolbar title from DataType and, for the duplicate
 * flow, shows a loading overlay and schedules CleanerItemsRunnable. Back presses go to the
 * fragment first; in the deep flow an interstitial may follow before the default back handling.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import callbacks.ActivityCallback
import app.files2.BaseActivity
import bls.filesmanager.easy.R
import app.cleaner.CleanerItemsRunnable
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.appbar.MaterialToolbar
import ads.showInterAd
import extra.blue.line.adsmanager.InterDelayTimer
import app.recent.CleanerItemsFragment
import app.recent.IntentParcel
import app.util3.FileUtils2
import app.animation.ActionListener
import app.logging.Loggers
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.util.applyThemeSystemBars

class CleanerItemsActivity : BaseActivity(), ActivityCallback {

    companion object{
        const val DEFAULT_FLAG = 0
    }
    /**
     * True only when DataType is exactly "documents"; the check is case-sensitive.
     */
    var isDocumentsType = false
    /**
     * Assigned on both onCreate paths, and onBackPressed reads it, so it must be set before any
     * back press.
     */
    lateinit var fragment: CleanerItemsFragment
    var isThroughDeep = false
    var isThroughDuplicate = false

    override fun onBackPressed() {
        // If the fragment is not attached, the method goes straight to the default back handling.
        if (fragment.isAdded){
            if (isDocumentsType) {
                // A true result means the fragment handled the back press itself, and the activity
                // stays open.
                if (fragment.handleBack()) {
                    return
                }
                if (isThroughDeep) {
                    // Needs both a loaded feature interstitial and an elapsed InterDelayTimer
                    // delay; after showing it, execution still falls through to
                    // super.onBackPressed.
                    if ((application as? FileManagerApp)?.featureInterAd != null && InterDelayTimer.isDelaySpent()) {
                        showInterAd(this, includeMainActivity = false, includeSelectFile = false, includeSelectMultiFiles = false, includeFilesSelector = false, showHistoryAd = true)
                    }
                }
            }
            else{
                if (fragment.handleBack()) {
                    return
                }
                if (isThroughDeep) {
                    if ((application as? FileManagerApp)?.featureInterAd != null && InterDelayTimer.isDelaySpent()) {
                        showInterAd(
                            this,
                            includeMainActivity = false,
                            includeSelectFile = false,
                            includeSelectMultiFiles = false,
                            includeFilesSelector = false,
                            showHistoryAd = true
                        )
                    }
                }
            }
        }
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cleaner_items)

        val fragmentContainer = findViewById<View>(R.id.idFragmentContainerCleanerAc)

        Loggers.logWarn(intent.getStringExtra("DataType"))

        if (intent.getStringExtra("DataType") == "documents") {
            isDocumentsType = true
            // A null bundle means first creation. Otherwise the fragment manager has already
            // restored the fragment, and adding another would put two in the container.
            if (savedInstanceState == null) {
                fragment = CleanerItemsFragment()
                m3_2.J(fragment, IntentParcel(intent), IntentParcel::class)
                supportFragmentManager.beginTransaction()
                    .add(R.id.idFragmentContainerCleanerAc, fragment)
                    .commit()
            } else {
                // The cast throws if the container holds no fragment or one of another type.
                fragment = supportFragmentManager.findFragmentById(R.id.idFragmentContainerCleanerAc) as CleanerItemsFragment
            }

        } else {
            isDocumentsType = false
            if (savedInstanceState == null) {
                fragment = CleanerItemsFragment()
                m3_2.J(fragment, IntentParcel(intent), IntentParcel::class)
                supportFragmentManager.beginTransaction()
                    .add(R.id.idFragmentContainerCleanerAc, fragment)
                    .commit()
            } else {
                fragment = supportFragmentManager.findFragmentById(R.id.idFragmentContainerCleanerAc) as CleanerItemsFragment
            }
        }

        // Theming
        applyThemeSystemBars(this, R.color.app_background_clr)
        findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc)?.setNavigationOnClickListener(ActionListener(12,this))



        // Both flags default to false when the extras are absent.
        isThroughDeep = intent.getBooleanExtra("is_through_deep", false)
        isThroughDuplicate = intent.getBooleanExtra("is_through_duplicate", false)
        findViewById<ConstraintLayout>(R.id.waLoadAnimationLayDuplicates)?.setVisibility(if (isThroughDuplicate) View.VISIBLE else View.GONE)

        if (isThroughDuplicate) {
            findViewById<ConstraintLayout>(R.id.waLoadAnimationLayDuplicates)?.setVisibility(View.VISIBLE)
            findViewById<NestedScrollView>(R.id.idScrollDuplicates)?.visibility = View.VISIBLE
            // Starts the dot-text updates on the duplicates loading label.
            FileUtils2.startDelayedUpdate(this, findViewById<TextView>(R.id.waLoadDotsTxtDuplicates))
            // Uses the current thread's Looper, falling back to the main Looper when it has none,
            // and runs the runnable with flag 0 after 300 ms.
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed(CleanerItemsRunnable(this, DEFAULT_FLAG), 300)
        }

        // A missing extra becomes the string "null" and matches no branch, so the toolbar title
        // stays as set in the layout; "documents" likewise has no branch here.
        when (intent.getStringExtra("DataType").toString()) {
            "Images" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc)?.title = getString(R.string.images)
            }
            "Videos" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc)?.title = getString(R.string.videos)
            }
            "apk" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc)?.title = getString(R.string.apk)
            }
            "Duplicate photos" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc)?.title = getString(R.string.duplicate_photos)
            }
            "Apps Files" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc)?.title = getString(R.string.apps_manager)
            }
            "Big Files" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc)?.title = getString(R.string.large_file)
            }
            "Screenshots" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc)?.title = getString(R.string.screenshots)
            }
        }

    }


}
