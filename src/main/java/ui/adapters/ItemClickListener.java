/*
 * Handles clicks for several lists, with mode deciding how owner, position and data are read.
 * LanguageListAdapter creates modes 0 and 1 for its two layouts. Those modes mark the tapped row
 * selected, store its code on the adapter and pass code and name to onLanguageSelected. Mode 2
 * passes a file model to the adapter's callbacks when a preference allows it. Any other mode
 * treats owner as a BreadcrumbLayout and data as a path, then either reports a click on the
 * current crumb or asks the listener to navigate.
 */
package ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import overlay.BreadcrumbListener;

import app.cleanable.ui.CleanableFilesAdapter;

import app.files.BreadcrumbData;

import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BreadcrumbLayout;

public final  class ItemClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * The position is captured when the listener is created and is used again on click to index
     * the adapter's items.
     */
    public final int position;
    public final Object data;
    public final Object owner;

    public ItemClickListener(Object owner, int position, Object data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    /**
     * LanguageListAdapter passes the holder first and the adapter second. This constructor stores
     * the holder as owner and the adapter as data, matching the casts in modes 0 and 1.
     */
    public ItemClickListener( LanguageItemViewHolder originalClassInstance,
                              Adapter originalClassInstance2, int index, int mode) {
        this.mode = mode;
        this.owner = originalClassInstance;
        this.position = index;
        this.data = originalClassInstance2;
    }


    @Override
    public final void onClick(View it) {

        switch (this.mode)
        {
            case 0://LanguageListAdapter, compact layout
            {
                LanguageItemViewHolder holder = (LanguageItemViewHolder) this.owner;
                LanguageListAdapter this$0 = (LanguageListAdapter) this.data;

                q8.a_2.r(holder, "$holder");
                q8.a_2.r(this$0, "this$0");
                // Only the tapped row's views are set selected here; this listener does not itself
                // ask the adapter to rebind other rows.
                holder.itemLayout.setSelected(true);
                holder.nameText.setSelected(true);
                holder.checkIcon.setSelected(true);
                // selectedCode is set before the callback runs, so any rebind the callback causes
                // already sees the new code.
                this$0.selectedCode = (String) ((kotlin.Pair) this$0.items.get(this.position)).getFirst();
                this$0.onLanguageSelected.invoke(((kotlin.Pair)this$0.items.get(this.position)).getFirst(),
                        ((kotlin.Pair)this$0.items.get(this.position)).getSecond());
                return;
            }

            case 1://LanguageListAdapter, full-screen layout
            {
                LanguageItemViewHolder holder = (LanguageItemViewHolder) this.owner;
                LanguageListAdapter this$0 = (LanguageListAdapter) this.data;

                q8.a_2.r(holder, "$holder");
                q8.a_2.r(this$0, "this$0");
                holder.itemLayout.setSelected(true);
                holder.nameText.setSelected(true);
                holder.checkIcon.setSelected(true);
                this$0.selectedCode = (String) ((kotlin.Pair) this$0.items.get(this.position)).getFirst();
                this$0.onLanguageSelected.invoke(((kotlin.Pair)this$0.items.get(this.position)).getFirst(),
                        ((kotlin.Pair)this$0.items.get(this.position)).getSecond());
                return;
            }

            case 2:
            {
                CleanableFilesAdapter filesAdapter = (CleanableFilesAdapter) this.owner;
                AllFilesModel data = (AllFilesModel)this.data;


                q8.a_2.r(filesAdapter, "this$0");
                q8.a_2.r(data, "$data");
                // The preference defaults to true, so clicks pass through unless the preference
                // has been stored as false.
                if (FileUtils2.getPreferences(filesAdapter.context).preferences.getBoolean("is_items_click_able", true)) {
                    filesAdapter.callbacks.onFileClicked(data);
                    return;
                }
                return;
            }

            default: //BreadcrumbLayout
            {
                BreadcrumbLayout this$0 = (BreadcrumbLayout) this.owner;
                String $path = (String) this.data;

                q8.a_2.r(this$0, "this$0");
                q8.a_2.r($path, "$path");
                BreadcrumbData breadcrumbData = this$0.data;
                // With data unset, q8.a_2.w0 receives the field name. The throw null after it
                // raises a NullPointerException if that call returns.
                if (breadcrumbData == null) {
                    q8.a_2.w0("data");
                    throw null;
                }
                // If this crumb is already the selected one, for example position 2 with
                // selectedIndex 2, onCurrentItemClicked runs instead of navigating.
                if (breadcrumbData.selectedIndex == this.position) {
                    this$0.onCurrentItemClicked();
                    return;
                }
                BreadcrumbListener listener = this$0.listener;
                if (listener == null) {
                    q8.a_2.w0("listener");
                    throw null;
                }
                listener.navigateToPath($path, true);

                return;
            }
        }
    }


}
