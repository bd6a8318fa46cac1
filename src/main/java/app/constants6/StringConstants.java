/*
 * Holds unrelated string literals (keys, messages, MIME types, prefixes and separators) as public
 * static fields that other code reads by name. None is final, so any caller can reassign a field,
 * and every later reader then sees the new value.
 */
package app.constants6;

public class StringConstants {
    /**
     * Ends in "0x", so whatever is appended right after it reads as a hexadecimal number.
     */
    public static String optionsHexPrefix = "  Options: 0x";
    public static String fragmentRemoveHint = ". Use remove() to remove the fragment from the FragmentManager and trigger its destruction.";
    public static String backoffPolicyKey = "backoff_policy";
    /**
     * Starts with a comma and ends with "=", so it reads as a separator followed by a value.
     */
    public static String imageHeightSeparator = ", image_height=";
    /**
     * Differs from screenShotsFolder only in the case of the second S; on a case-sensitive file
     * system the two name different folders.
     */
    public static String screenshotsFolder = "Screenshots";
    public static String purchaseTokenMissingMessage = "Purchase token must be set";
    public static String heightKey = "height";
    /** The expression named by the null checks of an adapter's current list. */
    public static String LIST_LABEL = "adapter.differ.currentList";
    public static String certificatesArrayPrefix = "mCertificatesArray: ";
    public static String gesturesVtmEnabledKey = "gads:gestures:vtm:enabled";
    public static String toolbarMenuKey = "toolbar.menu";
    public static String closeIconMissingMessage = "Please set end drawable using R.attr#closeIcon.";
    public static String groupShapePrintKey = "groupshape.print";
    public static String rubyOverTag = "<ruby style='ruby-position:over;'>";
    /**
     * Holds an empty opening and closing block pair, each followed by a newline.
     */
    public static String sharedFeatureBlock = "[SHARED FEATURE]\n[/SHARED FEATURE]\n";
    public static String htmlCommentEnd = "-->";
    /**
     * A MIME type carrying a profile parameter after the semicolon, so a comparison against the
     * bare type string will not match it.
     */
    public static String dtsUhdMimeType = "audio/vnd.dts.uhd;profile=p2";
    public static String configLastModifiedTimeKey = "config_last_modified_time";
    public static String temporaryExperimentIdKey = "gads:temporary_experiment_id:12";
    public static String screenShotsFolder = "ScreenShots";
    public static String zzeValue = "zze";
    public static String schedulerKeepAliveSecKey = "kotlinx.coroutines.scheduler.keep.alive.sec";
    public static String italianLanguageCode = "it";
    public static String videoType = "video";
    public static String imageLengthKey = "ImageLength";
    /**
     * Opens a parenthesis without closing it, so the index and closing text must be appended after
     * it.
     */
    public static String duplicateFunctionIndexMessage = "Multiple entries for function index (";
    /**
     * The same text as the tail of LIST_LABEL, without its leading "adapter." part.
     */
    public static String differCurrentListKey = "differ.currentList";
    public static String cacheWriteFailedMessage = "Failed to properly rewind or write data to cache";
    public static String nullDatabaseValueMessage = "Loaded invalid null value from database";
    /**
     * Includes a trailing space after the parenthesis, so appended text does not touch it.
     */
    public static String openParenSpace = "( ";
    public static String lineStyleFillKey = "linestyle.filldztype";
    public static String shiftJisCharset = "SHIFTJIS";
    public static String placeholderSurfaceFailedMessage = "Failed to initialize placeholder surface";
    public static String translationXLinearKey = "translationXLinear";
    public static String isFromSecureKey = "is_from_secure";
    public static String downloadsDocumentsAuthority = "com.android.providers.downloads.documents";
    public static String falseValue = "FALSE";
    public static String videoLifecycleCallbacksName = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";
    public static String javascriptMimeType = "application/javascript";
    public static String rssSuffix = " rss";
}
