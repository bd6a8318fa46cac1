/*
 * Supplies the handle and bubble views that the fast-scroll library asks for. The handle is a
 * plain bar in the app colour, and the bubble an empty text view that stays invisible, so only the
 * handle is ever seen.
 */
package fastscroll;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bls.filesmanager.easy.R;

/**
 * The lists' fast-scroller views; the id picks the look.
 * 1: a thin handle in the app colour, with the section bubble kept hidden.
 */
public final class ScrollerViewProvider extends com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider {
    public final int id;
    private TextView bubble;

    public ScrollerViewProvider(int id) {
        this.id = id;
    }

    @Override
    public View provideHandleView(ViewGroup container) {
        float density = getContext().getResources().getDisplayMetrics().density;
        View handle = new View(getContext());
        // Converts dp to pixels, truncating. For example, at density 2.75 the handle is (int) 16.5
        // = 16 px wide and 132 px tall.
        handle.setLayoutParams(new ViewGroup.LayoutParams((int) (6 * density), (int) (48 * density)));
        handle.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_color01));
        return handle;
    }

    @Override
    public View provideBubbleView(ViewGroup container) {
        // Stored so provideBubbleTextView can return it; before this runs, that method returns
        // null.
        bubble = new TextView(getContext());
        bubble.setVisibility(View.INVISIBLE);
        return bubble;
    }

    @Override
    public TextView provideBubbleTextView() {
        return bubble;
    }

    @Override
    public int getBubbleOffset() {
        // No offset, since the bubble is never shown.
        return 0;
    }
}
