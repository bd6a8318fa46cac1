/*
 * Deferred action on a FileItem in SearchFragment whose behaviour depends on which constructor
 * built it. The (owner, item) form sets kind 0 and toggles the item in the fragment's
 * pendingFiles. The (item, owner) form sets kind 1 and shares the item's path, together with a
 * MimeType built from its encoded path. provide runs that action and returns Unit.
 */
package app.files3;

import app.fileitem.FileItem;
import app.fileitem.MimeType;
import app.collections.CollectionWindowsKt;

public final class SelectAppAction
        extends kotlin.jvm.internal.Lambda
        implements app.callbacks.ValueProvider {

    /**
     * Set by the order of the constructor arguments; swapping them swaps the action.
     */
    public final int kind;
    public final SearchFragment owner;
    public final FileItem item;

    public SelectAppAction(SearchFragment owner, FileItem item) {
        super(0);
        this.kind = 0;
        this.owner = owner;
        this.item = item;
    }

    public SelectAppAction(FileItem item, SearchFragment owner) {
        super(0);
        this.kind = 1;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        Object local;
        if (kind == 0) {          // ── toggle selection
            local = owner;
            // An empty set just gets the item added; otherwise the item is removed if present and
            // added if not, so two calls on one item undo each other.
            if (owner.pendingFiles.isEmpty()) {
                local = item;
                owner.pendingFiles.add((FileItem) local);
            }
            else if (owner.pendingFiles.contains(local = item)) {
                owner.pendingFiles.remove(local);
            }
            else {
                owner.pendingFiles.add((FileItem) (local = item));
            }
            return;
        }

        // ── share
        {
            // Only the MimeType uses the encoded path; shareFiles gets the raw path.
            String   encoded = CollectionWindowsKt.encodePath(this.item.path);
            local = item.path;

            int defaultI = SearchFragment.DEFAULT_INDEX;
            owner.shareFiles(
                    q8.a_2.e0(local),
                    q8.a_2.e0(
                            new MimeType(encoded)
                    )
            );
        }
    }
}
