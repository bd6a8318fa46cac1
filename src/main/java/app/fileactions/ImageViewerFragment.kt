/*
 * A fragment that shows images in a swipeable pager, built from a list of paths or from a single
 * URI sent to the app, with back, delete, share and more buttons and overlays for loading and done
 * animations. onCreate fills paths from the intent, onCreateView binds the layout's views into
 * binding, and onActivityCreated wires the adapter, insets, listeners and button visibility.
 * paths, binding and adapter are lateinit, so these callbacks must run in this order before
 * currentPath, shareImage or showDoneAnimation are used. shareImage picks one of three share
 * routes, chosen by the local-file and send-intent flags.
 */
package app.fileactions

import app.apps.DuplicatedDataViewModel
import app.args.ArgsLazy
import app.attach.AttachListener
import app.binding.ViewerBinding2
import app.bytes.MediaFileUtils
import app.cleaner.ViewStateObserver
import app.cleaner.callbacks.AppGlobals
import app.cleaner.callbacks.TaskDispatcher
import app.collections.newArrayList
import app.controls.SwitchAnimatorListener
import app.files3.NavigationClickListener
import app.immutable.ErrorLogger
import app.insets.InsetsConfig
import app.insets.InsetsState
import app.logging.Loggers
import app.navbinding.BottomNavBinding
import app.status.InsetsListener
import kotlinx.coroutines.Dispatchers
import app.transform.JobKey
import app.util.ViewUtils
import app.util3.FileUtils2
import androidx.viewbinding.ViewBindings as ViewBindingUtils
import androidx.core.view.ViewCompat as InsetsRequester
import androidx.core.view.ViewCompat as WindowInsetsApi
import app.melmerel.MelmeRelViewModel
import app.work.results.MultiCaseCallback
import bls.filesmanager.easy.R
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.t1_2
import androidx.viewpager2.widget.ViewPager2

class ImageViewerFragment : Fragment() {

    /**
     * Its intent supplies the data URI, action and EXTRA_STREAM read in onCreate, and its flags
     * value is used as the pager's starting page in onActivityCreated.
     */
    val viewModel by ArgsLazy(IntentParcel::class, t1_2(this, 2))

    /**
     * Set once in onCreate. The adapter gets it as its items and currentPath indexes into it, and
     * an empty list makes onActivityCreated close the screen.
     */
    internal lateinit var paths: ArrayList<String>
    /**
     * Assigned in onCreateView only when every required view is found. Reading it earlier throws
     * UninitializedPropertyAccessException, and showDoneAnimation depends on it too.
     */
    internal lateinit var binding: ViewerBinding2
    internal lateinit var adapter: ImageViewerAdapter
    /**
     * Emptied in onDestroyView.
     */
    private val cache = mutableMapOf<Any, Any>()
    /**
     * Evaluated on first access only and copied into a new ArrayList. onCreate reads it only when
     * the send-intent flag is false.
     */
    private val defaultPaths: ArrayList<String> by lazy {
        ArrayList(ExtrasSupplier(this, 1).provide() as List<String>)
    }
    /**
     * When true, the viewer shows the single URI from the intent, the delete and more buttons are
     * hidden, and shareImage shares the intent's data URI.
     */
    private val isSendIntent: Boolean by lazy {
        ExtrasSupplier(this, 3).provide() as Boolean
    }
    /**
     * onActivityCreated uses it to pick which app object to load. 1 and 3 set fileManager, 2 sets
     * viewerSettings, and any other value sets neither lateinit field.
     */
    private val viewerMode: Int by lazy { ExtrasSupplier(this, 4).provide() as Int }
    private val computedValue by lazy {
        System.currentTimeMillis()
    }

    private lateinit var fileManager: DuplicatedDataViewModel
    private lateinit var viewerSettings: MelmeRelViewModel
    /**
     * Controls the share route in shareImage, hides the share button, and skips observing the
     * app's ad state when true.
     */
    val isLocalFile: Boolean by lazy {
        ExtrasSupplier(this, 2).provide() as Boolean
    }

    @JvmField var isLoaded = false

    /** Whether the viewer shows a file of the secure folder (the is_from_secure extra). */
    fun isFromSecure(): Boolean = isLocalFile



    /**
     * Returns "" when the list is empty or the pager index is out of range. For example, with
     * three paths and a current item of 5 the result is "", and with current item 1 it is
     * paths[1].
     */
    val currentPath get() = if (paths.isNotEmpty() && binding.viewPager.currentItem in paths.indices) paths[binding.viewPager.currentItem] else ""
    /**
     * The provider runs only when value is first read, and its result is cast to SecureFileStore
     * at that point.
     */
    val lazyLoader = lazy { TaskDispatcher.PLAIN_TASK_7.provide() as app.almetix.SecureFileStore }

