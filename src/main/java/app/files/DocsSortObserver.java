/*
 * Drives a SortViewModel in documents mode from two LiveData inputs. Kind 0 watches the global
 * document sort setting and kind 1 watches the path. Each new path replaces the model's per-path
 * store and registers a kind 2 instance on it, which, like kind 0, makes the model recompute and
 * republish its options.
 */
package app.files;

import androidx.lifecycle.Observer;

import app.settings.PrefKeyEntry;
import app.settings.SortOptionsStore;

import bls.filesmanager.easy.R;

import kotlin.jvm.internal.Intrinsics;

public final class DocsSortObserver implements Observer {
    public final int kind;
    public final SortViewModel owner;

    public DocsSortObserver(SortViewModel vm, int kind) {
        this.kind = kind;
        this.owner = vm;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        SortViewModel vm = this.owner;
        switch (kind) {
            case 0:
                onSortOptionsChanged((FileSortOptions) obj, vm);
                break;
            case 1:
                onPathChanged((String) obj, vm);
                break;
            // Reached by kind 2, the observer attached to the per-path store.
            default:
                onSortOptionsChanged((FileSortOptions) obj, vm);
        }
    }

    private static void onSortOptionsChanged(FileSortOptions fileSortOptions, SortViewModel viewModel) {
        // "this$0" is only the message used if viewModel is null.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.refreshOptions();
    }

    // Switches the observed per-path setting to the new path
    private static void onPathChanged(String str, SortViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "path");
        // This read must happen before pathSortOptions is overwritten, because after that the old
        // store could no longer be removed from the model's sources.
        SortOptionsStore sortOptionsStore = (SortOptionsStore) viewModel.pathSortOptions;
        if (sortOptionsStore != null) {
            viewModel.s(sortOptionsStore);
        }

        sortOptionsStore = new PrefKeyEntry(R.string.pref_key_file_list_sort_options_docs, (Object) null, "path", str);
        viewModel.pathSortOptions = sortOptionsStore;
        viewModel.r(sortOptionsStore, new DocsSortObserver(viewModel, 2));
    }
}
