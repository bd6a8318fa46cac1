/*
 * Overrides setEnabled so that the view's alpha follows its enabled state on every call.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows itself faded while it is disabled, and fully opaque while enabled.
 */
public class DisabledAlphaImageView extends AppCompatImageView {
    /**
     * The alpha used while disabled. It is set only inside setEnabled, so a setAlpha call from
     * other code lasts until the next setEnabled.
     */
    private static final float DISABLED_ALPHA = 0.38f;

    public DisabledAlphaImageView(Context context) {
        super(context);
    }

    public DisabledAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisabledAlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
