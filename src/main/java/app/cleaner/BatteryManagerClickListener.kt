/*
 * Handles a tap on the battery manager screen: action 0 goes back, and any other action either
 * asks for the write-settings permission through a bottom sheet or, once it is granted, applies a
 * set of system and audio settings. Each setting change runs in its own runCatching, so one
 * failing change does not stop the rest. The screen then swaps to its animation views and starts
 * two animations. Their listeners, BatteryAnimationListener and LottieAnimatorListener, take over
 * the flow from there, with durations read from the activity.
 */
package app.cleaner

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import bls.filesmanager.easy.R
import com.airbnb.lottie.LottieAnimationView
import app.dialogs.SystemSettingsPermissionSheet
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity
import runnables.VibrationCheckRunnable

class BatteryManagerClickListener(
    val activity: BatteryManagerActivity, val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){

            0 -> {
                activity.onBackPressed()
            }

            else -> {
                // canWrite stays false until the user grants the write-settings permission, and
                // Settings.System.putInt throws without it.
                val writableSettings = Settings.System.canWrite(activity)

                if (!writableSettings) {
                    activity.supportFragmentManager
                    val sheet = SystemSettingsPermissionSheet()
                    // Both sheet listeners are empty lambdas, so this click reacts to nothing the
                    // sheet reports.
                    sheet.resultListener = {}
                    sheet.pendingListener = {}
                    sheet.show(activity.supportFragmentManager, "SystemSettingPermissionBottomSheet")

                } else {
                    activity.isAdPending = true
                    runCatching {
                        // The timeout is in milliseconds, so 30_000 sets the screen to turn off
                        // after 30 seconds.
                        Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
                    }

                    runCatching {
                        // Value 1 is the platform's automatic brightness mode.
                        Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 1)
                    }

                    runCatching {
                        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // Music volume goes to half its maximum, rounded down by integer division;
                        // for example, a maximum of 15 gives 7. Flag 0 shows no volume UI.
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0
                        )

                    }

                    runCatching {
                        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // If reading VIBRATE_WHEN_RINGING throws, no runnable is posted, and
                        // onFailure hands the check to activity.checkVibrateWhenRinging instead.
                        val phoneMode = Settings.System.getInt(activity.contentResolver, Settings.System.VIBRATE_WHEN_RINGING)
                        Handler().postDelayed(VibrationCheckRunnable(phoneMode, audioManager, activity, 8), 500)
                    }.onFailure { activity.checkVibrateWhenRinging() }

                    activity.isAdPending = true

                    activity.findViewById<ConstraintLayout>(R.id.idAnimationViewBatteryManager).visibility = View.VISIBLE
                    activity.findViewById<AppCompatButton>(R.id.idBtnTaskKiller).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.idTextBatteryManageDesc1).visibility = View.VISIBLE
                    val animationBanner = AnimationUtils.loadAnimation(activity, R.anim.move_in_out_anim)

                    animationBanner.duration = activity.timeoutMillis
                    activity.findViewById<TextView>(R.id.idTextBatteryManageDesc1).startAnimation(animationBanner)

                    animationBanner.setAnimationListener(BatteryAnimationListener(activity, 7))

                    // A null from findViewById makes the safe call skip adding the listener.
                    activity.findViewById<LottieAnimationView>(R.id.idBatterySaverAnimationView)
                        ?.addAnimatorListener(LottieAnimatorListener(activity, 1))

                    activity.findViewById<ConstraintLayout>(R.id.idConstraintVibration).visibility = View.VISIBLE
                    val slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_of_view)

                    slideAnimation.duration = activity.slideInDuration
                    activity.findViewById<ConstraintLayout>(R.id.idConstraintVibration).startAnimation(slideAnimation)

                    slideAnimation.setAnimationListener(BatteryAnimationListener(activity, 11))
                }
            }
        }
    }

}
