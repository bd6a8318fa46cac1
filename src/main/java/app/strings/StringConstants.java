/*
 * Public static string values kept in one class: log tags, bundle and settings keys, MIME types,
 * messages, patterns and short codes. None of the fields is final, so a reassignment is seen by
 * every later reader.
 */
package app.strings;

public class StringConstants {

    public static String openParen = "(";
    /**
     * Begins with a comma and a space, so it can follow text directly.
     */
    public static String idSeparator = ", id=";
    public static String mediaSessionTag = "MediaSessionCompat";
    /**
     * Differs from the descriptor used by SignInClient and SignInServiceProxy, which has an extra
     * auth.api segment.
     */
    public static String signInServiceDescriptor = "com.google.android.gms.signin.internal.ISignInService";
    public static String differCurrentListTag = "differ.currentList";
    public static String emptyString = "";
    public static String resourceLoadedMessage = "successfully loaded resource: {0}";
    /**
     * Ten alternatives, each in its own group: eight named colours, then [COLOR n] with one digit,
     * then two digits starting 0 to 5. For example "[COLOR 7]" hits group 9, "[COLOR 42]" hits
     * group 10, and "[COLOR 60]" matches nothing.
     */
    public static String colorTagPattern = "(\\[BLACK\\])|(\\[BLUE\\])|(\\[CYAN\\])|(\\[GREEN\\])|(\\[MAGENTA\\])|(\\[RED\\])|(\\[WHITE\\])|(\\[YELLOW\\])|(\\[COLOR\\s*\\d\\])|(\\[COLOR\\s*[0-5]\\d\\])";
    public static String remoteConfigName = "FirebaseRemoteConfig";
    public static String separatorDash = " - ";
    public static String workerClassNameKey = "worker_class_name";
    public static String networkReceiverError = "Network broadcast receiver not created";
    public static String capabilitiesKey = "capabilities";
    public static String argsKey = "args";

    public static String dumpNftnLine = "\n         .nFtn                     = ";
    public static String queuedTasksWarning = "Tasks have been queued for a long time";
    public static String skpValue = "skp";
    public static String xcfValue = "xcf";
    /**
     * Ends inside an open double quote, so whatever is appended stays quoted until a closing quote
     * is added.
     */
    public static String idNotFoundMessage = "Could not find id of \"";
    public static String dumpFOutlineLine = "\n         .fOutline                 = ";
    public static String dayViewDecoratorKey = "DAY_VIEW_DECORATOR_KEY";
    public static String masterBranch = "master";
    public static String gmsgHandlersEnabledKey = "gads:paidv2:user_option_gmsg_handlers:enabled";
    public static String appCompatFactoryError = "The Activity's LayoutInflater already has a Factory installed so we can not install AppCompat's";
    public static String mp4MimeType = "video/mp4";
    public static String bindingKey = "binding";
    public static String l120Value = "L120";
    public static String materialDeepOrangeKey = "MATERIAL_DEEP_ORANGE";
    public static String ifdOffsetInvalidMessage = "Skip jump into the IFD since its offset is invalid: ";
    public static String commaSeparator = ", ";
    public static String prxValue = "prx";
    public static String uriKey = "uri";
    public static String onAnimationRepeatName = "onAnimationRepeat";
    public static String progressBarBindingPath = "binding.progressBar";
    public static String setKeyword = " SET ";
    public static String docDefaultsKey = "docDefaults";
    public static String missingViewIdMessage = "Missing required view with ID: ";
    public static String emptyText = "";
    /**
     * Read as a SimpleDateFormat pattern, HH is a 24-hour hour and MM the month as opposed to mm
     * for minutes, which gives 19-character zero-padded stamps.
     */
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static String fldCharTypeKey = "fldCharType";
    public static String primaryKey = "primary";
    public static String pkcs7CrlMimeType = "application/x-pkcs7-crl";
    public static String fixedValue = "FIXED";
    public static String tealColor = "teal";
    public static String lpkValue = "lpk";
    public static String animationViewIdKey = "idAnimationView";
    public static String packageDisplayNameKey = "packageDisplayName";
    public static String contentValuesName = "ContentValues";
    /**
     * Ends with an open brace, so the appended state needs a closing '}'.
     */
    public static String pagerSavedStatePrefix = "FragmentPager.SavedState{";
    public static String hxrValue = "hxr";

}
