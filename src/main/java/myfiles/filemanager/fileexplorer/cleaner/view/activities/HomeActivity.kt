/*
 * Builds and runs the app's main screen: it applies the saved language to the context, sets up a
 * bottom navigation bar over a ViewPager2 that cannot be swiped, and keeps the stored
 * storage-grant flag in line with what the system reports. Permission outcomes arrive by three
 * routes: onPermissionResult, onActivityResult for request codes 541 and 2, and
 * onRequestPermissionsResult. Each route writes the flag to preferences and, when the pager's
 * first page is an added HomeFragment, asks that fragment to reload. onCreate registers a media
 * observer and an update listener that onDestroy unregisters, so those two methods must stay
 * paired. Ads and the rate dialog depend on application-wide fields of FileManagerApp and on the
 * "rate_count" preference.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import app.filelist.MainPagerAdapter
import ads.showInterAd
import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.h0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.r0_2
import androidx.viewpager2.widget.ViewPager2
import app.files2.BaseActivity
import bls.filesmanager.easy.R
import app.cleaner.callbacks.AppUpdateStatusListener
import app.cleaner.callbacks.IntentSenderLauncher
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.dialogs.PermissionResultListener
import app.dialogs.RateUsDialog
import app.util.applyThemeSystemBars
import util.loadNativeAd
import app.util.setupInsetsListener
import extra.blue.line.adsmanager.ADUnitPlacements
import app.files3.HomeFragment
import callbacks.ActivityCallback
import app.collections.createLocaleConfiguration
import app.logging.Loggers
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import navigation.MenuItemClickListener
import observers.MediaObserver
import app.binding.StoragePermissionMonitor
import app.util3.FileUtils2
import java.util.Locale

/**
 * Acts as the ActivityCallback and PermissionResultListener for the helpers it creates, so those
 * helpers report back through this instance.
 */
