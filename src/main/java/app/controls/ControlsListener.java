package app.controls;

/**
 * The receiver of the touch events that ControlsBase sees on the player view.
 */
public interface ControlsListener {
    /** A double tap: on the right half of the player (forward) or on the left half. */
    void onDoubleTap(boolean forward);
}
