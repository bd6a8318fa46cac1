/*
 * Collects the string literals used elsewhere as log tags, bundle and property keys, charset
 * names, MIME types, error messages and message fragments. Every field is public, static and not
 * final, so any code can reassign one, and every later reader then sees the new value.
 */
package res.ID;

public class StringConstants {
    public static String zzdTag = "zzd";
    public static String bindingRootKey = "binding.root";
    public static String kotlinFunctionsPrefix = "kotlin.jvm.functions.";
    public static String markResetError = "cannot reset because mark never set";
    public static String utf8Charset = "UTF-8";
    public static String tokenRefactorShiftKey = "getTokenRefactor__android_id_shift";
    public static String atomMandatoryError = "tenc atom is mandatory";
    public static String actionImeEnter = "ACTION_IME_ENTER";
    public static String notStaticReason = "because it is not static";
    public static String accessibilityFocusError = "Callbacks must not add ACTION_ACCESSIBILITY_FOCUS in populateNodeForVirtualViewId()";
    public static String clipboardService = "clipboard";
    public static String crashlyticsTag = "FirebaseCrashlytics";
    /**
     * This and utf8Charset are standard charset names accepted by Charset.forName.
     */
    public static String utf16LeCharset = "UTF-16LE";
    public static String sbCode = "SB";
    public static String apachePoiName = "Apache POI";
    public static String paramsKey = "params";
    public static String defaultAccountName = "[DEFAULT]";
    public static String moveEntriesError = "Asked to move more entries than the array has";
    /**
     * Ends with a colon and a space so the unrecognized spec can be appended directly.
     */
    public static String elapsedTimeSpecError = "Uknown elapsed time spec: ";
    /**
     * A fragment that begins with a comma, used to splice a session id into a longer description.
     */
    public static String sessionIdSeparator = ", sessionId=";
    /**
     * Starts with a closing quote, so it follows a quoted name and comes before the range text.
     */
    public static String rangeError = "' should be in range ";
    /**
     * Key of the standard Java system property that holds the platform line separator.
     */
    public static String lineSeparatorKey = "line.separator";
    public static String closingBracketSpace = "] ";
    public static String screenshotsFolder = "Screenshots";
    public static String identifierKey = "identifier";
    public static String nameKey = "name";
    public static String bindingKey = "binding";
    public static String audioSinkTag = "DefaultAudioSink";
    public static String pptMimeType = "application/vnd.ms-powerpoint";
    /**
     * Has one %s placeholder, for use with String.format and a single argument.
     */
    public static String completeUpdateFormat = "completeUpdate(%s)";
    public static String screenChangeMessage = "Setting current screen to name, class";
    public static String formatPattern = "format(format, *args)";
    public static String audienceFilterKey = "audience_filter_values";
    public static String displayNameColumn = "_display_name";
    public static String zzeTag = "zze";
    public static String getPropertyAction = "GET_PROPERTY";
    /**
     * Holds a newline and fixed spacing, as one piece of a multi-line field dump.
     */
    public static String reservedFieldFormat = " )\n    .reserved2            =  (";
    public static String lName = "l";
    public static String statusKey = "status";
    public static String emptyString = "";
    public static String accountTypeError = "Account type not supported";
    public static String errorSuffix = " ERROR";
    public static String noneValue = "NONE";
    public static String purchaseListPrefix = "Found purchase list of ";
    public static String emptyError = "Must not be empty.";
    public static String autoValue = "auto";
    public static String gaEventOriginKey = "ga_event_origin";
}
