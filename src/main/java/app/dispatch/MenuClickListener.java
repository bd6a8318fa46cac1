/*
 * Handles taps on menu entries, with the entry chosen by an integer fixed at construction. onClick
 * ignores the tapped view and, for most actions, reads one static int from the screen or fragment
 * class the entry belongs to and returns; nothing is stored, launched or dismissed. Unlike the
 * bottom sheet listener it holds no dialog, so the integer is its only state.
 */
package app.dispatch;

import elvibex.filereader.office.pdf.word.ConvertToPdfActivity;

import android.view.View;

import app.files3.FileListFragment;
import app.files3.FileListFragment2;
import app.files3.MediaListFragment;
import app.recent.CleanerItemsFragment;

import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 have their own cases; any other value, including 29 and negatives, runs the
     * default branch.
     */
    public final int action;

    public MenuClickListener(int i) {
      this.action = i;
    }

    // Each action only reads a static field of the screen it belongs to.
    @Override
    public final void onClick(View view) {
      int i = this.action;
      // Related entries share a class: 1-2 the public video player pager, 4-6
      // AllDocumentsActivity, 7-10 DeepCleanerActivity, 13-15 AppsManagerActivity, 16-18
      // DownloadsAudiosActivity, 19-21 ImagesVideosActivity, 23-24 CompressionActivity and 26-28
      // FileListFragment2; 0, 11, 12, 22 and 25 each have a class of their own.
      switch (i) {
        case 0: {
          int convertIndex = ConvertToPdfActivity.convertIndex;
          return;
        }
        case 1: {
          int startIndex = VideoPlayerViewPagerActivity.DEFAULT_START_INDEX;
          return;
        }
        case 2: {
          int startIndex = VideoPlayerViewPagerActivity.DEFAULT_START_INDEX;
          return;
        }
        // Action 3 reads nothing and leaves the switch straight away.
        case 3:
          break;
        case 4: {
          int sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
          // Breaking here has the same effect as returning, because no statement follows the
          // switch.
          break;
        }
        case 5: {
          int sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
          return;
        }
        case 6: {
          int sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
          return;
        }
        case 7: {
          int state = DeepCleanerActivity.INITIAL_STATE;
          return;
        }
        case 8: {
          int state = DeepCleanerActivity.INITIAL_STATE;
          return;
        }
        case 9: {
          int state = DeepCleanerActivity.INITIAL_STATE;
          return;
        }
        case 10: {
          int state = DeepCleanerActivity.INITIAL_STATE;
          return;
        }
        case 11: {
          int state = DuplicatedDataActivity.INITIAL_POSITION;
          return;
        }
        case 12: {
          int noneFlag = CleanerItemsFragment.NONE;
          return;
        }
        case 13: {
          int tabIndex = AppsManagerActivity.DEFAULT_TAB_INDEX;
          return;
        }
        case 14: {
          int tabIndex = AppsManagerActivity.DEFAULT_TAB_INDEX;
          return;
        }
        case 15: {
          int tabIndex = AppsManagerActivity.DEFAULT_TAB_INDEX;
          return;
        }
        case 16: {
          int zero = DownloadsAudiosActivity.ZERO;
          return;
        }
        case 17: {
          int zero = DownloadsAudiosActivity.ZERO;
          return;
        }
        case 18: {
          int zero = DownloadsAudiosActivity.ZERO;
          return;
        }
        case 19: {
          int noFlag = ImagesVideosActivity.NO_FLAG;
          return;
        }
        case 20: {
          int noFlag = ImagesVideosActivity.NO_FLAG;
          return;
        }
        case 21: {
          int noFlag = ImagesVideosActivity.NO_FLAG;
          return;
        }
        case 22: {
          int startIndex = VideoPlayerViewPagerActivityInternal.DEFAULT_START_INDEX;
          return;
        }
        case 23: {
          int state = CompressionActivity.INITIAL_STATE;
          return;
        }
        case 24: {
          int state = CompressionActivity.INITIAL_STATE;
          return;
        }
        case 25: {
          int columnCount = MediaListFragment.DEFAULT_COLUMN_COUNT;
          return;
        }
        case 26: {
          int flag = FileListFragment2.DEFAULT_FLAG;
          return;
        }
        case 27: {
          int flag = FileListFragment2.DEFAULT_FLAG;
          return;
        }
        case 28: {
          int flag = FileListFragment2.DEFAULT_FLAG;
          return;
        }
        // Covers 29 and every value outside 0 to 28 by reading FileListFragment.
        default: {
          int initialIndex = FileListFragment.INITIAL_INDEX;
          return;
        }
      }
    }
}
