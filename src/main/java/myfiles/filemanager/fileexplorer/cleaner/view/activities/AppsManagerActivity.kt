/*
 * Shows the app lists in a two-page pager with a selection bar, sort options, a native ad slot and
 * a package-change receiver. onCreate applies the saved language, inflates the layout, wires the
 * pager, tabs, buttons and view model observers, picks the ad path from remote config, and
 * registers the receiver that onDestroy unregisters. Pages and list callbacks report selection
 * counts to updateSelectionMenu, which swaps toolbars and locks tab and swipe navigation while
 * items are selected. App list reloads go through reloadList, which launches a ListReloader on a
 * main-thread coroutine scope.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import app.filelist.MainPagerAdapter
import app.ads2.BannerAdSlot as BannerAdType
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.h0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.r0_2
import androidx.lifecycle.ViewModelLazy
import app.constants.StringConstants
import app.apps.AndroidApiCompat
import app.apps.DuplicatedDataViewModel
import app.apps.ListReloader
import bls.filesmanager.easy.R
import app.browser.FileBrowserViewModel
import app.cleaner.callbacks.AppsManagerBinder
import app.cleaner.callbacks.AppsManagerClickListener
import app.cleaner.callbacks.LiveDataObserver
import app.dispatch.MenuClickListener
import com.google.android.gms.internal.measurement.m3_2
import common.CommonUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import callbacks.ActivityCallback
import app.controls.SwitchAnimatorListener
import app.core.types.ResultBox
import app.core.types.SynchronizedLazy
import app.core.types.UnitValue
import app.util3.FileUtils2 as CoroutineUtils
import databinding.ActivityAppsManagerBinding
import app.immutable.ErrorLogger
import extra.blue.line.adsmanager.ADUnitPlacements
import app.files3.AllAppsFragment as AllApksFragment
import app.dispatch2.HostActivity
import host.PackageReceiver
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import navigation.MenuItemClickListener
import app.prefs.PrefKeys
import reflection.Reflections
import app.util3.FileUtils2
import app.work.results.MultiCaseCallback
import app.alldocs.TouchActionListener
import app.util.setupInsetsListener
import app.collections.createLocaleConfiguration
import app.util.applyThemeSystemBars
import app.util.getLiveDataValue

class AppsManagerActivity : HostActivity(), ActivityCallback {
    /**
     * The layout is inflated on the first read of binding, which is normally the setContentView
     * call in onCreate. The getter casts the lazy value back to the binding type.
     */
    val bindingLazy = lazy { ActivityAppsManagerBinding.inflate(layoutInflater) }
    val binding: ActivityAppsManagerBinding get() = bindingLazy.value as ActivityAppsManagerBinding
    /**
     * Scoped to this activity, so the pages and observers here share one FileBrowserViewModel.
     */
    val viewModel: FileBrowserViewModel by viewModels()
    /**
     * Assigned in onCreate before notifyAllApksSelection first reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MainPagerAdapter
    /**
     * Registered at the end of onCreate and unregistered in onDestroy.
     */
    val packageReceiver = PackageReceiver(8, this)

    /**
     * A null data holder makes this a no-op. Otherwise each call hands a new empty list, this
     * activity and the holder to ListReloader, launched on a scope bound to Dispatchers.Main, so
     * the reload starts on the main thread.
     */
    fun reloadList(dataViewModel: DuplicatedDataViewModel?) {
        if (dataViewModel != null) {
            val list = ArrayList<app.apps.HostEntry>()
            val scheduler = Dispatchers.Default
            CoroutineUtils.launchCoroutineWithStart(
                CoroutineUtils.createCoroutineScope(Dispatchers.Main),
                null,
                0,
                ListReloader(this, dataViewModel, list, null),
                3
            )
        }
    }

    /** The apps page hands over the app-scoped data holder; its app list is reloaded. */
    fun setAppManager(manager: DuplicatedDataViewModel?) = reloadList(manager)

    /** The popup's refresh entry: reloads the app list from the app-scoped data holder. */
    fun refreshAppsList() = reloadList((application as? myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp)?.appScope)

    /** The apps page's selection changed: the selection bar shows its count. */
    fun updateSelectedFiles(files: app.fileitem.FileItemList?) = updateSelectionMenu(files?.size ?: 0)

    /**
     * Page 0 hides the more, delete and share buttons (8 is View.GONE) and other pages show them
     * (0 is View.VISIBLE). The title, tab touch handling, swipe lock and toolbar swap below depend
     * only on the count. For example, a count of 3 on page 1 shows all three buttons, titles the
     * bar with 3, blocks swiping and shows the selection bar over the hidden toolbar.
     */
    fun updateSelectionMenu(selectedCount: Int) {
        if (binding.viewPager.getCurrentItem() == 0) {
            val moreMenu = binding.selectionMoreMenu
            moreMenu.setVisibility(8)
            val deleteMenu = binding.selectionDeleteMenu
            deleteMenu.setVisibility(8)
            val shareMenu = binding.selectionShareMenu
            shareMenu.setVisibility(8)
        } else {
            val moreMenu = binding.selectionMoreMenu
            moreMenu.setVisibility(0)
            val deleteMenu = binding.selectionDeleteMenu
            deleteMenu.setVisibility(0)
            val shareMenu = binding.selectionShareMenu
            shareMenu.setVisibility(0)
        }

        // Update the title to show selected items count
        val result = try {
            binding.titleText.text =
                selectedCount.toString() + " " + getString(R.string.selected)
            UnitValue.UNIT_VALUE
        } catch (th: Throwable) {
            ErrorLogger.wrapFailure(th)
        }
        if (ResultBox.exceptionOrNull(result) != null) {
            binding.titleText.text = selectedCount.toString() + " Selected"
        }


        // Disable/Enable tabs based on selection
        val group: ViewGroup = binding.idAllAppsTabs.getChildAt(0) as LinearLayout
        // Every tab gets a new listener on each call, with code 4 while something is selected and
        // 5 when nothing is. This keeps tab behaviour in step with the selection.
        if (selectedCount > 0) {
            // Replace the touch listener of every tab
            for (i in 0 until group.childCount) {
                val tabView = group.getChildAt(i)
                tabView.setOnTouchListener(TouchActionListener(4))
            }

            // Disable ViewPager swipe
            binding.viewPager.setUserInputEnabled(false)
            binding.selectionTBAllApps.setVisibility(View.VISIBLE)
            // INVISIBLE keeps the main toolbar's space in the layout while the selection bar is
            // shown.
            binding.toolbar.setVisibility(View.INVISIBLE)

        } else {
            // Replace the touch listener of every tab
            for (i in 0 until group.childCount) {
                val tabView = group.getChildAt(i)
                tabView.setOnTouchListener(TouchActionListener(5))
            }

            // Re-enable ViewPager swipe
            binding.viewPager.setUserInputEnabled(true)
            // With nothing selected, the selection bar leaves the layout and the main toolbar
            // returns. This is also the only place here that turns swiping back on after onCreate
            // disables it.
            binding.selectionTBAllApps.setVisibility(View.GONE)
            binding.toolbar.setVisibility(View.VISIBLE)

        }
    }


    fun setDeletionsVisible(visible: Boolean) {
        // The deletions overlay is shown or removed from layout as a whole through its root view.
        val root = binding.idConstraintDeletions.root as ConstraintLayout
        root.visibility = if (visible) View.VISIBLE else View.GONE
    }
    /** setDeletionsVisible under the name the apps list's deletion steps call. */
    fun setProgressVisible(visible: Boolean) = setDeletionsVisible(visible)
    /** applySortOption under the name the sort sheet (SortOptionClickListener4) calls. */
    fun sortApps(position: Int) = applySortOption(position)
    /** updateSelectionMenu under the name AppsObserver passes the selection count to. */
    fun setAppCount(count: Int) = updateSelectionMenu(count)

    // Maps a sort position to the view model's sort field and sort order
    fun applySortOption(position: Int) {
        when (position) {
            0 -> {
                viewModel.setImagesBy(4)
                viewModel.setImagesOrder(1)
            }

            1 -> {
                viewModel.setImagesBy(4)
                viewModel.setImagesOrder(2)
            }

            2 -> {
                viewModel.setImagesBy(3)
                viewModel.setImagesOrder(1)
            }

            3 -> {
                viewModel.setImagesBy(3)
                viewModel.setImagesOrder(2)
            }

            4 -> {
                viewModel.setImagesBy(1)
                viewModel.setImagesOrder(1)
            }

            5 -> {
                viewModel.setImagesBy(1)
                viewModel.setImagesOrder(2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved language is applied to the resources before setContentView, which is where
        // binding first inflates. The inflated layout and later getString calls therefore use that
        // language.
        val locale = Locale(FileUtils2.getPreferences(this).getLanguageCode())
        val config = createLocaleConfiguration(locale)
        resources.updateConfiguration(config, resources.displayMetrics)

        setContentView(binding.root)
        // Inset and system-bar setup failures are logged and not rethrown, so the screen still
        // opens without them.
        try {
            setupInsetsListener(binding.root)
        } catch (th: Throwable) {
           ErrorLogger.wrapFailure(th)
        }
        try {
            applyThemeSystemBars(
                this,
                R.color.app_background_clr
            )
        } catch (th2: Throwable) {
           ErrorLogger.wrapFailure(th2)
        }
        // Initialize ViewPager with adapter
        adapter = MainPagerAdapter(this, DEFAULT_TAB_INDEX)
        binding.viewPager.setAdapter(adapter)
        // Keeps one page on each side of the current one created. notifyAllApksSelection and
        // updateMoreOptionsVisibility read the page-1 fragment through this.
        binding.viewPager.setOffscreenPageLimit(1)
        // Swiping starts disabled. Only updateSelectionMenu with a zero count enables it.
        binding.viewPager.setUserInputEnabled(false)


        binding.viewPager.registerOnPageChangeCallback(androidx.viewpager2.adapter.b_2(2, this))

        // Attach TabLayout with ViewPager
        m3_2.F(
            binding.idAllAppsTabs, MultiCaseCallback(11, this)
        )



        binding.idLoadingAnimSecureData.setOnClickListener(MenuClickListener(13))

        binding.idDoneAnimationViewMain.setOnClickListener(
            MenuClickListener(
                14
            )
        )
        (binding.idConstraintDeletions.root as ConstraintLayout).setOnClickListener(
            MenuClickListener(
                15
            )
        )
        // Header Title & Check All Button
        binding.actionButton.setOnClickListener(AppsManagerClickListener(this, DEFAULT_TAB_INDEX))

        // Menu Item Click Listener
        binding.toolbar.setOnMenuItemClickListener(
            MenuItemClickListener(4, this)
        )
        // Refresh the selection state of the APK list
        notifyAllApksSelection()

        // Each selection-bar and toolbar button shares AppsManagerClickListener and is told apart
        // by the number passed with this activity.
        binding.selectionMoreMenu.setOnClickListener(AppsManagerClickListener(this, 2))
        binding.selectionDeleteMenu.setOnClickListener(AppsManagerClickListener(this, 3))
        binding.selectionShareMenu.setOnClickListener(AppsManagerClickListener(this, 4))
        binding.iconFour.setOnClickListener(AppsManagerClickListener(this, 5))
        binding.toolbar.setNavigationOnClickListener(AppsManagerClickListener(this, 1))
        // Registered with this activity as lifecycle owner, so the back callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, r0_2(5, this))
        viewModel.clearNavigationState()
        // The navigation observer is attached after the view model's navigation state is cleared.
        viewModel.navigationState.observe(this, LiveDataObserver(DEFAULT_TAB_INDEX))
        // The cast throws if the saved path is missing or not a String. The failure is then logged
        // and no navigation happens.
        try {
            val savedPath = getLiveDataValue(PrefKeys.savedPath) as String
            viewModel.navigateTo(savedPath)
        } catch (th3: Throwable) {
            ErrorLogger.wrapFailure(th3)
        }

        viewModel.sortImagesAlias.observe(this, LiveDataObserver(1))
        // The more-options item starts hidden. On pages other than 0 it stays hidden until the APK
        // list has items.
        updateMoreOptionsVisibility(false)
        // The ad slot is shown only when category_native_banner is 4,
        // show_category_native_banner_key is 1 or 2, there is an internet connection and m3_2.i
        // returns false. Every other combination hides both the ad container and its placeholder.
        val nativeType = RemoteConfig.getInstance()
            .getLong("show_category_native_banner_key")
        val bannerAdStatus = RemoteConfig.getInstance()
            .getLong("category_native_banner")
        if (bannerAdStatus == 4L) {
            if (nativeType == 1L) {
                try {
                    if (FileUtils2.hasInternetConnection(this)) {
                        if (!m3_2.i(this)) {
                            binding.idRelativeLayoutAd.visibility = View.VISIBLE
                            binding.adNativePlaceHolder.setVisibility(View.VISIBLE)
                            // Key value 1 loads a native ad into adNative with the
                            // native_banner_ad_design layout. The callback is AppsManagerBinder
                            // with code 1.
                            util.loadNativeAd(
                                this,
                                binding.adNative,
                                R.layout.native_banner_ad_design,
                                ADUnitPlacements.MM_CATEGORY_NATIVE_AD,
                                null,
                                h0_2.Y,
                                AppsManagerBinder(this, 1),
                                "CategoryNativeBanner"
                            )
                        }else {
                            binding.adNativePlaceHolder.setVisibility(View.GONE)
                            binding.idRelativeLayoutAd.visibility = View.GONE
                        }

                    } else {
                        binding.adNativePlaceHolder.setVisibility(View.GONE)
                        binding.idRelativeLayoutAd.visibility = View.GONE
                    }
                } catch (th4: Throwable) {
                    ErrorLogger.wrapFailure(th4)
                }
            } else if (nativeType == 2L) {
                try {
                    if (FileUtils2.hasInternetConnection(this)) {
                        if (!m3_2.i(this)) {
                            binding.idRelativeLayoutAd.visibility = View.VISIBLE
                            binding.adNativePlaceHolder.setVisibility(View.VISIBLE)
                            // Key value 2 instead passes the ad views, placeholder and the
                            // categories banner slot type to com.bumptech.glide.d.t, with
                            // AppsManagerBinder code 2.
                            com.bumptech.glide.d.t(
                                binding.adNative,
                                BannerAdType.BANNER_CATEGORIES,
                                binding.adNative,
                                binding.adNativePlaceHolder,
                                true,
                                AppsManagerBinder(this, 2),
                                "CategoryNativeBanner",
                                null,
                                false
                            )
                        }else {
                            binding.adNativePlaceHolder.setVisibility(View.GONE)
                            binding.idRelativeLayoutAd.visibility = View.GONE
                        }
                    } else {
                        binding.adNativePlaceHolder.setVisibility(View.GONE)
                        binding.idRelativeLayoutAd.visibility = View.GONE
                    }
                } catch (th5: Throwable) {
                    ErrorLogger.wrapFailure(th5)
                }
            } else {
                binding.adNativePlaceHolder.setVisibility(View.GONE)
                binding.idRelativeLayoutAd.visibility = View.GONE
            }
        } else {
            binding.adNativePlaceHolder.setVisibility(View.GONE)
            binding.idRelativeLayoutAd.visibility = View.GONE
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_INSTALL)
        filter.addAction(Intent.ACTION_INSTALL_PACKAGE)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        // Package broadcasts carry package: URIs. A filter without a data scheme matches only
        // intents with no data, so without this line the receiver would get none of them.
        filter.addDataScheme("package")
        // API 33 and above registers through AndroidApiCompat.registerActivityReceiver, and older
        // versions use the plain registerReceiver overload.
        if (Build.VERSION.SDK_INT >= 33) {
            AndroidApiCompat.registerActivityReceiver(this, this.packageReceiver, filter)
        } else {
            registerReceiver(this.packageReceiver, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the end of onCreate, so the receiver does not outlive the
        // activity.
        unregisterReceiver(this.packageReceiver)
    }

    /**
     * Only page 1 is refreshed. The cast assumes the adapter's second fragment is an
     * AllApksFragment, and a list adapter not yet created is skipped.
     */
    fun notifyAllApksSelection() {
        if (binding.viewPager.getCurrentItem() == 1) {
            val obj = adapter.fragments[1] as AllApksFragment
            val appsAdapter = obj.adapter
            appsAdapter?.notifySelectionChanged()
        }
    }


    /**
     * On page 0 the requested visibility is applied directly. On other pages the fragment list is
     * searched from the end for the last AllApksFragment, and the item is shown only if its list
     * has items. For example, visible=true with an empty or absent list still hides the item.
     */
    fun updateMoreOptionsVisibility(visible: Boolean) {
        if (binding.viewPager.getCurrentItem() != 0) {
            val fragments = supportFragmentManager.fragments
            var fragment: AllApksFragment? = null
            val listIterator = fragments.listIterator(fragments.size)
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break
                }
                val previous = listIterator.previous()
                if (previous is AllApksFragment) {
                    fragment = previous
                    break
                }
            }
            val size =
                (if (fragment is AllApksFragment) fragment else null)?.adapter?.differ?.currentList?.size ?: 0
            if (size > 0) {
                binding.toolbar.getMenu().findItem(R.id.idMoreOptions)
                    .isVisible = visible // Show menu if dataset is available
            } else {
                binding.toolbar.getMenu().findItem(R.id.idMoreOptions)
                    .isVisible = false
            }
        } else {
            binding.toolbar.getMenu().findItem(R.id.idMoreOptions)
                .isVisible = visible
        }

    }

    // Shows the loading animation, or the done animation once loading has finished
    fun setSecureDataLoading(loading: Boolean) {
        if (loading) {
            binding.idLoadingAnimSecureData.setVisibility(View.VISIBLE)
        } else {
            // Finishing hides the loading view and starts the done animation. Loading=true only
            // shows the loading view and leaves the done view as it was.
            binding.idLoadingAnimSecureData.visibility = View.GONE
            binding.idDoneAnimationViewMain.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
            // Listeners are cleared before adding, so repeated calls leave one
            // SwitchAnimatorListener on the animation instead of stacking them.
            binding.lottieView.removeAllAnimatorListeners()
            binding.lottieView.addAnimatorListener(SwitchAnimatorListener(3, this))
        }
    }

    companion object {
        /**
         * Passed to the pager adapter, the action button listener and the navigation observer as
         * their shared tab index.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
