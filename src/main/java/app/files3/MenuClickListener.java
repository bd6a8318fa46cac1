/*
 * Handles a tap on one entry of a popup shown for FileListFragment2's selection; the action number
 * given at construction picks the branch. Every branch works from the view model's current
 * selection and ends by dismissing the popup, whether or not it did anything. The branches toggle
 * select-all, ask ErrorLogger.chooseDestination for a destination with a true or false flag, open
 * a rename dialog, pass the first selected item on to other code, prepare images on the IO
 * dispatcher, or open the first selected file by path.
 */
package app.files3;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.bytes.MediaFileUtils;
import app.collections.CollectionUtils2;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import app.rename.FileArg;
import app.rename.RenameDialogFragment;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import reflection.Reflections;

public final class MenuClickListener
  implements View.OnClickListener
{
  /**
   * Values 0 to 5 pick specific actions; any other value opens the first selected file.
   */
  public final int action;
  public final FileListFragment2 fragment;
  public final PopupWindow popup;
  
  public MenuClickListener(FileListFragment2 paramFileListFragment, PopupWindow paramPopupWindow, int paramInt)
  {
    this.action = paramInt;
    this.fragment = paramFileListFragment;
    this.popup = paramPopupWindow;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    int i = this.action;
    PopupWindow localPopupWindow = this.popup;
    FileListFragment2 listFragment = this.fragment;
    switch (i)
    {
    case 0: 
    {
      int flag = FileListFragment2.DEFAULT_FLAG;
      Intrinsics.checkNotNullParameter(listFragment, "this$0");
      Intrinsics.checkNotNullParameter(localPopupWindow, "$bottomSheetDialog");
      // When every adapter item is already selected, the tap clears the selection; otherwise
      // refreshAdapterList runs. For example, 5 of 5 selected clears the selection, while 3 of 5
      // refreshes.
      if (listFragment.getViewModel().getSelection().getSize() == listFragment.getAdapter().getItemCount()) {
        listFragment.clearSelection();
      } else {
        listFragment.refreshAdapterList();
      }
      localPopupWindow.dismiss();
      return;
    }
    case 1: 
    {
      int flag = FileListFragment2.DEFAULT_FLAG;
      Intrinsics.checkNotNullParameter(listFragment, "this$0");
      Intrinsics.checkNotNullParameter(localPopupWindow, "$bottomSheetDialog");
      Context context = listFragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // Differs from action 2 only in the true flag and a StorageSelectionHandler2 of kind 1.
      // searchQuery holds the storage text that SpaceInfoUpdater writes.
      ErrorLogger.chooseDestination(context, listFragment.searchQuery, listFragment.subtitle, listFragment.getViewModel().getSelection(), true, new StorageSelectionHandler2(listFragment, 1));
      localPopupWindow.dismiss();
      return;
    }
    case 2: 
    {
      int flag = FileListFragment2.DEFAULT_FLAG;
      Intrinsics.checkNotNullParameter(listFragment, "this$0");
      Intrinsics.checkNotNullParameter(localPopupWindow, "$bottomSheetDialog");
      Context context = listFragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // Same call as action 1, but with false and a handler of kind 2.
      ErrorLogger.chooseDestination(context, listFragment.searchQuery, listFragment.subtitle, listFragment.getViewModel().getSelection(), false, new StorageSelectionHandler2(listFragment, 2));
      localPopupWindow.dismiss();
      return;
    }
    case 3: 
    {
      int flag = FileListFragment2.DEFAULT_FLAG;
      Intrinsics.checkNotNullParameter(listFragment, "this$0");
      Intrinsics.checkNotNullParameter(localPopupWindow, "$bottomSheetDialog");
      // Rename acts on the first selected item only; with an empty selection no dialog appears,
      // but the popup still closes.
      FileItem selectedItem = (FileItem)kotlin.collections.CollectionsKt.firstOrNull(listFragment.getViewModel().getSelection());
      if (selectedItem != null)
      {
        DialogFragment dialog = new RenameDialogFragment();
        com.google.android.gms.internal.measurement.m3_2.J(dialog, new FileArg(selectedItem), Reflections.createKotlinClass(FileArg.class));
        // The dialog is shown through the child fragment manager, so it belongs to this fragment,
        // and it has no tag.
        dialog.show(listFragment.getChildFragmentManager(), null);
      }
      localPopupWindow.dismiss();
      return;
    }
    case 4: 
    {
      int flag = FileListFragment2.DEFAULT_FLAG;
      Intrinsics.checkNotNullParameter(listFragment, "this$0");
      Intrinsics.checkNotNullParameter(localPopupWindow, "$bottomSheetDialog");
      // Nothing happens when the fragment has no activity.
      FragmentActivity activity = listFragment.getActivity();
      if (activity != null)
      {
        FileItem selectedItem = (FileItem)kotlin.collections.CollectionsKt.firstOrNull(listFragment.getViewModel().getSelection());
        if (selectedItem != null) {
          com.google.android.gms.internal.measurement.m3_2.f = selectedItem;
        }
        com.bumptech.glide.c_2.c0(activity);
      }
      localPopupWindow.dismiss();
      return;
    }
    case 5: 
    {
      int flag = FileListFragment2.DEFAULT_FLAG;
      Intrinsics.checkNotNullParameter(listFragment, "this$0");
      Intrinsics.checkNotNullParameter(localPopupWindow, "$bottomSheetDialog");
      List selectedFiles = CollectionUtils2.copyToList(listFragment.getViewModel().getSelection());
      FragmentActivity activity = listFragment.getActivity();
      if (activity != null) {
        // prepareImages gets the fragment, the activity and the selection list, and runs on
        // Dispatchers.IO; the launch is skipped when there is no activity.
        FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(listFragment), Dispatchers.getIO(), 0, (kotlin.jvm.functions.Function2) (scope, cont) -> PrepareImagesCoroutineKt.prepareImages(listFragment, activity, selectedFiles, (kotlin.coroutines.Continuation) cont), 2);
      }
      localPopupWindow.dismiss();
      return;
    }
    default: 
    {
      int flag = FileListFragment2.DEFAULT_FLAG;
      Intrinsics.checkNotNullParameter(listFragment, "this$0");
      Intrinsics.checkNotNullParameter(localPopupWindow, "$bottomSheetDialog");
      FragmentActivity activity = listFragment.getActivity();
      if (activity != null)
      {
        FileItem selectedItem = (FileItem)kotlin.collections.CollectionsKt.firstOrNull(listFragment.getViewModel().getSelection());
        if (selectedItem != null) {
          // Opens only the first selected item, by its path; nothing opens if the selection is
          // empty.
          MediaFileUtils.openFileInFragment(listFragment, activity, selectedItem.path);
        }
      }
      localPopupWindow.dismiss();
      return;
    }
    }
  }
}
