package zoom;

import android.view.View;

/**
 * The view a zoom animation acts on, and whether the animation is still running.
 */
public final class ZoomState {
    public final View view;
    public boolean running;

    public ZoomState(View view) {
        this.view = view;
        this.running = true;
    }

    public void finish() {
        running = false;
    }
}
