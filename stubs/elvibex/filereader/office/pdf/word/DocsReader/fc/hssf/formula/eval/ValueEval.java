// Stand-in for the office document engine's fc.hssf.formula.eval.ValueEval (the DocsReader engine
// is not served here and is not rebuilt): the type of a spreadsheet formula's evaluated value.
package elvibex.filereader.office.pdf.word.DocsReader.fc.hssf.formula.eval;

public interface ValueEval {
}
