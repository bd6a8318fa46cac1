/*
 * Keeps a flat set of named text values (message fragments, keys, labels and type names) on one
 * Kotlin object, so every reader shares a single instance. Each field is a public mutable
 * @JvmField, so Java code reads and writes it as a plain static field with no getter or setter. A
 * value reassigned anywhere in the process is what all later readers see. Some fields hold the
 * same text as fields in the other holders, yet each is its own field.
 */
package elvibex.filereader.office.pdf.word.DocsReader.constant.bMy

object MiscConstants {
    @JvmField var appCacheName = "appcache"
    /**
     * Ends with a newline, so anything joined after it starts on a fresh line.
     */
    @JvmField var externalNameTag = "[/EXTERNALNAME]\n"
    @JvmField var progressBarConstraintParentId = "binding.progressBarView.idConstraintParent"
    @JvmField var openTagStart = "<"
    @JvmField var dotSeparator = "."
    @JvmField var unsupportedHashMessage = "Unsupported hash algorithm"
    /**
     * Holds the same wording Kotlin gives when a null is cast to the non-null type kotlin.Int.
     */
    @JvmField var nullIntCastMessage = "null cannot be cast to non-null type kotlin.Int"
    @JvmField var sixString = "6"
    /**
     * Ends with a colon and a space, so the mode joins straight on; for example, prefix + 3 gives
     * "Unsupported shift mode: 3".
     */
    @JvmField var unsupportedShiftModeMessage = "Unsupported shift mode: "
    /**
     * Same text as the Android Settings action for the per-app details screen, so it can serve as
     * an Intent action.
     */
    @JvmField var appDetailsSettingsAction = "android.settings.APPLICATION_DETAILS_SETTINGS"
    @JvmField var ssaidReportingKey = "ssaid_reporting_enabled"
    @JvmField var squareShape = "square"
    @JvmField var enumTypeLabel = "ENUM"
    @JvmField var tmpSuffix = ".tmp"
    @JvmField var viewHeightKey = "viewHeight"
    @JvmField var propertyFiltersKey = "property_filters"
    @JvmField var viewIdResNameSuffix = "; viewIdResName: "
    @JvmField var valueNullConversionMessage = "Value is null, and cannot be converted to the desired type."
    @JvmField var imagesKey = "images"
    @JvmField var invalidContentTypeMessage = "Invalid content type: "
    @JvmField var itemsKey = "items"
    @JvmField var zzeLabel = "zze"
    @JvmField var googleApiClientNullMessage = "GoogleApiClient must not be null"
    @JvmField var defaultRowHeightKey = "defaultRowHeight"
    @JvmField var sstNotSerializedMessage = "SST record has not yet been serialized."
    /**
     * Same text as Intent.EXTRA_SUBJECT, so it works as the extra key for a mail subject.
     */
    @JvmField var emailSubjectExtra = "android.intent.extra.SUBJECT"
    @JvmField var suppliersOfInstancePrefix = "Suppliers.ofInstance("
    @JvmField var xsltMimeType = "application/xslt+xml"
    /**
     * Closes a parenthesis, starts a new indented line and opens another, so it sits between two
     * values; for example, "2" + template + "5" + ")" reads 2 ) then .wCellPaddingRight = (5).
     */
    @JvmField var wCellPaddingRightTemplate = " )\n    .wCellPaddingRight    =  ("
    @JvmField var geometryBottomKey = "geometry.bottom"
    @JvmField var yString = "y"
    @JvmField var getStringKeyCall = "getString(key)"
    @JvmField var devKeysTag = "dev-keys"
    @JvmField var nullInstallationUuidMessage = "Null installationUuid"
    @JvmField var readOnlyCollectionMessage = "Operation is not supported for read-only collection"
    /**
     * Key for System.getProperty, which returns the platform line break, for example "\n" on
     * Android.
     */
    @JvmField var lineSeparatorProperty = "line.separator"
    @JvmField var pieceDescriptorPrefix = "PieceDescriptor (pos: "
    @JvmField var armv6Name = "ARMV6"
    @JvmField var xorObfuscationMessage = "HSSF does not currently support XOR obfuscation"
    @JvmField var specifiedCfIndexPrefix = "Specified CF index "
    @JvmField var comString = "com"
    @JvmField var emptyPlaceholder = "<empty>"
    @JvmField var googleCertificatesApiInterface = "com.google.android.gms.common.internal.IGoogleCertificatesApi"
    /**
     * Opens a single quote but does not close it, so text joined after it needs its own closing
     * quote.
     */
    @JvmField var badTimeFormatPrefix = "Bad time format '"
    @JvmField var wEqualsSuffix = ",w="
    @JvmField var commentEndTag = "-->"
    @JvmField var mp2tMimeType = "video/mp2t"
    @JvmField var rowCountMessage = "The number of rows must be greater than 1"
    @JvmField var spaceString = " "
    @JvmField var releasedSessionMessage = "release() called on a session that's already fully released."
    @JvmField var onString = "on"
    /**
     * Name of an environment variable, read with System.getenv.
     */
    @JvmField var externalStorageName = "EXTERNAL_STORAGE"
    @JvmField var dtsHdMimeType = "audio/vnd.dts.hd"
}