    @JvmField val pendingItems = newArrayList<Any?>()

    /**
     * The guard keeps requireActivity from throwing when the fragment is detached and skips the
     * work when there are no paths.
     */
    fun updateTitle() {
        if (isAdded && activity != null && paths.isNotEmpty()) {
            currentPath
            requireActivity().title = ""
        }
    }

    /**
     * The path and flag are read before the attached check. A local file is shared by the absolute
     * path of a File built from it, a send intent shares the intent's data URI through a
     * background task, and any other case shares the raw path string.
     */
    fun shareImage() {
        val filePath = currentPath
        val sendIntent = isSendIntent
        println("Check file sharing from drive::$filePath::$sendIntent")
        if (isAdded && activity != null) {
            if (isLocalFile) {
                val fileToShare = File(filePath)
                app.bytes.MediaFileUtils.shareFile(this, requireActivity(), fileToShare.absolutePath)
            } else if (sendIntent) {
                // A detached fragment returns here without sharing.
                val activity = activity ?: return
                val shareImageTask = com.artifex.mupdf.mini.ShareImageTask(activity,
                    viewModel.intent.data, "", null)
                // The share task is launched in a scope built on Dispatchers.IO, so its work runs
                // off the main thread.
                FileUtils2.launchTask(
                    FileUtils2.createScope(Dispatchers.IO),
                    null, 0, com.artifex.mupdf.mini.CoroutineInvoker(shareImageTask, null, null), 3)
            } else {
                MediaFileUtils.shareFile(this, requireActivity(), filePath)
            }
        }
    }


    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Shows the done overlay in place of the secure-data loading overlay and plays the done
         * animation. Existing animator listeners are removed first, so repeated calls leave only
         * one listener attached.
         */
        @JvmStatic
        fun showDoneAnimation(fragment: ImageViewerFragment) {
            with(fragment) {
                binding.idDoneAnimationViewMain.visibility = View.VISIBLE

                binding.idLoadingAnimSecureData.visibility = View.GONE

                binding.idDoneAnimationView.playAnimation()

                binding.idDoneAnimationView.removeAllAnimatorListeners()
                binding.idDoneAnimationView.addAnimatorListener(SwitchAnimatorListener(11, fragment))


            }

        }


    }
    /**
     * The path normally comes from the intent's data URI, or "" when that is absent. For
     * ACTION_SEND in send mode it comes from EXTRA_STREAM instead, and paths becomes a one-element
     * list holding it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var path = viewModel.intent.data?.toString().orEmpty()
        if (isSendIntent && viewModel.intent.action == Intent.ACTION_SEND) {
            path = viewModel.intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()
        }
        paths = when {
            isSendIntent -> listOf(path).toMutableList() as ArrayList<String>
            else -> defaultPaths.toMutableList() as ArrayList<String>
        }
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Binds the views by hand. missingId is updated before each lookup, so when a lookup returns
     * null and leaves the block, the exception names that view. For example, a layout without
     * completeText fails with completeText's resource name. completeText is only checked for
     * presence and is never stored.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.image_viewer_fragment, container, false)
        // Id of the first required child that is missing
        var missingId = R.id.appBarLayout
        run bind@{
            val appBarLayout = ViewBindingUtils.findChildViewById(view, R.id.appBarLayout) as ConstraintLayout? ?: return@bind
            missingId = R.id.completeText
            ViewBindingUtils.findChildViewById(view, R.id.completeText) as TextView? ?: return@bind
            missingId = R.id.idBackImageViewer
            val idBackImageViewer = ViewBindingUtils.findChildViewById(view, R.id.idBackImageViewer) as ImageView? ?: return@bind
            missingId = R.id.idBottomNavInc1
            val bottomNavView = ViewBindingUtils.findChildViewById<View>(view, R.id.idBottomNavInc1) ?: return@bind
            // A missing clean button inside the bottom bar throws at once, naming the button.
            val cleanButton = ViewBindingUtils.findChildViewById(bottomNavView, R.id.idCleanerCleanImageBtn) as AppCompatButton?
            if (cleanButton == null) {
                val resourceName = bottomNavView.resources.getResourceName(R.id.idCleanerCleanImageBtn)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // The included bottom bar view and the root view are each passed in two argument
            // slots.
            val bottomNavRoot = bottomNavView as ConstraintLayout
            val idBottomNavInc1 = BottomNavBinding(29, bottomNavRoot, cleanButton, bottomNavRoot)
            val rootLayout = view as ConstraintLayout
            missingId = R.id.idDeleteMenuImageViewer
            val idDeleteMenuImageViewer = ViewBindingUtils.findChildViewById(view, R.id.idDeleteMenuImageViewer) as ImageView? ?: return@bind
            missingId = R.id.idDoneAnimationView
            val idDoneAnimationView = ViewBindingUtils.findChildViewById(view, R.id.idDoneAnimationView) as LottieAnimationView? ?: return@bind
            missingId = R.id.idDoneAnimationViewMain
            val idDoneAnimationViewMain = ViewBindingUtils.findChildViewById(view, R.id.idDoneAnimationViewMain) as ConstraintLayout? ?: return@bind
            missingId = R.id.idLoadingAnimSecureData
            val idLoadingAnimSecureData = ViewBindingUtils.findChildViewById(view, R.id.idLoadingAnimSecureData) as ConstraintLayout? ?: return@bind
            missingId = R.id.idLoadingAnimationView
            val idLoadingAnimationView = ViewBindingUtils.findChildViewById(view, R.id.idLoadingAnimationView) as LottieAnimationView? ?: return@bind
            missingId = R.id.idMoreMenuImageViewer
            val idMoreMenuImageViewer = ViewBindingUtils.findChildViewById(view, R.id.idMoreMenuImageViewer) as ImageView? ?: return@bind
            missingId = R.id.idShareMenuImageViewer
            val idShareMenuImageViewer = ViewBindingUtils.findChildViewById(view, R.id.idShareMenuImageViewer) as ImageView? ?: return@bind
            missingId = R.id.loadingText
            val loadingText = ViewBindingUtils.findChildViewById(view, R.id.loadingText) as TextView? ?: return@bind
            missingId = R.id.viewPager
            val viewPager = ViewBindingUtils.findChildViewById(view, R.id.viewPager) as ViewPager2? ?: return@bind
            binding = ViewerBinding2(rootLayout, appBarLayout, idBackImageViewer, idBottomNavInc1, rootLayout,
                idDeleteMenuImageViewer, idDoneAnimationView, idDoneAnimationViewMain, idLoadingAnimSecureData,
                idLoadingAnimationView, idMoreMenuImageViewer, idShareMenuImageViewer, loadingText, viewPager)
            // This return leaves onCreateView. It is reached only when all lookups succeed, so the
            // throw below runs only after a return@bind.
            return rootLayout
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onCreateOptionsMenu(menu: android.view.Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.image_viewer_share_menu, menu)
    }

    /**
     * Only the share_image item is handled here, by sharing the current page. Other items go to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.share_image) {
            shareImage()
            true
        } else super.onOptionsItemSelected(item)

    }


    /**
     * Refreshes the title only when there is at least one path.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (paths.isEmpty()) {
            return
        }
        updateTitle()


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Debug log: its inputs are read but nothing is passed on
        val logger = Loggers.defaultLogger
        paths.size
        viewModel.intent.getBooleanExtra("IsThisParty", true)
        viewModel.intent.data?.path
        logger.debug()

        // With no paths the screen is closed if still attached, and the method returns before the
        // cast to AppCompatActivity and the rest of the setup.
        if (paths.isEmpty()) {
            if (isAdded && activity != null) {
                ViewUtils.closeScreen(this)
            }
            return

        }
        // Throws ClassCastException if the host is not an AppCompatActivity.
        val activity = activity as AppCompatActivity

        // A failure while installing the insets listener is logged and does not stop the rest of
        // the setup.
        try {
            ViewUtils.setupInsetsListener(binding.root)


        } catch (err: Throwable) {
            ErrorLogger.logError(err)
        }




        binding.idBackImageViewer.setOnClickListener(FileActionClickListener(this, activity, 0))

        with(activity) {

            window.statusBarColor = Color.TRANSPARENT
        }

        // Only on API 33 and below. The app bar's initial state is captured once and kept in a
        // view tag, and later calls reuse that stored state. Insets are requested now if the view
        // is attached, otherwise an attach-state listener is registered.
        if (Build.VERSION.SDK_INT <= 33) {
            // Apply window insets to the app bar, keeping its initial state in a view tag
            val appBarLayout = binding.appBarLayout
            val baseConfig = InsetsConfig()
            baseConfig.primaryMask = 7
            baseConfig.secondaryMask = 0
            val config = InsetsConfig(baseConfig)
            var initialState = appBarLayout.getTag(R.id.insetter_initial_state) as InsetsState?
            if (initialState == null) {
                initialState = InsetsState(appBarLayout)
                appBarLayout.setTag(R.id.insetter_initial_state, initialState)
            }
            val insetsListener = InsetsListener(config, initialState, 23)
            WindowInsetsApi.setOnApplyWindowInsetsListener(appBarLayout, insetsListener)
            if (appBarLayout.isAttachedToWindow) {
                InsetsRequester.requestApplyInsets(appBarLayout)
            } else {
                appBarLayout.addOnAttachStateChangeListener(AttachListener(1))
            }
        }






        when (viewerMode) {
            1 -> fileManager = (activity.application as FileManagerApp).appScope
            2 -> viewerSettings = (activity.application as FileManagerApp).lazyAppSettings.value as MelmeRelViewModel
            3 -> fileManager = (activity.application as FileManagerApp).appScope
        }
        // The adapter is tied to the view lifecycle owner rather than the fragment's own
        // lifecycle.
        adapter = ImageViewerAdapter(viewLifecycleOwner, MultiCaseCallback(21, this))

        adapter.setItems(paths)
        binding.viewPager.adapter = adapter

        // Passing false jumps straight to the start page instead of animating through the pages
        // before it.
        binding.viewPager.setCurrentItem(viewModel.flags, false)
        binding.viewPager.setPageTransformer(JobKey.pageTransformer)
        binding.viewPager.registerOnPageChangeCallback(androidx.viewpager2.adapter.b_2(6, this))
        // Later assignments override earlier ones, so order matters. For example, with banners and
        // ads enabled and the send-intent flag false, delete ends VISIBLE. With banners disabled
        // and a non-local file, share is set GONE below and then VISIBLE at the later isLocalFile
        // line.
        binding.idDeleteMenuImageViewer.visibility = if (isSendIntent) View.GONE else View.VISIBLE
        binding.idBottomNavInc1.idImageViewerBottomNav1.findViewById<AppCompatButton>(R.id.idCleanerCleanImageBtn)
            .setOnClickListener(FileActionClickListener(this, activity, 1))
        if (AppGlobals.canShowBanner) {
            if (AppGlobals.canShowAd)
            {
                binding.idDeleteMenuImageViewer.visibility = if (AppGlobals.canShowAd && !isSendIntent) View.VISIBLE else View.GONE
                binding.idBottomNavInc1.idImageViewerBottomNav1.visibility = View.GONE
            } else {
                binding.idShareMenuImageViewer.visibility=View.GONE
                binding.idDeleteMenuImageViewer.visibility=View.GONE
                binding.idMoreMenuImageViewer.visibility=View.GONE
                binding.idBottomNavInc1.idImageViewerBottomNav1.visibility = View.VISIBLE
            }
        } else{
            binding.idShareMenuImageViewer.visibility=View.GONE
            binding.idDeleteMenuImageViewer.visibility=View.GONE
            binding.idMoreMenuImageViewer.visibility=View.GONE
            binding.idBottomNavInc1.idImageViewerBottomNav1.visibility = View.GONE
        }
        // The ad-state observer is bound to the view lifecycle, so it stops with the view and is
        // not leaked across view recreation.
        if (!isLocalFile) {
            val app = ErrorLogger.appInstance() as? FileManagerApp
            app?.adShownState?.observe(viewLifecycleOwner, ViewStateObserver(5, this))
        }
        binding.idShareMenuImageViewer.visibility = if (isLocalFile) View.GONE else View.VISIBLE


        binding.idDeleteMenuImageViewer.setOnClickListener(ImageMenuClickListener (this, 0))

        binding.idShareMenuImageViewer.setOnClickListener(ImageMenuClickListener (this, 1))
        // The send-intent flag hides the more button regardless of the banner branch above, though
        // its click listener is still installed.
        if (isSendIntent)
            binding.idMoreMenuImageViewer.visibility = View.GONE

        binding.idMoreMenuImageViewer.setOnClickListener(ImageMenuClickListener (this, 2))
        // Listeners are set on both overlays so they react to taps while shown.
        binding.idDoneAnimationViewMain.setOnClickListener (NavigationClickListener(16))
        binding.idLoadingAnimSecureData.setOnClickListener (NavigationClickListener(17))
    }


    /**
     * The cache lives with the fragment, but it is emptied each time the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear() // Clean up the cache
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is deliberately not saved
    }

}
