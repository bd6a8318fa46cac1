/*
 * Plays one video or audio file with a Media3 ExoPlayer inside a PlayerView, taking the media Uri
 * from the launching intent. onCreate reads the Uri and restores play state, position, speed,
 * resize mode and lock state from the saved Bundle. It decides from MIME types whether the media
 * is audio, then calls initializePlayer before initPlayerControls, because the controls are
 * configured with the player just built. onPause records whether to resume and then pauses;
 * onResume rebuilds a missing player and resumes. onSaveInstanceState writes the values that
 * onCreate reads back, and onDestroy releases the player and the receiver held by the controls.
 */
package com.norvanex.videoplayer;

import elvibex.filereader.office.pdf.word.DocsReader.common.autoshape.pathbuilder.arrow.strings.VideoExtensions;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.ui.PlayerView;

import app.animation.ActionListener;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import app.status.InsetsListener;

import bls.filesmanager.easy.R;

import app.controls.InputLockable;

import kotlin.text.StringsKt;


import app.controls.CallbackAdapter;
import app.controls.PlayerConfig;
import app.controls.PlayerControls;
import app.controls.VolumeReceiver;

import androidx.viewbinding.ViewBindings;

import app.dispatch2.HostActivity;

import androidx.media3.common.PlaybackParameters;

import app.util.ViewUtils;

import androidx.media3.common.MediaItem;
import app.immutable.ErrorLogger;

public final class VideoPlayerActivity extends HostActivity implements InputLockable {
    public static final int DEFAULT_MODE = 0;
    public boolean isAudio;
    public boolean isPlayerLocked;
    /**
     * Start position in milliseconds that is passed to setMediaItem. It is restored from
     * "extra_position" and refreshed in onDestroy just before release.
     */
    public long playbackPosition;
    public ExoPlayer player;
    public PlayerControls playerControls;
    public Uri videoUri;
    /**
     * onCreate overwrites this with ContentResolver.getType, which returns null for an unknown
     * type.
     */
    public String mimeType = "";

    /**
     * Tells whether playback should run once the activity is resumed. onPause sets it false unless
     * playback was actually running.
     */
    public boolean playWhenReady = true;
    /**
     * Speed multiplier, where 1.0 is normal speed. It is saved and restored under "extra_speed".
     */
    public float playbackSpeed = 1.0f;
    public InsetsListener binding;

