/*
 * Work for StorageDataFragment, with kind choosing the branch. Kind 0 shows the recent files: it
 * prefers a non-empty set already in the view model's recentFilesData. Otherwise it shows the
 * passed list, saves it on the view model and restores a saved scroll state. In both cases it then
 * hides the progress view and stops the swipe refresh. Every other kind calls loadFiles with the
 * passed list and true.
 */
package app.files3;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;

import app.collections.CollectionUtils;
import app.files.TaskHolder;
import app.fileitem.FileItem;
import app.fileitem.KeyedSet;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

public final class RecentFilesRefresher
  implements Runnable
{
  public final int kind;
  public final StorageDataFragment fragment;
  public final ArrayList recentFiles;
  
  public RecentFilesRefresher(StorageDataFragment paramStorageDataFragment, ArrayList paramArrayList, int paramInt)
  {
    this.kind = paramInt;
    this.fragment = paramStorageDataFragment;
    this.recentFiles = paramArrayList;
  }
  
  @Override
  public final void run()
  {
    int i = this.kind;
    ArrayList localArrayList1 = this.recentFiles;
    StorageDataFragment storageFragment = this.fragment;
    switch (i)
    {
    case 0: 
    {
      Intrinsics.checkNotNullParameter(storageFragment, "this$0");
      Intrinsics.checkNotNullParameter(localArrayList1, "$fileDirItemRecentDate");
      TaskHolder holder = (TaskHolder)storageFragment.getViewModel().recentFilesData.getValue();
      KeyedSet set;
      int hasRecent;
      // hasRecent is 1 only when the holder exists, its task set exists and that set has at least
      // one element; a null holder or an empty set falls through to the passed list.
      if (holder != null && (set = holder.task) != null && !set.isEmpty()) {
        hasRecent = 1;
      } else {
        hasRecent = 0;
      }
      if (hasRecent != 0)
      {
        TaskHolder recentHolder = storageFragment.getViewModel().getRecentFiles();
        KeyedSet recentSet;
        // The set's FileItems are copied into a plain list, which is passed to updateFileList with
        // 1 as its first argument.
        ArrayList localArrayList = new ArrayList(CollectionUtils.sizeOrDefault(recentSet = recentHolder.task));
        for (FileItem fileItem : (Iterable<FileItem>)recentSet) {
          localArrayList.add(fileItem);
        }
        storageFragment.updateFileList(1, localArrayList);
      }
      else
      {
        // The passed list is shown and also stored on the view model as the recent files.
        storageFragment.updateFileList(1, localArrayList1);
        storageFragment.getViewModel().setRecentFiles(localArrayList1);
        Parcelable localParcelable = storageFragment.getViewModel().getSavedState();
        if (localParcelable != null)
        {
          // Restore the saved scroll position of the list
          RecyclerView.LayoutManager layoutManager = ((EmptyRecyclerView)storageFragment.findViewCached(R.id.recyclerViewOthers))
                  .getRecyclerView().getLayoutManager();
          // Throws if the recycler view has no layout manager, and only when there is saved state
          // to apply.
          Intrinsics.checkNotNull(layoutManager);
          layoutManager.onRestoreInstanceState(localParcelable);
        }
      }
      // binding is a late-set field: reading it before it is assigned throws
      // UninitializedPropertyAccessException rather than failing on null later.
      PagerBinding binding = storageFragment.binding;
      if (binding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      ErrorLogger.toggleVisibility(binding.progressView, false);
      PagerBinding binding2 = storageFragment.binding;
      if (binding2 == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding2.swipeRefresh.setRefreshing(false);
      return;
    }
    case 1: 
    {
      Intrinsics.checkNotNullParameter(storageFragment, "this$0");
      Intrinsics.checkNotNullParameter(localArrayList1, "$it");
      int type = StorageDataFragment.DEFAULT_TYPE;
      // Case 1 and the default case do the same thing: load the list with the flag true.
      storageFragment.loadFiles(localArrayList1, true);
      return;
    }
    default: 
    {
      Intrinsics.checkNotNullParameter(storageFragment, "this$0");
      Intrinsics.checkNotNullParameter(localArrayList1, "$it");
      int type = StorageDataFragment.DEFAULT_TYPE;
      storageFragment.loadFiles(localArrayList1, true);
      return;
    }
    }
  }
}
