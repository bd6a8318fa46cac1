// Stand-in for the office document engine's simpletext.view.IView (the DocsReader engine is not
// served here and is not rebuilt): a node of the laid-out document's view tree.
package elvibex.filereader.office.pdf.word.DocsReader.simpletext.view;

public interface IView {
    IView getParentView();
}
