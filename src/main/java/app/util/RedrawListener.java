package app.util;

/**
 * appendOne: MimeType's constructor as the compiled code calls it (a MIME type string in, the
 * checked string out). It hands on to validateMimeType, as FileUtils2.getMimeType's other callers do.
 */
public final class RedrawListener {
    public static String appendOne(String mimeType) {
        return AppUtilsKt.validateMimeType(mimeType);
    }
}
