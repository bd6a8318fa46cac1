/*
 * Shows a list of FileItem rows (name, size and icon thumbnail) in a RecyclerView and keeps a
 * multi-selection over them. An AsyncListDiffer built with ItemDiffCallback kind 0 holds the
 * current list, and item count, fast-scroller section titles and binding all read from it. The
 * selection list is shared with the listener: each change (toggle, select-all, clear) updates it,
 * then passes its count and the list itself to the listener cast to AllAppsFragment, and asks the
 * RecyclerView to redraw. Binding reads the selection to decide each row's tint, its checkbox
 * state, and whether the checkbox or the more button shows.
 */
package app.filelist;

import databinding.ItemSecureFileBinding;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import app.files3.AllAppsFragment;
import app.fileitem.FileItem;
import app.callbacks.SelectionListener;
import app.fileitem.FileItemList;
import app.fileitem.ThumbnailOptions;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.util.AppUtilsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.AutoGoneTextView;

public final class FileListAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter implements SectionTitleProvider {
   public LinearLayoutManager layoutManager;
   public final SelectionListener listener;
   /**
    * Rows whose file is in this list are drawn checked and tinted with the selection colour on
    * every bind.
    */
   public final FileItemList selection;
   /** selection, under the name the apps list's popup listener reads. */
   public final FileItemList selectedItems;
   public Boolean selectionActive;
   /**
    * Holds the displayed list and computes updates off the main thread with ItemDiffCallback kind
    * 0. Rows are matched by passing the whole items to q8.a_2.b, and a matched row is rebound only
    * when its path differs.
    */
   public final androidx.recyclerview.widget.AsyncListDiffer differ;

