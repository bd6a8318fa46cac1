package androidx.emoji2.text;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.g;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.bytes.MediaFileUtils;
import app.callbacks.ActionWithTwoArgs;
import app.fileitem.FileItem;
import app.filelist.AllDocsAdapter;
import app.filelist.FileListAdapter2;
import app.filelist.FileListAdapter3;
import app.shared.StreamHolder;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

/**
 * A posted task; a_3 picks it and b, c, d are what it captured. 6 hands a media event to one
 * listener. 12 to 14 re-submit an adapter's list sorted by the new comparator once the differ has
 * been cleared. 15 hands the loaded files and folders to the callback. 16, 19, 20 and 21 finish a
 * deletion on its screen: the deleted paths are rescanned and the deletion overlay is hidden, as
 * DeletedFilesRemover does for the downloads screen. 17 shows the next counted-down size text. 18 hands the images or videos screen its files and albums.
 */
public final class o_2 implements Runnable {
    public final int a_3;
    public final Object b;
    public final Object c;
    public final Object d;

    public o_2(int i, Object obj, Object obj2, Object obj3) {
        this.a_3 = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    private static List sorted(Object list, Object comparator) {
        return kotlin.collections.CollectionsKt.sortedWith((Iterable) list, (Comparator) comparator);
    }

    /** Rescans the deleted files' paths and hides both layers of the screen's deletion overlay. */
    private static void finishDeletion(List deletedFiles, Activity activity, g overlay) {
        ArrayList paths = new ArrayList(deletedFiles.size());
        Iterator it = deletedFiles.iterator();
        while (it.hasNext()) {
            paths.add(((FileItem) it.next()).path);
        }
        MediaFileUtils.scanMediaFiles(activity, paths);
        overlay.a_3.setVisibility(View.GONE);
        overlay.b.setVisibility(View.GONE);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a_3) {
            case 6: {
                StreamHolder streamHolder = (StreamHolder) this.b;
                MediaSource.MediaPeriodId mediaPeriodId = streamHolder.store instanceof MediaSource.MediaPeriodId ? (MediaSource.MediaPeriodId) streamHolder.store : null;
                ((MediaSourceEventListener) this.c).onDownstreamFormatChanged(streamHolder.position, mediaPeriodId, (MediaLoadData) this.d);
                return;
            }
            case 12:
                ((FileListAdapter2) this.b).differ.submitList(sorted(this.c, this.d));
                return;
            case 13:
                ((AllDocsAdapter) this.b).differ.submitList(sorted(this.c, this.d));
                return;
            case 14:
                ((FileListAdapter3) this.b).differ.submitList(sorted(this.c, this.d));
                return;
            case 15:
                ((ActionWithTwoArgs) this.b).invoke(this.c, this.d);
                return;
            case 16: {
                AllDocumentsActivity allDocumentsActivity = (AllDocumentsActivity) this.c;
                finishDeletion((List) this.b, allDocumentsActivity, allDocumentsActivity.getBinding().idConstraintDeletions);
                return;
            }
            case 17:
                ((TextView) this.d).setText((String) this.c);
                return;
            case 18: {
                // The images or videos screen: the files for its list page, the albums for its
                // albums page.
                ImagesVideosActivity imagesVideosActivity = (ImagesVideosActivity) this.b;
                imagesVideosActivity.getViewModel().mediaItems.setValue(this.c);
                imagesVideosActivity.getViewModel().operationResults.setValue(this.d);
                return;
            }
            case 19: {
                RecentsActivity recentsActivity = (RecentsActivity) this.c;
                finishDeletion((List) this.b, recentsActivity, recentsActivity.getBinding().fragmentView);
                return;
            }
            case 20: {
                SecureDataActivity secureDataActivity = (SecureDataActivity) this.c;
                finishDeletion((List) this.b, secureDataActivity, secureDataActivity.getBinding().fragmentView);
                return;
            }
            case 21: {
                TrashItemsActivity trashItemsActivity = (TrashItemsActivity) this.c;
                finishDeletion((List) this.b, trashItemsActivity, trashItemsActivity.getBinding().idConstraintDeletions);
                return;
            }
            default:
                throw new IllegalStateException("o_2: no task for id " + this.a_3);
        }
    }
}
