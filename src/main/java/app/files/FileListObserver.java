/*
 * One observer class serves three SortViewModel callbacks, chosen by which. Kind 0, kind 2 and any
 * other value call refreshOptions when new FileSortOptions arrive. Kind 1 receives a path string
 * and switches the view model to an entry specific to that path.
 */
package app.files;

import androidx.lifecycle.Observer;

import app.settings.PrefKeyEntry;
import app.settings.SortOptionsStore;
import bls.filesmanager.easy.R;

public final class FileListObserver implements Observer {

    public final int which;
    public final SortViewModel viewModel;

    public FileListObserver(SortViewModel sortViewModel, int i) {
        this.which = i;
        this.viewModel = sortViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.which) {
            case 0:
                FileSortOptions fileSortOptions = (FileSortOptions) obj;
                q8.a_2.r(this.viewModel, "this$0");
                this.viewModel.refreshOptions();
                break;
            case 1:
                String str = (String) obj;
                q8.a_2.r(this.viewModel, "this$0");
                q8.a_2.r(str, "path");
                // The previous per-path entry, if there is one, is passed to s before
                // pathSortOptions is replaced.
                SortOptionsStore preferenceEntry = (SortOptionsStore) this.viewModel.pathSortOptions;
                if (preferenceEntry != null) {
                    this.viewModel.s(preferenceEntry);
                }
                SortViewModel sortViewModel = this.viewModel;
                // The new entry is keyed by the sort-options preference plus this path. Its
                // observer is kind 2, so later option changes for this path reach the default
                // branch and refresh.
                PrefKeyEntry preferenceEntry2 = new PrefKeyEntry(R.string.pref_key_file_list_sort_options, null, "path", str);
                sortViewModel.pathSortOptions = preferenceEntry2;
                sortViewModel.r(preferenceEntry2, new FileListObserver(this.viewModel, 2));
                break;
            default:
                FileSortOptions fileSortOptions2 = (FileSortOptions) obj;
                q8.a_2.r(this.viewModel, "this$0");
                this.viewModel.refreshOptions();
                break;
        }
    }
}
