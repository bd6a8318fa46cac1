package app.controls;

import android.view.View;

/**
 * What the player's controls ask of the screen that hosts them (VideoPlayerActivity or a page's
 * VideoPlayerFragment).
 */
public interface InputLockable {
    /** The lock button changed the lock state. */
    void setInputLocked(boolean locked);

    void shareVideo();

    /** The controller became visible (true) or hidden (false). */
    void setFullscreen(boolean controllerVisible);

    void goBack();

    void onMoreMenuClicked(View anchor);
}
