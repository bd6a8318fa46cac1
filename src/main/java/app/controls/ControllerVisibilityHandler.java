package app.controls;

import android.view.View;

import androidx.media3.ui.PlayerView;

/**
 * Tells the host when the player's controller shows or hides, so it can show or hide the system
 * bars with it.
 */
public final class ControllerVisibilityHandler implements PlayerView.ControllerVisibilityListener {
    public final PlayerControls controls;

    public ControllerVisibilityHandler(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        InputLockable callback = controls.callback;
        if (callback != null) {
            callback.setFullscreen(visibility == View.VISIBLE);
        }
    }
}
