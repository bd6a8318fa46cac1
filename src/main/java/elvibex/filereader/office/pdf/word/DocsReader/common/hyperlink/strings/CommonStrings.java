/*
 * Holds shared string constants: MIME types, file extensions, map keys, a SQL statement, label
 * fragments and error messages. Each is a public static field that is not final, so any code can
 * reassign it, and every later reader of that field sees the new value.
 */
package elvibex.filereader.office.pdf.word.DocsReader.common.hyperlink.strings;

public class CommonStrings {
    /**
     * The label ends in 0x, so a caller appends a hexadecimal number straight after it.
     */
    public static String optionsPrefix = "  Options: 0x";
    public static String tarMimeType = "application/x-ustar";
    public static String gramUnit = "g";
    public static String mapType = "map";
    /**
     * Ends with a newline and two tabs, so whatever is printed next starts indented on its own
     * line.
     */
    public static String bytesLabel = " bytes\n\t\t";
    public static String widthAttr = "width";
    /**
     * Adds a nullable INTEGER column to the apps table; running it again on the same table fails
     * because the column already exists.
     */
    public static String addDailyPublicEventsCountSql = "ALTER TABLE apps ADD COLUMN daily_public_events_count INTEGER;";
    public static String hwcamHModel = "HWCAM-H";
    /**
     * Starts with a newline and indentation, so it is appended after the previous value in a
     * multi-line dump.
     */
    public static String grbitField = "\n    .grbit        =";
    public static String invalidBase64DataUrlMessage = "Not a base64 image data URL.";
    public static String notGooglePlayServicesSuffix = " is not Google Play services.";
    public static String klingonLanguageCode = "tlh";
    public static String getDefaultCall = "getDefault()";
    public static String closeBracket = "]";
    public static String playCorePackage = "PlayCore";
    public static String bLetter = "b";
    public static String plusForSpaceSafeCharError = "plusForSpace cannot be specified when space is a 'safe' character";
    public static String emptyString = "";
    public static String experimentDurationError = "Could not process experiment: one of the durations could not be converted into a long.";
    public static String sxwMimeType = "application/vnd.sun.xml.writer";
    public static String sheetPrefix = "Sheet ";
    public static String arrowSeparator = "->";
    public static String csfExtension = "csf";
    public static String xlsExtension = "xls";
    public static String atSign = "@";
    public static String generalKeyword = "GENERAL";
    public static String emptyText = "";
    /**
     * Holds code-like text only; nothing in this class evaluates it.
     */
    public static String openSafDialogVarName = "$this_openSafPermissionDialog";
    public static String alternateContentTag = "AlternateContent";
    public static String heicExtension = "heic";
    public static String blankString = "";
    public static String createConfigContextCall = "context.createConfigurationContext(configuration)";
    public static String cmxMimeType = "image/x-cmx";
    public static String adActiveViewName = "ad_activeview";
    public static String forgotPassButtonRef = "mBinding.forgotPassBtn";
    public static String priceAmountMicrosKey = "priceAmountMicros";
    public static String savedDialogStateKey = "android:savedDialogState";
    public static String cellLocNullMessage = "cellLoc must not be null";
    public static String linkOptsField = "\n    .linkOpts= ";
    public static String signInClientImplName = "SignInClientImpl";
    public static String maxInputSizeAttr = "max-input-size";
    /**
     * Has a trailing space, so joining a and b gives "a, b".
     */
    public static String commaSeparator = ", ";
}
