package app.strings;

public class MediaStrings {

    /**
     * The bare media type name that MediaStore rows can carry in mime_type instead of a full
     * type, matched exactly (MediaCursorScanner compares the same value).
     */
    public static String audioMimeType = "audio";
}
