package app.fileitem;

/**
 * Common base for Success and Failure, each exposing its carried value.
 */
public abstract class Outcome {
   public abstract Object getValue();
}
