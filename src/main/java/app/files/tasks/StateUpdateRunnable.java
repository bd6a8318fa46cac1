/*
 * Posts a main-thread update in one of two forms, chosen by the constructor used. Kind 0, created
 * by ScanCallback, logs and then passes the batch's shared success flag to an optional callback.
 * Kind 1 refreshes a FileListFragment2. It shows the empty view for a loading outcome only when
 * hasSelection and isLoading are both false, and it shows the sorting menu item when files is null
 * or non-empty. Kind 1 needs the fragment's binding set, or it throws.
 */
package app.files.tasks;

import app.callbacks.ValueTransformer;
import app.fileitem.LoadingState;
import app.fileitem.Outcome;
import app.files3.FileListBinding;
import app.files3.FileListFragment2;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;

import android.view.MenuItem;

import kotlin.jvm.internal.Ref.BooleanRef;

import bls.filesmanager.easy.R;

import java.util.List;

public final class StateUpdateRunnable implements Runnable {
    public final int kind;
    public final List files;
    public final boolean hasSelection;
    public final boolean isLoading;
    /**
     * A ValueTransformer for kind 0 and the FileListFragment2 for kind 1.
     */
    public final Object target;
    /**
     * The shared BooleanRef for kind 0 and an Outcome for kind 1.
     */
    public final Object result;

    public StateUpdateRunnable(List files, boolean hasSelection, boolean isLoading, ValueTransformer target, BooleanRef result) {
        kind = 0;
        this.files = files;
        this.hasSelection = hasSelection;
        this.isLoading = isLoading;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean defaultFalse = false;
        List files = this.files;
        Object result = this.result;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ValueTransformer callback = (ValueTransformer) target;
                    BooleanRef resultRef = (BooleanRef) result;
                    q8.a_2.r(files, "$files");
                    q8.a_2.r(resultRef, "$wasSuccess");
                    Logger2 logger = Loggers.defaultLogger;
                    files.size();
                    Object[] os = new Object[0];
                    logger.getClass();
                    Logger2.logWarn(os);
                    if (callback != null) {
                        // Reports true if any item in the batch succeeded and false if none did.
                        callback.transform(resultRef.element);
                    }
                    return;
                }
            default:
                {
                    FileListFragment2 fragment = (FileListFragment2) target;
                    Outcome outcome = (Outcome) result;
                    int flag = FileListFragment2.DEFAULT_FLAG;
                    q8.a_2.r(fragment, "this$0");
                    q8.a_2.r(outcome, "$stateful");
                    FileListBinding binding = fragment.binding;
                    if (binding == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    boolean isLoadingState = outcome instanceof LoadingState;
                    boolean showWhenNull = true;
                    // For example, a LoadingState with hasSelection false and isLoading false
                    // gives true. Any other outcome type, or either flag set, gives false.
                    boolean showEmpty = isLoadingState && !this.hasSelection && !this.isLoading ? true : defaultFalse;
                    ErrorLogger.setViewVisible(binding.emptyView, showEmpty);
                    FileListBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    // findItem returns null when the menu has no item with this id, so the item is
                    // updated only when it is present.
                    MenuItem item = binding2.toolbar.getMenu().findItem(R.id.idSortingMenu);
                    if (item != null) {
                        // An empty list hides the sorting item, while a null list or a non-empty
                        // one leaves it visible.
                        item.setVisible(files != null ? !files.isEmpty() : showWhenNull);
                    }
                    return;
                }
        }
    }

    public StateUpdateRunnable(FileListFragment2 fragment, Outcome outcome, boolean hasSelection, boolean isLoading, List files) {
        kind = 1;
        this.target = fragment;
        this.result = outcome;
        this.hasSelection = hasSelection;
        this.isLoading = isLoading;
        this.files = files;
    }
}
