/*
 * Groups message fragments, keys and labels as public mutable @JvmField strings on one object,
 * which Java sees as static fields. Because every field is a var, a reassignment at run time
 * changes the value for all code in the process. Several fields repeat the text of another field,
 * and changing one leaves the other as it is.
 */
package elvibex.filereader.office.pdf.word.DocsReader.fc.openxml4j.exceptions.pWoF

object MessageConstants {
    @JvmField var selectedFilePathKey = "KEY_SELECTED_FILE_PATH_SPECIFIC"
    @JvmField var clientTelemetryApi = "ClientTelemetry.API"
    /**
     * Closes a parenthesis, then puts the label on a new indented line and opens a parenthesis, so
     * it sits between two values when the pieces are joined.
     */
    @JvmField var ftsCellSpacingLeftTemplate = " )\n    .ftsCellSpacingLeft   =  ("
    @JvmField var selectionTbDocsBinding = "binding.selectionTBDocs"
    @JvmField var dataSuffix = "_data"
    @JvmField var lcString = "LC"
    /** The prefix of the player's second move-to-secure-folder log line (after the first, ":1:"). */
    @JvmField var logPrefix = "Move To Secure Folder Video:2:"
    /**
     * coroutineResumeAltMessage holds the same text; they are separate fields, so changing this
     * one does not change that one.
     */
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    /**
     * Starts with a newline, so prefix + 4 gives a fresh line reading "col = 4".
     */
    @JvmField var colPrefix = "\ncol = "
    /**
     * A newline and two spaces indent the label under the line before it.
     */
    @JvmField var bkgPrefix = "\n  bkg: "
    @JvmField var lifecycleObserverMessage = "The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor."
    @JvmField var priorityMappingMessage = "PriorityMapping is missing known Priority value "
    @JvmField var etSuffix = "_et"
    @JvmField var atPathSuffix = " at path "
    /**
     * Ends at appId with no separator, so whatever is joined after it follows directly.
     */
    @JvmField var defaultEventParamsMessage = "Failed to retrieve default event parameters. appId"
    @JvmField var thisTemplate = "<this>"
    @JvmField var nullPendingIntentMessage = "Null pendingIntent"
    @JvmField var documentPrefix = "Document: \""
    @JvmField var filledValue = "filled"
    @JvmField var stateSuffix = "_state"
    @JvmField var instrTextTag = "instrText"
    @JvmField var oleObjectMimeType = "application/x-oleobject"
    @JvmField var subrecordPrefix = "SUBRECORD: "
    /**
     * Holds the same text as MiscConstants.progressBarConstraintParentId, but the two are separate
     * fields.
     */
    @JvmField var progressBarConstraintParentBinding = "binding.progressBarView.idConstraintParent"
    @JvmField var emptyString = ""
    @JvmField var taidoRowName = "taido_row"
    @JvmField var threeGppMimeType = "3gpp"
    @JvmField var idKey = "id"
    /**
     * Has nothing between its two colons, unlike logPrefix, which has 2 there; text placed after
     * it follows the second colon.
     */
    @JvmField var moveToAlmeTixPrefix = "Move To Secure Folder Video::"
    @JvmField var arrayKey = "array"
    @JvmField var constraintSetName = "ConstraintSet"
    @JvmField var registeredState = "REGISTERED"
    @JvmField var statementNotEvaluatedMessage = "Statement is not an evaluated entity"
    @JvmField var anxPrefix = "anx"
    @JvmField var aString = "a"
    @JvmField var sharPrefix = "shar"
    @JvmField var leftBorderColorKey = "leftBorderColor"
    @JvmField var coroutineResumeAltMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var bindingName = "binding"
    @JvmField var showPrefix = "Show "
    @JvmField var itString = "it"
    @JvmField var plumColor = "plum"
    @JvmField var keyframesName = "keyframes"
    @JvmField var jarExtension = "jar"
    @JvmField var iso88594Charset = "ISO-8859-4"
    @JvmField var mediumDashDotStyle = "MEDIUM_DASH_DOT"
    @JvmField var dotString = "."
    /**
     * Ends with a colon and a space, so prefix + 120 reads "... Remaining seconds: 120".
     */
    @JvmField var offlineLicenseExpiredMessage = "Offline license has expired or will expire soon. Remaining seconds: "
}
