/*
 * Serves one callback role chosen by a fixed mode: mode 0 moves the host's view pager to the
 * selected tab's position, mode 2 refreshes the host's data, and mode 1 and every other mode hand
 * a file list to getFileLists. For mode 1 that list is loaded straight into the host; other modes
 * post a RecentFilesRefresher to the UI thread.
 */
package app.files3;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class PagerUpdateHandler extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer {
    public final int mode;
    public final StorageDataFragment host;

    public PagerUpdateHandler(StorageDataFragment storageDataFragment, int mode2) {
        super(1);
        this.mode = mode2;
        this.host = storageDataFragment;
    }

    /**
     * Reached from transform only for mode 1 and modes other than 0 and 2; outside mode 1 a
     * detached host, whose activity is null, drops the list.
     */
    public final void getFileLists(ArrayList fileItems1) {
        switch(this.mode) {
            case 1: {
                int type = StorageDataFragment.DEFAULT_TYPE;
                this.host.loadFiles(fileItems1, false);
                return;
            }
            default: {
                Activity activity = this.host.getActivity();
                if(activity != null) {
                    activity.runOnUiThread(new RecentFilesRefresher(this.host, fileItems1, 2));
                }
                return;
            }
        }
    }

    @Override
    public final Object transform(Object obj) {
        switch(this.mode) {
            case 0: {
                // The argument must be a TabLayout.Tab, or the cast throws.
                TabLayout.Tab unsubscribed = (TabLayout.Tab) obj;
                PagerBinding mainBinding = this.host.binding;
                mainBinding.viewPager.setCurrentItem(unsubscribed.getPosition());
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                getFileLists(((ArrayList)obj));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((Boolean) obj).booleanValue();
                int type = StorageDataFragment.DEFAULT_TYPE;
                this.host.refreshData();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                getFileLists(((ArrayList)obj));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
