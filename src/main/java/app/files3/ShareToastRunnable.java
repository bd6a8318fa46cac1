/*
 * Small UI actions on a MediaListFragment, chosen by kind. 0 shows a short toast asking to share
 * fewer files. 1 marks a deletion as in progress and calls showLoadingAnimation(false) on an
 * ImagesVideosActivity host, and 2 clears that mark. Any other value clears the adapter selection
 * and refreshes the media of an ImagesVideosActivity host.
 */
package app.files3;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class ShareToastRunnable
  implements Runnable
{
  public final int kind;
  public final MediaListFragment fragment;
  
  public ShareToastRunnable(MediaListFragment paramMediaListFragment, int paramInt)
  {
    this.kind = paramInt;
    this.fragment = paramMediaListFragment;
  }
  
  @Override
  public final void run()
  {
    int i = this.kind;
    // Stays null unless the fragment's activity is an ImagesVideosActivity; instanceof is false
    // for null, so other hosts and detached fragments skip those calls.
    ImagesVideosActivity imagesActivity = null;
    MediaListFragment mediaFragment = this.fragment;
    switch (i)
    {
    case 0: 
    {
      int columns = MediaListFragment.DEFAULT_COLUMN_COUNT;
      Intrinsics.checkNotNullParameter(mediaFragment, "this$0");
      // 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is detached.
      Toast.makeText(mediaFragment.requireContext(), "Share fewer files", 0).show();
      return;
    }
    case 1: 
    {
      mediaFragment.setDeleteInProgress(true);
      FragmentActivity activity = mediaFragment.getActivity();
      if (activity instanceof ImagesVideosActivity) {
        imagesActivity = (ImagesVideosActivity)activity;
      }
      if (imagesActivity != null) {
        imagesActivity.showLoadingAnimation(false);
      }
      return;
    }
    case 2: 
      mediaFragment.setDeleteInProgress(false);
      return;
    default: 
    {
      mediaFragment.getAdapter().clearSelection();
      FragmentActivity activity = mediaFragment.getActivity();
      if (activity instanceof ImagesVideosActivity) {
        imagesActivity = (ImagesVideosActivity)activity;
      }
      if (imagesActivity != null) {
        imagesActivity.refreshMedia();
      }
      return;
    }
    }
  }
}
