/*
 * A LiveData observer for DownloadsAudiosActivity with two modes. Mode 0 ignores the emitted
 * value, copies activity.allFiles into a new list, prints its size and, if the copy is not empty,
 * calls scanFiles with it and true. Any other mode expects a Boolean. When that value is true, it
 * marks the activity as deleting, shows the loading view and launches AlmeTixStatusTask through
 * ra.b_2.t as a coroutine lambda.
 */
package app.cleaner.callbacks;

import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

import app.dispatch.FragmentUtils;

public final class DownloadsObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final DownloadsAudiosActivity activity;

    public DownloadsObserver(DownloadsAudiosActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0:
                // scanFiles receives a separate list, so later changes to allFiles do not alter
                // the list being scanned.
                java.util.ArrayList safeList = new java.util.ArrayList();
                safeList.addAll(activity.allFiles);
                String s = FragmentUtils.concatWithInt("Sorting changed::", safeList.size());
                System.out.println((Object) s);
                if (!safeList.isEmpty()) {
                    activity.scanFiles(safeList, true);
                }
                return;
            default:
                Boolean it2 = (Boolean) t;
                // A false value does nothing, and a null value throws on unboxing.
                if (it2.booleanValue()) {
                    activity.isDeleting = true;
                    View loadingView = activity.getBinding().idLoadingAnimSecureData;
                    loadingView.setVisibility(View.VISIBLE);
                    ra.b_2.t(com.bumptech.glide.d.n(activity), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> new AlmeTixStatusTask(activity, it2).run((kotlin.coroutines.Continuation) cont), 3);
                }
                return;
        }
    }
}