    @Override
    public final void goBack() {
        // Goes through the back dispatcher so that the callback registered in onCreate receives
        // the event.
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public final void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            ViewUtils.transientShowSystemBars(this);
        } else {
            ViewUtils.hideSystemBars(this);
        }
    }

    @Override
    public final void shareVideo() {
        // Runs the same ActionListener, code 8, that is wired to the share button, and passes no
        // view.
        new ActionListener(8, this).onClick(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; setContentView attaches the root later.
        View view = layoutInflater.inflate(R.layout.activity_video_player, null, false);
        PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(view, R.id.video_view);
        // The layout must contain video_view. If it is missing, the activity fails at once with
        // the resource name in the message.
        if (videoView == null) {
            String resourceName = view.getResources().getResourceName(R.id.video_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        InsetsListener inflate = new InsetsListener(22, (ConstraintLayout) view, videoView);
        this.binding = inflate;

        ConstraintLayout root;
        switch (22) {
            case 22:
                root = (ConstraintLayout) inflate.root;
                break;
            default:
                root = (ConstraintLayout) inflate.root;
        }

        setContentView(root);

        ViewUtils.enableEdgeToEdge(this);
        ViewUtils.setSystemBarColors(this, R.color.fix_black, R.color.fix_black);

        // The media comes from the intent data, or else from a shared stream extra
        Object data;
        try {
            Intent intent = getIntent();
            // getData is tried first. The STREAM extra counts only when the intent or its data is
            // null, and an extra that is not a Uri yields null.
            if (intent == null || (data = intent.getData()) == null) {
                BaseBundle extras = getIntent().getExtras();
                Object stream;
                if (extras != null) {
                    stream = extras.get("android.intent.extra.STREAM");
                } else {
                    stream = null;
                }
                if (stream instanceof Uri) {
                    data = (Uri) stream;
                } else {
                    data = null;
                }
            }
        } catch (Throwable e) {
            // The caught error goes to ErrorLogger.y and the result is kept in data. The check
            // below turns a kotlin Result.Failure into a null videoUri.
            data = ErrorLogger.y(e);
        }

        videoUri = (Uri) (!(data instanceof kotlin.Result.Failure) ? data : null);
        // Saved values take precedence over the defaults. On a fresh start playWhenReady stays
        // true, the position stays 0 and the speed stays 1.0.
        playWhenReady = (boolean) (savedInstanceState != null ? savedInstanceState.getBoolean("extra_play_when_ready") : playWhenReady);

        playbackPosition = (long) (savedInstanceState != null ? savedInstanceState.getLong("extra_position") : playbackPosition);

        playbackSpeed = (float) (savedInstanceState != null ? savedInstanceState.getFloat("extra_speed") : playbackSpeed);

        InsetsListener currentBinding = binding;
        q8.a_2.o(currentBinding);

        PlayerView playerView = (PlayerView) currentBinding.videoView;
        int resizeMode;

        // On a fresh start the view's own resize mode is read and set again, so the value from the
        // layout stands.
        if (savedInstanceState != null) {
            resizeMode = savedInstanceState.getInt("extra_player_size");
        } else {
            currentBinding = binding;
            q8.a_2.o(currentBinding);
            resizeMode = ((PlayerView) currentBinding.videoView).getResizeMode();
        }

        playerView.setResizeMode(resizeMode);
        // The lock state defaults to false when the key is missing from the Bundle.
        isPlayerLocked = (boolean)
                (savedInstanceState != null ?
                        savedInstanceState
                                .getBoolean(VideoExtensions.EXTRA_LOCKED, false) : isPlayerLocked);

        ContentResolver contentResolver = getContentResolver();

        Uri typeUri = videoUri;
        // getType receives Uri.EMPTY rather than null when no media Uri was found.
        if (typeUri == null) {
            typeUri = Uri.EMPTY;
        }

        mimeType = contentResolver.getType(typeUri);

        // The text after the last dot is used as a file extension. With no dot the whole Uri
        // string is used, and a null Uri becomes the text "null". For ".../clip.mp3" the lookup
        // gets "mp3" and returns "audio/mpeg"; a Uri without an extension usually matches nothing,
        // which becomes "" below.
        String extensionMimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                        StringsKt.substringAfterLast(
                                String.valueOf(videoUri), ".", String.valueOf(videoUri)
                        )
                );

        if (extensionMimeType == null) {
            extensionMimeType = "";
        }
        String currentMimeType = mimeType;
        boolean audio;
        // The media counts as audio if the resolver type starts with "audio" or the extension type
        // contains it, and both checks are case-sensitive. For example, a resolver type
        // "video/mp4" with an extension type "" gives false.
        if ((currentMimeType != null && StringsKt.startsWith(currentMimeType, "audio", false)) || StringsKt.contains(extensionMimeType, "audio", false)) {
            audio = true;
        } else {
            audio = false;
        }
        isAudio = audio;
        if (isAudio) {
            try {
                // 1 is SCREEN_ORIENTATION_PORTRAIT, so audio playback is held in portrait. A
                // failure here is logged and ignored.
                setRequestedOrientation(1);
            } catch (Throwable e) {
                ErrorLogger.y(e);
            }
        }

        currentBinding = binding;
        q8.a_2.o(currentBinding);
        View audioBg = ((PlayerView) currentBinding.videoView).findViewById(R.id.audioBg);
        q8.a_2.q(audioBg, "audioBg");
        byte audioBgVisibility;
        if (isAudio) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the audio background appears only for
            // audio.
            audioBgVisibility = 0;
        } else {
            audioBgVisibility = 8;
        }

        audioBg.setVisibility(audioBgVisibility);
        // The player must come first: initPlayerControls copies this.player into its config, so
        // reversing these calls would give the controls a null player.
        initializePlayer(videoUri);
        initPlayerControls();
        // The callback is tied to this activity's lifecycle, which removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, new r0_2(1, this));

        currentBinding = binding;
        q8.a_2.o(currentBinding);
        View shareButton = ((PlayerView) currentBinding.videoView).findViewById(R.id.playerShareBtn);
        // The player layout may lack a share button, so the listener is attached only when the
        // view is found.
        if (shareButton != null) {
            shareButton.setOnClickListener(new ActionListener(8, this));
        }

    }

    @Override
    public void onMoreMenuClicked(View anchor) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Position and play state are captured before release so that they are not lost, and the
        // player is paused before it is released.
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            this.playbackPosition = currentPlayer.getCurrentPosition();
            this.playWhenReady = currentPlayer.getPlayWhenReady();
            currentPlayer.setPlayWhenReady(false);
            currentPlayer.release();
        }

        // Cleared so that nothing touches the released player afterwards.
        this.player = null;
        PlayerControls controls = this.playerControls;
        if (controls != null) {
            // Unregistering throws when the receiver is not registered; the error is logged and
            // ignored.
            try {
                controls.activity.unregisterReceiver(controls.gestureListener);
            } catch (Throwable e) {
                ErrorLogger.y(e);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer currentPlayer = player;
        boolean resumeLater;
        // Resume on return only if playback was running and not suppressed
        if (currentPlayer != null && currentPlayer.getPlaybackState() == 3 && currentPlayer.getPlayWhenReady()) {
            // Playback state 3 is Player.STATE_READY, and suppression reason 0 is
            // PLAYBACK_SUPPRESSION_REASON_NONE. For example, a player that is buffering (state 2)
            // when paused gives false, so it will not start on its own when the user returns.
            resumeLater = currentPlayer.getPlaybackSuppressionReason() == 0;
        } else {
            resumeLater = false;
        }

        playWhenReady = resumeLater;
        currentPlayer = player;
        if (currentPlayer != null) {
            // The player is paused rather than released, so onResume can continue with the same
            // player.
            currentPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public final void setInputLocked(boolean locked) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A player exists here only if initializePlayer ran with a non-null Uri. Otherwise both
        // setup calls are tried again, and initializePlayer still does nothing while videoUri is
        // null.
        if (this.player == null) {
            initializePlayer(this.videoUri);
            initPlayerControls();
        }
        // On the first start the player was built before the RESUMED state with playback off, so
        // this is where playback actually begins.
        if (this.playWhenReady) {
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        q8.a_2.r(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean("extra_play_when_ready", this.playWhenReady);
        long position;
        // Without a player the saved position is 0 and the saved speed is 1.0, matching the
        // fresh-start defaults.
        if (player != null) {
            position = player.getCurrentPosition();
        } else {
            position = 0L;
        }
        outState.putLong("extra_position", position);
        float speed;
        PlaybackParameters playbackParameters;
        if (player != null && (playbackParameters = player.getPlaybackParameters()) != null) {
            speed = playbackParameters.speed;
        } else {
            speed = 1.0f;
        }
        outState.putFloat("extra_speed", speed);
        InsetsListener currentBinding = binding;
        q8.a_2.o(currentBinding);
        // Saved so that onCreate can apply the resize mode the user chose again.
        outState.putInt("extra_player_size", ((PlayerView) currentBinding.videoView).getResizeMode());
        PlayerControls controls = playerControls;
        boolean locked;
        if (controls != null) {
            locked = controls.locked;
        } else {
            locked = false;
        }
        outState.putBoolean("extra_locked", locked);
    }


    /**
     * Builds a new PlayerControls for the current player and audio flag, with next and previous
     * disabled. It reapplies the restored lock state and registers the volume receiver again. It
     * must run after initializePlayer.
     */
    public final void initPlayerControls() {
        PlayerConfig config = new PlayerConfig(this);
        config.player = player;
        config.callback = this;
        config.nextVideoEnabled = false;
        config.prevVideoEnabled = false;
        config.isAudio = isAudio;
        InsetsListener currentBinding = this.binding;
        q8.a_2.o(currentBinding);
        PlayerView playerView = (PlayerView) currentBinding.videoView;
        q8.a_2.q(playerView, "binding.videoView");
        this.playerControls = new PlayerControls(config.activity, config, playerView);

        PlayerControls controls = playerControls;
        controls.setLocked(isPlayerLocked);
        controls = playerControls;
        if (controls != null) {
            Context context = controls.activity;
            // Replace any earlier volume receiver with a fresh one
            try {
                // Unregistering a receiver that was never registered throws; the error is logged
                // and registration still goes ahead.
                context.unregisterReceiver(controls.gestureListener);
            } catch (Throwable e) {
                ErrorLogger.y(e);
            }
            try {
                // The new VolumeReceiver is stored in gestureListener so that onDestroy and later
                // calls can unregister the same instance. It listens for the system
                // VOLUME_CHANGED_ACTION broadcast.
                context.registerReceiver(
                        controls.gestureListener = new VolumeReceiver(controls, new CallbackAdapter(0, controls)),
                        new IntentFilter("android.media.VOLUME_CHANGED_ACTION")
                );
            } catch (Throwable e) {
                ErrorLogger.y(e);
            }
        }

    }


    /**
     * Does nothing when a player already exists or the Uri is null, which keeps onResume from
     * building a second player. Otherwise it sets button visibility by launch source, builds the
     * player and attaches it to the view. It then loads the Uri at playbackPosition and assigns
     * this.player last.
     */
    public final void initializePlayer(Uri videoUri) {
        if (this.player == null && videoUri != null) {
            Intent intent = this.getIntent();

            boolean openedExternally;
            if (q8.a_2.b(intent.getAction(), "android.intent.action.VIEW")) {
                openedExternally = true;
            } else {
                intent = this.getIntent();
                if (q8.a_2.b(intent.getAction(), "android.intent.action.SEND")) {
                    openedExternally = true;
                } else {
                    openedExternally = false;
                }
            }

            InsetsListener currentBinding;
            View button;
            // When openedExternally holds, the more, delete and share buttons are all hidden; in
            // other cases the more and share buttons are shown. The delete button is hidden in
            // both cases, and a button missing from the layout is skipped.
            if (openedExternally) {
                currentBinding = this.binding;
                q8.a_2.o(currentBinding);
                PlayerView playerView = (PlayerView) currentBinding.videoView;
                button = playerView.findViewById(R.id.playerMoreBtn);

                if (button != null) {
                    button.setVisibility(View.GONE);
                }

                currentBinding = binding;
                q8.a_2.o(currentBinding);
                playerView = (PlayerView) currentBinding.videoView;
                button = playerView.findViewById(R.id.playerDeleteBtn);
                if (button != null) {
                    button.setVisibility(View.GONE);
                }

                currentBinding = binding;
                q8.a_2.o(currentBinding);
                playerView = (PlayerView) currentBinding.videoView;
                button = playerView.findViewById(R.id.playerShareBtn);
                if (button != null) {
                    button.setVisibility(View.GONE);
                }
            } else {
                currentBinding = this.binding;
                q8.a_2.o(currentBinding);
                PlayerView playerView = (PlayerView) currentBinding.videoView;
                button = playerView.findViewById(R.id.playerMoreBtn);
                if (button != null) {
                    button.setVisibility(View.VISIBLE);
                }

                currentBinding = binding;
                q8.a_2.o(currentBinding);
                playerView = (PlayerView) currentBinding.videoView;
                button = playerView.findViewById(R.id.playerDeleteBtn);
                if (button != null) {
                    button.setVisibility(View.GONE);
                }

                currentBinding = binding;
                q8.a_2.o(currentBinding);
                playerView = (PlayerView) currentBinding.videoView;
                button = playerView.findViewById(R.id.playerShareBtn);
                if (button != null) {
                    button.setVisibility(View.VISIBLE);
                }
            }

            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);


            // 5000 ms, so the seek-back and seek-forward controls each jump 5 seconds.
            builder.setSeekBackIncrementMs(5000L);
            builder.setSeekForwardIncrementMs(5000L);
            ExoPlayer newPlayer = builder.build();


            currentBinding = binding;
            q8.a_2.o(currentBinding);
            ((PlayerView) currentBinding.videoView).setPlayer(newPlayer);

            currentBinding = binding;
            q8.a_2.o(currentBinding);
            ((PlayerView) currentBinding.videoView).setControllerShowTimeoutMs(-1);
            androidx.media3.common.TrackSelectionParameters trackParameters = newPlayer.getTrackSelectionParameters();
            androidx.media3.common.TrackSelectionParameters.Builder trackParametersBuilder = trackParameters.buildUpon();
            // Limits video track selection to standard definition where the media offers a choice
            // of renditions.
            trackParametersBuilder.setMaxVideoSizeSd();

            newPlayer.setTrackSelectionParameters(trackParametersBuilder.build());

            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(videoUri);

            // Playback starts at the restored position, which is 0 on a fresh start.
            newPlayer.setMediaItem(mediaItemBuilder.build(), this.playbackPosition);


            boolean startPlaying;
            // The player starts on its own only when the activity is already RESUMED. Called from
            // onCreate this is false, and onResume starts playback instead.
            if (this.playWhenReady && (this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0)) {
                startPlaying = true;
            } else {
                startPlaying = false;
            }
            newPlayer.setPlayWhenReady(startPlaying);
            newPlayer.setPlaybackSpeed(playbackSpeed);

            // prepare starts loading the media; without this call the player stays idle.
            newPlayer.prepare();

            this.player = newPlayer;
        }
    }
}
