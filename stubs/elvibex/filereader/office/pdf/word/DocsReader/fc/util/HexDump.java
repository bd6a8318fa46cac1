// Stand-in for the office document engine's fc.util.HexDump (the DocsReader engine is not served
// here and is not rebuilt): only the short-to-hex text that the app's helper holder FragmentUtils
// appends.
package elvibex.filereader.office.pdf.word.DocsReader.fc.util;

public class HexDump {
    /** "0x" and the low 16 bits as four upper-case hex digits, e.g. 255 gives "0x00FF". */
    public static String shortToHex(int value) {
        String digits = Integer.toHexString(value & 0xFFFF).toUpperCase();
        return "0x" + "0000".substring(digits.length()) + digits;
    }
}
