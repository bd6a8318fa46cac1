/*
 * Click handler for MediaGridAdapter items, with action choosing the behaviour. Action 0 toggles
 * the item when selectionMode is true, and otherwise reports the item through the adapter's
 * MediaSelectionCallback. Any other action toggles the item and, if selectionMode was not true,
 * switches the mode on through setSelectionMode.
 */
package app.cleanable.ui;

import android.view.View;

import app.fileitem.FileItem;

public final class SelectionClickListener implements View.OnClickListener {
    public final int action;
    public final MediaGridAdapter owner;
    public final FileItem media;

    public SelectionClickListener(MediaGridAdapter mediaGridAdapter, FileItem fileItem, int i) {
        this.action = i;
        this.owner = mediaGridAdapter;
        this.media = fileItem;
    }

    @Override
    public final void onClick(View view) {
        int currentIndex;
        switch (this.action) {
            case 0:
                MediaGridAdapter mediaGridAdapter = this.owner;
                q8.a_2.r(mediaGridAdapter, "this$0");
                FileItem item = this.media;
                q8.a_2.r(item, "$media");
                if (q8.a_2.b(mediaGridAdapter.selectionMode, true)) {
                    mediaGridAdapter.toggleSelection(item);
                } else {
                    MediaSelectionCallback listener = mediaGridAdapter.selectionListener;
                    // With no callback registered, a click outside selection mode has no effect.
                    if (listener != null) {
                        currentIndex = mediaGridAdapter.differ.getCurrentList().indexOf(item.path);
                        listener.onItemClick(item);
                    }
                }
                break;
            default:
                MediaGridAdapter mediaGridAdapter2 = this.owner;
                q8.a_2.r(mediaGridAdapter2, "this$0");
                FileItem item2 = this.media;
                q8.a_2.r(item2, "$media");
                if (q8.a_2.b(mediaGridAdapter2.selectionMode, true)) {
                    mediaGridAdapter2.toggleSelection(item2);
                } else {
                    // The toggle comes before setSelectionMode(true), so the mode is switched on
                    // with this item's toggle already applied.
                    mediaGridAdapter2.toggleSelection(item2);
                    mediaGridAdapter2.setSelectionMode(true);
                }
                break;
        }
    }
}
