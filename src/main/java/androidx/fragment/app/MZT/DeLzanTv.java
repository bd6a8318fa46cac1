/*
 * Holds a pool of public static String fields with no methods: MIME types, log text, error
 * messages and pieces of dump output that other code reads by field name. None of the fields is
 * final, so each read gets the current value, and any code can reassign one for every later
 * reader.
 */
package androidx.fragment.app.MZT;

public class DeLzanTv {
    public static String DgDulxBwcqWHo = "wml";
    public static String FDMKkx = "task";
    public static String GrKASHJhpXj = "uri";
    public static String HHlrVYbC = "loadThumbnail: called--2>";
    public static String IUGHMp = "fire-cfg-ktx";
    public static String IstGonkNNe = "}";
    public static String KgpSGVAhZonb = "INTEGER";
    public static String KltGUlo = "audio/aiff";
    public static String Lgu = "";
    /**
     * The leading comma and space and the trailing equals sign make this a middle piece of
     * key=value text. For example, "width=4" + this + "3" gives "width=4, height=3".
     */
    public static String OhfucLqfTIrm = ", height=";
    public static String OtVoWwvMjFinGYX = "Remote loading disabled";
    public static String PQmK = "BYTE";
    public static String PZARxKTVESWdNHl = "this$0";
    public static String PrR = "LicenseClient";
    public static String QMJeEdvqR = ")";
    public static String QTf = "val";
    public static String RQihCFklIzZmfZ = "degree";
    public static String TyIxRRir = "androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory";
    public static String UBFUQDPev = "\"";
    public static String VrhoqrYrGlkb = "";
    public static String VtFrX = "IDLE";
    public static String WPFgM = "BESSELJ";
    public static String Wjcjuto = "IE";
    public static String YDlxroEhIZyvy = "XT939G";
    /**
     * A format pattern with one %s slot. String.format(acsuYWvvguYWf, "sync") gives "sync was
     * cancelled".
     */
    public static String acsuYWvvguYWf = "%s was cancelled";
    public static String dPpBhET = "<this>";
    public static String ffdpBmx = "SERVICE_TIMEOUT";
    public static String fjRBA = "UTF-8";
    public static String ftUxjQJveuR = "hidden";
    /**
     * Starts by closing a parenthesized value and breaking the line, then opens a new parenthesis,
     * so it sits between two appended values in multi-line dump output.
     */
    public static String gdrBJkvQLlpkit = " )\n    .dxaLeft              =  (";
    public static String jpSUJ = "";
    public static String njTZPmSlINTcllj = "lineSeparator must not contain base64 characters: [";
    public static String nzxnUjpcDnAnF = "]is not valid ";
    public static String oAlntug = "PLAY_BILLING_LIBRARY";
    public static String puOt = "Grunge";
    public static String vAatsC = "spPr";
    public static String vdayMrfiXaa = "lnSpcReduction";
    public static String wHWuAIZBxH = "gads:signal:app_permissions:disabled";
    public static String xEDPvAOAJ = "[WINDOWPROTECT]\n    .options = ";
    public static String xmDP = "Pattern \"";
    public static String yXRBRaNPNv = "application/x-troff-me";
}
