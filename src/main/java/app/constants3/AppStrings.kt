/*
 * Holds string literals used across the app as keys, MIME types, file extensions, format patterns
 * and messages. Every field is a public mutable static field, so any caller can reassign a value
 * at runtime and all later readers see the new one.
 */
package app.constants3

object AppStrings {
    @JvmField var calendarConstraintsKey = "CALENDAR_CONSTRAINTS_KEY"
    @JvmField var mimeTypeKey = "mime_type"
    /**
     * Same text as resumeBeforeInvokeMessage, and the two differ only if one of them is
     * reassigned.
     */
    @JvmField var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var videoType = "video"
    @JvmField var potxExtension = "potx"
    @JvmField var screenViewLogMessage = "Logging screen view with name, class"
    @JvmField var audioMpegType = "audio/mpeg"
    @JvmField var stateKeySuffix = "_state"
    @JvmField var fpcKey = "_fpc"
    @JvmField var singleSampleMediaPeriodName = "SingleSampleMediaPeriod"
    @JvmField var requestDeniedStatus = "REQUEST_DENIED"
    @JvmField var httpConnectionError = "Failed to obtain HTTP connection"
    @JvmField var admobAppIdKey = "admob_app_id"
    @JvmField var xslExtension = "xsl"
    @JvmField var isResumedKey = "is_resumed"
    @JvmField var viewType = "view"
    /**
     * A String.format pattern that takes a number and a unit prefix, so 1.46 and "M" give "1.5
     * MB".
     */
    @JvmField var sizeFormat = "%.1f %sB"
    @JvmField var crashSessionSkipMessage = "Skipping session finalization because a crash has already occurred."
    @JvmField var groupShapeHeightKey = "groupshape.dhgt"
    @JvmField var measurementEnabledMessage = "App measurement enabled for app package, google app id"
    /**
     * Kotlin escaping leaves the regex \s+, which matches one or more whitespace characters in a
     * row, as when splitting on runs of spaces.
     */
    @JvmField var whitespaceRegex = "\\s+"
    @JvmField var imageWidthKey = "ImageWidth"
    /**
     * The %d takes the HTTP status code, so 503 yields a message ending "HTTP status code: 503".
     */
    @JvmField var serverUnavailableMessage = "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d"
    @JvmField var vertAlignFormat = "\n         .vertAlign                = "
    @JvmField var itType = "it"
    @JvmField var tagNamePrefix = "tagName: "
    @JvmField var v4StylesHeader = "[V4+ Styles]"
    @JvmField var psytranceGenre = "Psytrance"
    @JvmField var nativeAdType = "native_ad"
    @JvmField var openParen = "("
    @JvmField var thaiScript = "THAI"
    @JvmField var uint32ListPackedType = "UINT32_LIST_PACKED"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var inAppBillingServiceName = "com.android.vending.billing.IInAppBillingService"
    @JvmField var bottomBorderColorKey = "bottomBorderColor"
    @JvmField var valKey = "val"
}
