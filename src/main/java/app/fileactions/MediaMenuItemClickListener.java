/*
 * Menu item listener that performs no action and, after a non-null check on the item, reports
 * every click as handled.
 */
package app.fileactions;

import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import myfiles.filemanager.fileexplorer.cleaner.view.viewer.MediaActivity;

public final class MediaMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int defaultMode = MediaActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Returning true marks the click as consumed, so no further handling runs for that item.
        return true;
    }
}
