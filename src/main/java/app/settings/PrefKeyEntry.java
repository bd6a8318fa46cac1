package app.settings;

import app.files.FileSortOptions;
import app.immutable.ErrorLogger;

/**
 * The sort options of one scope (nameSuffix, e.g. "path") and one value of it (keySuffix, e.g.
 * the folder's path), stored under the setting's key resource joined with both.
 */
public final class PrefKeyEntry extends SortOptionsStore {

    public PrefKeyEntry(int keyResId, Object defaultValue, String nameSuffix, String keySuffix) {
        super(ErrorLogger.getAppContext().getString(keyResId) + "_" + nameSuffix + "_" + keySuffix, (FileSortOptions) defaultValue);
    }
}
