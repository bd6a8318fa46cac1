package app.views;

import android.view.View;

import app.core.types.SynchronizedLazy;

/**
 * Views of a layout looked up on first use.
 */
public final class LazyUtils {
    private LazyUtils() {
    }

    /** A view the layout has. */
    public static SynchronizedLazy lazyView(View root, int id) {
        return new SynchronizedLazy(() -> root.findViewById(id));
    }

    /** A view that some layouts lack: the value is null there. */
    public static SynchronizedLazy lazyOptionalView(View root, int id) {
        return new SynchronizedLazy(() -> root.findViewById(id));
    }
}
