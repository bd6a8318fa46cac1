/*
 * Shows recent files in a RecyclerView whose rows come from an AsyncListDiffer. The selection
 * lives in a FileItemList that both binding and click handling read. Row clicks go to
 * FileMenuClickListener2 and ItemLongClickListener objects that carry this adapter, the file and
 * an action code. toggleSelection and currentList change the selection, refresh rows and report
 * the count and set to the RecentsActivity. The fast scroller gets section titles built from
 * StringUtils.first applied to each file's name.
 */
package app.filelist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import app.util3.FileUtils2;

import app.util.AppUtilsKt;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.ThumbnailOptions;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

import databinding.ItemSecureFileBinding;

import app.immutable.ErrorLogger;

import text.StringUtils;

import app.constants6.StringConstants;

public final class RecentFilesAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter implements SectionTitleProvider {
    /**
     * Always a RecentsActivity, since the constructor only accepts one; each call site casts it
     * back to that type.
     */
    public final DeletionListener listener;
    /**
     * Shared by binding and selection changes; its count decides whether rows show check boxes or
     * menu buttons.
     */
    public final FileItemList selected;
    public Boolean selectAll;
    public final androidx.recyclerview.widget.AsyncListDiffer differ;

    public RecentFilesAdapter2(RecentsActivity listener) {
        q8.a_2.r(listener, "listener");
        this.listener = listener;
        this.selected = m3_2.p();
        this.selectAll = Boolean.FALSE;
        ItemDiffCallback diffCallback = new ItemDiffCallback(2);
        // The differ sends list updates to this adapter, so getItemCount, binding, section titles
        // and toggleSelection all read getCurrentList instead of a copy.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, diffCallback);
    }

