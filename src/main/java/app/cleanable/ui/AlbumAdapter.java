package app.cleanable.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.binding.FileItemBinding;
import app.common.ActionClickListener;
import app.models.FolderModel;

/**
 * The albums grid of the images or videos screen: one cell a FolderModel, showing its first
 * file's thumbnail, its name and how many files it holds. A tap opens the album through
 * ActionClickListener case 9.
 */
public final class AlbumAdapter extends Adapter<PlaceholderViewHolder> {
    public final AlbumSelectionListener selectionListener;
    public final ArrayList<FolderModel> albums = new ArrayList<>();

    public AlbumAdapter(AlbumSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /** Replaces the shown albums with the given list. */
    public final void submitList(List<FolderModel> list) {
        albums.clear();
        albums.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return albums.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return PlaceholderViewHolder.VIEW_TYPE_PLACEHOLDER;
    }

    @Override
    public final PlaceholderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FileItemBinding binding = FileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlaceholderViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(PlaceholderViewHolder holder, int position) {
        FolderModel album = albums.get(position);
        FileItemBinding binding = holder.binding;
        binding.titleText.setText(album.name);
        binding.subtitleText.setText(String.valueOf(album.count));
        Glide.with(binding.thumbnail).load(album.path).placeholder(holder.placeholderIcon).into(binding.thumbnail);
        holder.itemView.setOnClickListener(new ActionClickListener(9, this, album));
    }
}
