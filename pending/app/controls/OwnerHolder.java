/*
 * Wraps one PlayerControls so it can serve as a DriveListOwner.
 */
package app.controls;

import animation.DriveListOwner;

public final class OwnerHolder implements DriveListOwner {
    public final PlayerControls owner;

    public OwnerHolder(PlayerControls owner) {
        this.owner = owner;
    }

}
