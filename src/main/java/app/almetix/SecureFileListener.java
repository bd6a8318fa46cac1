package app.almetix;

import java.util.Set;

/**
 * The secure folder list's owner (SecureDataActivity): told the selected count and items after each
 * selection change. onSelectionChanged is the name most callers use for updateSelection.
 */
public interface SecureFileListener {
    void updateSelection(int selectedCount, Set selectedItems);

    default void onSelectionChanged(int selectedCount, Set selectedItems) {
        updateSelection(selectedCount, selectedItems);
    }
}
