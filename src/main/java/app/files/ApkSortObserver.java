/*
 * Routes LiveData changes into a SortViewModel in APK mode. Kind 0 observes the global APK sort
 * setting and kind 1 observes the current path. The path handler swaps in a per-path store watched
 * by a kind 2 instance, and kinds 0 and 2 both make the model recompute its options.
 */
package app.files;

import androidx.lifecycle.Observer;

import app.settings.PrefKeyEntry;
import app.settings.SortOptionsStore;

import bls.filesmanager.easy.R;

import kotlin.jvm.internal.Intrinsics;

public final class ApkSortObserver implements Observer {
    public final int kind;
    public final SortViewModel owner;

    public ApkSortObserver(SortViewModel vm, int kind) {
        this.kind = kind;
        this.owner = vm;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        SortViewModel owner = this.owner;
        // Kind 2 falls through to default, so the per-path store's observer also refreshes the
        // options.
        switch (kind) {
            case 0:
                onSortOptionsChanged((FileSortOptions) obj, owner);
                break;
            case 1:
                onPathChanged((String) obj, owner);
                break;
            default:
                onSortOptionsChanged((FileSortOptions) obj, owner);
        }
    }

    private static void onSortOptionsChanged(FileSortOptions it, SortViewModel owner) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.refreshOptions();
    }

    // Switches the observed per-path setting to the new path
    private static void onPathChanged(String path, SortViewModel owner) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(path, "path");
        // The previous path's store is detached first, so its later changes stop refreshing the
        // model.
        SortOptionsStore prevPathOptionsLiveData = (SortOptionsStore) owner.pathSortOptions;
        if (prevPathOptionsLiveData != null) {
            owner.s(prevPathOptionsLiveData);
        }

        // A null default lets a path with no saved setting read null, which refreshOptions
        // replaces with the global APK setting.
        SortOptionsStore pathSortOptionsLiveData = new PrefKeyEntry(R.string.pref_key_file_list_sort_options_apk, (Object) null, "path", path);
        owner.pathSortOptions = pathSortOptionsLiveData;
        owner.r(pathSortOptionsLiveData, new ApkSortObserver(owner, 2));
    }
}
