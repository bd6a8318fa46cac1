// Stand-in for the office document engine's common.autoshape.ExtendPath (the DocsReader engine is
// not served here and is not rebuilt): one path of a drawn shape, as the app's helper holder
// FragmentUtils.addPath creates it.
package elvibex.filereader.office.pdf.word.DocsReader.common.autoshape;

public class ExtendPath {
    private android.graphics.Path path;
    private elvibex.filereader.office.pdf.word.DocsReader.common.bg.BackgroundAndFill fill;
    private elvibex.filereader.office.pdf.word.DocsReader.common.borders.Line line;

    public ExtendPath() {
    }

    public void setPath(android.graphics.Path path) {
        this.path = path;
    }

    public android.graphics.Path getPath() {
        return path;
    }

    public void setBackgroundAndFill(elvibex.filereader.office.pdf.word.DocsReader.common.bg.BackgroundAndFill fill) {
        this.fill = fill;
    }

    public elvibex.filereader.office.pdf.word.DocsReader.common.bg.BackgroundAndFill getBackgroundAndFill() {
        return fill;
    }

    public void setLine(elvibex.filereader.office.pdf.word.DocsReader.common.borders.Line line) {
        this.line = line;
    }

    public elvibex.filereader.office.pdf.word.DocsReader.common.borders.Line getLine() {
        return line;
    }
}
