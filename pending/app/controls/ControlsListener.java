package app.controls;

/**
 * Marks the receiver of the touch events that ControlsBase sees on the player view.
 */
public interface ControlsListener {
}
