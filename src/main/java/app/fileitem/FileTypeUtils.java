package app.fileitem;

/**
 * Whether a MIME type is an image, audio or video type, which the app's own viewer and player
 * open. The screens spell the same three checks in several ways (…Type, …Mime, …Supported,
 * isSupported…, …File, plain); each spelling hands on to the one check.
 */
public final class FileTypeUtils {
    private FileTypeUtils() {
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isImageType(String mimeType) {
        return isImage(mimeType);
    }

    public static boolean isAudioType(String mimeType) {
        return isAudio(mimeType);
    }

    public static boolean isVideoType(String mimeType) {
        return isVideo(mimeType);
    }

    public static boolean isImageMime(String mimeType) {
        return isImage(mimeType);
    }

    public static boolean isAudioMime(String mimeType) {
        return isAudio(mimeType);
    }

    public static boolean isVideoMime(String mimeType) {
        return isVideo(mimeType);
    }

    public static boolean isImageSupported(String mimeType) {
        return isImage(mimeType);
    }

    public static boolean isAudioSupported(String mimeType) {
        return isAudio(mimeType);
    }

    public static boolean isVideoSupported(String mimeType) {
        return isVideo(mimeType);
    }

    public static boolean isSupportedImage(String mimeType) {
        return isImage(mimeType);
    }

    public static boolean isSupportedAudio(String mimeType) {
        return isAudio(mimeType);
    }

    public static boolean isSupportedVideo(String mimeType) {
        return isVideo(mimeType);
    }

    public static boolean isAudioFile(String mimeType) {
        return isAudio(mimeType);
    }

    public static boolean isVideoFile(String mimeType) {
        return isVideo(mimeType);
    }
}
