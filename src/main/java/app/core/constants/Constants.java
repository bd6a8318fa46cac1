/*
 * Holds string constants: map keys, labels, separators, MIME types, log prefixes, error messages,
 * binding paths and fragments for multi-line debug dumps, each meant to be joined with other text.
 */
package app.core.constants;

/**
 * Every field is public static and not final, so any code can reassign it at runtime, and readers
 * always get the current value.
 */
public class Constants {
    public static String rightBracketLabel = "rightBracket";
    public static String colonSeparator = ":";
    public static String progressBarParentBindingPath = "binding.progressBarView.idConstraintParent";
    public static String spaceSeparator = " ";
    public static String presentationMimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static String mp3TimestampTrackerTag = "C2Mp3TimestampTracker";
    /**
     * Ends with a colon and space so a number appends cleanly, giving "size cannot be negative but
     * was: -3" for -3.
     */
    public static String negativeSizeErrorMessage = "size cannot be negative but was: ";
    public static String regionKey = "region";
    /**
     * Leads with a newline and padding so values appended after the equals sign line up in a
     * multi-line dump.
     */
    public static String wrkDumpFormat = "\n         .wrk                      = ";
    public static String emptyString = "";
    public static String eventSuffix = "_e";
    public static String rssKey = "rss";
    public static String mediationAdapterListenerDescriptor = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener";
    public static String deferredLinkParseError = "Failed to parse the Deferred Deep Link response. exception";
    public static String picKey = "pic";
    /**
     * Opens with a closing parenthesis, so "(id" + this + "closed" reads "(id).state:closed".
     */
    public static String stateLabelSuffix = ").state:";
    public static String msProjectMimeType = "application/vnd.ms-project";
    public static String targetDensityLabel = ", target density: ";
    public static String epsilonKey = "epsilon";
    public static String progressBindingPath = "binding.progress";
    public static String widthDumpFormat = "\n    width: ";
    public static String pickOptionsChangedPrefix = "onPickOptionsChanged: ";
    public static String actionButtonReturnKey = "actionButtonReturn";
    public static String gamma22Label = "Gamma 2.2";
    public static String drawAspectLabel = "  drawAspect: ";
    /**
     * Spaces on both sides make "item" + this + 4 read "item at index 4".
     */
    public static String atIndexLabel = " at index ";
    public static String bracketEqualsSeparator = "]=";
    public static String powerKey = "power";
    public static String remoteCallErrorMessage = "#007 Could not call remote method.";
    public static String assSubtitleCodec = "S_TEXT/ASS";
    public static String menuPopupWindowName = "MenuPopupWindow";
    public static String thickHorzBandsName = "THICK_HORZ_BANDS";
    public static String wlpg3DetectMimeType = "application/x-wlpg3-detect";
    public static String autoKey = "auto";
    public static String bannerViewerBindingPath = "binding.bannerViewer";
    public static String svgMimeType = "image/svg+xml";
    public static String sourceKey = "source";
    public static String indicatorTrackGapErrorMessage = "indicatorTrackGapSize must be >= 0.";
    /**
     * DecimalFormat pattern whose negative subpattern has no minus sign, so both 1234 and -1234
     * format as "$1,234".
     */
    public static String currencyNumberFormat = "$#,##0;$#,##0";
    public static String productDetailsLogPrefix = "Got product details: ";
    public static String fileLoadingCheckPrefix = "File loading check::->";
    public static String positionDataLoadError = "Failed to load position data";
    public static String closedState = "closed";
    public static String bottomToolbarBindingPath = "bottomBarBinding.bottomToolbar";
    public static String anrDisabledMessage = "ANR feature disabled.";
    public static String themeRelationshipType = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme";
    public static String workTimerThreadPrefix = "WorkManager-WorkTimer-thread-";
    /**
     * Lowercase, matching what Boolean.toString(true) returns.
     */
    public static String trueString = "true";
    public static String closeParen = ")";
    public static String bangSuffix = "!";
}
