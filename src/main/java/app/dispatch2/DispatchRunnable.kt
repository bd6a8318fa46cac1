/*
 * Runs one of many small deferred tasks, chosen by an integer kind and fed the two untyped values
 * target and arg given at construction. Some branches forward to media3 player and transport
 * internals, often by reflection on private members. Others update the UI of the document, cleaner
 * and rating screens. Each branch casts target and arg to its own expected types, so a caller must
 * pair a kind with matching values, or run fails with a cast or null-pointer exception. Any kind
 * without its own branch, such as 2, 11 or 19, runs the final deep-cleaner progress branch.
 */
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

import androidx.core.content.res.ResourcesCompat
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import androidx.media3.exoplayer.audio.AudioRendererEventListener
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
import androidx.media3.common.util.ConditionVariable as ReleaseSignal
import androidx.media3.exoplayer.audio.DefaultAudioSink as AudioOutput
import app.callbacks.ValueTransformer
import androidx.media3.common.util.Assertions
import app.cleaner.CleanerItemsRunnable
import app.cleaner.DeepCleanerRunnable
import app.collections.CollectionUtils
import app.collections.CollectionUtils2
import kotlin.Lazy
import app.dialogs.RateUsDialog
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView as SurfaceTextureHost
import dialogs.StarAnimationListener
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference as SessionReference
import app.immutable.ErrorLogger
import androidx.media3.extractor.SeekMap
import app.fileitem.FileItem
import app.util3.FileUtils2
import app.logging.Logger2
import app.logging.Loggers
import androidx.media3.common.Format
import androidx.media3.common.VideoSize
import app.bytes.MediaFileUtils
import androidx.media3.exoplayer.ExoPlaybackException as PlayerException
import androidx.media3.exoplayer.PlayerMessage
import com.google.android.datatransport.Priority as TransportPriority
import reflection.IntRef
import reflection.LongRef
import androidx.fragment.app.strictmode.FragmentStrictMode as StrictModeSettings
import androidx.fragment.app.strictmode.Violation
import com.google.android.datatransport.runtime.ForcedSender
import androidx.media3.common.util.Log as PlayerLog
import androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher as VideoEventDispatcher

