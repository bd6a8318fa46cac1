/*
 * Holds a path list, an item list and the selected index into paths. The constructor stores
 * visibleItems as paths, directDescendants as items and size as index.
 */
package app.files;

import java.util.ArrayList;
import java.util.List;

public final class StoragePathState {
    public final List items;
    public final int index;
    public final List paths;

    public StoragePathState(ArrayList visibleItems, List directDescendants, int size) {
        this.paths = visibleItems;
        this.items = directDescendants;
        this.index = size;
    }
}
