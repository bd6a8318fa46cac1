// Stand-in for the office document engine's common.borders.Line (the DocsReader engine is not
// served here and is not rebuilt): a shape's outline with its fill, as the app's helper holder
// ConstantNames reads it.
package elvibex.filereader.office.pdf.word.DocsReader.common.borders;

import elvibex.filereader.office.pdf.word.DocsReader.common.bg.BackgroundAndFill;

public class Line {
    private BackgroundAndFill fill;

    public void setBackgroundAndFill(BackgroundAndFill fill) {
        this.fill = fill;
    }

    public BackgroundAndFill getBackgroundAndFill() {
        return fill;
    }
}
