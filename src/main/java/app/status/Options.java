package app.status;

/**
 * The options of an API that takes none (Constants.DEFAULT): there is nothing to set.
 */
public final class Options implements Constants {
}
