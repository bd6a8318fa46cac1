/*
 * Holds shared string values as public static fields of one class with no methods; callers read
 * them by name, such as StringConstants.space, and several are fragments or format templates meant
 * to be joined with other text. The fields are not final, so an assignment anywhere changes the
 * value every later reader sees.
 */
package elvibex.filereader.office.pdf.word.DocsReader.fc.poifs.filesystem.constants;

public class StringConstants {
    public static String viewRegistryStateKey = "android:view_registry_state";
    public static String registerCallbackName = "internal.registerCallback";
    /**
     * Template for String.format with one %s slot; the argument fills it, so passing "Foo" yields
     * a message about Provider<Set<Foo>>.
     */
    public static String undeclaredDependencyError = "Attempting to request an undeclared dependency Provider<Set<%s>>.";
    public static String colorNumComment = "/*colornum      = ";
    public static String titleKey = "title";
    public static String commaSeparator = ", ";
    public static String videoControllerClassName = "com.google.android.gms.ads.internal.client.IVideoController";
    public static String pTag = "p";
    public static String deadlockWarning = "Calling this from your main thread can lead to deadlock";
    public static String offsetSeparator = ", offset=";
    public static String frameOptionClassName = "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.FrameOption";
    public static String doubleSpace = "  ";
    public static String inefficientWriteStringName = "inefficientWriteStringNoTag";
    public static String space = " ";
    public static String userDrawnKey = "userDrawn";
    public static String outerInstanceName = "this$0";
    public static String emptyConsumerPackageOrSig = "EmptyConsumerPackageOrSig";
    public static String rttTag = "RTT";
    public static String uriKey = "uri";
    public static String hdKey = "hd";
    public static String unconfinedDispatcherName = "Dispatchers.Unconfined";
    public static String hevcDecoderName = "omx.qcom.video.decoder.hevcswvdec";
    /**
     * Selection clause with a single ? placeholder, so a query using it must supply exactly one
     * selection argument to bind.
     */
    public static String dataSelection = "_data =? ";
    public static String doubleColon = "::";
    /**
     * Starts with a closing parenthesis and ends with an opening one, so it is meant to sit
     * between two values in a multi-line dump.
     */
    public static String cellPaddingFormat = " )\n    .wCellPaddingDefaultBottom =  (";
    public static String deeplinkMeasurementKey = "measurement.sdk.collection.retrieve_deeplink_from_bow_2";
    public static String scientificFormatPattern = "##0.0E+0";
    public static String skippingSuffix = "; skipping...";
    /**
     * Ends with 0x, so the text appended right after it should be hexadecimal digits.
     */
    public static String formatHexPrefix = "    .format               = 0x";
    public static String applicationContextKey = "application.applicationContext";
    public static String remainingSamplesMessage = ", remainingSamplesAtTimestampOffset ";
    public static String bulletCharKey = "bullet.char";
    public static String noSuchEntryMessage = "no such entry";
    public static String vp8MimeType = "video/x-vnd.on2.vp8";
    public static String colonSeparator = ": ";
    public static String jpfExtension = "jpf";
    public static String versionCodeKey = "app.version.code";
    public static String unsupportedFormatMessage = "Sorry. I cant handle the format code :";
    public static String cellCreationTimeMessage = "Time at start of cell creating in HSSF sheet = ";
    public static String crossProtocolRedirectMessage = "Disallowed cross-protocol redirect (";
    public static String darkTealName = "DARK_TEAL";
    public static String emptyString = "";
    /**
     * Begins with a closing parenthesis, so it completes text that opened one before it.
     */
    public static String zeroBlockSizeMessage = ") when blockSize is 0";
    public static String coordSizeKey = "coordsize";
    public static String fiveString = "5";
    public static String scheduleMimeType = "application/x-msschedule";
    public static String workSpecIdKey = "KEY_WORKSPEC_ID";
}
