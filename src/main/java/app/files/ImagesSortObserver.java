/*
 * Keeps a SortViewModel in images mode in step with its inputs. Kind 0 follows the global image
 * sort setting and kind 1 the current path. On a path change the model drops its old per-path
 * store, takes one keyed by the new path, and watches it with a kind 2 instance that refreshes the
 * options as kind 0 does.
 */
package app.files;

import androidx.lifecycle.Observer;

import app.settings.PrefKeyEntry;
import app.settings.SortOptionsStore;

import bls.filesmanager.easy.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesSortObserver implements Observer {
    public final int kind;
    public final SortViewModel owner;

    public ImagesSortObserver(SortViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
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
            default:
                onSortOptionsChanged((FileSortOptions) obj, vm);
        }
    }

    private static void onSortOptionsChanged(FileSortOptions fileSortOptions, SortViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.refreshOptions();
    }

    // Switches the observed per-path setting to the new path
    private static void onPathChanged(String path, SortViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(path, "path");
        SortOptionsStore sortStore = (SortOptionsStore) viewModel.pathSortOptions;
        if (sortStore != null) {
            viewModel.s(sortStore);
        }

        // The store is keyed by the images sort preference plus the path. Its null default makes
        // refreshOptions fall back to the global image setting until a value is saved for this
        // path.
        sortStore = new PrefKeyEntry(R.string.pref_key_file_list_sort_options_images, (Object) null, "path", path);
        viewModel.pathSortOptions = sortStore;
        viewModel.r(sortStore, new ImagesSortObserver(viewModel, 2));
    }
}
