/*
 * Hosts a StorageDataFragment in one container and surrounds it with locale setup, an optional ad
 * strip, a sort popup and back handling. The stored language is applied twice. attachBaseContext
 * first wraps the base context with it, and onCreate applies it again to the activity's resources
 * before the layout is set. On a fresh start the fragment is built from the launching intent and
 * added. After recreation the existing fragment is looked up by container id instead.
 * applyTabState turns a tab index into a field and direction on the shared FileBrowserViewModel.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import app.ads2.BannerAdSlot
import adutils.showInterstitial
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.fragment.app.commit
import androidx.activity.viewModels
import app.files2.BaseActivity
import app.binding.ContainerPairAltBinding
import bls.filesmanager.easy.R
import app.cleaner.callbacks.StorageSortClickListener
import com.bumptech.glide.d
import com.google.android.gms.internal.measurement.m3_2
import app.collections.createLocaleConfiguration
import app.collections.putBoolean
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.util.applyThemeSystemBars
import util.loadNativeAd
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer
import app.files3.IntentParcelable
import app.files3.StorageDataFragment
import java.util.Locale
import callbacks.ActivityCallback
import menus.BottomSheetBinding
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.bytes.MediaFileUtils.isRtlLayout
import app.cleaner.UiActionRunnable
import app.util3.FileUtils2.getPreferences as compCustomPreferences
import app.util3.FileUtils2.hasInternetConnection
import app.browser.FileBrowserViewModel

class StorageDataActivity : BaseActivity(), ActivityCallback {

    /**
     * Lazy, so the layout is inflated on first use in onCreate rather than when the activity
     * object is constructed.
     */
    val binding by lazy { ContainerPairAltBinding.inflate(layoutInflater) }
    /**
     * Null until onCreate runs; after that it holds either the newly added fragment or the one the
     * fragment manager restored.
     */
    var fragment: StorageDataFragment? = null
    val viewModel: FileBrowserViewModel by viewModels()

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun attachBaseContext(newBase: Context?) {
        // Apply the locale before the activity is fully attached
        val context = newBase?.let {
            val deviceLanguage: String = Locale.getDefault().language
            // The stored language is read and written back unchanged, then used as the default
            // locale, the configuration locale and the layout direction.
            val languageCode =
                compCustomPreferences(it).language
            compCustomPreferences(newBase).language =
                languageCode // Save the selected language
            // Create a new locale
            val locale = Locale(languageCode)
            Locale.setDefault(locale)

            // Get the current configuration and update it with the new locale
            val configuration = newBase.resources.configuration
            configuration.setLocale(locale)
            // The layout direction follows the locale, so a right-to-left language mirrors the
            // layout of this context.
            configuration.setLayoutDirection(locale)

            // Create a new context with the updated configuration
            return@let newBase.createConfigurationContext(configuration)
        }
        // When newBase is null the let yields null, and the superclass receives null unchanged.
        super.attachBaseContext(context)
    }

    override fun onBackPressed() {
        fragment?.also {
            if (it.isAdded) {
                Log.e("Storage Data", "onBackPressed--->else")

                // The fragment gets first claim on back. If it is attached and handleBackPress
                // returns true, the press is consumed: no ad is shown and the activity stays.
                if (it.handleBackPress())
                    return

            }
        }

        // Show interstitial ad only if it is available and the delay has elapsed
        (application as? FileManagerApp)?.featureInterAd?.let {
            if (InterDelayTimer.isDelaySpent()) {
                showInterstitial(false, false, false, false, true, null)
            }
        }
        // Whether or not an interstitial was requested, the press still reaches super and the
        // activity closes.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the stored language a second time, directly to this activity's resources and
        // before setContentView, so the inflated layout's strings use that locale.
        val language = compCustomPreferences(this).language
        val locale = createLocaleConfiguration(Locale(language))
        resources.updateConfiguration(locale, resources.displayMetrics)
        setContentView(binding.root)

        // Forces the view_linear_grid preference to true on every create, whatever value it held
        // before.
        putBoolean(compCustomPreferences(this).sharedPreferences, "view_linear_grid", true)
        // Only a fresh start builds a fragment; after recreation the fragment manager has already
        // restored one into the container, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            fragment = StorageDataFragment().apply {
                m3_2.J(this, IntentParcelable(intent), IntentParcelable::class)
            }
            supportFragmentManager.commit {
                add(R.id.idFragmentContainerStorage, fragment!!)
            }
        } else {
            fragment = supportFragmentManager.findFragmentById(R.id.idFragmentContainerStorage) as StorageDataFragment
        }

        applyThemeSystemBars(R.color.app_background_clr)

        // Posts a UiActionRunnable with code 3 to the ad view's queue, to run one second later.
        binding.adNative.postDelayed(UiActionRunnable(3, this), 1000)


        // The remote config value picks the ad strip. 1 loads a native banner through
        // loadNativeAd, and 2 calls d.t with the ad views. Any other value hides the strip,
        // including the 0 that Remote Config returns for an unset key.
        val adStatus: Long =
            RemoteConfig.getInstance().getLong("show_category_native_banner_key")
        if (adStatus == 1L) {
            // runCatching swallows any exception from the connectivity check or the ad call, so
            // the visibility stays whatever it was set to before the throw.
            runCatching {
                if (hasInternetConnection(this) && !m3_2.i(this)) {
                    binding.idRelativeLayoutAd.visibility = View.VISIBLE
                    binding.adNativePlaceHolder.visibility = View.VISIBLE

                    loadNativeAd(this,
                        binding.adNative,
                        R.layout.native_banner_ad_design,
                        ADUnitPlacements.MM_CATEGORY_NATIVE_AD,
                        null,
                        {

                        },
                        {

                        },
                        "CategoryNativeBanner"
                    )

                } else {
                    binding.adNativePlaceHolder.visibility = View.GONE
                    binding.idRelativeLayoutAd.visibility = View.GONE
                }
            }
        } else if (adStatus == 2L) {
            runCatching {
                if (hasInternetConnection(this) && !m3_2.i(this)) {
                    binding.idRelativeLayoutAd.visibility = View.VISIBLE
                    binding.adNativePlaceHolder.visibility = View.VISIBLE

                    d.t(
                        binding.adNative,
                        BannerAdSlot.BANNER_CATEGORIES,
                        binding.adNative,
                        binding.adNativePlaceHolder,
                        true,
                        {

                        },
                        "CategoryNativeBanner",
                        null,
                        false
                    )

                } else {
                    binding.adNativePlaceHolder.visibility = View.GONE
                    binding.idRelativeLayoutAd.visibility = View.GONE
                }
            }
        } else {
            binding.adNativePlaceHolder.visibility = View.GONE
            binding.idRelativeLayoutAd.visibility = View.GONE
        }


    }

    /**
     * Shows the sort popup above the anchor view. In left-to-right layouts its right edge lines up
     * with the view's right edge; in right-to-left layouts its right edge sits on the view's left
     * edge. Example: a view at x=900 and 48 wide with a popup 300 wide gives x=648 in
     * left-to-right and x=600 in right-to-left.
     */
    fun showItemMenus(view: View) {
        val bottomSheetBinding = BottomSheetBinding.inflate(layoutInflater)
        val bottomMenuPopup =
            PopupWindow(bottomSheetBinding.root, WRAP_CONTENT, WRAP_CONTENT)
        bottomMenuPopup.isFocusable = true
        runCatching {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The popup has no size until it is shown, so its content is measured unconstrained
            // first to get the width and height used for the offsets.
            bottomSheetBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            if (isRtlLayout(this)) {
                bottomMenuPopup.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    location[0] - bottomSheetBinding.root.measuredWidth, // x position
                    location[1] - bottomSheetBinding.root.measuredHeight // y position
                )
            } else {
                bottomMenuPopup.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    location[0] + view.width - bottomSheetBinding.root.measuredWidth, // x position
                    location[1] - bottomSheetBinding.root.measuredHeight // y position
                )
            }
        }
            .onFailure {
                // If measuring or placing throws, the popup falls back to a drop-down from the
                // view, shifted view.width − 50 px across and 50 px up.
                bottomMenuPopup.showAsDropDown(view, view.width - 50, -50)
            }

        // The two options differ only in the index, 0 or 1, passed with this activity and the
        // popup.
        bottomSheetBinding.firstOption.setOnClickListener(
            StorageSortClickListener(this, bottomMenuPopup, 0)
        )
        bottomSheetBinding.secondOption.setOnClickListener(
            StorageSortClickListener(this, bottomMenuPopup, 1)
        )

    }

    /**
     * Pairs of indices share a sort field: 0–1 use 4, 2–3 use 3 and 4–5 use 1. Even indices set
     * order 1 and odd ones set order 2. Any other index leaves the model untouched. Example: index
     * 3 sets field 3 with order 2.
     */
    fun applyTabState(tabIndex: Int) {
        val model = viewModel
        when (tabIndex) {
            0 -> {
                model.setAudioBy(4)
                model.setAudioOrder(1)
            }

            1 -> {
                model.setAudioBy(4)
                model.setAudioOrder(2)
            }

            2 -> {
                model.setAudioBy(3)
                model.setAudioOrder(1)
            }

            3 -> {
                model.setAudioBy(3)
                model.setAudioOrder(2)
            }

            4 -> {
                model.setAudioBy(1)
                model.setAudioOrder(1)
            }

            5 -> {
                model.setAudioBy(1)
                model.setAudioOrder(2)
            }
        }
    }


}
