package app.attach;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Waits for a view to be attached to its window. Id 1: then asks for the window insets again (a
 * detached view cannot request them) and stops listening.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final int id;

    public AttachListener(int id) {
        this.id = id;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
