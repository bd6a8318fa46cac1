/*
 * Packs an integer selector and an untyped target into one Runnable, so many unrelated small jobs
 * can share a single class. Each run switches on a_3, casts b to the type that branch expects and
 * calls into it. A target of the wrong type, or a null where a branch casts or uses !!, throws
 * instead of being skipped. Several branches reach private or package-private library members by
 * reflection, by exact method or field name, so they depend on those members existing in the
 * bundled library versions. The branch for id 24 reads and updates state on the ad manager it is
 * given, and that manager's isReady flag carries over between runs.
 */
package androidx.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.x0_2
import androidx.media3.ui.DefaultTimeBar
import bls.filesmanager.easy.R
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import app.dialogs.UsageAccessSheet
import extra.blue.line.adsmanager.aoa.AppOpenManager
import app.filelist.ImageOptionsViewHolder
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector as PlaybackTracker
import androidx.media3.exoplayer.drm.DrmSession as ManagedSession
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference as SessionReference
import java.io.InputStream
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity
import app.util3.FileUtils2 as PermissionUtils
import holders.ActivityHolder
import androidx.media3.common.util.Util as StreamUtils
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView as VideoSurfaceView

/** Runs one of several small tasks on [b]; [a_3] selects which, and ids without their own branch run the battery screen task. */
class d(@JvmField val a_3: Int, @JvmField val b: Any?) : Runnable {
    /**
     * Nothing is cached in this object: every run repeats the selected branch on the same target,
     * so running one instance twice does its job twice.
     */
    override fun run() {
        when (a_3) {
            0 -> {
                val activity = b as ComponentActivity
                activity.invalidateMenu()
            }
            1 -> {
                val runnable = b as ComponentActivity.ReportFullyDrawnExecutorApi16Impl
                // The pending runnable is cleared only after it returns, so a second run finds
                // null and does nothing; if it throws, the field stays set and a later run tries
                // it again.
                val pendingRunnable = runnable.mRunnable
                if (pendingRunnable != null) {
                    pendingRunnable.run()
                    runnable.mRunnable = null
                }
            }
            2 -> {
                (b as FullyDrawnReporter).fullyDrawnReported()
            }
            4 -> {
                // b must be a View; showSoftInput is called with flags 0 and its boolean result is
                // ignored, so a refused request leaves no trace.
                val view = b as View
                val context = view.context
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }
            5 -> {
                // Pause is dispatched before stop, the order the lifecycle requires.
                val registry = b as ProcessLifecycleOwner
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                registry.dispatchPauseIfNeeded()
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                registry.dispatchStopIfNeeded()
            }
            6 -> {
                checkNotNull(b)
                throw NullPointerException()
            }
            7 -> {
                val tracker = b as PlaybackTracker
                tracker.release()
            }
            8 -> {
                val reference = b as SessionReference
                reference.release()
            }
            9 -> {
                val session = b as ManagedSession
                // Passing null as the event dispatcher releases the session without notifying any
                // DRM event listeners.
                session.release(null)

            }
            10 -> {
                // media3's AsynchronousMediaCodecCallback is package-private: its own onFlushCompleted runs.
                // The count changes only under the lock, and nothing changes once shutDown is set.
                b!!.javaClass.getDeclaredMethod("onFlushCompleted").apply { isAccessible = true }.invoke(b)
            }
            11 -> {
                val surfaceView = b as VideoSurfaceView
                // Every listener's player drops its video output before the surface is
                // released; the view's own detach task (private in media3) does it.
                VideoSurfaceView::class.java.getDeclaredMethod("lambda\$onDetachedFromWindow\$0")
                    .apply { isAccessible = true }.invoke(surfaceView)
            }
            12 -> {
                val defaultTimeBar = b as DefaultTimeBar
                // The false argument is the canceled flag, so the scrub ends as completed at the
                // current position rather than as cancelled.
                DefaultTimeBar::class.java.getDeclaredMethod("stopScrubbing", Boolean::class.javaPrimitiveType)
                    .apply { isAccessible = true }.invoke(defaultTimeBar, false)
            }
            13 -> {
                val animatedView = b!!
                // getMethod finds only public methods, inherited ones included; a target without a
                // public no-argument refresh throws NoSuchMethodException, and an error inside
                // refresh arrives wrapped in InvocationTargetException.
                animatedView.javaClass.getMethod("refresh").invoke(animatedView)
            }
            14 -> {
                // The non-null cast rejects a null b before closeQuietly runs; any IOException
                // from close is swallowed.
                val inputStream = b as InputStream
                StreamUtils.closeQuietly(inputStream)
            }
            15 -> {
                val loadTask = b as com.airbnb.lottie.LottieTask<*>
                // The method is looked up on LottieTask itself, so a subclass instance still
                // works; a target that is not a LottieTask fails at the cast.
                com.airbnb.lottie.LottieTask::class.java.getDeclaredMethod("notifyListeners")
                    .apply { isAccessible = true }.invoke(loadTask)
            }
            16 -> {
                val runner = b!!
                val activityHolder = ActivityHolder(22, runner)
                // getField sees only public fields, inherited ones included; the field must hold
                // an Executor or the cast throws, and the wrapped runner then runs on that
                // executor rather than on this thread.
                val executor = runner.javaClass.getField("executor").get(runner) as java.util.concurrent.Executor
                executor.execute(activityHolder as Runnable)
            }
            17 -> {
                val carouselLayoutManager = b as CarouselLayoutManager
                carouselLayoutManager.requestLayout()
            }
            19 -> {
                // SideSheetBehavior's StateSettlingTracker is private to Material: its own
                // continueSettlingRunnable runs. While the drag helper still moves, it settles
                // again toward the target state; once it stops, the target state is applied.
                val tracker = b!!
                // getDeclaredField looks only at the runtime class itself, so a subclass of the
                // tracker would not find the field.
                val field = tracker.javaClass.getDeclaredField("continueSettlingRunnable")
                (field.apply { isAccessible = true }.get(tracker) as Runnable).run()
            }
            20 -> {
                val iconDelegate = b!!
                // getDeclaredMethod searches only the runtime class, not its superclasses, so b
                // must be exactly the class that declares animateIcon(boolean); true is passed.
                iconDelegate.javaClass.getDeclaredMethod("animateIcon", Boolean::class.javaPrimitiveType)
                    .apply { isAccessible = true }.invoke(iconDelegate, true)
            }
            21 -> {
                val dropdownDelegate = b!!
                // popupDirty follows whether the popup is showing at this moment (Material's own
                // package-private DropdownMenuEndIconDelegate task).
                dropdownDelegate.javaClass.getDeclaredMethod("lambda\$afterEditTextChanged\$3")
                    .apply { isAccessible = true }.invoke(dropdownDelegate)
            }
            22 -> {
                val textInputLayout = b as TextInputLayout
                // Only the first child is laid out again; with no children getChildAt returns null
                // and the next call throws.
                val inputFrame = textInputLayout.getChildAt(0)
                inputFrame.requestLayout()
            }
            23 -> {
                val task = b!!
                // As with refresh above, execute(boolean) must be public on the target's class or
                // a superclass; it is invoked with false.
                task.javaClass.getMethod("execute", Boolean::class.javaPrimitiveType).invoke(task, false)
            }
            24 -> {
                val appOpenManager = b as AppOpenManager
                // The ad is shown only when all seven checks pass; if any fails and no ad is on
                // screen, the else branch may load a new one instead, and while an ad is showing
                // nothing is shown or loaded.
                if (!m3_2.i(appOpenManager.context) &&
                    appOpenManager.currentScreen != appOpenManager.blockedScreen &&
                    !appOpenManager.isShowingAd &&
                    appOpenManager.isAdEnabled() &&
                    appOpenManager.isAdAvailable() &&
                    appOpenManager.currentActivity != null &&
                    appOpenManager.isReady
                ) {
                    val appOpenAd = appOpenManager.appOpenAd
                    if (appOpenAd != null) {
                        val taskLambda = x0_2(
                            7,
                            appOpenManager
                        )
                        // The callback is installed before show, so it is in place for the ad's
                        // full-screen events.
                        appOpenAd.setFullScreenContentCallback(com.google.ads.mediation.d(appOpenManager, taskLambda))
                    }
                    // The same field is read again; if it is null at this point, show is skipped.
                    val appOpenAd2 = appOpenManager.appOpenAd
                    if (appOpenAd2 != null) {
                        val activityContext = appOpenManager.currentActivity
                        // currentActivity was checked non-null above; if it has become null since,
                        // checkNotNull throws IllegalStateException.
                        checkNotNull(activityContext)
                        appOpenAd2.show(activityContext)
                    }
                } else if (!appOpenManager.isShowingAd) {
                    appOpenManager.isAdAvailable()
                    val mode = appOpenManager.config.mode
                    // Worked cases: mode 0 or 1 loads every time; mode 2 loads only when
                    // isAdAvailable() returns true, so mode 2 with no ad available loads nothing.
                    if (mode != 2 || (mode == 2 && appOpenManager.isAdAvailable())) {
                        appOpenManager.loadAd()
                    }
                }
                // Set after either branch on every run. Because the show condition requires
                // isReady, a first run with isReady false can only load, while a later run may
                // show.
                appOpenManager.isReady = true
            }
            26 -> {
                val viewHolder = b as ImageOptionsViewHolder
                viewHolder.resolutionLayout.setVisibility(View.VISIBLE)
            }
            27 -> {
                val sheet = b as UsageAccessSheet
                sheet.grantClicked = true
            }
            28 -> {
                val activity = b as NewLandingActivity
                // The skip view appears only while storage permission is missing; the ?.let skips
                // the change when the layout lacks that id.
                if (!PermissionUtils.hasStoragePermission(activity)) {
                    val skipView = activity.findViewById<TextView?>(R.id.idTextNewLandingSkip)
                    skipView?.let { skipView.visibility = View.VISIBLE }
                }
            }
            else -> {
                val batteryManagerActivity = b as BatteryManagerActivity
                // The pending flag on the activity and the loaded flag on the application are both
                // set before finishAfterAd is called.
                batteryManagerActivity.isAdPending = true
                val doneAnimationView =
                    batteryManagerActivity.findViewById<ConstraintLayout>(R.id.idDoneAnimationViewMain1)
                // findViewById yields a platform type here, so a layout without
                // idDoneAnimationViewMain1 makes this line throw.
                doneAnimationView.setVisibility(View.GONE)
                val application = batteryManagerActivity.application as FileManagerApp
                application.isAdLoaded = true
                batteryManagerActivity.finishAfterAd()
            }
        }
    }
}
