/*
 * Turns system-bar insets into horizontal margins for the view it is attached to. Each time insets
 * arrive, it adds the fixed margin to the bars' left and right insets, writes the results into the
 * view's margin params, and passes the insets on unchanged.
 */
package app.playback;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.controls.PlayerControls;

/**
 * Keeps the player's brightness slider clear of the system bars: its side margins are the bars'
 * insets plus the slider margin.
 */
public final class MenuItemClickListener implements OnApplyWindowInsetsListener {
    public final int margin;
    public final PlayerControls controls;

    public MenuItemClickListener(int margin, PlayerControls controls) {
        this.margin = margin;
        this.controls = controls;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Views whose layout params carry no margins are left as they are, but the insets are
        // still passed on.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Example: a 24 px bar on the left and a margin of 16 give leftMargin 40. The top and
            // bottom margins are never touched.
            params.leftMargin = bars.left + margin;
            params.rightMargin = bars.right + margin;
            v.setLayoutParams(params);
        }
        return insets;
    }
}
