package app.dispatch2

import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import bls.filesmanager.easy.R

import com.bumptech.glide.c_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.material.textfield.TextInputEditText

import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity

import app.alldocs.DeferredAction
import analytics.AnalyticsCollector
import analytics.ErrorEvent
import analytics.StringEvent
import audio.AudioOutput
import app.callbacks.ValueTransformer
import androidx.media3.common.util.Assertions
import app.cleaner.CleanerItemsRunnable
import app.cleaner.DeepCleanerRunnable
import app.collections.CollectionUtils
import app.collections.CollectionUtils2
import components.DeferredProvider
import components.ProviderSet
import kotlin.Lazy
import app.dialogs.RateUsDialog
import dialogs.StarAnimationListener
import drm.SessionManager
import drm.SessionReference
import app.immutable.ErrorLogger
import events.EventAction
import extractor.SeekMap
import extractor.UnseekableSeekMap
import app.fileitem.FileItem
import app.util3.FileUtils2
import futures.FutureState
import listeners.StateListener
import app.logging.Logger2
import app.logging.Loggers
import logtags.LogTags
import media.Format
import media.Timeline
import media.VideoSize
import app.bytes.MediaFileUtils
import player.MediaPlayer
import player.PlaybackUpdate
import player.PlayerEventListener
import player.PlayerException
import player.PlayerInternal
import player.PlayerMessage
import player.PlaylistTimeline
import player.TimelineHolder
import priority.TransportPriority
import providers.Provider
import reflection.IntRef
import reflection.LongRef
import crashlytics.transport.ReportSender
import source.ProgressiveSource
import strictmode.StrictModeSettings
import strictmode.Violation
import surface.SurfaceTextureHost
import tasks.CallableTask
import threads.ResultFuture
import threads.ThreadSettings
import transport.TransportImpl
import transport.TransportRuntime
import util.PlatformInfo
import util.PlayerLog
import util.StateHolder
import video.VideoEventDispatcher
import video.VideoListener

