/*
 * Holds public static String fields with no methods: XML namespaces, metadata keys, SQL, MIME
 * types, a regex and pieces of log and toString text. The fields are not final, so code reading
 * them gets the current value, which any class can change.
 */
package qc.constants;

public class MediaStrings {
    public static String contentTypesNamespace = "http://schemas.openxmlformats.org/package/2006/content-types";
    public static String openBracket = "[";
    public static String commaSeparator = ", ";
    public static String numTracksKey = "android.media.metadata.NUM_TRACKS";
    public static String colonSeparator = ":";
    public static String keepLastModifiedKey = "keep_last_modified";
    public static String audioCapsPrefix = "AudioCapabilities[maxChannelCount=";
    /**
     * A complete SQL statement with its own semicolon. It adds a nullable INTEGER column named
     * realtime to raw_events.
     */
    public static String rawEventsAlterSql = "ALTER TABLE raw_events ADD COLUMN realtime INTEGER;";
    public static String sourceAutofillName = "SOURCE_AUTOFILL";
    public static String fShowBreaksDump = "\n         .fShowBreaksInFrames      = ";
    public static String decoderNullError = "Decoder class cannot be set to null";
    public static String okString = "ok";
    public static String longPressLogMessage = "onLongPress: WpEventMange--getRawX-->";
    public static String mimeTypeColumn = "mime_type";
    public static String adUnitKey = "adUnit";
    public static String blackValue = "black";
    public static String letterE = "e";
    public static String contentEncodingOrderPrefix = "ContentEncodingOrder ";
    public static String xsfExtension = "xsf";
    public static String thmxExtension = "thmx";
    public static String timedOutEventKey = "timed_out_event_name";
    public static String emptyText = "";
    public static String deviceRgbColorSpace = "DeviceRGB";
    public static String closeParen = ")";
    public static String newline = "\n";
    public static String pbTmName = "pb_tm";
    public static String multiInitError = "Attempting to initialize multiple times";
    /**
     * Matches two percentages separated by one space. On "12.5% 40%", group 1 is "12.5" and group
     * 2 is "40". "12.% 3%" also matches, because the dot may have no digits after it.
     */
    public static String percentPairRegex = "^(\\d+\\.?\\d*?)% (\\d+\\.?\\d*?)%$";
    public static String sv4cpioName = "sv4cpio";
    public static String expiredEventKey = "expired_event_name";
    public static String decodedPrefix = "Decoded ";
    /**
     * Starts with a comma and a space, so it continues a list of fields already written before it.
     */
    public static String durationUsSuffix = ", durationUs=";
    public static String greaterThan = ">";
    public static String blankText = "";
    public static String interscrollerAdsSuffix = " does not support interscroller ads.";
    public static String paragraphLogMessage = "getParagraph: start-->end";
    public static String clientApiInterface = "com.google.android.gms.ads.internal.client.IClientApi";
    public static String filePathAnrLog = "Check File path ANR--->";
    public static String paidEventListenerInterface = "com.google.android.gms.ads.internal.client.IOnPaidEventListener";
    public static String tokenKey = "token";
    public static String pictMime = "image/pict";
    public static String singletonElementText = "singleton(element)";
    public static String installReferrerError = "Install Referrer Service disconnected";
    /**
     * Starts with a space, so it follows text that names the object in question.
     */
    public static String fragmentHostError = " is not attached to any Fragment or host";
}
