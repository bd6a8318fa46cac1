package dialogs;

/**
 * Marks a screen that the player's popup dialogs (move, copy, set as, speed) report back to; it
 * has no members.
 */
public interface DialogCallback {
}
