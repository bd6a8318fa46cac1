package helpers;

/**
 * String joins the compiled string templates call.
 */
public final class StringConcat {
    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
