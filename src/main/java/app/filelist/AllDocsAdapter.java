/*
 * Shows a list of FileItem rows in a RecyclerView and tracks which of them are selected. The rows
 * come from an AsyncListDiffer, and each bind reads both the differ's current list and the shared
 * selection list to decide the checkbox, menu button and background tint. Row clicks go through
 * listener objects that call back into this adapter. Every selection change (toggle, select all,
 * clear) updates the selection list, reports the new count to AllDocumentsActivity through
 * updateSelectionUi and asks the RecyclerView to redraw.
 */
package app.filelist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemSecureFileBinding;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.ThumbnailOptions;
import app.util3.FileUtils2;
import app.controls.MenuClickListener;
import app.util.AppUtilsKt;

import java.util.Comparator;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;

public final class AllDocsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements SectionTitleProvider {
    /**
     * Only stored and handed back through the accessors below; the adapter itself never reads it.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Reset to FALSE at construction and by clearSelection; commitSelection selects every row
     * without changing it.
     */
    public Boolean allSelected;
    public final AllDocumentsActivity listener;
    /**
     * Owns the rows; every position this adapter uses is an index into getCurrentList().
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<FileItem> differ;
    /**
     * The selected items; selectedList is the same object, so a change made through either name
     * shows in both.
     */
    public final FileItemList selected;
    /** The same selection, under the name the storage-picker callbacks use. */
    public final FileItemList selectedList;
    /** Set by the screen when the selection ends. */
    public boolean isSelectionMode;

    public AllDocsAdapter(AllDocumentsActivity listener) {
        super();
        this.listener = listener;
        this.selected = m3_2.p();
        this.selectedList = this.selected;
        this.allSelected = Boolean.FALSE;
        // The differ diffs on a background thread and dispatches the updates to this adapter, so
        // new rows appear only after it commits.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, new ItemDiffCallback(1));
    }

    @Override
    public String getSectionTitle(int position) {
        // Fast-scroll section titles are the first character of the file name, so "report.pdf"
        // gives "r"; an empty name would make first throw.
        String nameFile = ((FileItem) this.differ.getCurrentList().get(position)).name;
        return String.valueOf(kotlin.text.StringsKt.first(nameFile));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        androidx.recyclerview.widget.AsyncListDiffer hVar = this.differ;
        // A stale position past the end of the current list is logged and the row is left as it
        // was, rather than reading out of bounds.
        if (position >= hVar.getCurrentList().size()) {
            Log.e("AdapterDocsHolder", "Invalid position: " + position + ", Size: " + hVar.getCurrentList().size());
            return;
        }
        FileItem fileModel = (FileItem) hVar.getCurrentList().get(position);
        ItemSecureFileBinding itemFileBinding = viewHolder.binding;
        LinearLayout cardView = (LinearLayout) itemFileBinding.cardView;
        // Views are recycled, so each bind switches the card, menu and checkbox back on before
        // setting anything else.
        cardView.setEnabled(true);
        ((ImageButton) itemFileBinding.menuButton).setEnabled(true);
        ((CheckBox) itemFileBinding.checkBox).setEnabled(true);

        // Membership is decided by contains, so the selection list's own equality rules decide
        // whether this row counts as selected.
        boolean zContains = this.selected.contains(fileModel);
        ((CheckBox) itemFileBinding.checkBox).setChecked(zContains);
        // A selected row shows its checked box and the selection tint; an unselected one shows the
        // menu button and the normal card tint.
        if (zContains) {
            ((ImageButton) itemFileBinding.menuButton).setVisibility(8);
            ((CheckBox) itemFileBinding.checkBox).setVisibility(0);
            LinearLayout linearLayout = (LinearLayout) itemFileBinding.cardView;
            ColorStateList colorStateListU = null;
            if (linearLayout != null) {
                Context context = linearLayout.getContext();
                if (context != null) {
                    colorStateListU = app.immutable.ErrorLogger.U(context, R.color.file_selection_clr);
                }
            }
            linearLayout.setBackgroundTintList(colorStateListU);
        } else {
            ((CheckBox) itemFileBinding.checkBox).setVisibility(8);
            ((ImageButton) itemFileBinding.menuButton).setVisibility(0);
            LinearLayout linearLayout2 = (LinearLayout) itemFileBinding.cardView;
            ColorStateList colorStateListU2 = null;
            if (linearLayout2 != null) {
                Context context2 = linearLayout2.getContext();
                if (context2 != null) {
                    colorStateListU2 = app.immutable.ErrorLogger.U(context2, R.color.card_clr);
                }
            }
            linearLayout2.setBackgroundTintList(colorStateListU2);
        }
        // This runs after the per-row branch and settles visibility by the whole selection: with 3
        // items selected, an unselected row still shows its unchecked box instead of the menu, and
        // with none selected every row shows the menu.
        if (this.selected.count() > 0) {
            ((ImageButton) itemFileBinding.menuButton).setVisibility(8);
            ((CheckBox) itemFileBinding.checkBox).setVisibility(0);
        } else {
            ((ImageButton) itemFileBinding.menuButton).setVisibility(0);
            ((CheckBox) itemFileBinding.checkBox).setVisibility(8);
        }
        ((ImageButton) itemFileBinding.menuButton).setOnClickListener(new MenuClickListener(2, this, fileModel, viewHolder));
        ((CheckBox) itemFileBinding.checkBox).setOnClickListener(new ItemClickListener(this, fileModel, 0));
        ((LinearLayout) itemFileBinding.cardView).setOnClickListener(new ItemClickListener(this, fileModel, 1));
        ((LinearLayout) itemFileBinding.cardView).setOnLongClickListener(new ItemLongClickListener(this, fileModel, 1));
        ShapeableImageView imageItemFile = (ShapeableImageView) itemFileBinding.thumbnailImage;
        String path = fileModel.path;
        String mimeType = fileModel.mimeType;

        // Glide first shows a low-resolution pass at 30% size and the placeholder picked for the
        // file's mime type, then caches the 50 by 50 result on disk.
        com.bumptech.glide.Glide.with(imageItemFile).load(path).thumbnail(0.3f)
                .placeholder(ThumbnailOptions.forType(AppUtilsKt.validateMimeType(mimeType)).placeholder)
                .override(50, 50).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageItemFile);

