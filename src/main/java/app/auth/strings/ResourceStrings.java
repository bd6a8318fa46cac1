/*
 * Further string constants: messages, keys, tags, extensions, separators and labels; like the
 * other holder, every field is public static and not final, so reassigning one changes it for all
 * readers.
 */
package app.auth.strings;

public class ResourceStrings {

   public static  String CODEPAGE_UNDEFINED_MESSAGE = "Codepage (property 1) is undefined.";
   /**
    * The four-letter text null, not a null reference.
    */
   public static  String NULL_LITERAL = "null";
   public static  String ACTIVITY_KEY = "activity";

   /**
    * Ends with an unclosed single quote that text built from it must close.
    */
   public static  String UNSUPPORTED_PROTECTION_SCHEME_MESSAGE = "Unsupported protection scheme type '";

   public static  String PAREN_COMMA_SEPARATOR = "), ";

   public static  String CURVED_RIGHT_ARROW = "curvedRightArrow";
   /**
    * Eight characters of 0 and 1 kept as text; nothing here parses it.
    */
   public static  String BINARY_CODE_VALUE = "01110000";
   public static  String COLOR_KEY = "color";
   public static  String OPAQUE_VALUE = "GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA";
   public static  String WMX_EXTENSION = "wmx";

   public static  String PKG_UNDEFINED = "pkgundef";
   public static  String CLOSE_PAREN_PERIOD = ").";
   public static  String CANNOT_INSTANTIATE_MESSAGE = "Cannot instantiate class: ";
   /**
    * Name javac gives the hidden field holding an inner class's outer instance.
    */
   public static  String OUTER_THIS_FIELD_NAME = "this$0";
   public static  String CHECK_EXTENSION_MESSAGE = "Check File Extension::";
   /**
    * Four leading spaces indent this label in dumped output.
    */
   public static  String DY1_LABEL = "    dY1: ";

   public static  String TYPE_KEY = "type";
   public static  String DEADLOCK_WARNING = "Calling this from your main thread can lead to deadlock";
   public static  String FILL_TYPE_KEY = "fill.filltype";
   public static  String RELATIVE_LAYOUT_AD_BINDING = "binding.idRelativeLayoutAd";
   /**
    * Empty string rather than null.
    */
   public static  String EMPTY_STRING = "";

   public static  String CAMERA_MOTION_MIME = "application/x-camera-motion";
   public static  String VALUE_KEY = "VALUE";
   public static  String PARAGRAPH_NOT_CHILD_MESSAGE = "This paragraph is not a child of this range instance";
   public static  String MAXP_TAG = "maxp";
   public static  String SEMICOLON_SEPARATOR = "; ";
   public static  String WEBP_EXTENSION = "webp";
   public static  String LANGUAGE_SELECTED_NAME_KEY = "languageSelectedName";
   public static  String TEXTBOX_KEY = "textbox";


   public static  String NOT_LAYOUT_MANAGER_MESSAGE = ": Class is not a LayoutManager ";
   public static  String ALTERNATIVE_BILLING_ACTION = "com.android.vending.billing.ALTERNATIVE_BILLING";
   public static  String INVALID_LAYOUT_GRAVITY_MESSAGE = " does not have a valid layout_gravity - must be Gravity.LEFT, Gravity.RIGHT, Gravity.NO_GRAVITY or Gravity.FILL";
   public static  String WORKBOOK_KEY = "WORKBOOK";
   public static  String DVI_EXTENSION = "dvi";
   public static  String BLACKLIST_PUBLIC_PROPERTY = "measurement.upload.blacklist_public";


   public static  String MISSING_VIEW_MESSAGE = "Missing required view with ID: ";
   /**
    * Java source text with escaped quotes, not a charset name itself.
    */
   public static  String US_ASCII_CHARSET_CALL = "forName(\"US-ASCII\")";
   public static  String TEXT_OFFSET_KEY = "text.offset";
   /**
    * Ends with a colon and space for the segment that follows.
    */
   public static  String DOT_ENDING_SEGMENT_MESSAGE = "A segment shall not end with a dot ('.') character [M1.9]: ";
   /**
    * Carries a fixed 0 and a trailing comma and space before any appended text.
    */
   public static  String RAN_OFF_END_MESSAGE = "Ran off end of other: 0, ";
}
