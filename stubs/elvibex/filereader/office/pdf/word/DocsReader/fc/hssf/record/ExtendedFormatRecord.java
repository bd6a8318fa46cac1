// Stand-in for the office document engine's fc.hssf.record.ExtendedFormatRecord (the DocsReader
// engine is not served here and is not rebuilt): a spreadsheet cell format, holding the options
// that the app's helper holder FragmentUtils sets.
package elvibex.filereader.office.pdf.word.DocsReader.fc.hssf.record;

public class ExtendedFormatRecord {
    private short fontIndex;
    private short formatIndex;
    private short cellOptions;
    private short alignmentOptions;
    private short indentionOptions;
    private short borderOptions;
    private short paletteOptions;
    private short adtlPaletteOptions;

    public void setFontIndex(short index) {
        this.fontIndex = index;
    }

    public void setFormatIndex(short index) {
        this.formatIndex = index;
    }

    public void setCellOptions(short options) {
        this.cellOptions = options;
    }

    public void setAlignmentOptions(short options) {
        this.alignmentOptions = options;
    }

    public void setIndentionOptions(short options) {
        this.indentionOptions = options;
    }

    public void setBorderOptions(short options) {
        this.borderOptions = options;
    }

    public void setPaletteOptions(short options) {
        this.paletteOptions = options;
    }

    public void setAdtlPaletteOptions(short options) {
        this.adtlPaletteOptions = options;
    }
}
