package a;

/**
 * Outlined helpers that the compiled code shares.
 */
public final class h {
    /** One step of a data class's hashCode: (text.hashCode() + result) * multiplier. */
    public static int g(String text, int result, int multiplier) {
        return (text.hashCode() + result) * multiplier;
    }

    /** first + second + third. */
    public static String B(String first, String second, String third) {
        return first + second + third;
    }
}
