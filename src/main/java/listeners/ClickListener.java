package listeners;

import android.view.View;

/**
 * Set on the loading (1) and done (2) overlays of the video pager: a click on an overlay is taken
 * there, so it never reaches the player under it.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;

    public ClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Taking the click is all the overlay needs.
    }
}
