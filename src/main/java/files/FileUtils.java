package files;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.util3.FileUtils2;

/**
 * The size text and icon loading that the cleanable-files list uses for its rows.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The readable size, as FileUtils2 writes it for the other lists. */
    public static String formatFileSize(long size) {
        return FileUtils2.formatFileSize(size);
    }

    /** Loads the drawable resource into the view through Glide, replacing any earlier request. */
    public static void loadImageResource(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(Integer.valueOf(resId)).into(imageView);
    }
}
