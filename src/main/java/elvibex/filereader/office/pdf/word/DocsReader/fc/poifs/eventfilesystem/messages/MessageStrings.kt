/*
 * Keeps message fragments, keys and labels as static string fields of one object, which Java and
 * Kotlin callers read directly through @JvmField. The object holds no logic: callers take a
 * field's text and concatenate or format it themselves. Each field is a public var, so any caller
 * can overwrite it, and every later read returns the new text. Two entries are SQL fragments that
 * become a complete statement only after other SQL text is joined to them.
 */
package elvibex.filereader.office.pdf.word.DocsReader.fc.poifs.eventfilesystem.messages

object MessageStrings {

    @JvmField public var atSign: String = "@"
    /**
     * Holds the same empty text as emptyString, but the two are separate fields, so each can be
     * reassigned on its own.
     */
    @JvmField public var blankString: String = ""
    @JvmField public var carriageReturn: String = "\r"
    /**
     * Opens a bracket without closing it; appending 24 and then "]" gives " [len=24]".
     */
    @JvmField public var lengthSuffix: String = " [len="
    @JvmField public var pathValue: String = "path"
    @JvmField public var emptyString: String = ""
    @JvmField public var verifierName: String = "UidVerifier"

    /**
     * Ends with "only " so appending a byte count of 16 directly gives "...but was only 16".
     */
    @JvmField public var exOleObjAtomLengthMessage: String =  "The length of the data for a ExOleObjAtom must be at least 24 bytes, but was only "
    @JvmField public var invalidColumnIndexMessage: String =  "Invalid column index ("
    @JvmField public var ifDistPrefix: String =  "if dist="
    @JvmField public var stringElementSizePrefix: String =  "String element size: "
    @JvmField public var xmlnsAttribute: String =  "xmlns"
    @JvmField public var scrollViewChildMessage: String =  "ScrollView can host only one direct child"
    @JvmField public var invalidTagEntryMessage: String =  "Skip the tag entry since data format is invalid: "
    @JvmField public var appDataToStringPrefix: String =  "AppData{appIdentifier="
    /**
     * Begins with a space and AND, so it can only extend an existing WHERE condition. The number
     * it compares against equals Int.MAX_VALUE.
     */
    @JvmField public var retryCountLimitSuffix: String =  " AND retry_count =  2147483647 LIMIT 1"
    @JvmField public var scarFormatFixEnabledKey: String =  "gads:scar_format_fix:enabled"
    @JvmField public var duplicateChangeIdMessage: String =  "Two different ViewHolders have the same change ID. This might happen due to inconsistent Adapter update events or if the LayoutManager lays out the same View multiple times.\n ViewHolder 1:"
    @JvmField public var ms949Charset: String =  "ms949"
    @JvmField public var shareLabel: String =  "Share"
    @JvmField public var dxMinDumpLabel: String =  "\n  ._dxMin:  "
    @JvmField public var yearKey: String =  "year"
    @JvmField public var mathNotEqualKey: String =  "mathNotEqual"
    @JvmField public var lastRowKey: String =  "lastrow"
    /**
     * String.format fills the two %s placeholders in order; the arguments "a" and "b" give
     * "Handling onExecutionCompleted a, b".
     */
    @JvmField public var executionCompletedFormat: String =  "Handling onExecutionCompleted %s, %s"
    @JvmField public var isSelectedItemSuffix: String =  ", isSelectedItem="
    @JvmField public var notActiveFragmentMessage: String =  " is not an active fragment of FragmentManager "
    /**
     * Ends with "in ", so the statement is incomplete SQL until an id list such as (1, 2, 3) is
     * appended to it.
     */
    @JvmField public var incrementAttemptsQuery: String =  "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in "
    @JvmField public var requiredState: String =  "REQUIRED"
    @JvmField public var nullProvidesMessage: String =  "Cannot return null from a non-@Nullable @Provides method"
    @JvmField public var largeImageBindingKey: String =  "binding.largeImage"
    @JvmField public var saxDeclarationHandlerProperty: String =  "http://xml.org/sax/properties/declaration-handler"
    @JvmField public var contactMimeType: String =  "text/x-ms-contact"
    @JvmField public var isRatingDoneKey: String =  "is_rating_done"
    @JvmField public var startPlexPrefix: String =  "startPlex ("
    @JvmField public var videoFrameHashLeniencyKey: String =  "gads:video:metric_frame_hash_time_leniency"
    @JvmField public var resumeBeforeInvokeMessage: String =  "call to 'resume' before 'invoke' with coroutine"
    @JvmField public var schemeSeparator: String =  "://"
    @JvmField public var nullInstallationUuidMessage: String =  "Null installationUuid"
    @JvmField public var skaLabel: String =  "Ska"
    @JvmField public var foregroundReportEnabledKey: String =  "gads:interstitial:foreground_report:enabled"
    @JvmField public var samsungTabletModel: String =  "SM-T585"
    @JvmField public var adapterCreatorDescriptor: String =  "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator"
    @JvmField public var emptyConsentSettingsMessage: String =  "Discarding empty consent settings"
}
