// Stand-in for the office document engine's ss.util.ColorUtil (the DocsReader engine is not served
// here and is not rebuilt): the spreadsheet colour tint that the app's helper holder ConstantNames
// applies.
package elvibex.filereader.office.pdf.word.DocsReader.ss.util;

public class ColorUtil {
    /**
     * A negative tint darkens each channel by that share, a positive one lightens it toward white
     * by that share; alpha is kept.
     */
    public int getColorWithTint(int color, double tint) {
        int alpha = color >>> 24;
        int red = tintChannel((color >> 16) & 0xFF, tint);
        int green = tintChannel((color >> 8) & 0xFF, tint);
        int blue = tintChannel(color & 0xFF, tint);
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    private static int tintChannel(int value, double tint) {
        double result = tint < 0 ? value * (1.0 + tint) : value + (255 - value) * tint;
        return (int) Math.max(0, Math.min(255, Math.round(result)));
    }
}