/**
 * Runs one of several unrelated actions, chosen by kind. Each branch casts target and arg to the
 * types it needs, so a pairing that does not match throws ClassCastException. Any kind without its
 * own branch, such as 2, 11 or 19, falls through to the deep-cleaner progress branch at the end.
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) :
    Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                (this.target as ReleaseGuard).javaClass
                val guard = this.target as ReleaseGuard
                val task = this.arg as Runnable
                // Release sits in finally, so the guard is freed even when the task throws. The
                // exception still propagates.
                try {
                    task.run()
                } finally {
                    guard.release()
                }
            }

            1 -> {
                (this.target as c_2).R(this.arg as Typeface?)
            }

            3 -> {
                val fragmentName = this.target as String?
                val violation = this.arg as Violation
                val policy = StrictModeSettings.defaultPolicy
                // The fragment name is logged before the throw, because the throw ends this
                // runnable on whichever thread runs it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                throw violation
            }

            4 -> {
                val holder = this.target as StateHolder
                val listener = this.arg as StateListener
                // State is read under the holder's lock, but the listener is called outside it. A
                // slow listener therefore never blocks writers, and it may see a state that has
                // already been replaced.
                val state: Int = synchronized(holder.lock) {
                    holder.state
                }
                listener.onStateChanged(state)
            }

            5 -> {
                val player = this.target as MediaPlayer
                val playbackUpdate = this.arg as PlaybackUpdate
                // Each update covers operationCount queued operations, and the new state is
                // applied only when the count reaches zero. For example, with two operations
                // pending, an update covering one leaves 1 and applies nothing. It only records
                // the reasons below.
                player.pendingOperationCount -= playbackUpdate.operationCount
                val remaining: Int = player.pendingOperationCount
                // These reasons carry over between updates until the count reaches zero. A later
                // update overwrites an earlier one's reason.
                if (playbackUpdate.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = playbackUpdate.discontinuityReason
                    player.hasPendingDiscontinuity = true
                }
                if (playbackUpdate.hasPlayWhenReadyChange) {
                    player.pendingPlayWhenReadyReason = playbackUpdate.playWhenReadyReason
                }
                if (remaining == 0) {
                    val timeline: Timeline = playbackUpdate.playbackState.timeline
                    // When the timeline goes from non-empty to empty, the masked position is reset
                    // to index -1 and 0 ms.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to PlaylistTimeline. Its child timelines
                        // must match the holders one to one, or checkState throws before any
                        // holder is changed.
                        val timelines: List<Timeline> = Arrays.asList(
                            *(timeline as PlaylistTimeline).timelines
                        )
                        Assertions.checkState(timelines.size == player.timelineHolders.size)
                        for (index in timelines.indices) {
                            (player.timelineHolders.get(index) as TimelineHolder).timeline = timelines.get(index)
                        }
                    }
                    var positionChanged: Boolean
                    // This is Long.MIN_VALUE + 1. It is passed through unchanged when no position
                    // change is found.
                    var discontinuityPositionUs: Long = -9223372036854775807L
                    if (player.hasPendingDiscontinuity) {
                        // The position counts as changed if the period differs or the requested
                        // position differs from the current one.
                        positionChanged = (playbackUpdate.playbackState.periodId != player.playbackState.periodId ||
                                playbackUpdate.playbackState.requestedPositionUs != player.playbackState.positionUs)
                        if (positionChanged) {
                            // For an empty timeline or an ad period, the requested position is
                            // reported as it is. Otherwise it is shifted by the period's offset in
                            // its window. For example, 2_000_000 µs requested in a period starting
                            // 500_000 µs into the window gives 2_500_000.
                            if (timeline.isEmpty() || playbackUpdate.playbackState.periodId.isAd()) {
                                discontinuityPositionUs = playbackUpdate.playbackState.requestedPositionUs
                            } else {
                                val requestedPositionUs: Long = playbackUpdate.playbackState.requestedPositionUs
                                val periodUid = playbackUpdate.playbackState.periodId.periodUid
                                val period = player.period
                                // This fills the shared player.period object, so its contents are
                                // overwritten on every such call.
                                timeline.getPeriodByUid(periodUid, period)
                                discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs
                            }
                        }
                    } else {
                        positionChanged = false
                    }
                    // Cleared whether or not the position changed, so the next batch starts with
                    // no pending discontinuity.
                    player.hasPendingDiscontinuity = false
                    player.updatePlaybackState(
                        playbackUpdate.playbackState,
                        1,
                        player.pendingPlayWhenReadyReason,
                        positionChanged,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }

            6 -> {
                (this.target as PlayerInternal).javaClass
                val message = this.arg as PlayerMessage
                try {
                    synchronized(message) {}
                    try {
                        // The message is marked processed in finally, so waiters are released even
                        // when the handler throws. A PlayerException is logged and then rethrown
                        // wrapped as unchecked.
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (e: PlayerException) {
                    PlayerLog.error(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }

            7 -> {
                val measurement = this.target as l3_2
                val errorMessage = this.arg as String?
                val listener = measurement.c as PlayerEventListener
                val sdkLevel = PlatformInfo.sdkLevel
                val collector = listener.player.analyticsCollector as AnalyticsCollector
                val eventTime = collector.createEventTime()
                collector.sendEvent(eventTime, 1012, StringEvent(eventTime, errorMessage, 0))
            }

            8 -> {
                // The counter is decremented in finally, so an exception from flush or release
                // cannot leave it stuck above zero. The signal in finally likewise wakes the
                // waiter either way.
                val audioTrack = this.target as AudioTrack
                val releaseSignal = this.arg as ReleaseSignal
                val releaseLock = AudioOutput.releaseLock
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    releaseSignal.signal()
                    synchronized(AudioOutput.releaseLock) {
                        // The last pending release shuts the shared executor down and clears it.
                        // While the count is above zero, the executor is expected to be set.
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor!!.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }

            9 -> {
                val reference = this.target as SessionReference
                val format = this.arg as Format
                val manager: SessionManager = reference.manager
                // A session is acquired only if the manager is still prepared and the reference
                // was not released after this task was posted. Otherwise nothing happens.
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper = manager.playbackLooper
                    looper.javaClass
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false)
                    manager.references.add(reference)
                }
            }

            10 -> {
                val source = this.target as ProgressiveSource
                val seekMap = this.arg as SeekMap
                // When stream headers are present, seeking is disabled. The duration is still
                // taken from the given seek map.
                if (source.streamHeaders == null) {
                    source.seekMap = seekMap
                } else {
                    source.seekMap = UnseekableSeekMap(-9223372036854775807L)
                }
                source.durationUs = seekMap.getDurationUs()
                // The source is live only when the length is unknown and the duration equals the
                // Long.MIN_VALUE + 1 value.
                source.isLive =
                    !source.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L
                source.dataType = if (source.isLive) 7 else 1
                source.listener.onSourceInfoRefreshed(source.durationUs, seekMap.isSeekable(), source.isLive)
                // Preparation is finished only on the first refresh. Later refreshes only report
                // the new info.
                if (!source.prepared) {
                    source.maybeFinishPrepare()
                }
            }

            12 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val error = this.arg as Exception
                val listener = dispatcher.listener as VideoListener
                val sdkLevel = PlatformInfo.sdkLevel
                val collector = (listener as PlayerEventListener).player.analyticsCollector as AnalyticsCollector
                val eventTime = collector.createEventTime()
                collector.sendEvent(eventTime, 1030, ErrorEvent(eventTime, error, 0))
            }

            13 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val videoSize = this.arg as VideoSize
                val listener = dispatcher.listener as VideoListener
                val sdkLevel = PlatformInfo.sdkLevel
                val player = (listener as PlayerEventListener).player
                player.videoSize = videoSize
                val event = EventAction(9, videoSize)
                player.listeners.sendEvent(25, event)
            }

            14 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val errorMessage = this.arg as String?
                val listener = dispatcher.listener as VideoListener
                val sdkLevel = PlatformInfo.sdkLevel
                val collector = (listener as PlayerEventListener).player.analyticsCollector as AnalyticsCollector
                val eventTime = collector.createEventTime()
                collector.sendEvent(eventTime, 1019, StringEvent(eventTime, errorMessage, 1))
            }

            15 -> {
                val host = this.target as SurfaceTextureHost
                val surfaceTexture = this.arg as SurfaceTexture
                val oldTexture = host.surfaceTexture
                val oldSurface: Surface? = host.surface
                // The new surface is installed and every player is switched to it before the old
                // texture and surface are released. That way no player is left drawing into a
                // released surface.
                val newSurface = Surface(surfaceTexture)
                host.surfaceTexture = surfaceTexture
                host.surface = newSurface
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // meanwhile do not disturb the loop.
                for (listener: PlayerEventListener in host.listeners as CopyOnWriteArrayList<PlayerEventListener>) {
                    listener.player.setVideoOutput(newSurface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }

            16 -> {
                val service = this.target as JobInfoSchedulerService
                val params = this.arg as JobParameters?
                val unused = JobInfoSchedulerService.a
                // false asks JobScheduler not to reschedule this job.
                service.jobFinished(params, false)
            }

            17 -> {
                val deferred = this.target as DeferredProvider
                val provider = this.arg as Provider

                // provide() may run once. A second call throws IllegalStateException before any
                // state changes.
                check(deferred.delegate === DeferredProvider.EMPTY_PROVIDER) { "provide() can be called only once." }
                // The handler is swapped out and the delegate set under the lock. The handler is
                // then invoked outside the lock, and a null handler throws here.
                val handler = synchronized(deferred) {
                    val pendingHandler = deferred.handler
                    deferred.handler = null
                    deferred.delegate = provider
                    pendingHandler
                }
                handler!!.handle(provider)
            }

            18 -> {
                val providerSet = this.target as ProviderSet
                val provider = this.arg as Provider

                synchronized(providerSet) {
                    // Until values exist, providers are queued. After that, each is resolved
                    // immediately under the set's lock.
                    if (providerSet.values == null) {
                        providerSet.pendingProviders.add(provider)
                    } else {
                        providerSet.values!!.add(provider.get())
                    }
                }
            }

            20 -> {
                val settings = this.target as ThreadSettings
                val command = this.arg as Runnable
                // Priority and policy are set on the running thread before the command. They stay
                // on that thread after it returns.
                Process.setThreadPriority(settings.priority)
                val policy = settings.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                command.run()
            }

            21 -> {
                val callable = this.target as Callable<*>
                val task = this.arg as CallableTask
                try {
                    var result: Any? = callable.call()
                    val future = task.future as ResultFuture
                    val futureFlag: Int = ResultFuture.staticFlag
                    future.javaClass
                    // A null result is stored as a marker value
                    if (result == null) {
                        result = FutureState.NULL_VALUE
                    }
                    // The compare-and-set succeeds only if the future has no value yet. A future
                    // completed some other way keeps its value, and this result is dropped.
                    if (FutureState.atomicHelper.compareAndSetValue(future, null, result)) {
                        FutureState.complete(future)
                    }
                } catch (e: Exception) {
                    // An exception from call() completes the task exceptionally instead of
                    // reaching the executor.
                    task.setException(e)
                }
            }

            22 -> {
                (this.target as ReportSender).javaClass
                val reportSender = this.target as ReportSender
                val countDownLatch = this.arg as CountDownLatch
                try {
                    val transport = reportSender.transport
                    val priority = TransportPriority.HIGHEST
                    if (transport is TransportImpl) {
                        val context = transport.context.withPriority(priority)
                        TransportRuntime.getInstance().uploader.upload(context, 1)
                    } else {
                        val tag = LogTags.forName("ForcedSender")
                        // 5 is Log.WARN, so the warning is formatted only when that level is
                        // enabled for the tag.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(
                                tag,
                                String.format("Expected instance of `TransportImpl`, got `%s`.", transport)
                            )
                        }
                    }
                } catch (e: SQLException) {
                }
                // Reached after an SQLException too, so a storage error does not leave the waiting
                // thread blocked.
                countDownLatch.countDown()
            }

            23 -> {
                val valueTransformer = this.target as ValueTransformer
                val arrayList = this.arg as Lazy<*>
                val instance = MediaFileUtils.shortDateFormat
                // Reading value forces the Lazy before the list is handed to the transformer.
                valueTransformer.transform(arrayList.value as ArrayList<*>)
            }

            24 -> {
                val linearTextBox = this.target as View
                val context = this.arg as Context
                val textBox = linearTextBox.findViewById<TextInputEditText>(R.id.clear_all_text)
                // Focus is requested first so the keyboard attaches to this field. Flag 1 is
                // SHOW_IMPLICIT.
                textBox.requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    textBox,
                    1
                )
            }

            25 -> {
                val bottomSheetView = this.target as View
                val refFileSize = this.arg as LongRef
                bottomSheetView.findViewById<TextView>(R.id.idFileSizeTrackInfo)
                    .setText(FileUtils2.formatFileSize(refFileSize.value))
            }

            26 -> {
                val starCount = this.target as IntRef
                val rateDialog = this.arg as RateUsDialog
                val dialogFlag = RateUsDialog.staticFlag
                // Only the star matching the count changes. Counts outside 1..5 change nothing.
                // The fifth star also uses a different drawable and starts the zoom animation.
                when (starCount.value) {
                    1 -> {
                        rateDialog.setStarImage(
                            rateDialog.findViewById(R.id.rating_first_star),
                            R.drawable.ic_rate_start_filled
                        )
                    }

                    2 -> {
                        rateDialog.setStarImage(
                            rateDialog.findViewById(R.id.rating_second_star),
                            R.drawable.ic_rate_start_filled
                        )
                    }

                    3 -> {
                        rateDialog.setStarImage(
                            rateDialog.findViewById(R.id.rating_third_star),
                            R.drawable.ic_rate_start_filled
                        )
                    }

                    4 -> {
                        rateDialog.setStarImage(
                            rateDialog.findViewById(R.id.rating_fourth_star),
                            R.drawable.ic_rate_start_filled
                        )
                    }

                    5 -> {
                        rateDialog.setStarImage(
                            rateDialog.findViewById(R.id.rating_fifth_star),
                            R.drawable.ic_rate_filled_star_filled
                        )
                        val starImage = rateDialog.findViewById<ImageView?>(R.id.rating_fifth_star)
                        starImage?.startAnimation(rateDialog.zoomInAnimation)
                        rateDialog.zoomInAnimation?.setAnimationListener(StarAnimationListener(rateDialog, 1))
                    }
                }
            }

            27 -> {
                val selectedList = this.arg as List<*>
                val activity: AllDocumentsActivity = this.target as AllDocumentsActivity
                val activityFlag = AllDocumentsActivity.DEFAULT_SORT_MODE
                try {
                    // A failure to cancel the load job is recorded, not thrown, so the list update
                    // below still runs.
                    activity.cleanupTask?.cancelJob()
                } catch (t: Throwable) {
                    ErrorLogger.recordFailure(t)
                }

                activity.binding.idLoadingAnimSecureData.setVisibility(View.GONE)
                activity.binding.viewPager.setVisibility(View.VISIBLE)
                (activity.binding.idConstraintDeletions.rootLayout as ConstraintLayout).setVisibility(View.GONE)
                val linearSortSearch = activity.binding.idConstraintDeletions.idConstraintParent
                (linearSortSearch as ConstraintLayout).setVisibility(View.GONE)
                // The paths of the removed items are handed to the media scan.
                val stringSelectedList: ArrayList<String> =
                    ArrayList<String>(CollectionUtils.sizeOrDefault(selectedList))
                for (item in selectedList) {
                    stringSelectedList.add((item as FileItem).path)
                }
                MediaFileUtils.scanMediaFiles(activity, stringSelectedList)
                val updateList =
                    activity.docsAdapter?.differ?.currentList?.let { CollectionUtils2.toMutableList(it) }
                val dataList = activity.currentAdapter?.differ?.currentList?.let { CollectionUtils2.toMutableList(it) }
                activity.docsAdapter?.clearSelection()
                // Items are removed by equality with the selected items.
                updateList?.removeAll(selectedList)
                dataList?.removeAll(selectedList)
                // On tab 0 every category adapter is updated, and failures there are recorded
                // without blocking the main adapter's update. Other tabs update only the current
                // adapter and the main one.
                if (activity.selectedTab == 0) {
                    try {
                        val photoDataList =
                            activity.pdfAdapter?.differ?.currentList?.let {
                                CollectionUtils2.toMutableList(
                                    it
                                )
                            }
                        val videoList =
                            activity.wordAdapter?.differ?.currentList?.let { CollectionUtils2.toMutableList(it) }
                        val audioList =
                            activity.excelAdapter?.differ?.currentList?.let {
                                CollectionUtils2.toMutableList(
                                    it
                                )
                            }
                        val pdfList =
                            activity.pptAdapter?.differ?.currentList?.let { CollectionUtils2.toMutableList(it) }
                        val saveList =
                            activity.textAdapter?.differ?.currentList?.let { CollectionUtils2.toMutableList(it) }
                        photoDataList?.removeAll(selectedList)
                        videoList?.removeAll(selectedList)
                        audioList?.removeAll(selectedList)
                        pdfList?.removeAll(selectedList)
                        saveList?.removeAll(selectedList)
                        activity.pdfAdapter?.differ?.submitList(photoDataList, null)
                        activity.wordAdapter?.differ?.submitList(videoList, null)
                        activity.excelAdapter?.differ?.submitList(audioList, null)
                        activity.pptAdapter?.differ?.submitList(pdfList, null)
                        activity.textAdapter?.differ?.submitList(saveList, null)
                    } catch (t: Throwable) {
                        ErrorLogger.recordFailure(t)
                    }
                    activity.docsAdapter?.differ?.submitList(updateList, null)
                } else {
                    activity.currentAdapter?.differ?.submitList(dataList, null)
                    activity.docsAdapter?.differ?.submitList(updateList, null)
                }
                // The follow-up action runs 1000 ms after the lists are submitted.
                activity.binding.viewPager.postDelayed(
                    DeferredAction(activity, 4),
                    1000
                )
            }

            28 -> {
                val flag = this.target as IntRef
                val cleanerActivity = this.arg as CleanerItemsActivity
                val activityFlag = CleanerItemsActivity.staticFlag
                val logger = Loggers.logger
                logger.javaClass
                Logger2.logWarn()
                val duplicateCount = cleanerActivity.findViewById<TextView>(R.id.waLoadCountTxtDuplicates)
                duplicateCount?.text = flag.value.toString()
                // At 100, the loading text changes and a follow-up is posted 1000 ms later. Errors
                // while changing the text are recorded and do not stop the follow-up.
                if (flag.value == 100) {
                    try {
                        val wLoad = cleanerActivity.findViewById<TextView>(R.id.waLoadDotsTxtDuplicates)
                        if (wLoad != null) {
                            wLoad.visibility = View.GONE
                        }
                        cleanerActivity.findViewById<TextView>(R.id.waLoadingText)
                            .text = cleanerActivity.getString(R.string.remaing_task)
                    } catch (t: Throwable) {
                        ErrorLogger.recordFailure(t)
                    }

                    val waLoadCountTxt =
                        cleanerActivity.findViewById<TextView>(R.id.waLoadDotsTxtDuplicates)
                    waLoadCountTxt?.postDelayed(
                        CleanerItemsRunnable(
                            cleanerActivity, 1
                        ), 1000
                    )
                }
            }

            else -> {
                val progress = this.target as IntRef
                val deepCleanerActivity = this.arg as DeepCleanerActivity
                val activityFlag = DeepCleanerActivity.staticFlag
                val logger = Loggers.logger
                logger.javaClass
                Logger2.logWarn()
                val waLoadCountTxt = deepCleanerActivity.findViewById<TextView>(R.id.waLoadCountTxt)
                waLoadCountTxt?.text = progress.value.toString()
                // At 100, the loading dots are hidden and a follow-up is posted 1000 ms later. A
                // failure while updating the text is recorded and does not stop the follow-up.
                if (progress.value == 100) {
                    try {
                        deepCleanerActivity.findViewById<TextView>(R.id.waLoadDotsTxt).visibility =
                            View.GONE
                        deepCleanerActivity.findViewById<TextView>(R.id.waLoadingText)
                            .text = deepCleanerActivity.getString(R.string.remaing_task)
                    } catch (t: Throwable) {
                        ErrorLogger.recordFailure(t)
                    }

                    deepCleanerActivity.findViewById<TextView>(R.id.waLoadCountTxt)
                        ?.postDelayed(
                            DeepCleanerRunnable(
                                deepCleanerActivity, 1
                            ), 1000
                        )
                }
            }
        }
    }
}
