/*
 * Keeps one MenuItem, set at construction and never reassigned.
 */
package app.recent;

import android.view.MenuItem;

public final class MenuItemHolder {
    public final MenuItem menuItem;

    public MenuItemHolder(MenuItem item) {
        this.menuItem = item;
    }
}
