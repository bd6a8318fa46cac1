/*
 * Builds one TextView per path of the given BreadcrumbData inside a horizontal LinearLayout,
 * rebuilding them all on each setData call. Each crumb's name comes from the matching
 * nameProducers entry, transformed with this view's context. Each tap is handed to an
 * ItemClickListener holding this layout, the crumb's index and its path. onCurrentItemClicked
 * reads both data and listener, so setData and setListener must have run before it.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.callbacks.ValueTransformer;
import app.files.BreadcrumbData;
import overlay.BreadcrumbListener;
import ui.adapters.ItemClickListener;

/**
 * One crumb a folder of the trail (BreadcrumbData), the selected one in bold, scrolled into view.
 * A tap on another crumb goes to its path (ItemClickListener); a tap on the current one offers to
 * copy its path or open it in a new window.
 */
public class BreadcrumbLayout extends HorizontalScrollView {
    public BreadcrumbData data;
    public BreadcrumbListener listener;
    private final LinearLayout crumbs;

    public BreadcrumbLayout(Context context) {
        this(context, null);
    }

    public BreadcrumbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        crumbs = new LinearLayout(context);
        addView(crumbs);
    }

    public void setListener(BreadcrumbListener listener) {
        this.listener = listener;
    }

    public void setData(BreadcrumbData data) {
        this.data = data;
        crumbs.removeAllViews();
        // paths and nameProducers are read by the same index, so nameProducers needs at least as
        // many entries as paths; an empty paths list leaves no crumbs.
        for (int i = 0; i < data.paths.size(); i++) {
            TextView crumb = new TextView(getContext());
            Object name = ((ValueTransformer) data.nameProducers.get(i)).transform(getContext());
            // Crumbs after the first get a " › " separator, so three folders a, b, c read "a › b ›
            // c" across three views.
            crumb.setText(i == 0 ? String.valueOf(name) : " › " + name);
            crumb.setTypeface(null, i == data.selectedIndex ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            crumb.setPadding(8, 16, 8, 16);
            crumb.setOnClickListener(new ItemClickListener(this, i, data.paths.get(i), 3));
            crumbs.addView(crumb);
        }
        int selected = data.selectedIndex;
        // The scroll is posted because the new children have no left position until the next
        // layout pass; the bounds check skips a selectedIndex of -1 or one past the last crumb.
        post(() -> {
            if (selected >= 0 && selected < crumbs.getChildCount()) {
                smoothScrollTo(crumbs.getChildAt(selected).getLeft(), 0);
            }
        });
    }

    public void onCurrentItemClicked() {
        // Needs selectedIndex in range, or the get throws; menu item 1 copies the path, and any
        // other item opens it.
        String path = (String) data.paths.get(data.selectedIndex);
        PopupMenu menu = new PopupMenu(getContext(), crumbs.getChildAt(data.selectedIndex));
        menu.getMenu().add(Menu.NONE, 1, Menu.NONE, android.R.string.copy);
        menu.getMenu().add(Menu.NONE, 2, Menu.NONE, "Open in new window");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                listener.copyToClipboard(path);
            } else {
                listener.openPathInFileView(path);
            }
            return true;
        });
        menu.show();
    }
}
