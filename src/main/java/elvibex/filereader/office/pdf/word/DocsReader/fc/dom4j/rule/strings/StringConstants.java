/*
 * Holds a flat table of string literals as public static fields, with no methods and no logic;
 * other code reads them by field name. The values span unrelated kinds of text: event names,
 * preference keys, MIME types, message prefixes, code snippets and delimiters.
 */
package elvibex.filereader.office.pdf.word.DocsReader.fc.dom4j.rule.strings;

/**
 * The fields are static but not final, so they are not compile-time constants. Readers fetch the
 * current value at run time, and an assignment to any field is seen by every later reader in the
 * same class loader.
 */
public class StringConstants {
    public static String octoberLabel = "October";
    public static String googleApiManagerTag = "GoogleApiManager";
    public static String firebaseVersion = "21.3.0";
    public static String applicationKeyword = "application";
    public static String findViewByIdSnippet = "findViewById<TextView>(R.id.idOriginal)";
    public static String extendedTouchEvents = "ExtendedTouchEvents";
    /**
     * Three paths joined by commas with no spaces; splitting on "," yields "/aclk", "/pcs/click"
     * and "/dbm/clk".
     */
    public static String clickTrackingPaths = "/aclk,/pcs/click,/dbm/clk";
    public static String notificationOpenEvent = "notification_open";
    public static String accent3Color = "accent3";
    public static String consolidateArea = "Consolidate_Area";
    public static String invalidCategoryMessage = "order does not contain a valid category.";
    public static String triangleShape = "triangle";
    public static String forwardPhysicalClickFlag = "gads:forward_physical_click_to_ad_listener:enabled";
    public static String signatureKeyword = "signature";
    public static String closeParen = ")";
    public static String firebaseRemoteConfigClassName = "com.google.firebase.remoteconfig.FirebaseRemoteConfig";
    public static String sourceUnlimited = "source-unlimited";
    public static String subscribedPrefSnippet = "getString(R.string.PREF_IS_SUBSCRIBED)";
    /**
     * Has no trailing colon or space, so a count appended directly gives text like "...Bytes
     * read12" unless the caller adds a separator.
     */
    public static String unexpectedDataLengthMessage = "Unexpected data length. Bytes read";
    public static String mediumDashDot = "mediumDashDot";
    public static String rumKeyword = "rum";
    public static String thisSnippet = "<this>";
    /**
     * Holds the middle of a bracketed range: "[" + "a" + this + "b" + "]" gives "[a] to [b]".
     */
    public static String rangeSeparator = "] to [";
    public static String htmlMimeType = "text/html";
    public static String externalKeyword = "external";
    public static String rSuffix = "_r";
    public static String shearKeyword = "shear";
    public static String accessibilityKeyword = "accessibility";
    public static String beginCheckoutEvent = "begin_checkout";
    public static String fillBackOpacityKey = "fill.backopacity";
    public static String leftMarginAreaKey = "left-margin-area";
    public static String firebaseRemoteConfigName = "FirebaseRemoteConfig";
    public static String pkcs7MimeType = "application/pkcs7-mime";
    public static String mediaScannerScanAction = "android.intent.action.MEDIA_SCANNER_SCAN_FILE";
    public static String scrollerFieldName = "mScroller";
    public static String playServicesVersion = "17.1.3";
    public static String m4vExtension = "m4v";
    /**
     * Ends in a colon and a space, so an appended message reads as "Nested exception: text"; the
     * parse-failure prefix below follows the same pattern.
     */
    public static String nestedExceptionPrefix = "Nested exception: ";
    public static String checkedIconVisibleKey = "checkedIconVisible";
    public static String parseTextAttributeMessage = "Failed to parse text attribute: ";
    public static String contextKeyword = "context";
    public static String noActivityForIntentMessage = "Can't find activity to handle intent; ignoring";
    public static String uploadRetryCountKey = "measurement.upload.retry_count";
    public static String requireContextSnippet = "requireContext()";
    public static String invalidEscapeMessage = "Invalid escape sequence";
    public static String ehrpdLabel = "EHRPD";
    public static String selectedSearchTabKey = "selected_search_tab";
    public static String unterminatedObjectMessage = "Unterminated object";
    public static String pluralSuffix = "s";
    public static String userQueryKey = "user_query";
    public static String glideExecutorName = "GlideExecutor";
    public static String intentSenderRequestAction = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
    public static String l90Label = "L90";
    public static String potKeyword = "pot";
    /**
     * Starts and ends with a newline, so in concatenated text the marker sits on its own line.
     */
    public static String autoFilterInfoBlock = "\n[/AUTOFILTERINFO]\n";
    public static String unableToReadHeaderMessage = "Unable to read entire header";
    /**
     * A fragment, not a full expression: it opens with a closing parenthesis and ends inside a
     * quoted character.
     */
    public static String charRangeSnippet = ") or ('A'..'";
}
