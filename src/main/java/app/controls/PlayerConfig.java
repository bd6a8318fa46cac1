package app.controls;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;

/**
 * Options for PlayerControls, set by the screen that builds the controls.
 */
public final class PlayerConfig {
    public final FragmentActivity activity;
    public Player player;
    public InputLockable callback;
    public boolean debugLogging = false;
    /** How long the position label stays after a seek gesture, in ms. */
    public long controllerTimeout = 1000L;
    public boolean showDurationText = true;
    public boolean showNavigation = true;
    public boolean compactMode = false;
    public boolean locked = false;
    public boolean nextVideoEnabled = true;
    public boolean prevVideoEnabled = true;
    public boolean isAudio = false;
    public boolean hideShareButton = false;

    public PlayerConfig(FragmentActivity activity) {
        this.activity = activity;
    }
}
