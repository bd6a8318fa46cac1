package app.ui.layout;

import android.view.MenuItem;

/**
 * What a screen does while its OverlayActionMode is shown: a tap on an item of the overlay
 * toolbar's menu, and the end of the mode (close button, Back or finish()).
 */
public interface LayoutListener {
    boolean onItemClicked(OverlayActionMode mode, MenuItem item);

    void onFinished(OverlayActionMode mode);
}
