/*
 * A class with no methods that holds a fixed set of public static String fields. The fields are
 * not final, so any code can reassign them, and reads go through the field at run time instead of
 * being inlined as constants. Several values carry leading spaces, trailing punctuation or
 * embedded newlines, so they only make sense when joined with other text.
 */
package kotlinx.coroutines.scheduling.NGZr;

/**
 * The class declares no constructor, so the default public one exists, but instances carry no
 * state of their own.
 */
public class DIUVhLhgDCuj {
    public static String AhwyVYw = "";
    public static String BOkQgvdeXC = "dur(";
    public static String DINyBrcXwcWpe = "Must set a non-null context to create the configuration.";
    public static String DJcPNNc = "trigger_event_name";
    public static String DlyIUj = "Animation from operation ";
    public static String EwcTAFbTK = "user_attributes";
    public static String GIP = "fromIdx parameter out of range: ";
    public static String HEEm = "application/x-latex";
    public static String ILarD = "xhtml";
    public static String JWsDEgJJloH = "API";
    public static String KgLPWILKoMvkLU = "UnknownHostException (no network)";
    public static String NZpmfdh = "pcx";
    public static String PVYLfGOwHAeRmBZ = "centerX";
    /**
     * Starts with a space and a closing parenthesis and has an embedded newline, so appending it
     * starts a new indented line.
     */
    public static String RmfXKH = " )\n    .dxaAbs               =  (";
    public static String RslQUHffAO = "Content-Type";
    public static String TivVGi = "w";
    public static String TmjQx = ". This isn't allowed and  your file is corrupt";
    public static String UrdF = "it";
    public static String VFWGKDVRfh = "hd";
    public static String VkDja = "]";
    public static String XJCzfWvQulm = "video/dolby-vision";
    public static String ZFkjzhIW = "";
    public static String ZITgKULws = "Not yet complete!";
    public static String ZfmQWR = "%s returned a %s result.";
    public static String abkgiLcnHWhhh = "\n         .fMWSmallCaps             = ";
    public static String bpJMmb = "    dY2: ";
    public static String bptL = "KEY_SELECTED_FILE_NAME";
    public static String dQuYgS = "Illbient";
    public static String dWB = "EUC-KR";
    public static String dbsxXRQqdeWkR = "(";
    public static String fEwD = "DynamiteModule";
    public static String guJIDmYvqw = " from: ";
    public static String jbNdQOxAjeU = "b";
    public static String mCqX = "gads:content_fetch_view_tag_id";
    public static String mkYGihhHEZR = "groupshape.scriptLang";
    public static String nmvNJ = "this future";
    public static String oTDXqsf = "Error forming toString output.";
    public static String oVwEUSJzdHhaq = "moc";
    public static String pCobWnT = "[USERSVIEWBEGIN] (0x";
    public static String rxXtcAPNLbmYPRZ = "null";
    public static String tVrwqqfYu = "MB";
    public static String twXK = "fire-installations";
    public static String veRQWoJlVQs = " (plus ";
    public static String viSqXhRMK = "\n    .cRw          =";
    public static String waSUhBcm = "perspective.scalextoy";
    public static String yRLHzw = "   Title = ";
    public static String ybGV = "rd";
}
