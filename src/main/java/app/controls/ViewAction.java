/*
 * Runs one action, chosen by an integer code, against a VideoPlayerViewPagerActivity. Codes 0 and
 * 1 call the Function1 held in pageStateHolder.second with false, and code 2 calls it with true.
 */
package app.controls;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

public final class ViewAction
  implements Runnable
{
  public final int action;
  public final VideoPlayerViewPagerActivity activity;
  
  public ViewAction(VideoPlayerViewPagerActivity activity, int action)
  {
    this.action = action;
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    int action = this.action;
    VideoPlayerViewPagerActivity localVideoPlayerViewPagerActivity = this.activity;
    // pageStateHolder.second is the callback that VideoPlayerFragment.initializePlayer stores
    // there.
    switch (action)
    {
    case 0: 
    {
      int i = VideoPlayerViewPagerActivity.DEFAULT_START_INDEX;
      ((kotlin.jvm.functions.Function1) localVideoPlayerViewPagerActivity.pageStateHolder.second).invoke(Boolean.FALSE);
      return;
    }
    case 1: 
    {
      int i = VideoPlayerViewPagerActivity.DEFAULT_START_INDEX;
      ((kotlin.jvm.functions.Function1) localVideoPlayerViewPagerActivity.pageStateHolder.second).invoke(Boolean.FALSE);
      return;
    }
    case 2: 
    {
      int i = VideoPlayerViewPagerActivity.DEFAULT_START_INDEX;
      ((kotlin.jvm.functions.Function1) localVideoPlayerViewPagerActivity.pageStateHolder.second).invoke(Boolean.TRUE);
      return;
    }
    default: 
    {
      // Any other code hides binding.m (GONE) and then, 500 ms later, runs a code-2 action, so the
      // sequence ends by calling the callback with true.
      View doneAnimationView = (ConstraintLayout) localVideoPlayerViewPagerActivity.binding.m;
      doneAnimationView.setVisibility(8);
      ((ConstraintLayout) localVideoPlayerViewPagerActivity.binding.n).postDelayed(new ViewAction(localVideoPlayerViewPagerActivity, 2), 500L);
      return;
    }
    }
  }
}
