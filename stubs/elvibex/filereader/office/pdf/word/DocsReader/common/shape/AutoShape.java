// Stand-in for the office document engine's common.shape.AutoShape (the DocsReader engine is not
// served here and is not rebuilt): a drawn shape's fill and outline, as the app's helper holder
// ConstantNames reads them.
package elvibex.filereader.office.pdf.word.DocsReader.common.shape;

import elvibex.filereader.office.pdf.word.DocsReader.common.bg.BackgroundAndFill;
import elvibex.filereader.office.pdf.word.DocsReader.common.borders.Line;

public class AutoShape {
    private BackgroundAndFill fill;
    private Line line;

    public void setBackgroundAndFill(BackgroundAndFill fill) {
        this.fill = fill;
    }

    public BackgroundAndFill getBackgroundAndFill() {
        return fill;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public Line getLine() {
        return line;
    }
}
