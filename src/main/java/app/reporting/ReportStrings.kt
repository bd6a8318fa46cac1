/*
 * Holds a flat set of string constants as static fields of a single object. Because of @JvmField,
 * Kotlin and Java callers both read them directly as ReportStrings.name, with no getter in
 * between. The object has no methods and no other state, so callers just read a field and build
 * their own text from it. Every field is a public var, so any code can replace a value at run
 * time, and every later read of that field returns the replacement.
 */
package app.reporting

object ReportStrings {

    /**
     * Holds the same single space as blankSpace, but the two are separate fields, so reassigning
     * one leaves the other unchanged.
     */
    @JvmField public var spaceSeparator: String = " "
    @JvmField public var gmailPackageName: String = "com.google.android.gm"
    @JvmField public var zeroPercent: String = "0%"
    @JvmField public var x509CaCertMimeType: String = "application/x-x509-ca-cert"
    @JvmField public var addressSuffix: String = " address"
    @JvmField public var modelCode: String = "A7020a48"
    @JvmField public var deleteDuplicatesLabel: String = "Delete Duplicates"
    @JvmField public var fvtSuffix: String = "_fvt"

    @JvmField public var blankSpace: String =  " "
    @JvmField public var layoutInflaterCastMessage: String =  "null cannot be cast to non-null type android.view.LayoutInflater"
    @JvmField public var improperReferenceSuffix: String =  "' is not a proper reference."
    @JvmField public var excludeComponentsExtra: String =  "android.intent.extra.EXCLUDE_COMPONENTS"
    @JvmField public var crossSellingUnsupportedMessage: String =  "Play Store version installed does not support cross selling products."
    @JvmField public var aacExtension: String =  ".aac"
    @JvmField public var samsungMp3Decoder: String =  "OMX.SEC.mp3.dec"
    @JvmField public var deepCleanerNativeName: String =  "DeepCleanerNative"
    @JvmField public var vddprojName: String =  "vddproj"
    @JvmField public var performRestoreOwnerMessage: String =  "performRestore cannot be called when owner is "
    @JvmField public var excelTemplateMacroMimeType: String =  "application/vnd.ms-excel.template.macroEnabled.12"
    /**
     * Begins with a closing parenthesis, a newline and indentation, and ends with an opening
     * parenthesis, so it sits between two parenthesized values in a multi-line dump.
     */
    @JvmField public var ibstPropRMarkLabel: String =  " )\n    .ibstPropRMark        =  ("
    @JvmField public var enabledState: String =  "ENABLED"
    @JvmField public var thisPlaceholder: String =  "<this>"
    @JvmField public var crashlyticsTag: String =  "FirebaseCrashlytics"
    @JvmField public var apiUnavailableMessage: String =  "One of the API components you attempted to connect to is not available."
    @JvmField public var webBotGroupShapeName: String =  "groupshape.wzWebBot"
    @JvmField public var childrenNotAllowedMessage: String =  "Children not allowed for this node: "
    @JvmField public var publisherTestingPolicyListKey: String =  "gad:publisher_testing:policy_validator:enabled_list"
    @JvmField public var pageSearchCall: String =  "page.search(searchNeedle)"
    @JvmField public var canvasKey: String =  "canvas"
    @JvmField public var modeDumpLabel: String =  "\n  mode: "
    @JvmField public var sumAggregate: String =  "SUM"
    /**
     * Ends with 0x, so whatever is appended after it reads as hexadecimal only if it is written in
     * hex digits.
     */
    @JvmField public var reserved3DumpLabel: String =  "    .reserved3            = 0x"
    @JvmField public var pKey: String =  "p"
    @JvmField public var crashlyticsEnqueuedMessage: String =  "Crashlytics report successfully enqueued to DataTransport: "
    /**
     * Ends with a space after "was", so appending -3 directly gives "... but was -3".
     */
    @JvmField public var negativeLimitMessage: String =  "Limit must be non-negative, but was "
    /**
     * The leading comma lets it follow an earlier value on the same line; appending 5 gives
     * ",p:5".
     */
    @JvmField public var pagePrefix: String =  ",p:"
    @JvmField public var appOpenPrecacheDiscardKey: String =  "gads:app_open_precache_pool:discard_strategy"
    @JvmField public var lnRefKey: String =  "lnRef"
    @JvmField public var checkPasswordLabel: String =  "check password"
    @JvmField public var audioKey: String =  "audio"
    @JvmField public var commentEndMarker: String =  "-->"
    /**
     * Appending this field adds no characters. Like every field here, it can still be reassigned,
     * so it is not guaranteed to stay empty.
     */
    @JvmField public var emptyString: String =  ""
    @JvmField public var dynamiteModuleName: String =  "DynamiteModule"
    @JvmField public var missingTypeParameterMessage: String =  "Missing type parameter."
    @JvmField public var wSpareDumpLabel: String =  " )\n    .wSpare               =  ("
    @JvmField public var partUriKey: String =  "partUri"
}
