package app.files3;

import android.view.MenuItem;

/**
 * Holder for three toolbar menu items. The fields are final and set only in the constructor.
 */
public final class ToolbarMenuItems {
    public final MenuItem primaryItem;
    public final MenuItem secondaryItem;
    public final MenuItem tertiaryItem;

    public ToolbarMenuItems(MenuItem primaryItem, MenuItem secondaryItem, MenuItem tertiaryItem) {
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.tertiaryItem = tertiaryItem;
    }
}
