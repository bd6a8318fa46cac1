/*
 * Picks one drawable id for a MIME type in iconFor and wraps it in a ThumbnailOptions. forType is
 * the one builder, and of, fromType, forMimeType and create only call it. The checks run in a
 * fixed order (folder, image, video, audio, archive, document, other), and the first one that
 * matches wins.
 */
package app.fileitem;

import com.bumptech.glide.request.RequestOptions;

import bls.filesmanager.easy.R;

/**
 * The icon that stands for a file of a MIME type while (or instead of) its thumbnail: as a drawable
 * id (placeholder, options) and as Glide options that use it as placeholder and error image.
 */
public final class ThumbnailOptions {
    /**
     * placeholder, options, placeholderRes and icon all hold the same id, so callers can read
     * whichever name they use.
     */
    public final int placeholder;
    public final int options;
    public final RequestOptions iconRes;
    public final int placeholderRes;
    public final int icon;

    private ThumbnailOptions(int icon) {
        this.placeholder = icon;
        this.options = icon;
        this.placeholderRes = icon;
        this.icon = icon;
        // The icon is also set as the error image, so a failed load still shows the type icon.
        this.iconRes = new RequestOptions().placeholder(icon).error(icon);
    }

    public static ThumbnailOptions forType(String mimeType) {
        return new ThumbnailOptions(iconFor(mimeType));
    }

    public static ThumbnailOptions of(String mimeType) {
        return forType(mimeType);
    }

    public static ThumbnailOptions fromType(String mimeType) {
        return forType(mimeType);
    }

    public static ThumbnailOptions forMimeType(String mimeType) {
        return forType(mimeType);
    }

    public static ThumbnailOptions create(String mimeType) {
        return forType(mimeType);
    }

    private static int iconFor(String mimeType) {
        // Lowercasing lets "Image/JPEG" match the lowercase prefixes below.
        String type = mimeType == null ? "" : mimeType.toLowerCase();
        if (type.equals(MimeType.FOLDER_TYPE)) {
            return R.drawable.file_directory_icon;
        }
        if (type.startsWith("image/")) {
            return R.drawable.file_image_icon;
        }
        if (type.startsWith("video/")) {
            return R.drawable.file_video_icon;
        }
        if (type.startsWith("audio/")) {
            return R.drawable.file_audio_icon;
        }
        // These are substring tests, so for example "application/x-7z-compressed" and
        // "application/x-tar" both land here.
        if (type.contains("zip") || type.contains("rar") || type.contains("7z") || type.contains("tar") || type.contains("gzip")) {
            return R.drawable.file_archive_icon;
        }
        // For example, "application/pdf" and "application/vnd.ms-excel" get the document icon.
        if (type.startsWith("text/") || type.contains("pdf") || type.contains("msword") || type.contains("officedocument")
                || type.contains("ms-excel") || type.contains("ms-powerpoint") || type.contains("rtf")) {
            return R.drawable.file_document_icon;
        }
        // Any type that matches none of the checks above gets the generic icon.
        return R.drawable.file_other_icon;
    }
}
