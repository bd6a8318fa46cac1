/*
 * Holds string constants for messages, keys, tags, file extensions, MIME types and dump labels,
 * with no methods; fields are public static but not final, so any assignment changes the value
 * every later reader sees.
 */
package app.auth.strings;

public class MiscStrings {

   /**
    * Slash-separated path with no leading slash, ending in a .png file name.
    */
   public static  String ICON_PNG_PATH = "com/doc/filereader/blue/orbit/file/filereader/app/res/icon/ss_sheetbar_button_normal_middle.png";
   /**
    * Starts with a newline and four spaces and ends with an equals sign, so a value appended to it
    * follows the sign directly.
    */
   public static  String RW_FIRST_DATA_DUMP = "\n    .rwFirstData  =";
   /**
    * Holds an open brace with no closing one, so text built from it must add the brace.
    */
   public static  String FLAGS_CONTEXT_PREFIX = "FlagsContext{context=";
   public static  String GPLUS_INTERSTITIAL_KEY = "GPLUS_INTERSTITIAL";

   public static  String TEXTAREA_KEY = "TEXTAREA";
   public static  String BODY_TAG = "body";
   /**
    * Ends with appId and no separator or space, so any appended id runs on directly.
    */
   public static  String FILTER_RESULTS_ERROR = "Error storing filter results. appId";
   public static  String MMOD_EXTENSION = "mmod";
   public static  String GEOMETRY_TOP_KEY = "geometry.top";
   public static  String UNITY_NAME = "Unity";

   public static  String COLON = ":";
   public static  String OR_SEPARATOR = " or ";
   /**
    * Ends with an opening parenthesis that the string itself leaves unmatched.
    */
   public static  String LVL_DUMP_PREFIX = "\n    .lvl                  =  (";
   public static  String SECOND_VALUE_ENCODE_ERROR = "Cannot encode a second value in the ValueEncoderContext";
   public static  String CONTENT_VALUES_NAME = "ContentValues";


   public static  String LOTTIE_CLOSE_ERROR = "LottieFetchResult close failed ";
   /**
    * Two patterns joined by a semicolon, the first led by a bracketed condition; kept verbatim.
    */
   public static  String PHONE_NUMBER_PATTERN = "[<=9999999]###-####;(###) ###-####";
   public static  String IMAGE_VIEW_VIDEO_ICON_BINDING = "binding.idImageViewVideoIcon";
   /**
    * The trailing space separates the appended message type.
    */
   public static  String NO_FACTORY_MESSAGE = "No factory is available for message type: ";
   public static  String AAC_LC_ASSUMPTION_MESSAGE = ", but assuming AAC LC.";


   public static  String BITMAP_DECODE_ERROR = "Exception decoding bitmap, outWidth: ";
   public static  String INVALID_EXIF_IMAGE_MESSAGE = "Invalid image: ExifInterface got an unsupported image format file(ExifInterface supports JPEG and some RAW image formats only) or a corrupted JPEG file to ExifInterface.";
   public static  String PPT_EXTENSION = "ppt";
   public static  String IT_LANGUAGE_CODE = "it";
   public static  String ONE_VALUE = "1";
   public static  String DOTX_EXTENSION = "dotx";

   public static  String ALPHA_UC_PERIOD_KEY = "alphaUcPeriod";
   public static  String TEARDROP_SHAPE = "teardrop";
   public static  String LVL9PPR_TAG = "lvl9pPr";
   public static  String Q4310_CODE = "Q4310";
   public static  String KOTLIN_REFLECTION_MISSING = " (Kotlin reflection is not available)";

   /**
    * Leading and trailing spaces let it sit between two other texts.
    */
   public static  String STACK_LABEL = " Stack: ";
   public static  String SWITCH_ACCESS_NAME = "SwitchAccess";
   public static  String BUT_GOT_MESSAGE = "but got: ";
   public static  String SHADE_KEY = "shade";
   public static  String TIMESTAMP_IN_MILLIS_KEY = "timestampInMillis";
   public static  String INDEX_LABEL = "Index:";
   public static  String FUTURESPLASH_MIME = "application/futuresplash";
   public static  String BACKGROUND_STATE_LOG = "Notifying background state change listeners.";
   public static  String AIR_INSTALLER_MIME = "application/vnd.adobe.air-application-installer-package+zip";

   public static  String GET_BITMAP_LABEL = "Get bitmap=";
   public static  String DIV_ZERO_ERROR = "#DIV/0!";
   public static  String UNUSED3_DUMP = "\n         .unused3                  = ";

   /**
    * Holds one %s placeholder for String.format-style formatting.
    */
   public static  String ASSIGN_VAR_ERROR = "Expected string for assign var. got %s";
   public static  String PROPERTY_FILTER_MESSAGE = "Property filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID";
}
