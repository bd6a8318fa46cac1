/*
 * Holds configuration values and state flags tied to a FragmentActivity. These are four fixed
 * final options, two mutable display switches, four state flags that start false, and a nullable
 * Player and InputLockable. Only the context is required, and it is null-checked on construction.
 */
package app.controls;

import androidx.fragment.app.FragmentActivity;

import checks.NullChecks;
import app.controls.InputLockable;
import androidx.media3.common.Player;

public final class DoubleTapConfig {
    public final boolean enabled = true;
    public final boolean autoHide = true;
    public final boolean autoDismiss = true;
    public final long timeout = 30L;
    public boolean showNotification = true;
    public boolean showText = true;

    public boolean hasTouched = false;
    public boolean locked = false;
    public boolean active = false;
    public boolean paused = false;

    public Player gestureListener = null;
    public InputLockable sliderState = null;

    public final FragmentActivity context;
    public DoubleTapConfig(FragmentActivity context) {
        NullChecks.checkParameter(context, "context");
        this.context = context;
    }
}
