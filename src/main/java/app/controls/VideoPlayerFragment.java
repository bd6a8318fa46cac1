/*
 * Plays one local media file in a media3 ExoPlayer shown in a PlayerView, building the player when
 * the view is created or the fragment resumes and releasing it on pause or view destruction.
 * releasePlayer copies position, play-when-ready, speed and the controls' lock state into fields,
 * which onSaveInstanceState writes out and onViewCreated reads back, so playback continues where
 * it stopped. initializePlayer wraps the player in a PlayerControls overlay configured through a
 * PlayerConfig. When the host is a VideoPlayerViewPagerActivity, initializePlayer also installs
 * callbacks in that activity's pageStateHolder. Share, back, fullscreen and input-lock requests
 * arrive through the overridden interface methods and are passed on to the host activity.
 */
package app.controls;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.x0_2;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import app.immutable.PlayerBinding;
import app.util.AppUtilsKt;
import app.work.results.MultiCaseCallback;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import bls.filesmanager.easy.R;


import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;



import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;

public final class VideoPlayerFragment
  extends Fragment
  implements InputLockable
{
  public static final int DEFAULT_FLAG;
  public PlayerActionListener listener;
  public boolean audioOnly;
  /**
   * Set in onCreateView and cleared in onDestroyView; first holds the root FrameLayout and second
   * the PlayerView that every player call goes through.
   */
  public PlayerBinding binding;
  /**
   * Copied from PlayerControls.locked whenever the player is released and handed back through
   * PlayerConfig.locked, so the lock survives pause, resume and recreation.
   */
  public boolean controlsLocked;
  public boolean isSecure;
  public boolean nextEnabled;
  public PlayerControls playerController;
  public boolean previousEnabled;
  /**
   * Null whenever no player exists; initializePlayer builds a new one only in that case.
   */
  public ExoPlayer player;
  /**
   * Saved playback state: before anything is restored, playback starts at 0 ms, at normal speed,
   * and plays on its own.
   */
  public long position;
  public float playbackSpeed = 1.0F;
  public boolean playWhenReady = true;
  /**
   * File path taken from the "arg_path" argument; stays empty when that argument is missing.
   */
  public String path;
  
  static
  {
    DEFAULT_FLAG = 0;
  }
  
  public VideoPlayerFragment()
  {
    path = "";
  }
  
  public final void releasePlayer()
  {
    // The controls' listener is cleared before the player they drive is released.
    PlayerControls localPlayerControls = playerController;
    if (localPlayerControls != null) {
      localPlayerControls.controllerListener = null;
    }
    ExoPlayer localMediaPlayer = player;
    boolean locked = false;
    if (localMediaPlayer != null)
    {
      // These values are read before release(), because the player is unusable afterwards.
      position = localMediaPlayer.getCurrentPosition();
      localMediaPlayer.getCurrentMediaItemIndex();
      playWhenReady = localMediaPlayer.getPlayWhenReady();
      playbackSpeed = localMediaPlayer.getPlaybackParameters().speed;
      // Playback is stopped only after play-when-ready has been saved, so the stored flag keeps
      // the user's choice.
      localMediaPlayer.setPlayWhenReady(false);
      localMediaPlayer.release();
    }
    PlayerControls localPlayerControls2 = playerController;
    // Example: a controller that was locked gives true; with no controller at all the flag falls
    // back to false.
    controlsLocked = localPlayerControls2 != null ? localPlayerControls2.locked : locked;
    // Both references are cleared so that the next initializePlayer builds a fresh player and
    // fresh controls.
    player = null;
    playerController = null;
  }
  
  @Override
  public final void setInputLocked(boolean paramBoolean)
  {
    // The listener is cast to VideoPlayerViewPagerActivity, and locking (true) turns off
    // ViewPager2 swiping so page swipes don't fire while the controls are locked.
    PlayerActionListener localPlayerActionListener = listener;
    if (localPlayerActionListener != null)
    {
      ((ViewPager2) ((VideoPlayerViewPagerActivity) localPlayerActionListener).binding.y).setUserInputEnabled(!paramBoolean);
    }
  }
  
  @Override
  public final void shareVideo()
  {
    // The first attempt shares through a content URI, typed by the content resolver, and hides
    // this app's own activities from the chooser. Any Throwable during that attempt leads to the
    // plainer second attempt.
    FragmentActivity localActivity = getActivity();
    if (localActivity != null)
    {
      String str = path;
      Throwable failure = null;
      try
      {
        Uri localUri = AppUtilsKt.getFileUri(localActivity, str);
        Intent localIntent = new Intent("android.intent.action.SEND");
        Intent chooserIntent = Intent.createChooser(localIntent, "Share");
        // Flag 1 grants the receiving app read access to the shared URI.
        localIntent.addFlags(1);
        localIntent.setType(localActivity.getContentResolver().getType(localUri));
        localIntent.putExtra("android.intent.extra.STREAM", localUri);
        localIntent.putExtra("android.intent.extra.SUBJECT", "");
        ArrayList<ComponentName> excludedComponents = new ArrayList<>();
        for (ResolveInfo info : localActivity.getPackageManager().queryIntentActivities(localIntent, 0))
        {
          String packageName = info.activityInfo.packageName;
          Locale locale = Locale.getDefault();
          // The lowercased name is what gets compared, so an activity is excluded only when the
          // app's package name equals that lowercase form.
          String lowerPackageName = packageName.toLowerCase(locale);
          // This app's own share targets are left out of the chooser
          if (lowerPackageName.equals(localActivity.getApplication().getPackageName())) {
            excludedComponents.add(new ComponentName(packageName, info.activityInfo.name));
          }
        }
        // The exclusion list is passed as a ComponentName array through EXTRA_EXCLUDE_COMPONENTS.
        chooserIntent.putExtra("android.intent.extra.EXCLUDE_COMPONENTS",
            (Parcelable[]) excludedComponents.toArray(new ComponentName[0]));
        localActivity.startActivity(chooserIntent);
      }
      catch (Throwable localThrowable)
      {
        failure = localThrowable;
      }
      if (failure != null)
      {
        // Falls back to a generic share intent
        Uri localUri = AppUtilsKt.getFileUri(localActivity, str);
        Intent localIntent = new Intent("android.intent.action.SEND");
        localIntent.addFlags(1);
        localIntent.setType("*/*");
        localIntent.putExtra("android.intent.extra.STREAM", localUri);
        localIntent.putExtra("android.intent.extra.SUBJECT", "");
        localActivity.startActivity(Intent.createChooser(localIntent, ""));
      }
    }
  }
  
  @Override
  public final void setFullscreen(boolean paramBoolean)
  {
    // true calls transientShowSystemBars and false calls hideSystemBars; without an attached
    // activity nothing happens.
    if (paramBoolean)
    {
      FragmentActivity localActivity = getActivity();
      if (localActivity != null) {
        AppUtilsKt.transientShowSystemBars(localActivity);
      }
    }
    else
    {
      FragmentActivity localActivity = getActivity();
      if (localActivity != null) {
        AppUtilsKt.hideSystemBars(localActivity);
      }
    }
  }
  
  @Override
  public final void goBack()
  {
    ComponentActivity localComponentActivity = getActivity();
    if (localComponentActivity != null)
    {
      // Going through the dispatcher lets registered callbacks, such as the one added in
      // onViewCreated, handle the press.
      OnBackPressedDispatcher localDispatcher = localComponentActivity.getOnBackPressedDispatcher();
      if (localDispatcher != null) {
        localDispatcher.onBackPressed();
      }
    }
  }
  
  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    // Every Activity host gets edge-to-edge layout with black system bars. The listener is set
    // only when the host implements PlayerActionListener; otherwise it stays null and control
    // actions are dropped.
    if ((paramContext instanceof Activity))
    {
      Activity localActivity = (Activity)paramContext;
      AppUtilsKt.enableEdgeToEdge(localActivity);
      AppUtilsKt.setSystemBarColors(localActivity, R.color.fix_black, R.color.fix_black);
    }
    if ((paramContext instanceof PlayerActionListener)) {
      listener = ((PlayerActionListener)paramContext);
    }
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // With no arguments, path keeps its empty default and both navigation flags stay false.
    paramBundle = getArguments();
    if (paramBundle != null)
    {
      String str = paramBundle.getString("arg_path");
      if (str == null) {
        str = "";
      }
      path = str;
      Log.e("VideoPlayer", "onCreate: Video Path-->".concat(str));
      nextEnabled = paramBundle.getBoolean("arg_enable_next_button", false);
      previousEnabled = paramBundle.getBoolean("arg_enable_previous_button", false);
    }
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // The layout is inflated without being attached to the container, and the fragment returns the
    // root itself.
    View localView = getLayoutInflater().inflate(R.layout.fragment_video_player, paramViewGroup, false);
    PlayerView localPlayerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(localView, R.id.video_view);
    // A layout without video_view fails at once with the resource name in the message.
    if (localPlayerView == null)
    {
      String resourceName = localView.getResources().getResourceName(R.id.video_view);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    binding = new PlayerBinding(20, (FrameLayout) localView, localPlayerView);
    FrameLayout root = (FrameLayout) binding.first;
    return root;
  }
  
  @Override
  public final void onDestroyView()
  {
    super.onDestroyView();
    // The binding is cleared before the release; releasePlayer does not read it.
    binding = null;
    releasePlayer();
  }
  
  @Override
  public final void onMoreMenuClicked(View paramView)
  {
    // When there is no player, the listener gets speed 1.0 and duration 0.
    float f = 1.0F;
    ExoPlayer localMediaPlayer = player;
    if (localMediaPlayer != null)
    {
      PlaybackParameters localParameters = localMediaPlayer.getPlaybackParameters();
      if (localParameters != null) {
        f = localParameters.speed;
      }
    }
    long l2 = 0L;
    ExoPlayer localMediaPlayer2 = player;
    if (localMediaPlayer2 != null) {
      l2 = localMediaPlayer2.getDuration();
    }
    PlayerActionListener localListener = listener;
    if (localListener != null)
    {
      localListener.onPlayerAction(paramView, f, path, audioOnly, l2);
    }
  }
  
  @Override
  public final void onPause()
  {
    super.onPause();
    // Releasing on every pause means a player exists only while the view is up and the fragment
    // has not been paused since the last resume.
    releasePlayer();
  }
  
  @Override
  public final void onResume()
  {
    super.onResume();
    // initializePlayer turns on play-when-ready only when isResumed() is true, so the saved flag
    // is applied again here.
    initializePlayer();
    if (playWhenReady)
    {
      ExoPlayer localMediaPlayer = player;
      if (localMediaPlayer != null) {
        localMediaPlayer.setPlayWhenReady(true);
      }
      localMediaPlayer = player;
      if (localMediaPlayer != null) {
        localMediaPlayer.setPlayWhenReady(true);
      }
    }
  }
  
  @Override
  public final void onSaveInstanceState(Bundle paramBundle)
  {
    // The fields hold what the last releasePlayer captured; the resize mode is read live from the
    // PlayerView.
    paramBundle.putBoolean("extra_play_when_ready", playWhenReady);
    paramBundle.putLong("extra_position", position);
    paramBundle.putFloat("extra_speed", playbackSpeed);
    PlayerBinding localPlayerBinding = binding;
    paramBundle.putInt("extra_player_size", ((PlayerView) localPlayerBinding.second).getResizeMode());
    paramBundle.putBoolean("extra_locked_controls", controlsLocked);
  }
  
  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    // Each value is taken from the bundle when it exists; otherwise the current field value is
    // kept.
    playWhenReady = paramBundle != null ? paramBundle.getBoolean("extra_play_when_ready") : playWhenReady;
    position = paramBundle != null ? paramBundle.getLong("extra_position") : position;
    playbackSpeed = paramBundle != null ? paramBundle.getFloat("extra_speed") : playbackSpeed;
    controlsLocked = paramBundle != null ? paramBundle.getBoolean("extra_locked_controls") : controlsLocked;
    PlayerView localPlayerView = (PlayerView) binding.second;
    int resizeMode;
    if (paramBundle != null)
    {
      resizeMode = paramBundle.getInt("extra_player_size");
    }
    else
    {
      resizeMode = ((PlayerView) binding.second).getResizeMode();
    }
    localPlayerView.setResizeMode(resizeMode);
    // The extension is the text after the last dot, or the whole path when there is no dot.
    // Example: "clip.mp3" gives "mp3", whose MIME type starts with "audio", so audioOnly becomes
    // true.
    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(kotlin.text.StringsKt.substringAfterLast(path, ".", path));
    audioOnly = mimeType != null && kotlin.text.StringsKt.startsWith(mimeType, "audio", false);
    // Paths ending in "secure" (case-sensitive) also hide the share button through
    // PlayerConfig.hideShareButton.
    if (isSecure = kotlin.text.StringsKt.endsWith(path, "secure", false))
    {
      // The media type comes from the extension before the last one
      String securePath = path;
      // Example: "song.mp3.secure" loses ".secure" to become "song.mp3", and its extension "mp3"
      // then decides audioOnly.
      String withoutLastExtension = securePath.substring(0, kotlin.text.StringsKt.lastIndexOf(securePath, ".", kotlin.text.StringsKt.getLastIndex(securePath), false));
      String extension = kotlin.text.StringsKt.substringAfterLast(withoutLastExtension, ".", withoutLastExtension);
      String secureMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      audioOnly = secureMimeType != null && kotlin.text.StringsKt.startsWith(secureMimeType, "audio", false);
    }
    try
    {
      // Audio files lock the activity to portrait (orientation 1).
      if (audioOnly)
      {
        Context localContext = getContext();
        Activity localActivity;
        if (localContext instanceof Activity) {
          localActivity = (Activity) localContext;
        } else {
          localActivity = null;
        }
        if (localActivity != null) {
          localActivity.setRequestedOrientation(1);
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // Failures are ignored
    }
    View audioBg = ((PlayerView) binding.second).findViewById(R.id.audioBg);
    // The audio background is VISIBLE (0) for audio files and GONE (8) for everything else.
    audioBg.setVisibility(!audioOnly ? 8 : 0);
    initializePlayer();
    ComponentActivity localComponentActivity = getActivity();
    if (localComponentActivity != null)
    {
      OnBackPressedDispatcher localDispatcher = localComponentActivity.getOnBackPressedDispatcher();
      if (localDispatcher != null)
      {
        // The back callback is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        localDispatcher.addCallback(getViewLifecycleOwner(), new r0_2(2, this));
      }
    }
  }
  
  public final void initializePlayer()
  {
    // Calling this again while a player exists does nothing; otherwise it needs an attached
    // context and a live binding.
    if (player != null) {
      return;
    }
    Context localContext = requireContext();
    ExoPlayer.Builder localBuilder = new ExoPlayer.Builder(localContext);
    localBuilder.setSeekBackIncrementMs(5000L);
    localBuilder.setSeekForwardIncrementMs(5000L);
    ExoPlayer localMediaPlayer = localBuilder.build();
    ((PlayerView) binding.second).setPlayer(localMediaPlayer);
    ((PlayerView) binding.second).setControllerShowTimeoutMs(-1);
    androidx.media3.common.TrackSelectionParameters localParameters = localMediaPlayer.getTrackSelectionParameters();
    androidx.media3.common.TrackSelectionParameters.Builder localParametersBuilder = localParameters.buildUpon();
    // Track selection is capped at standard-definition video size.
    localParametersBuilder.setMaxVideoSizeSd();
    localMediaPlayer.setTrackSelectionParameters(localParametersBuilder.build());
    try
    {
      Uri localUri = Uri.fromFile(new File(path));
      MediaItem.Builder localMediaItemBuilder = new MediaItem.Builder();
      localMediaItemBuilder.setUri(localUri);
      MediaItem localMediaItem = localMediaItemBuilder.build();
      Log.e("VideoPlayer", "initializePlayer: Media Item-->" + localMediaItem);
      // Starting at the saved position is what restores the playback point after a pause or
      // recreation.
      localMediaPlayer.setMediaItem(localMediaItem, position);
      androidx.media3.exoplayer.util.EventLogger localEventLogger = new androidx.media3.exoplayer.util.EventLogger();
      localMediaPlayer.addAnalyticsListener(localEventLogger);
      // Autoplay starts only when the fragment is already resumed; called from onViewCreated it
      // stays off until onResume sets it.
      localMediaPlayer.setPlayWhenReady(playWhenReady && isResumed());
      localMediaPlayer.setPlaybackSpeed(playbackSpeed);
      localMediaPlayer.prepare();
    }
    catch (Throwable localThrowable)
    {
      // Failures are ignored
    }
    player = localMediaPlayer;
    FragmentActivity localActivity = requireActivity();
    PlayerConfig localConfig = new PlayerConfig(localActivity);
    localConfig.player = player;
    localConfig.callback = this;
    localConfig.debugLogging = false;
    localConfig.nextVideoEnabled = nextEnabled;
    localConfig.prevVideoEnabled = previousEnabled;
    localConfig.locked = controlsLocked;
    localConfig.isAudio = audioOnly;
    localConfig.hideShareButton = isSecure;
    PlayerView localPlayerView = (PlayerView) binding.second;
    FragmentActivity localConfigActivity = localConfig.activity;
    playerController = new PlayerControls(localConfigActivity, localConfig, localPlayerView);
    View nextVideo = ((PlayerView) binding.second).findViewById(R.id.nextVideo);
    if (nextVideo != null)
    {
      // Mode 0 is attached to the next-video button and mode 1 to the previous-video button; a
      // missing button is skipped.
      nextVideo.setOnClickListener(new ClickListener(this, 0));
    }
    View prevVideo = ((PlayerView) binding.second).findViewById(R.id.prevVideo);
    if (prevVideo != null)
    {
      prevVideo.setOnClickListener(new ClickListener(this, 1));
    }
    FragmentActivity localActivity2 = getActivity();
    VideoPlayerViewPagerActivity localPagerActivity;
    if (localActivity2 instanceof VideoPlayerViewPagerActivity) {
      localPagerActivity = (VideoPlayerViewPagerActivity) localActivity2;
    } else {
      localPagerActivity = null;
    }
    PlayerBinding localStateHolder;
    if (localPagerActivity != null) {
      localStateHolder = localPagerActivity.pageStateHolder;
    } else {
      localStateHolder = null;
    }
    // Each initialization overwrites both pageStateHolder slots, so they point to whichever
    // fragment built its player last. ViewAction calls the second slot with a Boolean.
    if (localStateHolder != null) {
      localStateHolder.first = new x0_2(4, this);
    }
    FragmentActivity localActivity3 = getActivity();
    VideoPlayerViewPagerActivity localPagerActivity2;
    if (localActivity3 instanceof VideoPlayerViewPagerActivity) {
      localPagerActivity2 = (VideoPlayerViewPagerActivity) localActivity3;
    } else {
      localPagerActivity2 = null;
    }
    PlayerBinding localStateHolder2 = null;
    if (localPagerActivity2 != null) {
      localStateHolder2 = localPagerActivity2.pageStateHolder;
    }
    if (localStateHolder2 != null) {
      localStateHolder2.second = new MultiCaseCallback(2, this);
    }
  }
}
