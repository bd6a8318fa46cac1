/*
 * Runs cleanup after media files are deleted, and which cleanup depends on the constructor that
 * built it. Both paths collect the path of each deleted FileItem and pass those paths to
 * MediaFileUtils.scanMediaFiles. The kind-0 path then ends the MediaListFragment's deletion state
 * and hides its deletion panel. The kind-1 path cancels the view model's file operation, restores
 * the toolbar when the host is an AppsManagerActivity, drops the deleted items from the adapter's
 * list and schedules a delayed view update.
 */
package app.files3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.cleaner.ViewUpdateTask;
import app.bytes.MediaFileUtils;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class DeleteFilesRunnable
  implements Runnable
{
  /**
   * Not passed in but fixed by the constructor: the (fragment, host, list) constructor sets 1 and
   * the (list, fragment, host) constructor sets 0; run() treats any value other than 0 as the
   * default branch.
   */
  public final int kind;
  /**
   * Holds FileItem elements; run() reads their path fields and also removes equal elements from
   * the adapter's list.
   */
  public final List deletedFiles;
  public final MediaListFragment fragment;
  public final HostActivity host;
  
  public DeleteFilesRunnable(MediaListFragment paramMediaListFragment, HostActivity paramHostActivity, ArrayList paramArrayList)
  {
    this.kind = 1;
    this.fragment = paramMediaListFragment;
    this.host = paramHostActivity;
    this.deletedFiles = paramArrayList;
  }
  
  @Override
  public final void run()
  {
    int i = this.kind;
    HostActivity hostActivity = this.host;
    MediaListFragment mediaFragment = this.fragment;
    List files = this.deletedFiles;
    switch (i)
    {
    case 0: 
    {
      int columns = MediaListFragment.DEFAULT_COLUMN_COUNT;
      Intrinsics.checkNotNullParameter(files, "$deletedFiles");
      Intrinsics.checkNotNullParameter(mediaFragment, "$this_runCatching");
      ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault(files));
      Iterator iterator = files.iterator();
      while (iterator.hasNext())
      {
        Object obj = iterator.next();
        paths.add(((FileItem)obj).path);
      }
      MediaFileUtils.scanMediaFiles(hostActivity, paths);
      // Ends the deletion state, then hides both the progress view and the parent panel (8 is
      // View.GONE).
      mediaFragment.setDeleteInProgress(false);
      ((ConstraintLayout)mediaFragment.getBinding().idConstraintDeletions.idConstraintProgress).setVisibility(8);
      View parentView = (ConstraintLayout)mediaFragment.getBinding().idConstraintDeletions.idConstraintParent;
      Intrinsics.checkNotNullExpressionValue(parentView, "binding.idConstraintDeletions.idConstraintParent");
      parentView.setVisibility(8);
      ((ImagesVideosActivity)hostActivity).setDeletionsVisible(false);
      return;
    }
    default: 
    {
      int columns = MediaListFragment.DEFAULT_COLUMN_COUNT;
      Intrinsics.checkNotNullParameter(mediaFragment, "this$0");
      Intrinsics.checkNotNullParameter(files, "$deletedFiles");
      // Cancelling is wrapped so that a failure is only logged and the rest of the cleanup still
      // runs; a null operation means there is nothing to cancel.
      try
      {
        app.fileitem.FileOperationContext updateTask = mediaFragment.getViewModel().fileOperation;
        if (updateTask != null) {
          updateTask.cancelJob();
        }
      }
      catch (Throwable localThrowable)
      {
        ErrorLogger.logError(localThrowable);
      }
      AppsManagerActivity appsActivity;
      // Only an AppsManagerActivity host gets its selection bar hidden; other hosts skip this
      // step.
      if (hostActivity instanceof AppsManagerActivity) {
        appsActivity = (AppsManagerActivity)hostActivity;
      } else {
        appsActivity = null;
      }
      if (appsActivity != null)
      {
        View view = appsActivity.getBinding().selectionTBAllApps;
        Intrinsics.checkNotNullExpressionValue(view, "binding.selectionTBAllApps");
        view.setVisibility(8);
        // 0 is View.VISIBLE, so the main toolbar is shown in place of the hidden selection bar.
        appsActivity.getBinding().mainToolbar.setVisibility(0);
      }
      ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault(files));
      Iterator iterator = files.iterator();
      while (iterator.hasNext())
      {
        Object obj = iterator.next();
        paths.add(((FileItem)obj).path);
      }
      MediaFileUtils.scanMediaFiles(hostActivity, paths);
      List list = mediaFragment.getAdapter().differ.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(list, "adapter.differ.currentList");
      // The differ's current list is copied into a mutable list so it can be edited before
      // resubmitting; removeAll drops every element equal to a deleted item, so 10 shown items
      // with 3 of them deleted leaves 7.
      ArrayList list2 = CollectionUtils2.toMutableList(list);
      // The selection is cleared, then the shortened list is submitted with no commit callback.
      mediaFragment.getAdapter().clearSelection();
      list2.removeAll(files);
      mediaFragment.getAdapter().differ.submitList(list2, null);
      // After 1000 ms a ViewUpdateTask of kind 11 runs with the host and the fragment, posted on
      // the swipe-refresh layout; refreshMedia below runs at once, before that task.
      mediaFragment.getBinding().swipeRefreshLayout.postDelayed(new ViewUpdateTask(11, hostActivity, mediaFragment), 1000L);
      ((ImagesVideosActivity)hostActivity).refreshMedia();
      return;
    }
    }
  }
  
  public DeleteFilesRunnable(ArrayList paramArrayList, MediaListFragment paramMediaListFragment, HostActivity paramHostActivity)
  {
    this.kind = 0;
    this.deletedFiles = paramArrayList;
    this.fragment = paramMediaListFragment;
    this.host = paramHostActivity;
  }
}
