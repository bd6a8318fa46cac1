/*
 * A BroadcastReceiver holding a two-argument callback and two values computed lazily, on first
 * access, from the activity and from the receiver itself. The static helpers wrap
 * Intent.getAction, AudioManager.getStreamVolume, Lazy.getValue, Number.intValue and
 * Function2.invoke, each passing through what the wrapped call returns.
 */
package app.controls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import androidx.lifecycle.x0_2;

import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

public final class VolumeReceiver2
  extends BroadcastReceiver
{
  public static final int STREAM_DEFAULT;
  public final kotlin.jvm.functions.Function2 callback;
  public final kotlin.Lazy actionProvider;
  public final kotlin.Lazy volumeProvider;
  
  static
  {
    STREAM_DEFAULT = 0;
  }
  
  public VolumeReceiver2(VideoPlayerViewPagerActivity activity, CallbackAdapter callback)
  {
    this.callback = callback;
    // Neither initializer runs here; each is evaluated on the first getValue of its Lazy, and the
    // second receives this receiver.
    x0_2 localInitializer = new x0_2(5, activity);
    actionProvider = kotlin.LazyKt.lazy(localInitializer);
    x0_2 localInitializer2 = new x0_2(6, this);
    volumeProvider = kotlin.LazyKt.lazy(localInitializer2);
  }
  
  public static String getAction(Intent intent)
  {
    return intent.getAction();
  }
  
  public static int getStreamVolume(AudioManager manager, int streamType)
  {
    return manager.getStreamVolume(streamType);
  }
  
  public static Object getValue(kotlin.Lazy lazy)
  {
    return lazy.getValue();
  }
  
  public static Object readValue(kotlin.Lazy lazy)
  {
    return lazy.getValue();
  }
  
  public static int intValue(Number number)
  {
    return number.intValue();
  }
  
  public static Object invoke(kotlin.jvm.functions.Function2 function, Object first, Object second)
  {
    return function.invoke(first, second);
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent) {}
}
