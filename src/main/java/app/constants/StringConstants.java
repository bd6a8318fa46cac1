/*
 * Holds a flat pool of string literals as public static fields that other code reads: preference
 * and bundle keys, log and error texts, format patterns, labels for dumped fields, and single
 * punctuation marks. The fields are not final, so assigning one changes the value every later
 * reader sees.
 */
package app.constants;

public class StringConstants {
  public static String inAppPurchaseDataKey = "INAPP_PURCHASE_DATA";
  public static String suggestionsAdapterTag = "SuggestionsAdapter";
  /**
   * The method name and its empty parentheses are part of the literal, so the message reads the
   * same wherever it is logged.
   */
  public static String popupTouchModalWarning = "Could not invoke setTouchModal() on PopupWindow. Oh well.";
  public static String skuOfferIdTokenListKey = "SKU_OFFER_ID_TOKEN_LIST";
  public static String averageIfsName = "AVERAGEIFS";
  public static String throwableMethodsKey = "throwableMethods";
  /**
   * Starts with a newline and indentation, so a dump places each field on its own indented line.
   */
  public static String hashDumpLabel = "\n    .hash = ";
  public static String letterC = "c";
  public static String numPagesFieldKey = "NUM_PAGES_FIELD";
  public static String closeParen = ")";
  public static String wifiLabel = "WIFI";
  public static String readOnlyNodeMessage = "CharacterData node is read only: ";
  public static String dailyPublicEventsCountKey = "daily_public_events_count";
  public static String borderStyleKey = "borderstyle";
  public static String lookaheadToken = "?=";
  /**
   * The single %s is filled by a format call, so the caller must pass exactly one argument.
   */
  public static String bundleMissingFieldsMessage = "Bundle returned from %s doesn't contain required fields.";
  public static String appIdKey = "app_id";
  public static String contextNullMessage = "Context must not be null";
  /**
   * newline, newlineChar and newlineAlt hold the same one-character string, and any of the three
   * can be used.
   */
  public static String newline = "\n";
  public static String sizeDumpHeader = "[ftNts ]\n  size     = ";
  public static String ac4Codec = "ac-4";
  public static String optionsDumpLabel = "    .options              = 0x";
  public static String contextNotNullMessage = "Context cannot be null";
  public static String startKey = "start";
  public static String extraParamNoEventMessage = "Extra parameter without an event name. eventId";
  public static String closeBrace = "}";
  public static String thisLabel = "<this>";
  public static String deletedFilesKey = "deletedFiles";
  public static String comma = ",";
  public static String formatString = "%s";
  public static String jpegFormat = "jpeg";
  public static String readRequestedMessage = ") to read requested (";
  /**
   * this$0 is the synthetic field an inner class uses to reach its enclosing instance.
   * outerThisAlt holds the same text.
   */
  public static String outerThisField = "this$0";
  public static String dot = ".";
  public static String stateKey = "state";
  /**
   * A spreadsheet number format with four sections split by semicolons: positive, negative, zero
   * and text. For example, 1234 shows as 1,234 with padding, -1234 shows as (1,234), 0 shows as
   * "-", and text goes in through @. Each _( or _) reserves the width of a parenthesis so the
   * columns line up.
   */
  public static String accountingNumberFormat = "_(* #,##0_);_(* (#,##0);_(* \"-\"_);_(@_)";
  public static String aeLabel = "ae";
  public static String newlineChar = "\n";
  public static String jumpToLogMessage = "jumpTo: currentYOffset--All->>>";
  public static String outerThisAlt = "this$0";
  public static String dynamicPrefix = "Dynamic ";
  public static String wpFindLabel = "WpFind";
  public static String underAgeConsentTagKey = "tag_for_under_age_of_consent";
  public static String newlineAlt = "\n";
  public static String versionString = "21.3.0";
  public static String openTelemetryFallbackMessage = "Couldn't load full implementation for OpenTelemetry context manager, now loading original implementation.";
  public static String rootEntryName = "Root Entry";
  public static String soundIdRefLabel = "\tSoundIdRef: ";
  public static String xltmExtension = "xltm";
  public static String semicolon = ";";
  public static String subjectDistanceRangeTag = "SubjectDistanceRange";
  public static String emojiMetadataCreateTrace = "EmojiCompat.MetadataRepo.create";
  public static String troffMimeType = "application/x-troff";
  public static String space = " ";
  public static String gridLayoutStackError = "GridLayoutManager does not support stack from end. Consider using reverse layout";
  public static String ipv6ZeroAddress = "FFFF:FFFF:0";
  public static String backgroundLabel = ", background=";
  public static String openDeleteSheetThisVar = "$this_openDeleteBottomSheetViewer";
}
