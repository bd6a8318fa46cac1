/*
 * Turns a Boolean result into actions on a SearchFragment's view model, with the behaviour picked
 * by kind.
 */
package app.files3;

public final class ToggleResultHandler extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer {

    /**
     * 0 refreshes only on true; 1 refreshes on true, logs on false and then always clears the
     * selection; any other value refreshes regardless of the input.
     */
    public final int kind;

    public ToggleResultHandler(final SearchFragment owner, final int kind) {

        super(1);

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object transform(final Object o) {

        // Unboxing means a null argument throws NullPointerException here.
        boolean value = (Boolean) o;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            // All three branches call the same method, which switches on kind again.
            case 0: this.onToggleResult(value); return unit;
            case 1: this.onToggleResult(value); return unit;
            default: this.onToggleResult(value); return unit;
        }
    }

    public final SearchFragment owner;

    public final void onToggleResult(final boolean it) {
        switch (this.kind) {
            case 0: {
                if (it) {
                    int searchParameter = SearchFragment.SEARCH_PARAMETER;
                    this.owner.getViewModel().refreshFiles();
                }
                return;
            }
            case 1: {
                if (it) {
                    int searchParameter = SearchFragment.SEARCH_PARAMETER;
                    this.owner.getViewModel().refreshFiles();
                } else {
                    app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    // The false branch only logs a debug entry with no arguments before the
                    // selection is cleared.
                    app.logging.Logger2.logDebug(args);
                }
                // This runs after either outcome, so kind 1 clears the selection whether or not
                // the files were refreshed.
                this.owner.getViewModel().clearSelection();
                return;
            }
            default: {
                int searchParameter = SearchFragment.SEARCH_PARAMETER;
                this.owner.getViewModel().refreshFiles();
                return;
            }
        }
    }
}
