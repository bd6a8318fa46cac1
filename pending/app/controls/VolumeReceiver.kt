package app.controls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class VolumeReceiver(
    controls: PlayerControls,
    listener: ActionWithTwoArgs
) : BroadcastReceiver() {

    @JvmField
    val listener: (Any?, Any?) -> Any? = listener

    @JvmField
    val audioManager: AudioManager =
        controls.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Read once at construction, so this is the ceiling for the music stream from then on.
     */
    @JvmField
    val maxVolume: Int =
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    /**
     * The receiver ignores every broadcast it gets.
     */
    override fun onReceive(context: Context?, intent: Intent?) {}

    companion object {
        @JvmStatic
        fun getAction(intent: Intent): String? = intent.action

        @JvmStatic
        fun getStreamVolume(manager: AudioManager, streamType: Int): Int =
            manager.getStreamVolume(streamType)

        @JvmStatic
        fun invokeCallback(callback: (Any?, Any?) -> Any?, first: Any?, second: Any?): Any? =
            callback(first, second)
    }
}
