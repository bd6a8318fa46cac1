/*
 * Holds mixed constants on one object as public mutable @JvmField strings: preference and bundle
 * keys, charset and MIME names, record tags, log prefixes and a MIME type regex. Java sees them as
 * static fields. Any reassignment is shared by the whole process. Some values repeat text found in
 * fields elsewhere, and each copy changes on its own.
 */
package elvibex.filereader.office.pdf.word.DocsReader.ss.model.XLSModel.HGS

object XlsConstants {
    @JvmField var highestLevelInAppPrefix = "mHighestLevelSupportedForInApp: "
    @JvmField var durKey = "dur"
    @JvmField var accent6Name = "accent6"
    /**
     * Closes a parenthesis, starts a new indented line for the label and opens a parenthesis, so
     * it sits between two values when joined.
     */
    @JvmField var dxaAdjustTemplate = " )\n    .dxaAdjust            =  ("
    @JvmField var filenameKey = "filename"
    @JvmField var requiredNetworkTypeKey = "required_network_type"
    @JvmField var topBorderColorKey = "topBorderColor"
    @JvmField var blankString = ""
    /**
     * Standard charset name, accepted by Charset.forName.
     */
    @JvmField var iso2022JpCharset = "ISO-2022-JP"
    @JvmField var closeBrace = "}"
    @JvmField var rightMarginKey = "rightMargin"
    @JvmField var darkBlueColor = "darkblue"
    /**
     * Regex anchored at both ends, with two groups for type and subtype. Each group allows
     * characters 0x21 to 0x7E, minus the separators listed after &&. "application/xslt+xml"
     * matches, giving "application" and "xslt+xml". "text/html; charset=utf-8" fails because of
     * the semicolon and the space.
     */
    @JvmField var mimeTypePattern = "^([\\x21-\\x7E&&[^\\(\\)<>@,;:\\\\/\"\\[\\]\\?={}\\x20\\x09]]+)/([\\x21-\\x7E&&[^\\(\\)<>@,;:\\\\/\"\\[\\]\\?={}\\x20\\x09]]+)\$"
    @JvmField var mkdKey = "mkd"
    @JvmField var quickTimeMimeType = "video/quicktime"
    @JvmField var emptyValue = ""
    @JvmField var failedRequirementMessage = "Failed requirement."
    @JvmField var successResultPrefix = "SUCCESS, result=["
    /**
     * Newlines on both sides put the closing tag on its own line.
     */
    @JvmField var sxIdStmTag = "\n[/SXIDSTM]\n"
    @JvmField var resumedState = "RESUMED"
    @JvmField var openIdScope = "openid"
    @JvmField var resourcesFlusherName = "ResourcesFlusher"
    @JvmField var hasString = "has"
    @JvmField var valueCompatKey = "valueCompat"
    @JvmField var intentStatusKey = "intentStatus"
    @JvmField var timeFieldName = "TIME_FIELD"
    @JvmField var causeWasPrefix = "\nCause was : "
    @JvmField var workSpecDelayMetMessage = "WorkSpec %s is already being handled for ACTION_DELAY_MET"
    @JvmField var iso88595Charset = "ISO-8859-5"
    @JvmField var unknownErrorTypePrefix = "Unknown error type: "
    @JvmField var fillBlipFlagsKey = "fill.blipflags"
    @JvmField var fillToLeftKey = "fill.toleft"
    /**
     * The \$ escape keeps a literal dollar sign, so the value is this$0, the name javac gives the
     * field that holds an inner class's outer instance.
     */
    @JvmField var outerThisName = "this\$0"
    @JvmField var subTypePrefix = "  subType: "
    @JvmField var thisPlaceholder = "<this>"
    /**
     * Absolute path of the primary shared storage on Android.
     */
    @JvmField var emulatedStoragePath = "/storage/emulated/0"
    @JvmField var clientAnchorName = "ClientAnchor"
    @JvmField var actionButtonInfoKey = "actionButtonInformation"
    /**
     * Starts with a newline, so prefix + 1 gives a new line reading ".numselectedtabs = 1".
     */
    @JvmField var numSelectedTabsTemplate = "\n    .numselectedtabs = "
    @JvmField var targetSizeMessage = "requested target size larger or equal to input, returning input"
    @JvmField var aspectRatioIdcMessage = "Unexpected aspect_ratio_idc value: "
    @JvmField var opusCodecName = "opus"
    @JvmField var pathKey = "path"
    @JvmField var componentActivityPendingResultKey = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT"
    /**
     * Same text as the coroutine resume messages in MessageConstants, kept here as its own field.
     */
    @JvmField var coroutineResumeThirdMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var kbUnit = "kb"
    @JvmField var callbackDispatchMessage = "Adding and removing callbacks during dispatch to callbacks is not supported"
    @JvmField var inputMergerName = "InputMerger"
}
