/*
 * Holds string literals shared across the app as public static fields. None of them is final, so
 * assigning one changes the value every later reader sees, and the compiler cannot inline them as
 * constants.
 */
package app.strings2;

public class StringConstants {

    /**
     * Starts with a comma and a space and ends with "=", so a value can be appended after other
     * text.
     */
    public static String TokenCreationEpochSeparator = ", tokenCreationEpochInSecs=";

    public static String MessageKey = "MESSAGE";

    /**
     * Has one %s placeholder, so String.format needs exactly one argument: the count found.
     */
    public static String ConstArgCountError = "CONST requires an even number of arguments, found %s";

    public static String LocalhostPortSpec = "8080:0:0";

    public static String AcquiredSuffix = ", acquired=";

    public static String OperatingRateKey = "operating-rate";

    public static String SuggestIntentDataKey = "suggest_intent_data";

    public static String OnBoardTitleRef = "getString(R.string.on_board_title3)";

    public static String CompressionFormatName = "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat";

    /**
     * Has two ? placeholders, bound in order: app_id first, then name.
     */
    public static String AppIdNameWhereClause = "app_id=? and name=?";

    public static String OmitEncodingFlag = "-omitEncoding";

    public static String TargetElementTag = "tgtEl";

    public static String KotlinFunctionPrefix = "kotlin.jvm.functions.Function";

    public static String AlacDecoderName = "OMX.lge.alac.decoder";

    public static String EightWord = "eight";

    public static String ThreeDokExtension = "geometry.3dok";

    public static String DynamiteModuleName = "DynamiteModule";

    public static String IntersectOperator = "INTERSECT";

    public static String ScrollBackwardAction = "ACTION_SCROLL_BACKWARD";

    public static String BindingKey = "binding";

    public static String Iso8859_4Charset = "8859_4";

    public static String SpecifiedNamePrefix = "Specified name '";

    public static String HeicMime = "heic";

    public static String StuffitMime = "application/x-stuffit";

    public static String IndexTwoKey = "index2";

    public static String DuplicateObserverError = "This source was already added with the different observer";

    public static String ParenSeparator = " (";

    public static String DisplayKey = "display";

    public static String HasBulletKey = "hasBullet";

    public static String PerceptualIntent = "PERCEPTUAL";

    public static String DateTimePattern = "m/d/yy h:mm";

    public static String DoubleUnderscore = "__";

    public static String FractionPattern = "# ???/???";

    public static String SeriesSumOperator = "SERIESSUM";

    public static String TtfMime = "font/ttf";

    public static String Mp4VttMime = "application/x-mp4-vtt";

    public static String AllInterstitialAdsKey = "all_inter_ads";

    /**
     * Prefix of an HTML numeric character reference, which is completed by digits and a semicolon.
     */
    public static String HtmlNumericPrefix = "&#";

    public static String DotmExtension = "dotm";

    public static String PrstGeometry = "prst";

    public static String CursorKey = "cursor";

    /**
     * Includes the leading dot, unlike DotmExtension and HeicMime, which are bare.
     */
    public static String WebpExtension = ".webp";

    public static String BindingRootRef = "binding.root";

    /**
     * Ends with a colon and a space so a description can be appended directly.
     */
    public static String DetachedViewError = "Tmp detached view should be removed from RecyclerView before it can be recycled: ";

    public static String UptimeMillisKey = "uptime_ms";

    public static String UnknownMessageError = "Don't know how to handle this message: ";

    public static String LimitKey = "limit";

    public static String RestoreActiveStatePrefix = "restoreSaveState: active (";

    public static String HongKongCode = "HK";

}
