/*
 * Callback contract for an action mode: its creation, preparation, item clicks and teardown, each
 * given the mode.
 */
package app.common.support;

import android.view.MenuItem;

import app.common.support.c_2;

public interface ActionModeCallback {
    boolean onActionItemClicked(c_2 mode, MenuItem menuItem);

    boolean onActionModeCreated(c_2 mode, x.o_2 menu);

    void onActionModeDestroyed(c_2 mode);

    boolean onActionModePrepared(c_2 mode, x.o_2 menu);
}
