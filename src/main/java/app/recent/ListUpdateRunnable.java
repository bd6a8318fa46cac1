/*
 * Carries a scanned list to CleanerItemsFragment.updateList; ScanResultCallback posts it with
 * runOnUiThread, so run executes on the UI thread. The mode records which scan produced the list,
 * 0 to 3, but every branch, the default included, does the same update.
 */
package app.recent;

import java.util.ArrayList;

import q8.a_2;

public final class ListUpdateRunnable implements Runnable {
    /**
     * When posted by ScanResultCallback this is the copy it made, not the scanner's own list.
     */
    public final ArrayList files;
    public final int mode;
    public final CleanerItemsFragment fragment;

    /**
     * Arguments arrive as fragment, list, then mode.
     */
    public ListUpdateRunnable(CleanerItemsFragment fragment, ArrayList arrayList, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.files = arrayList;
    }

    @Override
    public final void run() {
        int i = mode;
        int i2 = CleanerItemsFragment.NONE;
        CleanerItemsFragment fragment2 = fragment;
        ArrayList files2 = files;
        switch (i) {
            case 0:
                a_2.r(fragment2, "this$0");
                a_2.r(files2, "$fileDirItemRecentDate");
                fragment2.updateList(files2);
                return;
            case 1:
                a_2.r(fragment2, "this$0");
                a_2.r(files2, "$fileDirItemRecentDate");
                fragment2.updateList(files2);
                return;
            case 2:
                a_2.r(fragment2, "this$0");
                a_2.r(files2, "$fileDirItemRecentDate");
                fragment2.updateList(files2);
                return;
            default:
                a_2.r(fragment2, "this$0");
                a_2.r(files2, "$fileDirItemRecentDate");
                fragment2.updateList(files2);
                return;
        }
    }
}
