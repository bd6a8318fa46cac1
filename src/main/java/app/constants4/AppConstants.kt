/*
 * Holds a flat set of shared text values: error and log messages, labels, intent and package keys,
 * format fragments and a database statement. Each entry is a `@JvmField var`, so Java code sees it
 * as a plain public static field with no getter, and any caller can reassign it at run time. The
 * values are only read here and never changed.
 */
package app.constants4

/**
 * Because every property is a `var`, the values are not compile-time constants and are not
 * inlined; each use reads the current field value.
 */
object AppConstants {
    /**
     * The literal starts with a closing parenthesis and a newline, so it is meant to follow a
     * value that is already open in the text being built.
     */
    @JvmField var fInTableFormat = " )\n    .fInTable             =  ("
    @JvmField var mupdfLibName = "MuPDF"
    @JvmField var closeParen = ")"
    @JvmField var cfAggregateNullMessage = "cfAggregate must not be null"
    @JvmField var readExpectedSeparator = " read; expected "
    @JvmField var yKey = "y"
    @JvmField var assetPathFetcherName = "AssetPathFetcher"
    /**
     * In SQLite, a column added with `ALTER TABLE ... ADD COLUMN` is NULL in every existing row of
     * the table.
     */
    @JvmField var addDevCertHashSql = "ALTER TABLE apps ADD COLUMN dev_cert_hash INTEGER;"
    @JvmField var decoderRecycledMessage = "Cannot decode region after decoder has been recycled"
    @JvmField var illegalPolicyPrefix = "Illegal policy "
    @JvmField var fontPrefix = "font."
    @JvmField var encryptedOfficeMessage = "Cannot process encrypted office files!"
    /**
     * There are two `%s` slots, filled in order by a format call: the first takes the
     * minSeparation value and the second takes the stepSize value.
     */
    @JvmField var minSeparationDimensionError =
        "minSeparation(%s) cannot be set as a dimension when using stepSize(%s)"
    @JvmField var vsmdiValue = "vsmdi"
    @JvmField var adsPackageName = "com.google.android.gms.ads"
    @JvmField var redTag = "[Red]"
    @JvmField var thisPlaceholder = "<this>"
    @JvmField var paletteOptionsFormat =  "\n    .paleteoptns     = "
    @JvmField var emptyString = ""
    @JvmField var tokenExpirationSeparator =  ", tokenExpirationTimestamp="
    @JvmField var bubbleName = "Bubble"
    @JvmField var fKey = "f"
    @JvmField var onCompleteNotifyError = "Could not notify onComplete event."
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var releaseErrorMessage = "encountered error while releasing, ignoring"
    @JvmField var cDimColFormat = "\n    .cDimCol      ="
    /**
     * This is the same string value as the platform's `Intent.EXTRA_EXCLUDE_COMPONENTS` key.
     */
    @JvmField var excludeComponentsExtra = "android.intent.extra.EXCLUDE_COMPONENTS"
    @JvmField var photometricInterpretationKey = "PhotometricInterpretation"
    @JvmField var sfixed32ListPackedName = "SFIXED32_LIST_PACKED"
    @JvmField var invalidLengthMessage = "Invalid length"
    @JvmField var adManagerBannerError = "Failed to specify Ad Manager banner ad options"
    @JvmField var lnName = "ln"
    @JvmField var mismatchedQuotesPrefix = "Mismatched quotes: ("
    @JvmField var appBarLayoutBinding = "binding.appBarLayout"
}
