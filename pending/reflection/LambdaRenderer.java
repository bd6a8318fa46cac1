package reflection;

import labels.lambda.LambdaTexts;

public final class LambdaRenderer {
    public static String render(ArityFunction function) {
        // Only the first generic interface is read. A class that has none throws
        // ArrayIndexOutOfBoundsException.
        String text = function.getClass().getGenericInterfaces()[0].toString();
        if (text.startsWith(LambdaTexts.PREFIX)) {
            return text.substring(21);
        }
        return text;
    }
}