    @Override
    public final String getSectionTitle(int i) {
        FileItem fileModel = (FileItem) this.differ.getCurrentList().get(i);
        String valueOf = String.valueOf(StringUtils.first(fileModel.name));
        if (valueOf == null) {
            return "";
        }
        return valueOf;
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        FileItem fileModel = (FileItem) this.differ.getCurrentList().get(i);
        // Each bind sets enabled state, check state, visibility, tint and listeners again, because
        // recycled holders keep the values from their previous file.
        ItemSecureFileBinding itemFileBinding = itemViewHolder.binding;
        ((LinearLayout) itemFileBinding.itemLayout).setEnabled(true);
        ((ImageButton) itemFileBinding.menuButton).setEnabled(true);
        ((CheckBox) itemFileBinding.checkBox).setEnabled(true);
        FileItemList selected = this.selected;
        boolean contains = selected.contains(fileModel);
        ((CheckBox) itemFileBinding.checkBox).setChecked(contains);
        ColorStateList tintList = null;
        // Selected rows get the file_selection_clr tint and the rest get card_clr; without a
        // layout or context, setBackgroundTintList receives null.
        if (contains) {
            ((ImageButton) itemFileBinding.menuButton).setVisibility(8);
            ((CheckBox) itemFileBinding.checkBox).setVisibility(0);
            LinearLayout linearLayout = (LinearLayout) itemFileBinding.itemLayout;
            if (linearLayout != null) {
                Context context = linearLayout.getContext();
                if (context != null) {
                    tintList = ErrorLogger.getColorStateList(context, R.color.file_selection_clr);
                    q8.a_2.o(tintList);
                }
            }
            linearLayout.setBackgroundTintList(tintList);
        } else {
            ((CheckBox) itemFileBinding.checkBox).setVisibility(8);
            ((ImageButton) itemFileBinding.menuButton).setVisibility(0);
            LinearLayout linearLayout2 = (LinearLayout) itemFileBinding.itemLayout;
            if (linearLayout2 != null) {
                Context context2 = linearLayout2.getContext();
                if (context2 != null) {
                    tintList = ErrorLogger.getColorStateList(context2, R.color.card_clr);
                    q8.a_2.o(tintList);
                }
            }
            linearLayout2.setBackgroundTintList(tintList);
        }
        // This overrides the visibility just set per row. Once any file is selected, say a count
        // of 1, every row shows its check box instead of its menu button; at count 0 every row
        // shows the menu button.
        if (selected.count() > 0) {
            ((ImageButton) itemFileBinding.menuButton).setVisibility(8);
            ((CheckBox) itemFileBinding.checkBox).setVisibility(0);
        } else {
            ((ImageButton) itemFileBinding.menuButton).setVisibility(0);
            ((CheckBox) itemFileBinding.checkBox).setVisibility(8);
        }
        DisabledAlphaImageView idImageViewVideoIcon1 = (DisabledAlphaImageView) itemFileBinding.idImageViewVideoIcon1;
        q8.a_2.q(idImageViewVideoIcon1, "binding.idImageViewVideoIcon1");
        // The video icon is VISIBLE (0) only when the mime type contains
        // StringConstants.videoType, and GONE (8) otherwise.
        idImageViewVideoIcon1.setVisibility(StringUtils.contains(fileModel.mimeType, StringConstants.videoType, false) ? 0 : 8);
        ((ImageButton) itemFileBinding.menuButton).setOnClickListener(new FileMenuClickListener2(this, fileModel, 0));
        ((CheckBox) itemFileBinding.checkBox).setOnClickListener(new FileMenuClickListener2(this, fileModel, 1));
        ((LinearLayout) itemFileBinding.itemLayout).setOnClickListener(new FileMenuClickListener2(this, fileModel, 2));
        ((LinearLayout) itemFileBinding.itemLayout).setOnLongClickListener(new ItemLongClickListener(this, fileModel, 2));
        // Glide loads the file path with a 0.3 thumbnail pass first, at 300 by 300, with the mime
        // type's icon as placeholder, and caches results on disk under DiskCacheStrategy.ALL.
        ShapeableImageView thumbnailImage = (ShapeableImageView) itemFileBinding.thumbnailImage;
        q8.a_2.q(thumbnailImage, "binding.thumbnailImage");
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(thumbnailImage)
                .load(fileModel.path).thumbnail(0.3F).placeholder(ThumbnailOptions.forMimeType(AppUtilsKt.validateMimeType(fileModel.mimeType)).icon)).override(300, 300)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(thumbnailImage);
        ((TextView) itemFileBinding.fileName).setText(fileModel.name);
        ((AutoGoneTextView) itemFileBinding.fileDetails).getContext();
        FileUtils2.formatSize(fileModel.size);
        String date = FileUtils2.formatDate(fileModel.modifyDate);
        ((AutoGoneTextView) itemFileBinding.fileDetails).setText(date);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        q8.a_2.r(parent, "parent");
        Context context = parent.getContext();
        q8.a_2.q(context, "parent.context");
        LayoutInflater inflater = LayoutInflater.from(context);
        q8.a_2.q(inflater, "from(this)");
        ItemSecureFileBinding binding = ItemSecureFileBinding.inflate(inflater, parent);
        // Every view type gets the same holder; the type argument i is not read.
        return new ItemViewHolder(binding);
    }

    public final void toggleSelection(FileItem fileModel) {
        // Files missing from the current list (indexOf -1) are ignored. Otherwise membership
        // flips, the activity receives the new count and set, and only that row is rebound.
        int indexOf = this.differ.getCurrentList().indexOf(fileModel);
        if (indexOf != -1) {
            FileItemList selectionSet = this.selected;
            if (selectionSet.contains(fileModel)) {
                selectionSet.remove(fileModel);
            } else {
                selectionSet.add(fileModel);
            }
            int count = selectionSet.count();
            ((RecentsActivity) this.listener).updateSelectionBar(count, selectionSet);
            notifyItemChanged(indexOf);
        }
    }

    /** Drops every selection (the same as currentList()). */
    public final void clearSelection() {
        currentList();
    }

    /**
     * Clears the selection and resets selectAll, rebinds every row, then reports count() after the
     * clear to the activity together with the emptied set.
     */
    public final void currentList() {
        FileItemList list = this.selected;
        list.clear();
        this.selectAll = Boolean.FALSE;
        notifyDataSetChanged();
        int count = list.count();
        ((RecentsActivity) this.listener).updateSelectionBar(count, list);
    }
}
