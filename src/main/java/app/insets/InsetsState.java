package app.insets;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view's padding and margins as first laid out, so the insets are added to these and not to
 * what an earlier pass added.
 */
public final class InsetsState {
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;

    public InsetsState(View view) {
        this.paddingLeft = view.getPaddingLeft();
        this.paddingTop = view.getPaddingTop();
        this.paddingRight = view.getPaddingRight();
        this.paddingBottom = view.getPaddingBottom();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
        this.marginLeft = margins != null ? margins.leftMargin : 0;
        this.marginTop = margins != null ? margins.topMargin : 0;
        this.marginRight = margins != null ? margins.rightMargin : 0;
        this.marginBottom = margins != null ? margins.bottomMargin : 0;
    }
}
