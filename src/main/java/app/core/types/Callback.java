package app.core.types;

/**
 * The common type of the app's listener interfaces (app.callbacks): adapters hold their screen
 * under one of them and call it by its own type.
 */
public interface Callback {
}