   /**
    * selectedItems is assigned the same object as selection, so a change made through either name
    * is seen through both.
    */
   public FileListAdapter2(SelectionListener listener) {
      super();
      q8.a_2.r(listener, "listener");
      this.listener = listener;
      this.selection = m3_2.p();
      this.selectedItems = this.selection;
      this.selectionActive = false;
      ItemDiffCallback callback = new ItemDiffCallback(0);
      this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, callback);
   }

   @Override
   public final String getSectionTitle(int position) {
      // The fast-scroll bubble shows the file's full name, and a null name shows as N/A.
      String name = ((FileItem)this.differ.getCurrentList().get(position)).name;
      if (name != null) {
         return name;
      } else {
         name = "N/A";
      }

      return name;
   }

   @Override
   public final int getItemCount() {
      return this.differ.getCurrentList().size();
   }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
      ItemBindingHolder holder = (ItemBindingHolder)viewHolder;
      FileItem file = (FileItem)this.differ.getCurrentList().get(position);
      ItemSecureFileBinding binding = holder.binding;
      ((LinearLayout)binding.container).setEnabled(true);
      ((ImageButton)binding.moreButton).setEnabled(true);
      ((CheckBox)binding.checkBox).setEnabled(true);
      FileItemList selection = this.selection;
      boolean selected = selection.contains(file);
      ((CheckBox)binding.checkBox).setChecked(selected);
      ColorStateList tint = null;
      // Per row, a selected file gets the file_selection_clr background tint and any other file
      // gets card_clr. The visibility set in this block is replaced by the check further down.
      if (selected) {
         ((ImageButton)binding.moreButton).setVisibility(8);
         ((CheckBox)binding.checkBox).setVisibility(0);
         View container = (LinearLayout)binding.container;
         if (container != null) {
            Context context = container.getContext();
            if (context != null) {
               tint = ErrorLogger.getColorStateList(context, R.color.file_selection_clr);
               q8.a_2.o(tint);
            }
         }

         container.setBackgroundTintList(tint);
      } else {
         ((CheckBox)binding.checkBox).setVisibility(8);
         ((ImageButton)binding.moreButton).setVisibility(0);
         View container = (LinearLayout)binding.container;
         if (container != null) {
            Context context = container.getContext();
            if (context != null) {
               tint = ErrorLogger.getColorStateList(context, R.color.card_clr);
               q8.a_2.o(tint);
            }
         }

         container.setBackgroundTintList(tint);
      }

      // Visibility depends on the whole selection, not on this row. While any file is selected,
      // every row shows its checkbox, checked or not; otherwise every row shows the more button.
      // Example: 2 files selected and this one not among them gives a visible, unchecked checkbox
      // on a card-coloured row.
      if (selection.count() > 0) {
         ((ImageButton)binding.moreButton).setVisibility(8);
         ((CheckBox)binding.checkBox).setVisibility(0);
      } else {
         ((ImageButton)binding.moreButton).setVisibility(0);
         ((CheckBox)binding.checkBox).setVisibility(8);
      }

      ((ImageButton)binding.moreButton).setOnClickListener(new FileOptionsClickListener(this, file, 0));
      ((CheckBox)binding.checkBox).setOnClickListener(new FileOptionsClickListener(this, file, 1));
      ((LinearLayout)binding.container).setOnClickListener(new FileOptionsClickListener(this, file, 2));
      ((LinearLayout)binding.container).setOnLongClickListener(new ItemLongClickListener(this, file, 0));
      q8.a_2.q(file, "file");
      ShapeableImageView thumbnail = (ShapeableImageView)binding.thumbnailImageIcon;
      q8.a_2.q(thumbnail, "binding.thumbnailImageIcon");
      // The icon comes from file.appIcon. It shows a 0.3-scale preview first, uses a placeholder
      // chosen from the file type derived from mimeType, and is sized to 150×150.
      com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(thumbnail).asDrawable().load(file.appIcon);
      com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
      ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)request.apply((com.bumptech.glide.request.RequestOptions)new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheStrategy))
              .thumbnail(0.3F).placeholder(ThumbnailOptions.fromType(AppUtilsKt.getFileType(file.mimeType)).placeholderRes)).override(150, 150)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(thumbnail);
      ((TextView)binding.nameText).setText(file.name);
      ((AutoGoneTextView)binding.sizeText).getContext();
      FileUtils2.formatDate(file.modifyDate);
      // Only the formatted size is written into the size view.
      String sizeText = FileUtils2.formatFileSize(file.size);
      ((AutoGoneTextView)binding.sizeText).setText(sizeText);
   }

   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      q8.a_2.r(parent, "parent");
      Context context = parent.getContext();
      q8.a_2.q(context, "parent.context");
      LayoutInflater inflater = LayoutInflater.from(context);
      q8.a_2.q(inflater, "from(this)");
      // Each holder wraps one inflated ItemSecureFileBinding, which onBindViewHolder reads back
      // through holder.binding.
      ItemSecureFileBinding binding = ItemSecureFileBinding.inflate(inflater, parent);
      return new ItemBindingHolder(binding);
   }

   /**
    * Selects every displayed item. The selection is emptied and refilled from the differ's current
    * list, so files selected earlier but no longer listed drop out. All rows are then redrawn so
    * each shows checked.
    */
   public final void notifySelectionChanged() {
      FileItemList selection = this.selection;
      selection.clear();
      List currentList = this.differ.getCurrentList();
      q8.a_2.q(currentList, "differ.currentList");
      selection.addAll(currentList);
      // The listener must be an AllAppsFragment; any other SelectionListener makes this cast throw
      // ClassCastException.
      int count = selection.count();
      ((AllAppsFragment)this.listener).onSelectionCountChanged(count, selection);
      this.notifyDataSetChanged();
   }

   public final void toggleSelection(FileItem file) {
      // A file that is not in the current list is ignored: the selection stays as it is and the
      // listener is not called.
      int index = this.differ.getCurrentList().indexOf(file);
      if (index != -1) {
         FileItemList selection = this.selection;
         if (selection.contains(file)) {
            selection.remove(file);
         } else {
            selection.add(file);
         }

         int count = selection.count();
         ((AllAppsFragment)this.listener).onSelectionCountChanged(count, selection);
         // Only this row is rebound, at the index found in the differ's list.
         this.notifyItemChanged(index);
      }
   }

   /**
    * Empties the selection, turns selectionActive off and redraws every row so each returns to the
    * more button and card tint. The listener is then told the count, which is now 0.
    */
   public final void clearSelection() {
      FileItemList selection = this.selection;
      selection.clear();
      this.selectionActive = false;
      this.notifyDataSetChanged();
      int count = selection.count();
      ((AllAppsFragment)this.listener).onSelectionCountChanged(count, selection);
   }
}
