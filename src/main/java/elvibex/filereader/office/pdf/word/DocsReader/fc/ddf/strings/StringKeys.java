package elvibex.filereader.office.pdf.word.DocsReader.fc.ddf.strings;

/**
 * String keys read by the purchase handling.
 */
public class StringKeys {
    /** The purchase state in a purchase's original JSON (4 = pending), as Play Billing writes it. */
    public static String PURCHASE_JSON_KEY = "purchaseState";
}
