/*
 * Picks items from a list whose property repeats that of the item before them and, if the
 * selection bar's check box is ticked, selects them in the cleaner view model. Mode 0 looks at
 * image details, mode 1 at names; which applies depends only on which constructor was used.
 * Nothing is selected when the box is unchecked, and a missing binding ends the run with an
 * exception.
 */
package app.recent;

import android.widget.CheckBox;

import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.logging.Loggers;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.List;

import q8.a_2;

public final class SelectionRunnable implements Runnable {
    public final List files;
    public final CleanerItemsFragment owner;
    // 0 selects items whose image details repeat the previous item's, 1 selects repeated names
    public final int mode;

    /**
     * Argument order owner then list yields mode 1 (names); the reversed order below yields mode
     * 0.
     */
    public SelectionRunnable(CleanerItemsFragment owner, List list) {
        this.owner = owner;
        this.files = list;
        this.mode = 1;
    }

    public SelectionRunnable(List files, CleanerItemsFragment owner) {
        this.files = files;
        this.owner = owner;
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int type = CleanerItemsFragment.NONE;
                CleanerItemsFragment fragment = owner;
                List files2 = files;
                a_2.r(files2, "$files");
                a_2.r(fragment, "this$0");
                // The walk: prev starts at "0"; each FileItem's imgDetailsMap, with null read as
                // "11", is tested with a_2.b against prev, added when that holds, and then becomes
                // prev. Entries that are not FileItems are skipped and leave prev unchanged, so an
                // item is only ever paired with the nearest earlier FileItem.
                FileItemList recentFileItemList = m3_2.p();
                String string = "0";
                for (Object obj : files2) {
                    FileItem fileItem = obj instanceof FileItem ? (FileItem) obj : null;
                    if (fileItem != null) {
                        String imgDetailsMap = fileItem.imgDetailsMap;
                        if (imgDetailsMap == null) {
                            imgDetailsMap = "11";
                        }
                        if (a_2.b(imgDetailsMap, string)) {
                            recentFileItemList.add(obj);
                        }
                        string = imgDetailsMap;
                    }
                }
                RecentFilesBinding recentFilesBinding = fragment.binding;
                if (recentFilesBinding != null) {
                    // The check box is read after the walk, so the walk runs even when nothing
                    // will be selected.
                    if (((CheckBox) recentFilesBinding.selectionBar.timer).isChecked()) {
                        fragment.getCleanerViewModel().selectFiles(recentFileItemList, true);
                        return;
                    }
                    return;
                }
                // Reached when binding is null; if a_2.w0 returns, throw null raises a
                // NullPointerException.
                a_2.w0("binding");
                throw null;
            }
            default: {
                int type = CleanerItemsFragment.NONE;
                CleanerItemsFragment fragment2 = owner;
                a_2.r(fragment2, "this$0");
                a_2.r(files, "$files");
                FileItemList recentFileItemList2 = m3_2.p();
                Loggers.defaultLogger.logWarn(new Object[0]);
                // Same walk as mode 0 but on fileItem.name with no null substitute; prev starts at
                // the empty string.
                String string2 = "";
                for (Object obj : files) {
                    FileItem fileItem2 = obj instanceof FileItem ? (FileItem) obj : null;
                    if (fileItem2 != null) {
                        String name = fileItem2.name;
                        if (a_2.b(name, string2)) {
                            recentFileItemList2.add(obj);
                        }
                        string2 = name;
                    }
                }
                RecentFilesBinding recentFilesBinding2 = fragment2.binding;
                if (recentFilesBinding2 != null) {
                    if (((CheckBox) recentFilesBinding2.selectionBar.timer).isChecked()) {
                        fragment2.getCleanerViewModel().selectFiles(recentFileItemList2, true);
                        return;
                    }
                    return;
                }
                a_2.w0("binding");
                throw null;
            }
        }
    }
}
