/*
 * Holds one process-wide static list, created when the class is first loaded.
 */
package app.fileactions;

import java.util.ArrayList;

public abstract class SelectedItems {
    public static ArrayList pendingItems;

    static {
        SelectedItems.pendingItems = new ArrayList();
    }
}
