package c;

/**
 * Outlined helpers that the compiled code shares.
 */
public final class a_2 {
    /** Appends value and suffix to builder and returns the text, as a data class's toString ends. */
    public static String i(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
