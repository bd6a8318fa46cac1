package androidx.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.n0_2
import androidx.lifecycle.x0_2
import androidx.media3.ui.DefaultTimeBar
import animation.AnimatedView
import bls.filesmanager.easy.R
import checks.ValueChecks
import codec.CodecCallback
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import app.dialogs.UsageAccessSheet
import executors.JobExecutor
import extra.blue.line.adsmanager.aoa.AppOpenManager
import app.filelist.ImageOptionsViewHolder
import focus.DropdownIconDelegate
import focus.FieldIconDelegate
import insets.EventCallback
import app.insets.PlaybackTracker
import java.io.InputStream
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity
import permissions.PermissionUtils
import player.PlayerSurfaceListener
import holders.ActivityHolder
import scheduling.TaskRunner
import sessions.ManagedSession
import sessions.SessionReference
import sheets.SheetSettleTracker
import streams.StreamUtils
import sync.LockedTask
import tasks.LoadTask
import video.VideoSurfaceView

/** Runs one of several small tasks on [b]; [a_3] selects which, and ids without their own branch run the battery screen task. */
class d(@JvmField val a_3: Int, @JvmField val b: Any?) : Runnable {
    override fun run() {
        // Ids 3, 18 and 25, like any id without a branch, reach the else branch, which casts b to
        // BatteryManagerActivity; any other type there throws ClassCastException.
        when (a_3) {
            0 -> {
                val activity = b as ComponentActivity
                activity.invalidateMenu()
            }
            1 -> {
                val runnable = b as m_2
                val pendingRunnable = runnable.b
                if (pendingRunnable != null) {
                    pendingRunnable.run()
                    // Cleared only after run() returns, so a runnable that throws stays set and
                    // runs again on the next pass, while one that returns runs once.
                    runnable.b = null
                }
            }
            2 -> {
                o_2.a(b as o_2)
            }
            4 -> {
                val view = b as View
                val context = view.context
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }
            5 -> {
                val registry = b as n0_2
                // Setting c here lets the check below send ON_STOP in this same run; ON_STOP also
                // needs a to be zero.
                if (registry.b == 0) {
                    registry.c = true
                    registry.n.e(androidx.lifecycle.m_2.ON_PAUSE)
                }
                if (registry.a == 0 && registry.c) {
                    registry.n.e(androidx.lifecycle.m_2.ON_STOP)
                    registry.i = true
                }
            }
            6 -> {
                ValueChecks.requireValue(b)
                throw NullPointerException()
            }
            7 -> {
                val tracker = b as PlaybackTracker
                val eventTime = tracker.currentEventTime()
                tracker.sendEvent(eventTime, 1028, EventCallback(eventTime, 1))
                tracker.listeners.release()
            }
            8 -> {
                val reference = b as SessionReference
                // The released flag makes a second run do nothing; the reference is removed from
                // the manager even when its session is null.
                if (!reference.released) {
                    val session = reference.session
                    if (session != null) {
                        session.release(reference.eventDispatcher)
                    }
                    reference.manager.references.remove(reference)
                    reference.released = true
                }
            }
            9 -> {
                val session = b as ManagedSession
                session.release(null)

            }
            10 -> {
                val callback = b as CodecCallback
                // The count changes only under the lock, and nothing changes once shutDown is set.
                synchronized(callback.lock) {
                    if (!callback.shutDown) {
                        callback.pendingFlushCount -= 1L
                        val count = callback.pendingFlushCount
                        // Reaching exactly zero flushes; going below zero, for example one pending
                        // flush and two runs, stores an IllegalStateException instead. The nested
                        // lock is the same monitor, which the JVM lets the holder enter again.
                        if (count <= 0L) {
                            if (count < 0L) {
                                val illegalStateException = IllegalStateException()
                                synchronized(callback.lock) {
                                    callback.internalException = illegalStateException
                                }
                            } else {
                                callback.flush()
                            }
                        }
                    }
                }
            }
            11 -> {
                val surfaceView = b as VideoSurfaceView
                val surface = surfaceView.surface
                if (surface != null) {
                    // Every listener's player drops its video output before the surface is
                    // released below.
                    val iterator: Iterator<*> = surfaceView.surfaceListeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next() as PlayerSurfaceListener
                        listener.player.setVideoOutput(null)
                    }
                }
                val surfaceTexture = surfaceView.surfaceTexture
                surfaceTexture?.release()
                if (surface != null) {
                    surface.release()
                }
                // Nulling both fields makes a repeat run release nothing.
                surfaceView.surfaceTexture = null
                surfaceView.surface = null
            }
            12 -> {
                val defaultTimeBar = b as DefaultTimeBar
                defaultTimeBar.d(false)
            }
            13 -> {
                val animatedView = b as AnimatedView
                animatedView.refresh()
            }
            14 -> {
                val inputStream = b as InputStream
                StreamUtils.closeQuietly(inputStream)
            }
            15 -> {
                val loadTask = b as LoadTask
                loadTask.notifyListeners()
            }
            16 -> {
                val runner = b as TaskRunner
                val activityHolder = ActivityHolder(22, runner)
                // Any executor other than a JobExecutor throws ClassCastException here.
                val executor = runner.executor as JobExecutor
                executor.execute(activityHolder)
            }
            17 -> {
                val carouselLayoutManager = b as CarouselLayoutManager
                carouselLayoutManager.s0()
            }
            19 -> {
                val tracker = b as SheetSettleTracker
                // Cleared before either branch, so it is false on every path out of this case.
                tracker.scheduled = false
                val sideSheetBehavior = tracker.behavior as SideSheetBehavior
                val dragHelper = sideSheetBehavior.i
                // While the drag helper still moves, settle again toward targetState; once it
                // stops, the target state is applied only if h_2 is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settle(tracker.targetState)
                } else {
                    val behavior = tracker.behavior as SideSheetBehavior
                    val state = behavior.h_2
                    if (state == 2) {
                        behavior.y(tracker.targetState)
                    }
                }
            }
            20 -> {
                val iconDelegate = b as FieldIconDelegate
                iconDelegate.animateIcon(true)
            }
            21 -> {
                val dropdownDelegate = b as DropdownIconDelegate
                val popupShowing = dropdownDelegate.autoCompleteView.isPopupShowing()
                dropdownDelegate.setIconChecked(popupShowing)
                // popupDirty follows whether the popup is showing at this moment.
                dropdownDelegate.popupDirty = popupShowing
            }
            22 -> {
                val textInputLayout = b as TextInputLayout
                val inputFrame = textInputLayout.i_2
                inputFrame.requestLayout()
            }
            23 -> {
                val task = b as LockedTask
                task.execute(false)
            }
            24 -> {
                val appOpenManager = b as AppOpenManager
                // Nothing is shown while isReady is false, and isReady is set at the end of every
                // path, so the first run can only load and later runs may show.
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
                        appOpenAd.setFullScreenContentCallback(com.google.ads.mediation.d(appOpenManager, taskLambda))
                    }
                    val appOpenAd2 = appOpenManager.appOpenAd
                    if (appOpenAd2 != null) {
                        val activityContext = appOpenManager.currentActivity
                        // Throws IllegalStateException if currentActivity became null after the
                        // condition above.
                        checkNotNull(activityContext)
                        appOpenAd2.show(activityContext)
                    }
                } else if (!appOpenManager.isShowingAd) {
                    appOpenManager.isAdAvailable()
                    val mode = appOpenManager.config.mode
                    // Mode 2 loads only when isAdAvailable() returns true; every other mode always
                    // loads.
                    if (mode != 2 || (mode == 2 && appOpenManager.isAdAvailable())) {
                        appOpenManager.loadAd()
                    }
                }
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
                // With storage permission the skip text is left as it is; a missing view is
                // ignored.
                if (!PermissionUtils.hasStoragePermission(activity)) {
                    val skipView = activity.findViewById<TextView?>(R.id.idTextNewLandingSkip)
                    skipView?.let { skipView.visibility = View.VISIBLE }
                }
            }
            else -> {
                val batteryManagerActivity = b as BatteryManagerActivity
                // Both ad flags are set before finishAfterAd() runs.
                batteryManagerActivity.isAdPending = true
                val doneAnimationView =
                    batteryManagerActivity.findViewById<ConstraintLayout>(R.id.idDoneAnimationViewMain1)
                doneAnimationView.setVisibility(View.GONE)
                val application = batteryManagerActivity.application as FileManagerApp
                application.isAdLoaded = true
                batteryManagerActivity.finishAfterAd()
            }
        }
    }
}
