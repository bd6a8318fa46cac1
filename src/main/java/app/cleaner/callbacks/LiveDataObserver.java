/*
 * Routes LiveData emissions by a kind code fixed at construction, so one class serves several
 * observed streams. onChanged switches on kind. Kinds 0 to 9 pass the value to
 * FragmentUtils.checkNull or cast it to FileSortOptions. Kind 10 logs under the tag
 * "ContentValues". Kinds 11 and 12 refresh RecentsBrowser.instance, and any other kind refreshes
 * FavoritesBrowser.instance.
 */
package app.cleaner.callbacks;

import java.util.List;

import androidx.lifecycle.Observer;

import browser.FavoritesBrowser;
import browser.RecentsBrowser;

import app.dispatch.FragmentUtils;

import app.files.FileSortOptions;

import app.logging.Logger2;
import app.logging.Loggers;

import app.files3.AllAppsFragment;
import app.files3.FileListFragment;
import app.files3.MediaListFragment;

import checks.NullChecks;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

public final class LiveDataObserver implements Observer {
    /**
     * Picks the branch in onChanged. Because it is final, an instance keeps one behavior for its
     * whole life, and another stream needs its own instance.
     */
    public final int kind;

    public LiveDataObserver(int i) {
        this.kind = i;
    }

    /**
     * Called with each new value of the observed data. The casts in the branches throw
     * ClassCastException if the value has another type, for example a String reaching kind 1, 4 or
     * 6.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                FragmentUtils.checkNull(obj);
                int i = AppsManagerActivity.DEFAULT_TAB_INDEX;
                break;
            case 1:
                FileSortOptions fileSortOptions = (FileSortOptions) obj;
                int i2 = AppsManagerActivity.DEFAULT_TAB_INDEX;
                break;
            case 2:
                FragmentUtils.checkNull(obj);
                int i3 = DownloadsAudiosActivity.ZERO;
                break;
            case 3:
                FragmentUtils.checkNull(obj);
                int i4 = ImagesVideosActivity.NO_FLAG;
                break;
            case 4:
                FileSortOptions fileSortOptions2 = (FileSortOptions) obj;
                int i5 = ImagesVideosActivity.NO_FLAG;
                break;
            case 5:
                FragmentUtils.checkNull(obj);
                int i6 = StorageDataActivity.DEFAULT_TAB;
                break;
            case 6:
                FileSortOptions fileSortOptions3 = (FileSortOptions) obj;
                int i7 = StorageDataActivity.DEFAULT_TAB;
                break;
            case 7:
                FragmentUtils.checkNull(obj);
                int i8 = AllAppsFragment.DEFAULT_INDEX;
                break;
            case 8:
                FragmentUtils.checkNull(obj);
                int i9 = MediaListFragment.DEFAULT_COLUMN_COUNT;
                break;
            case 9:
                FragmentUtils.checkNull(obj);
                int i10 = FileListFragment.INITIAL_INDEX;
                break;
            case 10:
                // A null value casts without error but never equals Boolean.TRUE, so it takes the
                // single-log path.
                Boolean bool = (Boolean) obj;
                int i11 = DriveLandingActivity.INITIAL_COUNT;
                Logger2 logger = Loggers.defaultLogger;
                logger.setTag("ContentValues");
                Logger2.logInfo();
                // A true value logs a second time under the same tag, while false and null log
                // once.
                if (NullChecks.areEqual(bool, Boolean.TRUE)) {
                    logger.setTag("ContentValues");
                    Logger2.logInfo();
                    break;
                }
                break;
            case 11:
                // The list is only cast; refresh() takes no argument, so the emission acts purely
                // as a trigger.
                List list6 = (List) obj;
                RecentsBrowser.instance.refresh();
                break;
            case 12:
                List list7 = (List) obj;
                RecentsBrowser.instance.refresh();
                break;
            // Reached by kind 13 and above and by any negative kind.
            default:
                List list8 = (List) obj;
                FavoritesBrowser.instance.refresh();
                break;
        }
    }
}
