/*
 * Holds string constants in one singleton object with no methods. @JvmField turns each property
 * into a public static field that Java can read directly, and since each is a var, any code may
 * reassign it and the new value is then seen everywhere.
 */
package elvibex.filereader.office.pdf.word.DocsReader.common.autoshape.pathbuilder.arrow.strings

object VideoExtensions {
    /**
     * Ends with a space so a value appended after it stays separated.
     */
    @JvmField
    var INDEX_OUT_OF_BOUNDS_EXCEPTION_TEXT: String = "Index > length: "
    @JvmField
    var CREATE_CODEC_FAILURE_TEXT: String = "createCodec:"
    @JvmField
    var FCH: String = "fch"
    @JvmField
    var EVENT_ID: String = "event_id"
    @JvmField
    var EMPTY_STRING: String = ""
    @JvmField
    var GET_DEFAULT_LANGUAGE_TEXT: String = "getDefault().language"
    @JvmField
    var INDECISION_TEXT: String = "I have no idea what type that is!"
    @JvmField
    var LAST_BUNDLED_TIMESTAMP: String = "last_bundled_timestamp"
    /**
     * Starts with "; " so it reads as a suffix after other text.
     */
    @JvmField
    var DELETING_SUFFIX_TEXT: String = "; deleting"
    @JvmField
    var NEXT_METHOD_CALL_TEXT: String = "next()"
    @JvmField
    var FROM: String = "From    ="
    @JvmField
    var RDF: String = "rdf"
    @JvmField
    var SP_PR: String = "spPr"
    @JvmField
    var PPAM: String = "ppam"
    @JvmField
    var BINDING: String = "binding"
    @JvmField
    var IS_FROM_DRIVE: String = "IS_FROM_DRIVE"
    /**
     * The leading space lets a name placed before it read as a sentence.
     */
    @JvmField
    var SINGLE_USE_EXCEPTION_TEXT: String =
        " is intended to only be used once. You should create a new instance for each use."
    /**
     * Opens a single quote, so the text that follows it needs its own closing quote.
     */
    @JvmField
    var PRODUCT_ID_TEXT: String = ", productId='"
    @JvmField
    var LAIR: String = "_lair"
    @JvmField
    var OTH: String = "oth"
    @JvmField
    var URATIONAL: String = "URATIONAL"
    @JvmField
    var NAME_PATTERN_NULL_EXCEPTION: String = "name pattern must not be null"
    @JvmField
    var ACCEPT_ORIGINAL_MEDIA_FORMAT_EXTRA: String =
        "android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT"
    @JvmField
    var XML_PARSER_FACTORY_CREATION_EXCEPTION: String =
        "Couldn't create XmlPullParserFactory instance"
    @JvmField
    var K_CODE: String = "K50a40"
    @JvmField
    var TWO_ARGS_REQUIRED_TEXT: String =
        "two arguments required: input filename and output filename"
    @JvmField
    var SPACE_TEXT: String = " "
    @JvmField
    var GMS_MODULE_DYNAMITE: String = "GmsDynamite"
    /**
     * Begins with a newline and padding, so its label starts on its own indented line.
     */
    @JvmField
    var FROM_BY: String = "\n         .by                       = "
    @JvmField
    var UR: String = "UR"
    @JvmField
    var EXTRA_LOCKED: String = "extra_locked"
    /**
     * Matches a subtitle timing line such as "00:01:02,500 --> 00:01:04,000": group 1 is the whole
     * start time and groups 2 to 5 its hours, minutes, seconds and milliseconds, and group 6 is
     * the whole end time, with groups 7 to 10 for its parts. Hours and milliseconds are optional,
     * so "01:02 --> 01:04" also matches, leaving groups 2 and 5 null.
     */
    @JvmField
    var SUBTITLE_PATTERN_STRING: String =
        "\\s*((?:(\\d+):)?(\\d+):(\\d+)(?:,(\\d+))?)\\s*-->\\s*((?:(\\d+):)?(\\d+):(\\d+)(?:,(\\d+))?)\\s*"
    @JvmField
    var CALL_TO_RESUME_BEFORE_INVOKE_EXCEPTION: String =
        "call to 'resume' before 'invoke' with coroutine"
    @JvmField
    var M_CONTENT_INSETS: String = "mContentInsets"
    @JvmField
    var POTM: String = "potm"
    @JvmField
    var SHOWS_USER_INTERFACE_ACTION: String = "android.support.action.showsUserInterface"
    @JvmField
    var CS_TAG: String = "cs"
    /**
     * The backslash escapes the dollar sign, so the value keeps a literal "$" instead of being
     * read as a Kotlin string template.
     */
    @JvmField
    var DOLLAR_BOTTOM_SHEET_DIALOG_STRING: String = "\$bottomSheetDialog"
    @JvmField
    var DAILY_ERROR_EVENTS_COUNT: String = "daily_error_events_count"
    @JvmField
    var TRIGGERED_TIMESTAMP: String = "triggered_timestamp"
    @JvmField
    var MOTION_EVENT_SKIPPED_TEXT: String = " not found. Did any MotionEvents get skipped?"
    /**
     * The dollar sign is escaped in the same way, giving a literal "$".
     */
    @JvmField
    var CALCULATED_VALUE_STRING: String = "\$calculated_value"
    @JvmField
    var SEMICOLON_TEXT: String = ";"
    @JvmField
    var ADID_REPORTING_ENABLED: String = "adid_reporting_enabled"
    @JvmField
    var JOURNAL_BACKUP_FILENAME: String = "journal.bkp"
    @JvmField
    var ART_TAG: String = "art"
    @JvmField
    var PENDING_RESULT: String = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT"
    @JvmField
    var ANIMATOR_FROM_OPERATION: String = "Animator from operation "
    @JvmField
    var ALWAYS: String = "always"
    @JvmField
    var OGG_TAG: String = "ogg"
    @JvmField
    var AT_PATH_TEXT: String = "; at path "
}
