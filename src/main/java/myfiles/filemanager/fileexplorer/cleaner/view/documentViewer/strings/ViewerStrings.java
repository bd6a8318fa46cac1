/*
 * Holds public static String fields with no methods: header and preference keys, file extensions,
 * MIME types, SQL statements, error messages and pieces of record-dump text. None is final, so a
 * value read at run time is whatever was last assigned.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.documentViewer.strings;

public class ViewerStrings {
    public static String requireContextCall = "requireContext()";
    public static String priorityKey = "priority";
    public static String contentTypeHeader = "Content-Type";
    public static String fileName = "file";
    public static String colInfoPrefix = "colInfoIx ";
    public static String hxxExtension = "hxx";
    public static String externalReferencesLabel = "External References nSheets=";
    public static String schedulerThreadError = "Current scheduler thread is neither worker nor network";
    public static String imageDataTag = "imagedata";
    public static String installationIdKey = "crashlytics.installation.id";
    public static String returnKeyword = "RETURN";
    /**
     * Unlike hxxExtension, this value includes the leading dot, so adding another dot before it
     * doubles the separator.
     */
    public static String aiExtension = ".ai";
    public static String blankString = "";
    public static String thisMarker = "<this>";
    public static String lenientJsonError = "Use JsonReader.setLenient(true) to accept malformed JSON";
    public static String strokeColorTag = "strokecolor";
    /**
     * Two %s slots joined by a slash. String.format(slashFormat, "a", "b") gives "a/b".
     */
    public static String slashFormat = "%s/%s";
    public static String phoneskySignError = "Phonesky package is not signed -- possibly self-built package. Could not verify.";
    public static String eSuffix = "e";
    public static String shadowStyleType = "shadowstyle.type";
    /**
     * Has one ? placeholder, bound to a workspec id when the statement runs, so only that row's
     * attempt count is reset to zero.
     */
    public static String resetAttemptSql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
    /**
     * Ends with 0x, so hex digits are expected to follow. Appending "1F" prints ".zero1" and its
     * padding followed by "= 0x1F".
     */
    public static String zero1Dump = "    .zero1                = 0x";
    /**
     * Begins with a backtick and ends with a space, so it is joined between other pieces of SQL
     * rather than run alone.
     */
    public static String beginUpdateSql = "` BEGIN UPDATE ";
    public static String indexOverflowError = "Index overflow has happened.";
    public static String generatorTypeKey = "generatorType";
    public static String apkMime = "application/vnd.android.package-archive";
    public static String midpointCategory = "MIDPOINT_CATEGORY";
    public static String blackColorName = "[Black]";
    public static String listDumpablesFlag = "--list-dumpables";
    public static String yearRangeError = "'year' must be 1900 or greater";
    public static String iSuffix = "i";
    public static String megabyteSuffix = "MB";
    public static String evdo0Name = "EVDO_0";
    public static String wordOleGuid = "00000303-0000-0000-C000-000000000046";
    public static String hdmlMime = "text/x-hdml";
    public static String wordDocumentPath = "/word/document.xml";
    public static String okStatus = "OK";
    public static String screenViewEvent = "screen_view";
    public static String constraintsTag = "Constraints";
    /**
     * Has two ? placeholders, bound in order: app_id first, then event_id.
     */
    public static String mainEventSql = "select main_event, children_to_process from main_event_params where app_id=? and event_id=?";
    public static String firebaseInstanceIdKey = "firebase_instance_id";
    public static String wrapFlagsKey = "wrapFlags";
    public static String fetcherSeparator = ", fetcher: ";
    public static String mediaUserAgentSuffix = " [AndroidXMedia3/1.1.1] [";
    public static String lottieArgsError = "lottie_rawRes and lottie_fileName cannot be used at the same time. Please use only one at once.";
    public static String grbitFrtDump = "\n    .grbitFrt=";
    public static String targetPartNameKey = "targetPartName";
    public static String dialogInflaterMessage = "getting layout inflater for DialogFragment ";
    /**
     * Starts with a closing double quote, so it ends a quoted name written before it, and the size
     * is appended after it.
     */
    public static String sizeEqualsSuffix = "\" size = ";
    public static String noneString = "none";
}
