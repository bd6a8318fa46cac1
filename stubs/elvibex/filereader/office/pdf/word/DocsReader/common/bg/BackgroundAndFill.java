// Stand-in for the office document engine's common.bg.BackgroundAndFill (the DocsReader engine is
// not served here and is not rebuilt): a shape's fill kind and foreground colour, as the app's
// helper holder ConstantNames sets and reads them.
package elvibex.filereader.office.pdf.word.DocsReader.common.bg;

public class BackgroundAndFill {
    private byte fillType;
    private int foregroundColor;

    public BackgroundAndFill() {
    }

    public void setFillType(byte fillType) {
        this.fillType = fillType;
    }

    public byte getFillType() {
        return fillType;
    }

    public void setForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }
}
