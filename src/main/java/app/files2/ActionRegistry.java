package app.files2;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ValueProvider;

/**
 * The actions FileManagerApp.onCreate provides once, in this order, before the ads and remote
 * config start. Nothing in the app registers one yet, so the list starts empty.
 */
public final class ActionRegistry {
    public static final List<ValueProvider<?>> defaultActions = new ArrayList<>();

    private ActionRegistry() {
    }
}
