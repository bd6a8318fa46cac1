/*
 * Feeds a RecyclerView of recent files from an AsyncListDiffer, with a shimmer mode that shows
 * three placeholder rows instead of data. onCreateViewHolder inflates recents_files_lay and builds
 * the binding by hand. onBindViewHolder either paints shimmer colors or fills a row from the
 * differ's current list. An entry whose path and name are "Extra Item" and whose MIME type is
 * "test" is drawn as an add-more tile, and taps on a normal row go to ActionClickListener with
 * this adapter and the file.
 */
package app.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ActionListener;
import app.common.ActionClickListener;
import app.core.types.ResultBox;
import app.fileitem.FileItem;
import app.fileitem.ThumbnailOptions;
import app.immutable.ErrorLogger;
import app.util.AppUtilsKt;
import app.util3.FileUtils2;

import bls.filesmanager.easy.R;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.ItemSecureFileBinding;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.DisabledAlphaImageView;

import androidx.core.content.ContextCompat;

import text.StringUtils;

import app.views.ViewFinder;

public final class RecentFilesAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    public final RecentsListener listener;
    /**
     * Holds the displayed list. Updates submitted to it are diffed with ItemDiffCallback and
     * dispatched to this adapter, and binding reads getCurrentList() by position.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer differ;
    /**
     * While true, getItemCount reports 3 and binding never reads the list; after changing it,
     * refresh redraws the rows.
     */
    public boolean showShimmer;

    public RecentFilesAdapter(RecentsListener listener) {
        super();
        q8.a_2.r(listener, "listener");
        this.listener = listener;
        ItemDiffCallback diffCallback = new ItemDiffCallback(8);
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, diffCallback);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        q8.a_2.r(parent, "parent");
        Context context = parent.getContext();
        q8.a_2.q(context, "parent.context");
        LayoutInflater inflater = LayoutInflater.from(context);
        q8.a_2.q(inflater, "from(this)");
        // Inflated without attaching to the parent, because RecyclerView adds the item view
        // itself.
        View view = inflater.inflate(R.layout.recents_files_lay, parent, false);
        // resId is set to each id just before it is looked up. If any lookup returns null, the
        // exception after the nested checks names that exact view.
        int resId = R.id.iconLayout;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewById(view, resId);
        if (frameLayout != null) {
            resId = R.id.idAddMore;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewById(view, resId);
            if (constraintLayout != null) {
                resId = R.id.idImageViewVideoIcon1;
                DisabledAlphaImageView videoIcon = (DisabledAlphaImageView) ViewFinder.findViewById(view, resId);
                if (videoIcon != null) {
                    resId = R.id.idImgMore;
                    ImageView imgMore = (ImageView) ViewFinder.findViewById(view, resId);
                    if (imgMore != null) {
                        resId = R.id.idItemsHeader;
                        LinearLayout itemsHeader = (LinearLayout) ViewFinder.findViewById(view, resId);
                        if (itemsHeader != null) {
                            resId = R.id.idRecentItemSubTitle;
                            TextView subTitle = (TextView) ViewFinder.findViewById(view, resId);
                            if (subTitle != null) {
                                resId = R.id.idRecentItemTitle;
                                TextView title = (TextView) ViewFinder.findViewById(view, resId);
                                if (title != null) {
                                    resId = R.id.idRootLay;
                                    ConstraintLayout rootLay = (ConstraintLayout) ViewFinder.findViewById(view, resId);
                                    if (rootLay != null) {
                                        resId = R.id.idTxtMore;
                                        TextView txtMore = (TextView) ViewFinder.findViewById(view, resId);
                                        if (txtMore != null) {
                                            resId = R.id.thumbnailImage;
                                            ShapeableImageView thumbnailImage = (ShapeableImageView) ViewFinder.findViewById(view, resId);
                                            if (thumbnailImage != null) {
                                                // Reached only when all ten views were found. The
                                                // holder returned is a CompressResultHolder, which
                                                // onBindViewHolder and onViewRecycled cast back to.
                                                ItemSecureFileBinding binding = new ItemSecureFileBinding((LinearLayout) view, frameLayout, constraintLayout, videoIcon, imgMore, itemsHeader, subTitle, title, rootLay, txtMore, thumbnailImage, 3);
                                                return new CompressResultHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Turns the failing id into its resource name; for example, a missing idTxtMore gives a
        // message ending in id/idTxtMore.
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        CompressResultHolder holder = (CompressResultHolder) viewHolder;
        // Shimmer rows get fixed card and shimmer colors and return before the list is read or any
        // click listener is set. This matters because getItemCount reports 3 rows even when the
        // list is shorter.
        if (this.showShimmer) {
            ItemSecureFileBinding binding = holder.binding;
            ShapeableImageView imageView = (ShapeableImageView) binding.thumbnailImage;
            imageView.setBackgroundColor(ContextCompat.getColor(imageView.getContext(), R.color.card_clr));
            LinearLayout linearLayout = (LinearLayout) binding.idItemsHeader;
            linearLayout.setBackgroundColor(ContextCompat.getColor(imageView.getContext(), R.color.ad_shimmer_clr));
            return;
        }
        ItemSecureFileBinding binding2 = holder.binding;
        ShapeableImageView imageView2 = (ShapeableImageView) binding2.thumbnailImage;
        // Normal rows reset colors that a reused holder may still carry from shimmer mode.
        imageView2.setBackgroundColor(ContextCompat.getColor(imageView2.getContext(), R.color.cleaner_home_back));
        LinearLayout linearLayout2 = (LinearLayout) binding2.idItemsHeader;
        linearLayout2.setBackground(ContextCompat.getDrawable(imageView2.getContext(), R.drawable.recent_text_background));
        FileItem file = (FileItem) this.differ.getCurrentList().get(position);
        // Placeholder entry that shows the "add more" tile instead of a file.
        if (q8.a_2.b(file.path, "Extra Item") &&
                q8.a_2.b(file.name, "Extra Item") &&
                q8.a_2.b(file.mimeType, "test")) {
            // Both tiles get their visibility set explicitly in each branch, because a recycled
            // holder keeps whichever tile it showed last.
            ConstraintLayout addMore = (ConstraintLayout) binding2.idAddMore;
            q8.a_2.q(addMore, "binding.idAddMore");
            addMore.setVisibility(View.VISIBLE);
            ConstraintLayout rootLay = (ConstraintLayout) binding2.idRootLay;
            q8.a_2.q(rootLay, "binding.idRootLay");
            rootLay.setVisibility(View.GONE);
        } else {
            ConstraintLayout rootLay2 = (ConstraintLayout) binding2.idRootLay;
            q8.a_2.q(rootLay2, "binding.idRootLay");
            rootLay2.setVisibility(View.VISIBLE);
            ConstraintLayout addMore2 = (ConstraintLayout) binding2.idAddMore;
            q8.a_2.q(addMore2, "binding.idAddMore");
            addMore2.setVisibility(View.GONE);
            DisabledAlphaImageView videoIcon = (DisabledAlphaImageView) binding2.idImageViewVideoIcon1;
            q8.a_2.q(videoIcon, "binding.idImageViewVideoIcon1");
            // The video badge appears when the MIME type contains "video": video/mp4 shows it and
            // image/png hides it.
            videoIcon.setVisibility(StringUtils.contains(file.mimeType, "video", false) ? View.VISIBLE : View.GONE);
            ShapeableImageView thumbnailImage2 = (ShapeableImageView) binding2.thumbnailImage;
            q8.a_2.q(thumbnailImage2, "binding.thumbnailImage");
            Object result;
            try {
                String path = file.path;
                Context context = thumbnailImage2.getContext();
                q8.a_2.q(context, "thumbnailIv.context");
                Object model = q8.a_2.O(context, path);
                // Glide loads a 0.3-size thumbnail first and shows a placeholder picked from the
                // validated MIME type. It decodes at 300x300 and caches both the original and the
                // resized data on disk.
                result = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(thumbnailImage2)
                        .load(model).thumbnail(0.3F).placeholder(ThumbnailOptions.forMimeType(AppUtilsKt.validateMimeType(file.mimeType)).options)).override(300, 300)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(thumbnailImage2);
            } catch (Throwable t) {
                // Any throw while building the request is logged, and the value logError returns
                // replaces the Glide target as result.
                result = ErrorLogger.logError(t);
            }
            // When ResultBox reports an exception in result, the generic file icon is shown
            // instead of a thumbnail.
            if (ResultBox.exceptionOrNull(result) != null) {
                thumbnailImage2.setImageResource(R.drawable.file_other_icon);
            }
            ((TextView) binding2.idRecentItemTitle).setText(file.name);
            try {
                TextView textView = (TextView) binding2.idRecentItemSubTitle;
                // The subtitle is computed by adding a slash prefix to the path and passing that
                // to getFileName. If this throws, the error is logged and the TextView keeps its
                // previous text.
                String pathWithLeadingSlash = FileUtils2.getSlashPrefixedName(file.path);
                String fileName = FileUtils2.getFileName(pathWithLeadingSlash);
                textView.setText(fileName);
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
        }

        ((ConstraintLayout) binding2.idAddMore).setOnClickListener(new ActionListener(10, binding2));
        ((ConstraintLayout) binding2.idRootLay).setOnClickListener(new ActionClickListener(6, this, file));
    }

    /** Redraws every row, for example after showShimmer changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Three placeholder rows while shimmering, otherwise the differ's list size; an empty list
        // gives zero rows.
        return this.showShimmer ? 3 : this.differ.getCurrentList().size();
    }

    @Override
    public final void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        q8.a_2.r((CompressResultHolder) viewHolder, "holder");
    }
}
