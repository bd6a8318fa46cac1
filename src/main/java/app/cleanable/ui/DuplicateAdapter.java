package app.cleanable.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.LinkedHashSet;

import app.binding.FileItemBinding;
import app.binding.RecentDateItemBinding;
import app.fileitem.FileItem;
import app.files.PathHolder;
import app.filelist.ItemDiffCallback;
import app.filelist.ItemLongClickListener;
import app.util3.FileUtils2;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;

/**
 * The duplicate screen's grid: each group's header (a PathHolder) takes a full row, then its files,
 * three to a row. The screen (DuplicatedDataActivity) is the listener and hears every change of
 * the selection. allSelected is the selection mode: while it is true a click toggles a file.
 */
public final class DuplicateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DuplicateActionListener listener;
    public Boolean allSelected = Boolean.FALSE;
    public final LinkedHashSet<FileItem> selectedItems = new LinkedHashSet<>();
    public final AsyncListDiffer<Object> differ = new AsyncListDiffer<>(this, new ItemDiffCallback(13));

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /** 0 is a file cell; a group header is 1 and takes the whole row (HeaderSpanSizeLookup 0). */
    @Override
    public int getItemViewType(int position) {
        return differ.getCurrentList().get(position) instanceof FileItem ? ImageViewHolder.VIEW_TYPE_IMAGE : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ImageViewHolder.VIEW_TYPE_IMAGE) {
            return new ImageViewHolder(this, FileItemBinding.inflate(inflater, parent, false));
        }
        return new SimpleRowViewHolder(RecentDateItemBinding.inflate(inflater, (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ImageViewHolder)) {
            // A group's header shows its key, the content hash of its files.
            ((TextView) ((SimpleRowViewHolder) holder).binding.dateView).setText(((PathHolder) differ.getCurrentList().get(position)).path);
            return;
        }
        ImageViewHolder cell = (ImageViewHolder) holder;
        FileItem item = (FileItem) differ.getCurrentList().get(position);
        cell.binding.titleText.setText(item.name);
        cell.binding.subtitleText.setText(FileUtils2.formatSize(item.size));
        cell.binding.icon.setVisibility(item.mimeType.contains("video") ? View.VISIBLE : View.GONE);
        Glide.with(cell.thumbnail).load(item.path).thumbnail(0.3f).override(150, 150).into(cell.thumbnail);
        cell.thumbnail.setOnClickListener(new MediaClickListener(this, item, 0));
        cell.thumbnail.setOnLongClickListener(new ItemLongClickListener(this, item, 10));
        cell.checkBox.setOnClickListener(new MediaClickListener(this, item, 1));
        cell.checkBox.setVisibility(Boolean.TRUE.equals(allSelected) ? View.VISIBLE : View.GONE);
        cell.checkBox.setChecked(selectedItems.contains(item));
    }

    /** Three columns; headers span the row. */
    public final void setupGridLayout(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, 0));
        recyclerView.setLayoutManager(layoutManager);
    }

    public final void setSelectionMode(Boolean selectionMode) {
        allSelected = selectionMode;
        refreshSelection();
    }

    /** Redraws every cell (check boxes follow the mode) and tells the screen the selection. */
    public final void refreshSelection() {
        notifyDataSetChanged();
        notifyListener();
    }

    /** Adds or removes one file; a file not in the list is ignored. */
    public final void toggleSelection(FileItem item) {
        int position = differ.getCurrentList().indexOf(item);
        if (position == -1) {
            return;
        }
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
        notifyItemChanged(position);
        notifyListener();
    }

    /** Leaves selection mode with nothing selected. */
    public final void clearSelection() {
        selectedItems.clear();
        setSelectionMode(Boolean.FALSE);
    }

    private void notifyListener() {
        if (listener != null) {
            ((DuplicatedDataActivity) listener).updateSelection(selectedItems.size(), selectedItems);
        }
    }
}
