/*
 * Runs one clean-up screen step on the CleanUpActivity it holds, with mode choosing the step and
 * enabled steering it. Most steps change views, so run() must be called on the thread that owns
 * them, while mode 2 hands its work to a new thread. Mode 0 reads the time_extra_value key that
 * the final branch writes before it calls finishCleanUp.
 */
package app.cleaner.callbacks

import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bls.filesmanager.easy.R
import app.bytes.MediaFileUtils.isIntervalElapsed
import androidx.core.content.ContextCompat as ColorResolver
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.internal.Ref
import app.logging.Loggers
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import utils.getPreferences

class CleanUpRunnable(val activity: CleanUpActivity, val enabled: Boolean, val mode:Int) : Runnable {
    /**
     * Mode 0 = Done
     * Mode 1 = Enable Disable clickable
     * Mode 2 = CleanUpProgress
     * Mode 3 = Show the no personal data message
     * Other modes = Finish the clean-up
     * */
    constructor(
        enabled: Boolean,
        activity: CleanUpActivity,
        mode:Int

    ):this(activity, enabled, mode)
    override fun run() {
        when(mode){
            0->{
                // A failure here is swallowed so the done screen is still built.
                runCatching {
                    (activity.application as? FileManagerApp)?.adManager?.adsAllowed = false
                }

                isIntervalElapsed(activity)
                getPreferences(activity).prefs.getLong("time_extra_value", 0)
                activity.refreshCounts()
                Loggers.defaultLogger.logWarn()
                // When isDone is already true the step stops after refreshing the counts.
                if (!activity.isDone){
                    activity.isResultShown = true
                    activity.animateOnDone = enabled
                    activity.findViewById<View>(R.id.doneScreenLayout).visibility =
                        View.VISIBLE
                    // Clearing the translucent flag and setting the draw-backgrounds flag lets the
                    // white statusBarColor apply; the light-status-bar flag makes the status bar
                    // icons dark.
                    val window = activity.window
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    val decorView = window.decorView
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    window.statusBarColor =
                        ColorResolver.getColor(activity, R.color.white)
                    // isIntervalElapsed returning false shows the no-junk text, true shows the
                    // task-completed text.
                    if (!isIntervalElapsed(activity)){
                        activity.findViewById<TextView>(R.id.done_anim_text)
                            .text =
                            activity.getString(R.string.no_junks_found_txt)
                    }else{
                        activity.findViewById<TextView>(R.id.done_anim_text).text = activity.getString(R.string.task_completed)
                    }
                    // The safe call skips the listener when the layout has no such animation view;
                    // the listener also receives enabled.
                    activity.findViewById<LottieAnimationView>(R.id.after_cleaning_animation)
                        ?.addAnimatorListener(AnimationEndDelayListener(activity,enabled))
                }
            }
            1->{
                // Sets the main button card and, for ad junk, residual and obsolete files, both
                // the item row and its ok-icon layout to take taps only when enabled is true.
                activity.apply {
                    findViewById<TextView>(R.id.cleanable_data_main_btn_card).isClickable =
                        enabled
                    findViewById<ConstraintLayout>(R.id.ad_junk_files_ok_icon_layout).isClickable =
                        enabled
                    findViewById<ConstraintLayout>(R.id.residuals_files_ok_icon_layout).isClickable =
                        enabled
                    findViewById<ConstraintLayout>(R.id.obsolete_files_ok_icon_layout).isClickable =
                        enabled
                    findViewById<ConstraintLayout>(R.id.obsolete_files_item).isClickable =
                        enabled
                    findViewById<ConstraintLayout>(R.id.ad_junk_item).isClickable =
                        enabled
                    findViewById<ConstraintLayout>(R.id.residuals_item).isClickable =
                        enabled
                    findViewById<TextView>(R.id.cleanable_data_main_btn_card).isClickable =
                        enabled
                }

            }
            2->{
                // pos becomes the smaller of 50 and the item count: 120 items pass the size > 49
                // test and keep 50, while 30 items fail it and give 30.
                var pos = Ref.IntRef()
                pos.element = 50
                if(activity.allItems.size > (pos.element -1)){
                    pos.element = 50
                }else{
                    pos.element = activity.allItems.size
                }
                activity.allItems.size
                Loggers.defaultLogger.logWarn()
                // Both counters are Ref.IntRef objects, so ProgressRunnable on the new thread
                // works on the same objects; tempPosition starts at 0.
                val tempPosition = Ref.IntRef()
                Thread(ProgressRunnable(tempPosition, activity, pos, enabled)).start()
            }
            3->{
                // Nothing changes when enabled is false; the null check lets a layout without the
                // scanned-paths view still show the message.
                if (enabled) {
                    if(activity.findViewById<TextView>(R.id.idScannedPaths) != null)
                        activity.findViewById<TextView>(R.id.idScannedPaths).visibility = View.GONE
                    activity.findViewById<ConstraintLayout>(R.id.cleaning_no_personal_data_txt_layout).visibility = View.VISIBLE
                }
            }
            else->{
                if (enabled) {
                    // isStartupDone is set only when the selected and full item lists have the
                    // same size.
                    if (activity.selectedItems.size == activity.allItems.size) {
                        (activity.application as FileManagerApp).isStartupDone = true
                    }
                    val count = activity.refreshCounts()
                    // Only a refreshed count equal to totalCount saves the current time, clears
                    // the session and resume flags and sets is_junks_done true; any other count
                    // sets is_junks_done false.
                    if (count == activity.totalCount){
                        getPreferences(activity).prefs.edit().putLong("time_extra_value", System.currentTimeMillis())
                            .apply()
                        getPreferences(activity).prefs.edit()
                            .putBoolean("session_extra_value", false).apply()
                        getPreferences(activity).prefs.edit()
                            .putBoolean("resume_extra_value", false).apply()
                        getPreferences(activity).prefs.edit().putBoolean("is_junks_done", true).apply()
                    }else {
                        getPreferences(activity).prefs.edit().putBoolean(
                            "is_junks_done",
                            false
                        ).apply()
                    }

                    Log.e("Animation:", "end")
                } else {
                    // With enabled false no preference changes and the bottom done button is
                    // hidden; both paths then mark the app as in the foreground and finish the
                    // clean-up.
                    activity.findViewById<TextView>(R.id.bottom_done_btn).visibility = View.GONE
                }
                (activity.application as FileManagerApp).isInForeground = true
                activity.finishCleanUp()
            }
        }


    }

}
