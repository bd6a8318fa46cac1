/*
 * Holds a flat set of shared text constants: keys, labels, log message fragments, MIME types, file
 * extensions and class names. Each one is a @JvmField var on an object, so Java code sees a plain
 * static field, and any caller can reassign it at run time, which changes the value for every
 * other reader.
 */
package app.constants2

object AppStrings {
    /**
     * The leading spaces are part of the value, so output built from it keeps that indentation.
     */
    @JvmField var actualLeftLabel: String     = "    actualLeft:"
    @JvmField var pathKey: String             = "path"
    @JvmField var debugLoggingMessage: String = "Debug-level message logging enabled"
    @JvmField var nameKey: String             = "nm"
    @JvmField var contextKey: String          = "context"
    @JvmField var cafAudioMimeType: String    = "audio/x-caf"
    @JvmField var unexpectedRecordMessage: String           = "Unexpected record count or type. Skipping LA_URL workaround."
    @JvmField var contextLabel: String        = "context"
    @JvmField var lastColumnKey: String       = "lastCol"
    @JvmField var textTopAlign: String        = "text.texttop"
    /**
     * The two empty-string fields are separate variables, so reassigning one leaves the other
     * unchanged.
     */
    @JvmField var emptyString  : String       = ""
    /**
     * It ends with an open parenthesis, so text built from it must supply the rest and the closing
     * parenthesis.
     */
    @JvmField var unexpectedSizePrefix: String = "Unexpected size ("
    /**
     * Fully qualified names, here and in adManagerCreatorClassName, must match exactly when used
     * for a class lookup.
     */
    @JvmField var iterableClassName: String   = "java.lang.Iterable"
    @JvmField var nullLiteral: String         = "NULL"
    @JvmField var apkExtension: String        = "apk"
    /**
     * It starts with a newline and padding, so the value after it appears on its own indented
     * line.
     */
    @JvmField var htmlDocFieldDump: String    = "\n         .fHtmlDoc                 = "
    @JvmField var ipswMimeType: String        = "application/x-itunes-ipsw"
    @JvmField var vmlExtension: String        = "vml"
    @JvmField var overlayActionModeKey: String = "overlayActionMode"
    @JvmField var saveAllStateFragmentLog: String = "saveAllState: adding fragment ("
    @JvmField var systemAppUpdateKey: String  = "system_app_update"
    @JvmField var publicEventsLossMessage: String          = "Data loss. Too many public events logged. appId, count"
    @JvmField var blipNoHitTestPicture: String = "blip.nohittestpicture"
    @JvmField var microVideoTimestampKey: String = "GCamera:MicroVideoPresentationTimestampUs"
    @JvmField var discardingFragmentMessage: String = "Discarding retained Fragment "
    @JvmField var oopsDidntWorkKey: String = "oopsDintWork"
    @JvmField var ovalShape: String           = "oval"
    @JvmField var emptyString2: String        = ""
    @JvmField var cmdPrefix: String           = "cmd="
    @JvmField var slowJamLabel: String        = "Slow Jam"
    @JvmField var circleShape: String         = "circle"
    @JvmField var ssaMimeType: String         = "text/x-ssa"
    /**
     * The wording is the same as Kotlin's message when null is cast to a non-null String.
     */
    @JvmField var nullCastMessage: String      = "null cannot be cast to non-null type kotlin.String"
    @JvmField var fragmentKey: String          = "fragment"
    @JvmField var wmlscExtension: String        = "wmlsc"
    @JvmField var containerHexPrefix: String    = "Container 0x"
    @JvmField var generalLabel: String     = "General"
    @JvmField var decimalZeroKey: String      = "decimalZero"
    @JvmField var fileKey: String              = "file"
    @JvmField var sizeSuffix: String          = "_size"
    @JvmField var jscriptMimeType: String      = "text/jscript"
    @JvmField var adManagerCreatorClassName: String = "com.google.android.gms.ads.internal.client.IAdManagerCreator"
    @JvmField var selectAllAppsBinding: String     = "binding.selectionTBAllApps"
}
