package app.grouping;

import app.fileitem.KeyedSet;

/**
 * One group of the storage screen's files (the "others" tab), as the view model's storageData
 * holds it: the files that belong to the group.
 */
public final class FileGroup {
    public final KeyedSet files;

    public FileGroup(KeyedSet files) {
        this.files = files;
    }
}