/**
 * All three fields are fixed at construction and never reassigned, so posting the same instance
 * twice repeats the same task with the same objects.
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) :
    Runnable {

    /**
     * Exceptions from a branch reach whichever thread runs this, except where a branch catches
     * them itself.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                // Dereferencing target first throws a NullPointerException before the task runs
                // when no guard object was supplied.
                this.target!!.javaClass
                val guard = this.target
                val task = this.arg as Runnable
                try {
                    task.run()
                } finally {
                    // The release call sits in finally, so the guard is released even when the
                    // task throws. It is looked up by name among public methods, so the guard's
                    // class needs a public no-argument release, or NoSuchMethodException is thrown
                    // in place of any error from the task.
                    guard.javaClass.getMethod("release").invoke(guard)
                }
            }

            // arg is cast to a non-null Typeface, so a null font throws here rather than reaching
            // the callback.
            1 -> {
                (this.target as ResourcesCompat.FontCallback).onFontRetrieved(this.arg as Typeface)
            }

            3 -> {
                // target may be null, and then the log line reads "Policy violation with
                // PENALTY_DEATH in null".
                val fragmentName = this.target as String?
                val violation = this.arg as Violation
                val policy = StrictModeSettings.defaultPolicy
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                // Rethrowing the violation after logging it makes it fatal to the running thread.
                throw violation
            }

            4 -> {
                val holder = this.target!!
                val listener = this.arg!!
                // The holder's public lock field is held only while its public state int is read.
                // The listener then gets that snapshot after the lock is released, so the listener
                // runs without the lock held.
                val state: Int = synchronized(holder.javaClass.getField("lock").get(holder)) {
                    holder.javaClass.getField("state").getInt(holder)
                }
                // The lookup names the primitive int type, so the listener's onStateChanged has to
                // take an int, not an Integer.
                listener.javaClass.getMethod("onStateChanged", Int::class.javaPrimitiveType).invoke(listener, state)
            }

            5 -> {
                val player = this.target!!
                val playbackUpdate = this.arg!!
                // Each update covers operationCount queued operations, and the new state is
                // applied only when the count reaches zero: media3's own ExoPlayerImpl
                // (package-private) applies it.
                player.javaClass.getDeclaredMethod("handlePlaybackInfo", playbackUpdate.javaClass)
                    .apply { isAccessible = true }.invoke(player, playbackUpdate)
            }

            6 -> {
                // Fails fast with a NullPointerException when target is null, even though only the
                // message is used below.
                this.target!!.javaClass
                val message = this.arg as PlayerMessage
                try {
                    synchronized(message) {}
                    // A cancelled message returns from run at once, so it is neither handled nor
                    // marked processed.
                    if (message.isCanceled) return
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // Marking the message processed in finally still happens when
                        // handleMessage throws.
                        message.markAsProcessed(true)
                    }
                } catch (e: PlayerException) {
                    PlayerLog.e(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    // Only PlayerException is logged and wrapped in an unchecked exception.
                    // Runtime errors from the handler propagate unchanged and are not logged here.
                    throw RuntimeException(e)
                }
            }

            7 -> {
                val measurement = this.target as AudioRendererEventListener.EventDispatcher
                val errorMessage = this.arg as String
                // Per media3's EventDispatcher API, the string passed on is the released decoder's
                // name, despite the local variable's name.
                measurement.decoderReleased(errorMessage)
            }

            8 -> {
                val audioTrack = this.target as AudioTrack
                val releaseSignal = this.arg as ReleaseSignal
                // The lock is a static field of DefaultAudioSink, read with a null receiver. It
                // must be the same object the sink itself synchronizes on, so the shared release
                // counter stays consistent.
                val releaseLock = AudioOutput::class.java.getDeclaredField("releaseExecutorLock").apply { isAccessible = true }.get(null)
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The signal opens in finally, before the counter work. A thread waiting for
                    // this track's release is unblocked even if flush or release threw.
                    releaseSignal.open()
                    synchronized(releaseLock) {
                        val count = AudioOutput::class.java.getDeclaredField("pendingReleaseCount").apply { isAccessible = true }
                        val executor = AudioOutput::class.java.getDeclaredField("releaseExecutor").apply { isAccessible = true }
                        // The static pending count drops by one under the lock. For example, 2
                        // becomes 1 and the executor stays alive. 1 becomes 0, the executor is
                        // shut down and its field is set to null.
                        count.setInt(null, count.getInt(null) - 1)
                        if (count.getInt(null) == 0) {
                            (executor.get(null) as java.util.concurrent.ExecutorService).shutdown()
                            executor.set(null, null)
                        }
                    }
                }
            }

            9 -> {
                val reference = this.target as SessionReference
                val format = this.arg as Format
                // A session is acquired only if the manager is still prepared and the reference
                // was not released after this task was posted. Otherwise nothing happens
                // (media3's own PreacquiredSessionReference task).
                reference.javaClass.getDeclaredMethod("lambda\$acquire\$0", Format::class.java)
                    .apply { isAccessible = true }.invoke(reference, format)
            }

            10 -> {
                val source = this.target!!
                val seekMap = this.arg as SeekMap
                // When stream headers are present, seeking is disabled; media3's own
                // ProgressiveMediaPeriod (package-private) sets the seek map.
                source.javaClass.getDeclaredMethod("setSeekMap", SeekMap::class.java)
                    .apply { isAccessible = true }.invoke(source, seekMap)
            }

            12 -> {
                // Each of the three video branches hands arg straight to one
                // VideoRendererEventListener.EventDispatcher callback: a codec error, a new video
                // size or a released decoder's name.
                val dispatcher = this.target as VideoEventDispatcher
                val error = this.arg as Exception
                dispatcher.videoCodecError(error)
            }

            13 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val videoSize = this.arg as VideoSize
                dispatcher.videoSizeChanged(videoSize)
            }

            14 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val errorMessage = this.arg as String
                dispatcher.decoderReleased(errorMessage)
            }

            15 -> {
                val host = this.target as SurfaceTextureHost
                val surfaceTexture = this.arg as SurfaceTexture
                // The new surface is installed and every player is switched to it before the old
                // texture and surface are released (media3's own task).
                SurfaceTextureHost::class.java.getDeclaredMethod("lambda\$onSurfaceTextureAvailable\$1", SurfaceTexture::class.java)
                    .apply { isAccessible = true }.invoke(host, surfaceTexture)
            }

            16 -> {
                val service = this.target as JobInfoSchedulerService
                // params may be null. The false argument to JobService.jobFinished asks the system
                // not to reschedule the job.
                val params = this.arg as JobParameters?
                service.jobFinished(params, false)
            }

            17 -> {
                // first only searches methods declared on target's own class, not inherited ones.
                // It throws NoSuchElementException when none is named set, and takes the first
                // match if several are.
                val deferred = this.target!!
                val provider = this.arg!!

                // provide() may run once. A second call throws IllegalStateException before any
                // state changes (Firebase components' own OptionalProvider.set, not in this build).
                deferred.javaClass.declaredMethods.first { it.name == "set" }
                    .apply { isAccessible = true }.invoke(deferred, provider)
            }

            18 -> {
                // As above, the add method must be declared on the target's own class. Otherwise
                // first throws NoSuchElementException.
                val providerSet = this.target!!
                val provider = this.arg!!

                // Until values exist, providers are queued (Firebase components' own LazySet.add).
                providerSet.javaClass.declaredMethods.first { it.name == "add" }
                    .apply { isAccessible = true }.invoke(providerSet, provider)
            }

            20 -> {
                val settings = this.target!!
                val command = this.arg as Runnable
                // Priority and strict-mode policy are read from private fields of settings and
                // applied to the current thread before the command runs. Neither is restored
                // afterwards, so both stay in effect on that thread. A null policy leaves the
                // thread's existing policy in place.
                Process.setThreadPriority(settings.javaClass.getDeclaredField("priority").apply { isAccessible = true }.getInt(settings))
                val policy = settings.javaClass.getDeclaredField("policy").apply { isAccessible = true }.get(settings) as StrictMode.ThreadPolicy?
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                command.run()
            }

            21 -> {
                val callable = this.target as Callable<*>
                val task = this.arg!!
                try {
                    // The callable runs on this thread, and its result, which may be null, goes to
                    // the public future field of task.
                    var result: Any? = callable.call()
                    val future = task.javaClass.getField("future").get(task)!!
                    // The future's own set succeeds only if the future has no value yet. A future
                    // completed some other way keeps its value, and this result is dropped.
                    future.javaClass.getMethod("set", Any::class.java).invoke(future, result)
                } catch (e: Exception) {
                    // Any Exception from call, from the reflective lookups or from the future's
                    // set goes to task's own setException, not to the future directly.
                    task.javaClass.getMethod("setException", Throwable::class.java).invoke(task, e)
                }
            }

            22 -> {
                (this.target as Any).javaClass
                // transport is read from a public field and sent with the highest priority,
                // blocking this thread until the send returns.
                val reportSender = this.target as Any
                val countDownLatch = this.arg as CountDownLatch
                try {
                    val transport = reportSender.javaClass.getField("transport").get(reportSender)
                    val priority = TransportPriority.HIGHEST
                    ForcedSender.sendBlocking(transport as com.google.android.datatransport.Transport<*>, priority)
                } catch (e: SQLException) {
                } finally {
                    // The latch counts down in finally. A thread waiting on it resumes after
                    // success, after a swallowed SQLException, or after any other exception, which
                    // still propagates.
                    countDownLatch.countDown()
                }
            }

            23 -> {
                val valueTransformer = this.target as ValueTransformer
                // Reading value forces the lazy list on this thread. It must hold an ArrayList, or
                // the cast throws.
                val arrayList = this.arg as Lazy<*>
                val instance = MediaFileUtils.shortDateFormat
                valueTransformer.transform(arrayList.value as ArrayList<*>)
            }

            24 -> {
                val linearTextBox = this.target as View
                val context = this.arg as Context
                val textBox = linearTextBox.findViewById<TextInputEditText>(R.id.clear_all_text)
                // The edit text takes focus before the keyboard is asked for, since showSoftInput
                // acts on the focused view. The flag 1 is InputMethodManager.SHOW_IMPLICIT.
                textBox.requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    textBox,
                    1
                )
            }

            25 -> {
                val bottomSheetView = this.target as View
                val refFileSize = this.arg as LongRef
                // The size shown is whatever the shared LongRef holds when this runs, not when the
                // task was posted.
                bottomSheetView.findViewById<TextView>(R.id.idFileSizeTrackInfo)
                    .setText(FileUtils2.formatFileSize(refFileSize.value))
            }

            26 -> {
                val starCount = this.target as IntRef
                val rateDialog = this.arg as RateUsDialog
                // Only star counts 1 to 5 do anything. Counts 1 to 4 fill one star with the same
                // drawable. Any other value leaves the dialog unchanged.
                when (starCount.value) {
                    1 -> {
                        rateDialog.setStarImage(
                            rateDialog.requireView().findViewById(R.id.rating_first_star),
                            R.drawable.ic_rate_start_filled
                        )
                    }

                    2 -> {
                        rateDialog.setStarImage(
                            rateDialog.requireView().findViewById(R.id.rating_second_star),
                            R.drawable.ic_rate_start_filled
                        )
                    }

                    3 -> {
                        rateDialog.setStarImage(
                            rateDialog.requireView().findViewById(R.id.rating_third_star),
                            R.drawable.ic_rate_start_filled
                        )
                    }

                    4 -> {
                        rateDialog.setStarImage(
                            rateDialog.requireView().findViewById(R.id.rating_fourth_star),
                            R.drawable.ic_rate_start_filled
                        )
                    }

                    5 -> {
                        rateDialog.setStarImage(
                            rateDialog.requireView().findViewById(R.id.rating_fifth_star),
                            R.drawable.ic_rate_filled_star_filled
                        )
                        // The fifth star alone gets a different drawable, a zoom-in animation and
                        // a listener. A missing view or a null animation is skipped through the
                        // safe calls.
                        val starImage = rateDialog.requireView().findViewById<ImageView?>(R.id.rating_fifth_star)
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
                    // A failure while cancelling the cleanup job is only recorded, so the screen
                    // reset below still runs.
                    activity.cleanupTask?.cancelJob()
                } catch (t: Throwable) {
                    ErrorLogger.recordFailure(t)
                }

                // The loading indicator and the deletion panels are hidden and the pages shown,
                // undoing the in-progress state.
                activity.binding.idLoadingAnimSecureData.setVisibility(View.GONE)
                activity.binding.viewPager.setVisibility(View.VISIBLE)
                (activity.binding.idConstraintDeletions.rootLayout as ConstraintLayout).setVisibility(View.GONE)
                val linearSortSearch = activity.binding.idConstraintDeletions.idConstraintParent
                (linearSortSearch as ConstraintLayout).setVisibility(View.GONE)
                // Every selected entry must be a FileItem, or the cast below throws. Their paths
                // are collected so the deleted files can be passed to the media scan.
                val stringSelectedList: ArrayList<String> =
                    ArrayList<String>(CollectionUtils.sizeOrDefault(selectedList))
                for (item in selectedList) {
                    stringSelectedList.add((item as FileItem).path)
                }
                MediaFileUtils.scanMediaFiles(activity, stringSelectedList)
                // Both lists are taken before the selection is cleared. Removals act on the lists
                // returned by toMutableList, which are then resubmitted.
                val updateList =
                    activity.docsAdapter?.differ?.currentList?.let { CollectionUtils2.toMutableList(it) }
                val dataList = activity.currentAdapter?.differ?.currentList?.let { CollectionUtils2.toMutableList(it) }
                activity.docsAdapter?.clearSelection()
                // removeAll matches by equals, so only entries equal to a selected FileItem leave
                // the lists.
                updateList?.removeAll(selectedList)
                dataList?.removeAll(selectedList)
                // On tab 0 the five per-type adapters also get the deletions, then the docs
                // adapter. On any other tab, for example 2, only the current adapter and the docs
                // adapter are resubmitted.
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
                // The follow-up action with code 4 runs one second later on the view pager's
                // thread, after the new lists were submitted.
                activity.binding.viewPager.postDelayed(
                    DeferredAction(activity, 4),
                    1000
                )
            }

            28 -> {
                val flag = this.target as IntRef
                val cleanerActivity = this.arg as CleanerItemsActivity
                val logger = Loggers.defaultLogger
                logger.javaClass
                Logger2.logWarn()
                val duplicateCount = cleanerActivity.findViewById<TextView>(R.id.waLoadCountTxtDuplicates)
                // The counter text shows the shared progress value at the moment this runs.
                duplicateCount?.text = flag.value.toString()
                // Only a value of exactly 100 finishes the screen. For example, 99 just updates
                // the count, and 100 also swaps the loading text and schedules the next step.
                if (flag.value == 100) {
                    try {
                        val wLoad = cleanerActivity.findViewById<TextView>(R.id.waLoadDotsTxtDuplicates)
                        if (wLoad != null) {
                            wLoad.visibility = View.GONE
                        }
                        cleanerActivity.findViewById<TextView>(R.id.waLoadingText)
                            .text = cleanerActivity.getString(R.string.remaing_task)
                    } catch (t: Throwable) {
                        // A failure while changing the loading views is recorded, and the delayed
                        // step is still scheduled.
                        ErrorLogger.recordFailure(t)
                    }

                    val waLoadCountTxt =
                        cleanerActivity.findViewById<TextView>(R.id.waLoadDotsTxtDuplicates)
                    // If the dots view is absent, the safe call posts nothing and the next cleaner
                    // step never runs.
                    waLoadCountTxt?.postDelayed(
                        CleanerItemsRunnable(
                            cleanerActivity, 1
                        ), 1000
                    )
                }
            }

            else -> {
                // This branch runs for every kind not matched above, so target must be an IntRef
                // and arg a DeepCleanerActivity.
                val progress = this.target as IntRef
                val deepCleanerActivity = this.arg as DeepCleanerActivity
                val logger = Loggers.defaultLogger
                logger.javaClass
                Logger2.logWarn()
                val waLoadCountTxt = deepCleanerActivity.findViewById<TextView>(R.id.waLoadCountTxt)
                waLoadCountTxt?.text = progress.value.toString()
                if (progress.value == 100) {
                    try {
                        // Unlike the duplicates branch, this lookup is not null-checked. A missing
                        // view throws inside the try, where it is recorded.
                        deepCleanerActivity.findViewById<TextView>(R.id.waLoadDotsTxt).visibility =
                            View.GONE
                        deepCleanerActivity.findViewById<TextView>(R.id.waLoadingText)
                            .text = deepCleanerActivity.getString(R.string.remaing_task)
                    } catch (t: Throwable) {
                        ErrorLogger.recordFailure(t)
                    }

                    // The next deep-cleaner step is posted one second later on the count view, and
                    // it is skipped if that view is absent.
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
