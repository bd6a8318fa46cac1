/*
 * Connects a SortViewModel in audio mode to two inputs: kind 0 reacts to the global audio sort
 * setting and kind 1 to the current path. A path change rebinds the model to a per-path store
 * watched by a kind 2 instance, and every kind other than 1 ends in refreshOptions.
 */
package app.files;

import androidx.lifecycle.Observer;

import app.settings.PrefKeyEntry;
import app.settings.SortOptionsStore;

import bls.filesmanager.easy.R;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSortObserver implements Observer {
    public final int kind;
    public final SortViewModel owner;

    public AudioSortObserver(SortViewModel vm, int kind) {
        this.kind = kind;
        this.owner = vm;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        SortViewModel viewModel = this.owner;
        switch (kind) {
            case 0:
                onSortOptionsChanged((FileSortOptions) obj, viewModel);
                break;
            case 1:
                onPathChanged((String) obj, viewModel);
                break;
            default:
                onSortOptionsChanged((FileSortOptions) obj, viewModel);
        }
    }


    private static void onSortOptionsChanged(FileSortOptions it, SortViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.refreshOptions();
    }

    // Switches the observed per-path setting to the new path
    private static void onPathChanged(String it, SortViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(it, "path");
        SortOptionsStore store;
        // Removing the old store before replacing it keeps only one per-path source attached to
        // the model at a time.
        store = (SortOptionsStore) viewModel.pathSortOptions;
        if (store != null) {
            viewModel.s(store);
        }

        store = new PrefKeyEntry(R.string.pref_key_file_list_sort_options_audio, (Object) null, "path", it);
        viewModel.pathSortOptions = store;
        // Kind 2 has no case in onChanged, so this observer takes the default branch and refreshes
        // the options whenever the audio store for this path changes.
        viewModel.r(store, new AudioSortObserver(viewModel, 2));
    }
}