class HomeActivity : BaseActivity(), ActivityCallback,
    PermissionResultListener {

    /**
     * Assigned only in onCreate, and both result callbacks read adapter.fragments[0]. Either
     * callback throws UninitializedPropertyAccessException if it arrives before onCreate has
     * assigned the adapter.
     */
    lateinit var adapter: MainPagerAdapter
    /**
     * Only touched through safe calls to stopPolling, so a null value turns every stop into a
     * no-op.
     */
    var cleanerTask: StoragePermissionMonitor? = null
    /**
     * Holds the exact resolver the observer was registered on, so that onDestroy unregisters from
     * the same one.
     */
    var observedResolver: ContentResolver? = null
    var pendingRunnable: Runnable? = null
    val uiHandler: Handler = Handler(Looper.getMainLooper())
    val debounceDelay: Long = 800L
    /**
     * One instance per activity, because registerContentObserver in onCreate and
     * unregisterContentObserver in onDestroy must receive the same object.
     */
    val mediaObserver = MediaObserver(this, Handler(Looper.getMainLooper()), 5)
    /**
     * Registered with appHelper in onCreate and removed in onDestroy. Keeping one field lets both
     * calls refer to the same listener.
     */
    val updateListener = AppUpdateStatusListener(this)

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Runs before onCreate. It wraps the incoming context in one whose configuration carries the
     * saved locale and its layout direction. For example, a stored "ar" produces right-to-left
     * layout. A null context is passed on untouched.
     */
    override fun attachBaseContext(context: Context?) {
        if (context != null) {
            val storedLang = FileUtils2.getPreferences(context).getSavedLanguage()
            FileUtils2.getPreferences(context).saveLanguage(storedLang)


            val locale = Locale(storedLang)
            // Changes the process-wide default locale, so all later locale-dependent formatting in
            // the app uses the saved language.
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)

            val updatedContext = context.createConfigurationContext(config)
            super.attachBaseContext(updatedContext)
        } else {
            super.attachBaseContext(null)
        }
    }

    /**
     * On a grant, it stops polling first and then relaunches this activity. CLEAR_TOP drops any
     * activities above an existing HomeActivity. SINGLE_TOP lets that instance receive the intent
     * in onNewIntent instead of being recreated. A denial only records the flag.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            FileUtils2.getPreferences(this).setStorageGranted(true)
            cleanerTask?.stopPolling()
            val intent =
                Intent(this@HomeActivity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            Log.e("TAG", "onPermissionChanged: $granted")

        } else {
            FileUtils2.getPreferences(this).setStorageGranted(false)
            Log.e("TAG", "onPermissionChanged: $granted")

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        System.out.println("Check sd card permission:1:$resultCode->$requestCode")
        // Logging only; the real handling follows in the when block.
        if (requestCode == 541) {
            System.out.println("Check sd card permission::$resultCode")
        }

        when (requestCode) {
            // SD card tree access
            541 -> {
                // Proceeds only when the result is RESULT_OK and it carries a URI. The persistable
                // read/write grant keeps the tree usable after a restart, and the URI string saved
                // under "tree_uri_2" lets it be rebuilt later.
                if (resultCode == Activity.RESULT_OK) {
                    val treeUri = data?.data
                    treeUri?.let {
                        contentResolver.takePersistableUriPermission(
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                        // Checks the type, then isAdded, so loadData runs only on a HomeFragment
                        // that is attached. Any other page type skips the reload.
                        if (adapter.fragments[0] is HomeFragment) {
                            val fragment: HomeFragment = adapter.fragments[0] as HomeFragment
                            if (fragment.isAdded) {
                                val homeFragment = adapter.fragments[0] as HomeFragment
                                homeFragment.loadData()
                            }
                        }
                        FileUtils2.getPreferences(this).prefs.edit()
                            .putString("tree_uri_2", it.toString()).apply()
                    }
                }
            }

            // All-files access, or the legacy storage permission below Android 11
            2 -> {
                // On Android 11 and above, all-files access is judged only by
                // isExternalStorageManager.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        FileUtils2.getPreferences(this).setStorageGranted(true)
                        Loggers.defaultLogger.logWarn()
                        if (adapter.fragments[0] is HomeFragment) {
                            val fragment: HomeFragment = adapter.fragments[0] as HomeFragment
                            if (fragment.isAdded) {
                                val homeFragment = adapter.fragments[0] as HomeFragment
                                homeFragment.reloadFiles()
                                homeFragment.showRecents()
                            }
                        }

                    } else {
                        // On refusal the stored flag is left unchanged and
                        // FileUtils2.syncLoadedState runs instead.
                        FileUtils2.syncLoadedState(this@HomeActivity)
                    }
                    // Any exception from stopPolling is swallowed, so result handling cannot crash
                    // here.
                    runCatching {
                        cleanerTask?.stopPolling()
                    }
                } else {
                    // Below Android 11, the runtime WRITE_EXTERNAL_STORAGE permission decides the
                    // outcome.
                    val isPermissionGranted = checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    if (isPermissionGranted) {

                        FileUtils2.getPreferences(this).setPermissionDenied(false)
                        // Permission is already granted at this point, so requestStoragePermission
                        // takes its below-R granted branch and only sets the storage flag to true.
                        requestStoragePermission()
                        if (adapter.fragments[0] is HomeFragment) {
                            val fragment: HomeFragment = adapter.fragments[0] as HomeFragment
                            if (fragment.isAdded) {
                                val homeFragment = adapter.fragments[0] as HomeFragment
                                homeFragment.reloadFiles()
                                homeFragment.showRecents()
                            }

                        }
                    } else {

                        FileUtils2.syncLoadedState(this@HomeActivity)
                    }
                    runCatching {
                        cleanerTask?.stopPolling()
                    }
                }
            }

        }
    }

    /**
     * Order matters here. The layout must be set before any findViewById call, appHelper must
     * exist before checkForAppUpdate, and the adapter must be assigned before any permission
     * result can read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lang = FileUtils2.getPreferences(this).getSavedLanguage()
        val config = createLocaleConfiguration(Locale(lang))

        // Reapplies the saved language to this activity's resources after attachBaseContext.
        resources.updateConfiguration(config, resources.displayMetrics)

        setContentView(R.layout.activity_home)

        // The interstitial is shown only when the app already holds rateInterAd and m3_2.i(this)
        // returns false.
        if ((application as? FileManagerApp)?.rateInterAd != null && !m3_2.i(
                this
            )
        ) {
            showInterAd(
                this,
                true, false, false,

                false
            )
        }
        // A failure while finding the parent or setting up insets is swallowed instead of aborting
        // onCreate.
        runCatching {
            val parent = findViewById<ConstraintLayout>(R.id.idHomeParent)
            setupInsetsListener(parent)
        }



        // The flag is refreshed from the system on every creation, so access revoked in settings
        // does not linger as a stale true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            FileUtils2.getPreferences(this).setStorageGranted(
                Environment.isExternalStorageManager()
            )
        } else {
            val isPermissionGranted = ContextCompat.checkSelfPermission(
                this@HomeActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            FileUtils2.getPreferences(this).setStorageGranted(isPermissionGranted)
        }

        (application as? FileManagerApp)?.appHelper =
            AppUpdateManagerFactory.create(applicationContext)

        (application as? FileManagerApp)?.appHelper?.registerListener(updateListener)
        // The update check runs only when no rateInterAd is held. When rateInterAd exists, the
        // check is skipped even if m3_2.i blocked the interstitial.
        if ((application as? FileManagerApp)?.rateInterAd == null && !isFinishing) {
            checkForAppUpdate()
        }


        RemoteConfig.getInstance().getBoolean("enable_cleaner")
        RemoteConfig.getInstance().getBoolean("enable_cleaner")
        Loggers.defaultLogger.logWarn()

        applyThemeSystemBars(this, R.color.app_background_clr1)

        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottom_nav_view)
        bottomNavigationView.setOnNavigationItemSelectedListener(MenuItemClickListener(5, this))

        adapter = MainPagerAdapter(this, 1)
        findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        // With swiping disabled, pages change only through code such as the bottom navigation
        // listener.
        findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(androidx.viewpager2.adapter.b_2(3, this))
        try {
            loadHomeNativeAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        runCatching {
            (application as FileManagerApp).adShowCount++
            Loggers.defaultLogger.logWarn()
            if ((application as FileManagerApp).adShowCount % 2 == 0) {
            }
        }
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, r0_2(7, this))
        observedResolver = this@HomeActivity.application.contentResolver

        runCatching {
            // notifyForDescendants is true, so changes to any URI beneath the external images URI
            // also reach mediaObserver. A registration failure is swallowed.
            observedResolver?.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                mediaObserver
            )
        }
    }

    /**
     * Resets the application-wide ad and foreground flags, and sets rate_count back to 0. Its
     * unregister calls mirror the registrations made in onCreate.
     */
    override fun onDestroy() {
        cleanerTask?.stopPolling()
        (application as? FileManagerApp)?.isAdShowing = false
        (application as? FileManagerApp)?.isAdLoaded = false
        (application as? FileManagerApp)?.isInForeground = false
        FileUtils2.getPreferences(this@HomeActivity).prefs.edit().putInt("rate_count", 0).apply()
        observedResolver?.unregisterContentObserver(mediaObserver)
        (application as? FileManagerApp)?.appHelper?.unregisterListener(updateListener)
        super.onDestroy()
    }

    /**
     * Handles any request code, but only the first permission and result are examined. The
     * permission name must match WRITE_EXTERNAL_STORAGE exactly, since ignoreCase is false.
     * Nothing happens if the pager's first page is not a HomeFragment or if either array is empty.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragment: HomeFragment? =
            adapter.fragments[0] as? HomeFragment
        fragment?.let {
            if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                if (permissions[0].equals(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ignoreCase = false
                    ) && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // The activity check guards the requireActivity calls, which would throw if
                    // the fragment were detached.
                    if (it.activity != null) {
                        FileUtils2.getPreferences(it.requireActivity()).setStorageGranted(true)
                        it.reloadFiles()
                        it.showRecents()
                        it.loadData()
                    }
                } else {
                    if (it.activity != null) {
                        val shouldShowRequestPermissionRationale =
                            it.shouldShowRequestPermissionRationale(permissions[0])
                        // shouldShowRequestPermissionRationale returns false after a "don't ask
                        // again" denial, and only that case stores the permanent-denied flag.
                        if (!shouldShowRequestPermissionRationale) {
                            if (it.activity != null) {
                                FileUtils2.getPreferences(it.requireActivity())
                                    .setPermissionDenied(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the rate dialog when rating is not done and rate_count is a positive even number, then
     * resets the count. For example, a count of 2 shows the dialog and stores 0. A count of 3, or
     * of 0, shows nothing.
     */
    override fun onResume() {
        super.onResume()
        runCatching {
            val rateus = FileUtils2.getPreferences(this@HomeActivity).prefs.getBoolean("is_rating_done", false)
            val count = FileUtils2.getPreferences(this@HomeActivity).prefs.getInt("rate_count", 0)

            if (!rateus && count > 0 && count % 2 == 0) {
                val dialog = RateUsDialog(0)
                dialog.show(supportFragmentManager, "RateUsBottomSheet")
                FileUtils2.getPreferences(this@HomeActivity).prefs.edit().putInt("rate_count", 0).apply()

            }

        }
    }

    /**
     * Does nothing unless appHelper was created first, as onCreate does. Only a success listener
     * is attached to the appUpdateInfo task.
     */
    fun checkForAppUpdate() {
        (application as? FileManagerApp)?.appHelper?.let { appUpdateManager ->
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(IntentSenderLauncher(this))


        }
    }

    /**
     * Requests nothing when access is already held; it only sets the flag to true. On Android 11
     * and above without access, it clears the flag and shows the bottom sheet with an empty
     * callback. Below Android 11, the "is_page_loaded" preference picks the path: false requests
     * the permission through FileUtils2, and true runs syncLoadedState and then shows the bottom
     * sheet with h0_2.c0.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                FileUtils2.getPreferences(this).setStorageGranted(false)

                FileUtils2.showPermissionBottomSheet(this) {

                }

            } else {
                FileUtils2.getPreferences(this).setStorageGranted(true)

            }
        } else {
            val isPermissionGranted = ContextCompat.checkSelfPermission(
                this@HomeActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            if (!isPermissionGranted) {
                if (!FileUtils2.getPreferences(this).prefs.getBoolean("is_page_loaded", false)) {
                    FileUtils2.requestStoragePermission(this)

                } else {
                    FileUtils2.syncLoadedState(this@HomeActivity)
                    FileUtils2.showPermissionBottomSheet(this, h0_2.c0)
                }
            } else {
                FileUtils2.getPreferences(this).setStorageGranted(true)

            }
        }
    }


    /**
     * Loads only when no featureInterAd is held, which avoids a second load. All three callbacks
     * are empty.
     */
    fun loadDeepCleanerAd() {
        if ((application as? FileManagerApp)?.featureInterAd == null) {
            (application as FileManagerApp).loadInterstitial(
                ADUnitPlacements.DEEP_CLEANER, true,
                {
                },
                {
                },
                {
                })
        }
    }

    /**
     * Three cases apply. If the app already holds nativeAd, it fills ad_native directly. If not
     * and the device is online, it shows both containers and loads into ad_native. If offline, it
     * hides the placeholder and leaves the outer container visible. Any exception is swallowed by
     * runCatching.
     */
    fun loadHomeNativeAd() {
        runCatching {

            val nativeAdHomePager = (application as? FileManagerApp)?.nativeAd
            System.out.println("Check Home Native ad-->$nativeAdHomePager")
            if (nativeAdHomePager == null) {
                if (FileUtils2.hasInternetConnection(this)) {
                    findViewById<View>(R.id.idRelativeLayoutAd)?.visibility =
                        View.VISIBLE
                    findViewById<FrameLayout>(R.id.ad_nativePlaceHolder)?.visibility =
                        View.VISIBLE
                    val nPlaceholder = findViewById<FrameLayout>(R.id.ad_native)
                    loadNativeAd(
                        this, nPlaceholder, R.layout.native_ad_main,
                        ADUnitPlacements.MM_HOME_NATIVE_AD, "show_home_native_key",
                        {

                        }, {
                            // The second callback hides the placeholder and returns Unit.
                            findViewById<FrameLayout>(R.id.ad_nativePlaceHolder)?.visibility =
                                View.GONE
                            Unit
                        },
                        "MainNative"
                    )
                } else {
                    findViewById<FrameLayout>(R.id.ad_nativePlaceHolder)?.visibility =
                        View.GONE
                    findViewById<View>(R.id.idRelativeLayoutAd)?.visibility =
                        View.VISIBLE
                }
            } else {
                findViewById<View>(R.id.idRelativeLayoutAd)?.visibility =
                    View.VISIBLE
                // Reuses the ad held by the application rather than starting a new load.
                nativeAdHomePager.populate(
                    this,
                    R.layout.native_ad_main,
                    findViewById<FrameLayout>(R.id.ad_native)
                )

            }
        }
    }
}
