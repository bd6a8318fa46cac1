/*
 * Lists FileManagerTitle entries as rows. Every row except the last shows an arrow, and the last
 * row is drawn in the primary color. onCreateViewHolder inflates one binding per holder.
 * onBindViewHolder works out whether the position is the last one before setTitle styles the row
 * and wires its click.
 */
package app.drive2;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bls.filesmanager.easy.R;

import app.work.results.MultiCaseCallback;
import databinding.FileManagerTitleBinding;
import app.filelist.ItemDiffCallback;
import app.common.ActionClickListener;
import utils.ViewUtils;

public final class FileManagerTitleAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Kept for the adapter's lifetime. setTitle passes this adapter to the click callback, not the
     * listener directly.
     */
    public final kotlin.jvm.functions.Function1 listener;

    public FileManagerTitleAdapter(DriveLandingActionHandler listener) {
        super(new ItemDiffCallback(16));
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        FileManagerTitleViewHolder holder = (FileManagerTitleViewHolder) viewHolder;
        Object obj = getCurrentList().get(position);
        // Last is judged against the current list at bind time: with three items, only position 2
        // is last.
        boolean isLast = position == getCurrentList().size() - 1;
        q8.a_2.q(obj, "item");
        setTitle(holder, isLast, (FileManagerTitle) obj);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        q8.a_2.r(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FileManagerTitleBinding binding = FileManagerTitleBinding.inflate(layoutInflater, parent);
        FileManagerTitleViewHolder viewHolder = new FileManagerTitleViewHolder(binding);
        return viewHolder;
    }

    private final void setTitle(FileManagerTitleViewHolder holder, boolean isLast, FileManagerTitle title) {
        MultiCaseCallback callback = new MultiCaseCallback(19, this);
        FileManagerTitleBinding binding = holder.binding;
        if (isLast) {
            binding.text.setTextColor(binding.text.getContext().getColor(R.color.app_color_primary));
        } else {
            binding.text.setTextColor(binding.text.getContext().getColor(R.color.files_heading_clr));
        }
        TextView textView = binding.text;
        String str = title.fileName;
        // A null name shows as empty text.
        if (str == null) {
            str = "";
        }
        textView.setText(str);
        ImageView imageView = binding.arrowImage;
        q8.a_2.q(imageView, "binding.arrowImage");
        // 8 is View.GONE and 0 is View.VISIBLE, so the last row's arrow is removed from layout and
        // the other rows show theirs.
        imageView.setVisibility(isLast ? 8 : 0);
        int color = binding.text.getContext().getColor(R.color.files_heading_clr);
        // Static read kept so that ViewUtils is initialized before tinting.
        Handler handler = ViewUtils.handler;
        // The arrow tint is always the heading color, whichever row this is.
        androidx.core.widget.ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
        System.out.println((Object) ("FileManagerTitleAdapter::" + isLast));
        // A new callback and a new listener are made on every bind, each carrying this row's
        // title.
        binding.rootLayout.setOnClickListener(new ActionClickListener(12, callback, title));
    }
}
