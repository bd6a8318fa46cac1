/*
 * Forwards music-stream volume changes to a two-argument listener as the current volume and the
 * stream's maximum. The AudioManager and the maximum are fetched once, when the receiver is built
 * from the player's activity. The companion holds static wrappers for reading an intent's action,
 * querying a stream's volume and invoking a callback.
 */
package app.controls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.callbacks.ActionWithTwoArgs

class VolumeReceiver(
    controls: PlayerControls,
    listener: ActionWithTwoArgs
) : BroadcastReceiver() {

    @JvmField
    val listener: (Any?, Any?) -> Any? = listener

    @JvmField
    val audioManager: AudioManager =
        controls.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmField
    val maxVolume: Int =
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    /**
     * A change of the music stream's volume (the volume keys) hands the new volume and the
     * maximum to the listener, which moves the volume slider.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or any action other than this volume-change broadcast, is ignored.
        if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
            listener(getStreamVolume(audioManager, AudioManager.STREAM_MUSIC), maxVolume)
        }
    }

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
