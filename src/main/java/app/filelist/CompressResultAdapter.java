/*
 * Shows, for each row, one image before and after compression: the original resolution and
 * formatted size beside the compressed output's resolution and label, with both pictures loaded
 * through Glide and zoom controls wired per row. Rows pair items and compressedItems by position,
 * so both lists must be filled in the same order. compressedItems must be at least as long as
 * items, since the row count comes from items alone. context must be assigned from outside before
 * binding, or no images load.
 */
package app.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;

import app.collections.CollectionWindowsKt;
import app.compressor.CompressionOutput;
import app.util3.FileUtils2;
import app.logging.Logger2;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import app.widget.ScaleSeekBarListener;

public final class CompressResultAdapter extends RecyclerView.Adapter {
    /**
     * While this is null, binding still fills the texts and listeners but skips both Glide loads.
     */
    public Context context;
    public ArrayList<FileItem> items = CollectionWindowsKt.newArrayList();
    /**
     * Entry i here is read together with entry i of items in onBindViewHolder, so both entries
     * must describe the same image.
     */
    public ArrayList<CompressionOutput> compressedItems = CollectionWindowsKt.newArrayList();

    public CompressResultAdapter(CompressedImagesListener listener) {
    }

    @Override
    public final int getItemCount() {
        this.items.size();
        Object[] args = new Object[0];
        Logger2.logWarn(args);
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CompressedImageViewHolder vh = (CompressedImageViewHolder) holder;
        Object item = this.items.get(i);
        FileItem fileModel = (FileItem) item;
        Object compressedItem = this.compressedItems.get(i);
        CompressionOutput compressedImage = (CompressionOutput) compressedItem;
        Object[] args = new Object[0];
        Logger2.logWarn(args);
        // Example: an original 4000x3000 photo shows "4000x3000" here, next to the compressed
        // output's own width x height.
        String beforeResolution = fileModel.image_widthOriginal + "x" + fileModel.image_heightOriginal;
        vh.beforeResolution.setText(beforeResolution);
        String afterResolution = compressedImage.width + "x" + compressedImage.height;
        vh.afterResolution.setText(afterResolution);
        String text = FileUtils2.formatSize(fileModel.size);
        vh.beforeSize.setText(text);
        vh.afterSize.setText(compressedImage.label);
        try {
            Context context = this.context;
            if (context != null) {
                Glide.with(context).load(fileModel.path).listener(new GlideTargetListener(1)).into(vh.beforeImage);
                RequestManager requestManager = Glide.with(context);
                File compressedFile = compressedImage.file;
                requestManager.asDrawable().load(compressedFile).listener(new GlideTargetListener(2)).into(vh.afterImage);
            }
            // The zoom buttons get ProgressStepListener modes 0 and 1 on every bind, so a recycled
            // holder drives its own views. Any throw while loading or wiring goes to
            // ErrorLogger.createFailure instead of propagating.
            vh.zoomInButton.setOnClickListener(new ProgressStepListener(vh, 0));
            vh.zoomOutButton.setOnClickListener(new ProgressStepListener(vh, 1));
            vh.scaleBar.setOnSeekBarChangeListener(new ScaleSeekBarListener(1, vh));
        } catch (Throwable e) {
            ErrorLogger.createFailure(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.compress_result_image_layout, parent, false);
        return new CompressedImageViewHolder(view);
    }
}
