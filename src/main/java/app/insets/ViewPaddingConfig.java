package app.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view by the system bars: a null side takes the system bar inset of that edge, a non-null
 * one is used as given. consume tells whether the insets stop at this view.
 */
public final class ViewPaddingConfig implements OnApplyWindowInsetsListener {
    public final View view;
    public final Integer left;
    public final Integer top;
    public final Integer right;
    public final Integer bottom;
    public final boolean consume;

    public ViewPaddingConfig(View view, Integer left, Integer top, Integer right, Integer bottom, boolean consume) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.consume = consume;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(left != null ? left : bars.left, top != null ? top : bars.top,
                right != null ? right : bars.right, bottom != null ? bottom : bars.bottom);
        return consume ? WindowInsetsCompat.CONSUMED : insets;
    }
}
