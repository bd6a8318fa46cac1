package app.ui.layout;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * An action mode shown on a toolbar laid over the screen's own toolbar: start() shows it and
 * hands its menu taps to the callback, finish() hides it and tells the callback. Title and menu
 * are set on the toolbar by the screen.
 */
public final class OverlayActionMode {
    public final Toolbar toolbar;
    private LayoutListener callback;

    public OverlayActionMode(Toolbar toolbar) {
        this.toolbar = toolbar;
        toolbar.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setOnMenuItemClickListener(item -> callback != null && callback.onItemClicked(this, item));
    }

    public static void attach(OverlayActionMode mode, LayoutListener callback) {
        mode.start(callback);
    }

    public static void dismiss(OverlayActionMode mode) {
        mode.finish();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public boolean isActive() {
        return callback != null;
    }

    /** Replaces the toolbar's menu with menuRes. */
    public void setMenu(int menuRes) {
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuRes);
    }

    public void inflateMenu(int menuRes) {
        setMenu(menuRes);
    }

    public void start(LayoutListener callback) {
        this.callback = callback;
        toolbar.setVisibility(View.VISIBLE);
    }

    /** Does nothing when the mode is not active. */
    public void finish() {
        LayoutListener callback = this.callback;
        if (callback == null) {
            return;
        }
        this.callback = null;
        toolbar.setVisibility(View.GONE);
        callback.onFinished(this);
    }
}
