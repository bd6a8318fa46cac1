/*
 * Exposes string constants as static fields of one object, which Kotlin and Java callers both read
 * and write directly through @JvmField, with no accessor in between. There are no methods and no
 * other state, so reading or reassigning a field is the only way to interact with the object.
 * Because each field is a public var, a reassignment changes the value for every caller that reads
 * it afterward. Several entries contain %s placeholders, which String.format fills from its
 * arguments in order.
 */
package app.ui

object UiStrings {

    @JvmField public var selectedFilesListKey: String = "selected_files_list"
    @JvmField public var singleSpace: String = " "
    @JvmField public var metadataUtilName: String = "MetadataUtil"
    @JvmField public var arcIteratorBoundsMessage: String = "arc iterator out of bounds"
    @JvmField public var pathValue: String = "path"
    /**
     * Has a space on each side so it can sit between two values, as in "a contains b".
     */
    @JvmField public var containsInfix: String = " contains "
    @JvmField public var canceledState: String = "CANCELED"
    @JvmField public var widthTransformMessage: String = "Cannot apply transformation on width: "
    @JvmField public var bnCode: String = "BN"
    @JvmField public var protobufLoadMessage: String = "Protobuf runtime is not correctly loaded."
    @JvmField public var jsonLabel: String = "JSON"
    @JvmField public var reportFragmentCastMessage: String = "null cannot be cast to non-null type androidx.lifecycle.ReportFragment"
    @JvmField public var crashlyticsLogTag: String = "FirebaseCrashlytics"
    @JvmField public var zzdKey: String = "zzd"
    @JvmField public var proximityOnSuffix: String = " proximityOn"
    @JvmField public var searchKey: String = "search"
    @JvmField public var ecommercePurchaseEvent: String = "ecommerce_purchase"
    @JvmField public var e5643Code: String = "E5643"
    @JvmField public var cancelledLabel: String = "Cancelled"
    @JvmField public var braviaModelName: String = "BRAVIA_ATV3_4K"
    @JvmField public var opendocumentWebMimeType: String = "application/vnd.oasis.opendocument.text-web"
    @JvmField public var namespacePrefixesFeature: String = "http://xml.org/sax/features/namespace-prefixes"
    @JvmField public var missingRequiredFieldException: String = "Missing required properties:"
    @JvmField public var packageKey: String = "package"
    /**
     * Ends with ", at " so appending an offset of 12 gives "...before zero, at 12".
     */
    @JvmField public var negativeStartMessage: String = "A property claimed to start before zero, at "
    @JvmField public var remainingDataLabel: String = "\n Remaining Data: "

    @JvmField public var savedStateKeyMessage: String =  "CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`"
    @JvmField public var sizeReadyMessage: String =  "finished onSizeReady in "
    @JvmField public var visMinAlphaKey: String =  "gads:msa:visminalpha"
    /**
     * Ends with an open parenthesis followed by 0x, so appended text must supply the hex digits
     * and the closing parenthesis.
     */
    @JvmField public var usersViewBeginMarker: String =  "[USERSVIEWBEGIN] (0x"
    @JvmField public var listenerKey: String =  "listener"
    @JvmField public var grbitFrtDumpLabel: String =  "\n    .grbitFrt        ="
    /**
     * String.format(minSeparationMessage, 0.5, 1) gives "minSeparation(0.5) cannot be set as a
     * dimension when using stepSize(1)"; the arguments fill the placeholders in order.
     */
    @JvmField public var minSeparationMessage: String =  "minSeparation(%s) cannot be set as a dimension when using stepSize(%s)"
    @JvmField public var adapterKey: String =  "adapter"
    @JvmField public var styleKey: String =  "style"
    @JvmField public var deepLinkPersistFailedMessage: String =  "Failed to persist Deferred Deep Link. exception"
    @JvmField public var bulletCharKey: String =  "bullet.char"
    @JvmField public var atPositionInfix: String =  " at position "
    @JvmField public var pageKey: String =  "page"
    @JvmField public var boldKey: String =  "bold"
    @JvmField public var videoKey: String =  "video"
    @JvmField public var autoValue: String =  "auto"
    @JvmField public var h183Code: String =  "H183"
    @JvmField public var fromKey: String =  "from"
    @JvmField public var requiresStorageNotLowKey: String =  "requires_storage_not_low"
    /**
     * Holds the same URI as namespacePrefixesFeature, but the fields are independent, so changing
     * one does not update the other.
     */
    @JvmField public var namespacePrefixesFeatureKey: String =  "http://xml.org/sax/features/namespace-prefixes"
    @JvmField public var blipKey: String =  "blip"
    /**
     * Takes three arguments in order: the expected count, the found count, then the line itself,
     * which the result shows in single quotes.
     */
    @JvmField public var malformedStyleLineFormat: String =  "Skipping malformed 'Style:' line (expected %s values, found %s): '%s'"
    @JvmField public var wrappedNullMessage: String =  "Wrapped Object can not be null."
    @JvmField public var languageCodeKey: String =  "language_code"
}
