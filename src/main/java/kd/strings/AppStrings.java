/*
 * Holds a flat set of public static String fields with no methods: file extensions, MIME types,
 * config keys, charset names, column names and pieces of log or dump text. The fields are not
 * final, so readers get whatever value is current at run time.
 */
package kd.strings;

public class AppStrings {
    public static String columnKeyword = "COLUMN";
    public static String rubyStyleTag = "<ruby style='ruby-position:under;'>";
    /**
     * Starts with a space so it can follow a number directly. For example, 12 + byteCountSuffix
     * gives "12 byte(s).".
     */
    public static String byteCountSuffix = " byte(s).";
    public static String renameKey = "nameToChange";
    public static String letterL = "l";
    public static String charsetIso88595 = "ISO-8859-5";
    public static String code1001 = "1001";
    public static String lockContPrefix = "LockCont[";
    public static String dynamiteLoaderClassName = "DynamiteLoaderV2CL";
    public static String vopTimeResolutionError = "Invalid vop_increment_time_resolution";
    public static String adapterKey = "adapter";
    public static String docExtension = "doc";
    public static String spcExtension = "spc";
    public static String txtExtension = "txt";
    public static String undefinedMarker = "[undefined]";
    public static String responseIdLabel = "Response ID";
    public static String httpAssetsRegexKey = "gads:http_assets_cache:regex";
    public static String oneValue = "1";
    public static String fullScreenCallbackInterface = "com.google.android.gms.ads.internal.client.IFullScreenContentCallback";
    public static String versionPrefix = " v";
    public static String htmlInsertionMime = "text/x-html-insertion";
    /**
     * Starts with a newline and a tab, so output appended after it begins a new indented line.
     */
    public static String needRecalcDump = "\n\t.needRecalc\t   = ";
    public static String longTypeName = "Long";
    public static String emptyString = "";
    public static String dateModifiedColumn = "date_modified";
    public static String fliMime = "video/fli";
    public static String selectedSearchTabKey = "selected_search_tab";
    public static String charsetUtf16le = "UTF-16LE";
    public static String pageBreakZoomDump = "\n    .pagebreakzoom  = ";
    public static String sevenZipExtension = "7z";
    public static String linearValue = "linear";
    public static String initialSizeFallbackKey = "gads:mraid:initial_size_fallback";
    public static String manifestParserName = "ManifestParser";
    /**
     * A format pattern with one %s slot for a colour. String.format(shadowFormat, "red") gives
     * "0.1em 0.12em 0.15em red".
     */
    public static String shadowFormat = "0.1em 0.12em 0.15em %s";
    public static String textFlowDump = " )\n    .wTextFlow            =  (";
    public static String meExtension = "me";
    public static String locationHeader = "Location";
    public static String sabrinaName = "sabrina";
    public static String ecommercePurchaseEvent = "ecommerce_purchase";
    public static String continueButtonId = "continueBtn";
    public static String displayVersionDump = " displayVersion";
    public static String indigoName = "INDIGO";
    public static String h186Code = "H186";
    public static String nativePlaceholderKey = "ad_nativePlaceHolderWACleaner1";
    /**
     * Holds the word null as four characters of text, not a null reference.
     */
    public static String nullString = "null";
    public static String trExtension = "tr";
    public static String fieldSuffix = " field";
    public static String externalNameTagEnd = "[/EXTERNALNAME]\n";
    /**
     * Appears as-is when concatenated. Inside a String.format pattern, a literal percent sign must
     * be written as %%.
     */
    public static String percentSign = "%";
    public static String realtimeBackoffKey = "realtime_backoff_end_time_in_millis";
    public static String spaceString = " ";
    public static String closeBracket = "]";
    public static String vrmlMime = "x-world/x-vrml";
    /**
     * Ends with a colon and a space, so the name of the unsupported format is appended after it.
     */
    public static String videoFormatError = "Video format not supported: ";
}