        ((TextView) itemFileBinding.name).setText(fileModel.name);
        AutoGoneTextView tv_file_desc_txt = (AutoGoneTextView) itemFileBinding.tvFileDescTxt;
        tv_file_desc_txt.getContext();

        FileUtils2.formatDate(fileModel.modifyDate);
        // The description line ends up holding only the formatted size.
        String strFormatFileSize = FileUtils2.formatFileSize(fileModel.size);
        AutoGoneTextView tv_file_size = (AutoGoneTextView) itemFileBinding.tvFileDescTxt;
        tv_file_size.setText(strFormatFileSize);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        // Each new row is inflated from ItemSecureFileBinding against the parent and wrapped in a
        // FileViewHolder, which onBindViewHolder casts back.
        final ItemSecureFileBinding binding = ItemSecureFileBinding.inflate(layoutInflaterFrom, parent);
        return new FileViewHolder(binding);
    }

    /**
     * Replaces the selection with every row in the current list, so a list of 12 items reports a
     * count of 12 to the activity, then redraws all rows.
     */
    public final void commitSelection() {
        FileItemList selectionSet = this.selected;
        selectionSet.clear();
        List listCurrentList = this.differ.getCurrentList();
        selectionSet.addAll(listCurrentList);
        int iD = selectionSet.count();
        ((AllDocumentsActivity) this.listener).updateSelectionUi(iD, selectionSet);
        notifyDataSetChanged();
    }

    /**
     * Toggles one file in or out of the selection, but only when indexOf finds it in the current
     * list; a file not shown is ignored and nothing is reported.
     */
    public final void toggleSelection(FileItem file) {
        int iIndexOf = this.differ.getCurrentList().indexOf(file);
        if (iIndexOf != -1) {
            if (this.selected.contains(file)) {
                this.selected.remove(file);
            } else {
                this.selected.add(file);
            }
            int iD = this.selected.count();
            AllDocumentsActivity allDocumentsActivity = (AllDocumentsActivity) this.listener;
            allDocumentsActivity.updateSelectionUi(iD, this.selected);
            // Only the toggled row is rebound, at the index found above.
            notifyItemChanged(iIndexOf);
        }
    }

    /**
     * Keeps the rows currently shown, submits an empty list, and hands those rows and the
     * comparator to the Runnable the differ runs once the empty list has been committed.
     */
    public final void sortBy(Comparator value) {
        androidx.recyclerview.widget.AsyncListDiffer hVar = this.differ;
        List list = hVar.getCurrentList();
        hVar.submitList(null, new androidx.emoji2.text.o_2(13, this, list, value));
    }

    /** The activity's name for layoutManager. */
    public final LinearLayoutManager getLinearLayoutManager() {
        return this.layoutManager;
    }

    public final void setLinearLayoutManager(LinearLayoutManager manager) {
        this.layoutManager = manager;
    }

    /**
     * Redraws the rows after the selection changed elsewhere and reports the count to the activity.
     */
    public final void updateSelection() {
        this.listener.updateSelectionUi(this.selected.count(), this.selected);
        notifyDataSetChanged();
    }

    /**
     * Empties the selection and resets allSelected before redrawing, so the count reported
     * afterwards is 0.
     */
    public final void clearSelection() {
        FileItemList selectionList = this.selected;
        selectionList.clear();
        this.allSelected = Boolean.FALSE;
        notifyDataSetChanged();
        int iD = selectionList.count();
        AllDocumentsActivity allDocumentsActivity = (AllDocumentsActivity) this.listener;
        allDocumentsActivity.updateSelectionUi(iD, selectionList);
    }
}
