/*
 * Collects string values as fields of one singleton object. @JvmField makes each one a plain
 * static field that Java code reads directly, without getters. Because every field is a var, any
 * caller can reassign a value at runtime, and all later readers in the process see the new string.
 */
package app.constants5

object StringConstants {
  @JvmField var zhNanLocale = "zh-nan"
  @JvmField var noTextSelectedMessage = "No Text selected-->"
  @JvmField var exifInterfaceName = "ExifInterface"
  @JvmField var dotmExtension = "dotm"
  /**
   * This label and the other labels that begin with a newline and spaces put whatever text is
   * concatenated after them on a fresh, indented line.
   */
  @JvmField var alternateExLabel = "\n        .alternateex= "
  @JvmField var meValue = "ME"
  @JvmField var contentTypeLabel = " - Content Type: "
  @JvmField var bumpNestingMessage = "Bump nesting of "
  @JvmField var tcPrName = "tcPr"
  @JvmField var formulaTokensLabel = "\n    .Formula (nTokens="
  @JvmField var displayNameColumn = "_display_name"
  @JvmField var needRemoteConsentFlag = "NeedRemoteConsent"
  @JvmField var parentKey = "parent"
  @JvmField var imageType = "image"
  @JvmField var dolbyVisionMimeType = "video/dolby-vision"
  @JvmField var avcMimeType = "V_MPEG4/ISO/AVC"
  @JvmField var propRemarkFormat = " )\n    .ibstPropRMark        =  ("
  @JvmField var missingPropertiesMessage = "Missing required properties:"
  @JvmField var stateSavedLabel = " mStateSaved="
  @JvmField var sizeLabel = ", size: "
  @JvmField var pgn528Name = "PGN528"
  @JvmField var stageLabel = ", stage: "
  @JvmField var bindingKey = "binding"
  @JvmField var snpExtension = "snp"
  /**
   * This query returns at most one row because of LIMIT 1, and reads a single column from
   * global_log_event_state.
   */
  @JvmField var lastMetricsUploadQuery = "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1"
  @JvmField var externalSdCardPath = "/mnt/extsdcard"
  @JvmField var mediumDashDotDotStyle = "mediumDashDotDot"
  @JvmField var alreadyResumedMessage = "Already resumed, but proposed with update "
  @JvmField var qxExtension = "qx"
  @JvmField var resourcesCompatName = "ResourcesCompat"
  @JvmField var showBatteryManagerInterAdKey = "show_battery_manager_inter_ad"
  @JvmField var surfaceSizeKey = "surfaceSize"
  @JvmField var targetPartNameKey = "targetPartName"
  @JvmField var wbmpMimeType = "image/vnd.wap.wbmp"
  @JvmField var bmpExtension = "BMP"
  @JvmField var ucs2Charset = "UCS-2"
  @JvmField var saltDataKey = "saltData"
  @JvmField var serverClientIdKey = "serverClientId"
  @JvmField var psdExtension = "psd"
  @JvmField var debugLevel = "DEBUG"
  @JvmField var greedySchedulerName = "GreedyScheduler"
  /**
   * This statement removes workspec rows whose state is one of the listed values. A row is removed
   * only if no dependency row makes it a prerequisite of a work spec whose state lies outside that
   * set.
   */
  @JvmField var deleteOrphanWorkSpecQuery = "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
  @JvmField var textType = "text"
  @JvmField var blankString = ""
  @JvmField var emptyValue = "empty"
  @JvmField var noMatchSuffix = ", but we don't have that"
  @JvmField var black1xDeviceName = "BLACK-1X"
  @JvmField var layoutInflaterCastMessage = "null cannot be cast to non-null type android.view.LayoutInflater"
}
