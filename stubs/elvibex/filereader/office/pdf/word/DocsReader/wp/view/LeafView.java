// Stand-in for the office document engine's wp.view.LeafView (the DocsReader engine is not served
// here and is not rebuilt): a leaf of the laid-out document's view tree, with its parent.
package elvibex.filereader.office.pdf.word.DocsReader.wp.view;

import elvibex.filereader.office.pdf.word.DocsReader.simpletext.view.IView;

public class LeafView implements IView {
    private IView parent;

    public void setParentView(IView parent) {
        this.parent = parent;
    }

    @Override
    public IView getParentView() {
        return this.parent;
    }
}
