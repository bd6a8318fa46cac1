/*
 * Holds three toolbar MenuItem references, stored in constructor order as moreOptionsItem,
 * listViewItem and searchItem.
 */
package app.files3;

import android.view.MenuItem;

public final class ToolbarMenuItems {
    public final MenuItem moreOptionsItem;
    public final MenuItem listViewItem;
    public final MenuItem searchItem;

    public ToolbarMenuItems(MenuItem primaryItem, MenuItem secondaryItem, MenuItem tertiaryItem) {
        this.moreOptionsItem = primaryItem;
        this.listViewItem = secondaryItem;
        this.searchItem = tertiaryItem;
    }
}
