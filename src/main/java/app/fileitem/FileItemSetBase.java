/*
 * Adds nothing to KeyedSet; FileItemList extends it.
 */
package app.fileitem;

public abstract class FileItemSetBase extends KeyedSet {
    public FileItemSetBase() {
        super();
    }
}
