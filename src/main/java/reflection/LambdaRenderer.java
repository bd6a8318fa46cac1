package reflection;

public final class LambdaRenderer {
    /** The package prefix of Kotlin's function interfaces, taken from the library's own Function0. */
    private static final String FUNCTIONS_PREFIX = kotlin.jvm.functions.Function0.class.getName()
            .substring(0, kotlin.jvm.functions.Function0.class.getName().lastIndexOf('.') + 1);

    public static String render(ArityFunction function) {
        // Only the first generic interface is read. A class that has none throws
        // ArrayIndexOutOfBoundsException.
        String text = function.getClass().getGenericInterfaces()[0].toString();
        if (text.startsWith(FUNCTIONS_PREFIX)) {
            return text.substring(21);
        }
        return text;
    }
}
