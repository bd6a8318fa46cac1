/*
 * Drives the on-screen controls of a media3 PlayerView. The constructor reads a PlayerConfig,
 * resolves control views lazily by id, and wires click, touch, slider, window-inset and
 * controller-visibility listeners. It then seeds the volume, brightness, speed and resize widgets
 * from the system and the player. Clicks go through onClick either to local actions (mute, lock,
 * resize, rotation, speed dialog, seeking) or to the InputLockable callback. The object registers
 * itself as a Player listener for errors, shares the locked flag among setLocked, onDoubleTap and
 * the callback, and schedules the position and double-tap hide tasks on a main-thread Handler.
 */
package app.controls;

import elvibex.filereader.office.pdf.word.DocsReader.fc.dom4j.rule.strings.StringConstants;

import android.graphics.drawable.RippleDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import dialogs.SpeedDialogBinding;
import app.callbacks.ValueTransformer;
import app.controls.ControlsBase;
import app.controls.ControlsListener;
import app.controls.InputLockable;
import app.core.types.ResultBox;
import app.core.types.SynchronizedLazy;
import app.core.types.UnitValue;
import app.dispatch.FragmentUtils;
import androidx.appcompat.app.AlertDialog;
import app.immutable.ErrorLogger;
import app.insets.ViewPaddingConfig;
import androidx.media3.common.PlaybackParameters;
import app.playback.MenuItemClickListener;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.core.view.ViewCompat;
import app.views.LazyUtils;
import app.work.results.MultiCaseCallback;

import bls.filesmanager.easy.R;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class PlayerControls extends ControlsBase implements ControlsListener, View.OnClickListener, Player.Listener {
    /**
     * Lazily yields the AudioManager, cast at each use; every volume read and write in this class
     * goes through stream 3, STREAM_MUSIC.
     */
    public final SynchronizedLazy audioManager;
    public final boolean compactMode;
    /**
     * Last position accepted by updatePosition, in milliseconds, after clamping to the media
     * duration; the position label is formatted from it.
     */
    public long currentPosition;
    public final FragmentActivity activity;
    /**
     * Chooses the audio or the video error message in onPlayerError; brightness wiring in the
     * constructor is skipped for audio.
     */
    public final boolean isAudio;
    public final Player player;
    public final PlayerView playerView;
    /**
     * Upper bound of the volume slider and the base for the level restored on unmute; it is 1.0
     * until the constructor reads the stream's maximum index.
     */
    public float maxVolume;
    public VolumeReceiver gestureListener;
    public final boolean debugLogging;
    public final boolean showDurationText;
    public final boolean showNavigation;
    public final MultiCaseCallback gestureDetector;
    public final SynchronizedLazy moreButton;
    public final SynchronizedLazy shareButton;
    public final SynchronizedLazy lockButton;
    public final SynchronizedLazy muteButton;
    public final SynchronizedLazy resizeButton;
    public final SynchronizedLazy rotationButton;
    public final SynchronizedLazy speedButton;
    /**
     * Shared lock state: setLocked writes it and passes it to the callback, onDoubleTap refuses to
     * seek while it is true, and the lock button flips it.
     */
    public boolean locked;
    public final SynchronizedLazy leftGesture;
    public final SynchronizedLazy rightGesture;
    public ValueTransformer controllerListener;
    public final SynchronizedLazy positionText;
    public long savedPosition;
    public final ViewUpdateTask updateTask;
    public final ViewUpdateTask hideTask;
    public final ViewUpdateTask dismissTask;
    public final long controllerTimeout;
    public boolean positionPending;
    public final SynchronizedLazy volumeControl;
    public final SynchronizedLazy brightnessControl;
    public int pendingOrientation;
    public final SynchronizedLazy navigateButton;
    public final SynchronizedLazy nextButton;
    public final SynchronizedLazy prevButton;
    public final boolean nextVideoEnabled;
    public final boolean prevVideoEnabled;
    /**
     * Receives share, more-menu, back and input-lock requests; every use is null-checked, so the
     * controls still work without one.
     */
    public final InputLockable callback;
    /**
     * Bound to the main looper so the position and hide tasks run on the UI thread, where they may
     * touch views.
     */
    public final Handler mainHandler;

    public PlayerControls(FragmentActivity activity, PlayerConfig config, PlayerView playerView) {
        super(activity);
        this.activity = activity;
        this.playerView = playerView;
        this.player = config.player;
        this.debugLogging = config.debugLogging;
        this.controllerTimeout = config.controllerTimeout;
        this.showDurationText = config.showDurationText;
        this.showNavigation = config.showNavigation;
        this.callback = config.callback;
        this.compactMode = config.compactMode;
        this.locked = config.locked;
        this.nextVideoEnabled = config.nextVideoEnabled;
        this.prevVideoEnabled = config.prevVideoEnabled;

        this.mainHandler = new Handler(Looper.getMainLooper());
        // Single task instances are kept in fields so removeCallbacks can cancel a pending run
        // before the same task is posted again.
        this.updateTask = new ViewUpdateTask(this, 0);
        this.hideTask = new ViewUpdateTask(this, 1);
        this.dismissTask = new ViewUpdateTask(this, 2);
        this.maxVolume = 1.0f;
        // The AudioManager, slider and double-tap helpers come from SliderProvider keyed by index
        // and are built on the first getValue call, not here.
        this.audioManager = new SynchronizedLazy(new SliderProvider(this, 0));
        this.moreButton = LazyUtils.lazyView(playerView, R.id.playerMoreBtn);
        this.shareButton = LazyUtils.lazyView(playerView, R.id.playerShareBtn);
        this.lockButton = LazyUtils.lazyView(playerView, R.id.playerLockBtn);
        this.muteButton = LazyUtils.lazyView(playerView, R.id.playerMuteBtn);
        this.resizeButton = LazyUtils.lazyView(playerView, R.id.playerResizeBtn);
        this.rotationButton = LazyUtils.lazyView(playerView, R.id.playerRotationBtn);
        this.speedButton = LazyUtils.lazyView(playerView, R.id.playerSpeedBtn);
        this.gestureDetector = new MultiCaseCallback(1, this);
        this.leftGesture = new SynchronizedLazy(new SliderProvider(this, 2));
        this.rightGesture = new SynchronizedLazy(new SliderProvider(this, 3));
        this.positionText = LazyUtils.lazyView(playerView, R.id.positionUpdateTv);
        this.volumeControl = new SynchronizedLazy(new SliderProvider(this, 4));
        this.brightnessControl = new SynchronizedLazy(new SliderProvider(this, 1));
        // These layout parts are used only during construction, so they stay local; each lookup
        // result is null-checked before use.
        SynchronizedLazy topView = LazyUtils.lazyOptionalView(playerView, R.id.topView);
        SynchronizedLazy bottomControls = LazyUtils.lazyOptionalView(playerView, R.id.playbackControls);
        this.navigateButton = LazyUtils.lazyOptionalView(playerView, R.id.navigateBtn);
        SynchronizedLazy timeBar = LazyUtils.lazyOptionalView(playerView, R.id.playbackDuration);
        this.nextButton = LazyUtils.lazyOptionalView(playerView, R.id.nextVideo);
        this.prevButton = LazyUtils.lazyOptionalView(playerView, R.id.prevVideo);

        // Hands this instance to the inherited viewModel field.
        this.viewModel = this;
        // Registering as a Player.Listener is what delivers onPlayerError; without a player no
        // listener is added, and the seek, speed and position code falls back to defaults.
        if (this.player != null) {
            this.player.addListener(this);
        }

        playerView.setOnTouchListener(this);
        this.isAudio = config.isAudio;

        // In compact mode the lock button is removed from the layout (GONE), while resize and
        // rotation become INVISIBLE and keep their space.
        if (this.compactMode) {
            ImageView lock = (ImageView) this.lockButton.getValue();
            if (lock != null) lock.setVisibility(View.GONE);

            ImageView resize = (ImageView) this.resizeButton.getValue();
            if (resize != null) resize.setVisibility(View.INVISIBLE);

            View rotate = (View) this.rotationButton.getValue();
            if (rotate != null) rotate.setVisibility(View.INVISIBLE);
        }

        int margin = (int) activity.getResources().getDimension(R.dimen.slider_margin_hr);

        View topView2 = (View) topView.getValue();
        if (topView2 != null) {
            com.bumptech.glide.d.y(topView2, null, 0, 15);
        }

        View bottomControls2 = (View) bottomControls.getValue();
        if (bottomControls2 != null) {
            ViewPaddingConfig padding = new ViewPaddingConfig(bottomControls2, null, 0, null, null, false);
            ViewCompat.setOnApplyWindowInsetsListener(bottomControls2, padding);
        }

        View timeBar2 = (View) timeBar.getValue();
        if (timeBar2 != null) {
            com.bumptech.glide.d.y(timeBar2, 0, 0, 11);
        }

        // requireNonNull makes construction fail with a NullPointerException when the brightness
        // container is absent; the insets listener on it receives the slider margin read above.
        View controllerView = this.getBrightnessControl().container;
        Objects.requireNonNull(controllerView);
        MenuItemClickListener marginListener = new MenuItemClickListener(margin, this);
        ViewCompat.setOnApplyWindowInsetsListener(controllerView, marginListener);

        ImageView nextBtn = (ImageView) this.nextButton.getValue();
        if (nextBtn != null) com.bumptech.glide.d.g(nextBtn, this.nextVideoEnabled);

        ImageView prevBtn = (ImageView) this.prevButton.getValue();
        if (prevBtn != null) com.bumptech.glide.d.g(prevBtn, this.prevVideoEnabled);

        // Applying the configured lock state here brings the hidden controls, the lock icon and
        // the callback in line with config.locked before any user input.
        this.setLocked(this.locked);
        // post defers task 3 until the view's message queue runs it, after this constructor has
        // returned.
        playerView.post(new ViewUpdateTask(this, 3));

        // Replaces the 1.0 placeholder with STREAM_MUSIC's maximum index; that value later bounds
        // the volume slider and sets the unmute level.
        this.maxVolume = ((AudioManager) this.audioManager.getValue()).getStreamMaxVolume(3);

        Object brightnessResult;
        try {
            // System brightness runs from 0 to 255 and is rescaled to a percentage, so a reading
            // of 128 gives 128 / 255 * 100 ≈ 50.2.
            brightnessResult = Settings.System.getFloat(activity.getContentResolver(), "screen_brightness") / 255.0f * 100.0f;
        } catch (Throwable ex3) {
            brightnessResult = ErrorLogger.log(ex3);
        }

        // ErrorLogger.log wraps the throwable so exceptionOrNull can detect it; a failed settings
        // read, such as a missing key, falls back to 75 percent.
        float brightnessValue = ((Number) (ResultBox.exceptionOrNull(brightnessResult) != null ? 75.0f : brightnessResult)).floatValue();

        // The volume listener is attached for both audio and video, while the brightness slider
        // below is wired and seeded only for video.
        Slider volumeSlider = this.getVolumeControl().slider;
        if (volumeSlider != null) {
            SliderChangeListener volListener = new SliderChangeListener(this, 0);
            volumeSlider.addOnChangeListener(volListener);
        }

        if (!config.isAudio) {
            Slider brightnessSlider = this.getBrightnessControl().slider;
            if (brightnessSlider != null) {
                SliderChangeListener brightListener = new SliderChangeListener(this, 1);
                brightnessSlider.addOnChangeListener(brightListener);
            }
            Slider brightComp = this.getBrightnessControl().slider;
            if (brightComp != null) com.bumptech.glide.d.J(brightComp, brightnessValue);
        }

        // The slider is seeded with the current STREAM_MUSIC index and then bounded by maxVolume,
        // so one slider unit equals one volume step; with a maximum of 15, the range is 0 to 15.
        Slider volComp = this.getVolumeControl().slider;
        if (volComp != null) com.bumptech.glide.d.J(volComp, ((AudioManager) this.audioManager.getValue()).getStreamVolume(3));

        Slider volCompMax = this.getVolumeControl().slider;
        if (volCompMax != null) volCompMax.setValueTo(this.maxVolume);

        // Re-applying the view's current resize mode makes the resize icon match it from the
        // start.
        this.applyResizeMode(playerView.getResizeMode());

        // Speed defaults to 1.0, normal playback, when there is no player or no parameters.
        float playbackSpeed = 1.0f;
        if (this.player != null) {
            PlaybackParameters params = this.player.getPlaybackParameters();
            if (params != null) playbackSpeed = params.speed;
        }

        TextView speedLabel = (TextView) this.speedButton.getValue();
        if (speedLabel != null) speedLabel.setText(m3_2.q(playbackSpeed));

        View shareBtn = (ImageView) this.shareButton.getValue();
        if (shareBtn != null) shareBtn.setVisibility(config.hideShareButton ? View.GONE : View.VISIBLE);

        View moreBtn = (ImageView) this.moreButton.getValue();
        // A single onClick serves every button wired below; it tells them apart by comparing the
        // clicked view with each lazy value.
        if (moreBtn != null) moreBtn.setOnClickListener(this);

        View shareClick = (ImageView) this.shareButton.getValue();
        if (shareClick != null) shareClick.setOnClickListener(this);

        View speedClick = (TextView) this.speedButton.getValue();
        if (speedClick != null) speedClick.setOnClickListener(this);

        View lockClick = (ImageView) this.lockButton.getValue();
        if (lockClick != null) lockClick.setOnClickListener(this);

        View muteClick = (ImageView) this.muteButton.getValue();
        if (muteClick != null) muteClick.setOnClickListener(this);

        View resizeClick = (ImageView) this.resizeButton.getValue();
        if (resizeClick != null) resizeClick.setOnClickListener(this);

        View rotationClick = (View) this.rotationButton.getValue();
        if (rotationClick != null) rotationClick.setOnClickListener(this);

        View navClick = (View) this.navigateButton.getValue();
        if (navClick != null) navClick.setOnClickListener(this);

        View nextClick = (ImageView) this.nextButton.getValue();
        if (nextClick != null) nextClick.setOnClickListener(this);

        View prevClick = (ImageView) this.prevButton.getValue();
        if (prevClick != null) prevClick.setOnClickListener(this);

        // The controller-visibility handler is attached last, after every control view it may show
        // or hide has been configured.
        playerView.setControllerVisibilityListener(new ControllerVisibilityHandler(this));
    }

    /**
     * Plays a tap on a button from code: for a ripple background the hotspot moves to the centre
     * (a 48×40 view gives 24, 20), and pressing then releasing at once runs the ripple without a
     * real touch.
     */
    public static void pressFeedback(ImageView imageView) {
        if (imageView.getBackground() instanceof RippleDrawable) {
            float cx = (float) imageView.getWidth() / 2.0f;
            float cy = (float) imageView.getHeight() / 2.0f;
            imageView.getBackground().setHotspot(cx, cy);
        }
        imageView.setPressed(true);
        imageView.setPressed(false);
    }

    /**
     * Shows pos on the position label and re-arms updateTask after delay milliseconds; the pending
     * run is removed first so only one stays queued.
     */
    public final void updatePosition(long pos, long delay) {
        mainHandler.removeCallbacks(this.updateTask);
        this.positionPending = true;

        long currentPos = this.player != null ? this.player.getCurrentPosition() : 0L;
        long duration = this.player != null ? this.player.getDuration() : 0L;

        Object result;
        try {
            // Clamps pos into [0, duration]: with a duration of 60000, -3000 becomes 0 and 90000
            // becomes 60000; a negative duration, such as media3's C.TIME_UNSET for unknown
            // length, empties the range and throws.
            Long lValue = pos;
            long minVal = 0;
            long maxVal = duration;
            if (minVal > maxVal) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxVal + " is less than minimum " + minVal + '.');
            if (lValue < minVal) lValue = minVal;
            else if (lValue > maxVal) lValue = maxVal;
            result = lValue;
        } catch (Throwable ex) {
            result = ErrorLogger.log(ex);
        }

        // On that failure the player's own current position is used instead; without a player both
        // values are 0, so the clamp yields 0.
        this.currentPosition = ((Number) (ResultBox.exceptionOrNull(result) != null ? currentPos : result)).longValue();

        TextView timeView = (TextView) this.positionText.getValue();
        if (timeView != null) {
            // Visibility follows showDurationText again on every call, not only once.
            if (this.showDurationText) timeView.setVisibility(View.VISIBLE);
            else timeView.setVisibility(View.GONE);
        }

        TextView posLabel = (TextView) this.positionText.getValue();
        if (posLabel != null) {
            // Splits milliseconds into fields: 3,725,000 gives 1 h 2 min 5 s, shown as "01:02:05";
            // below an hour only minutes and seconds appear, so 65,000 shows "01:05"; hours wrap
            // at 24.
            long sec = (this.currentPosition / 1000) % 60;
            long min = (this.currentPosition / 60000) % 60;
            long hr = (this.currentPosition / 3600000) % 24;
            String timeStr = hr > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hr, min, sec}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{min, sec}, 2));
            posLabel.setText(timeStr);
        }

        // Posting last makes the task run delay milliseconds after this update; a delay of 0 runs
        // it on the next pass of the message loop.
        this.mainHandler.postDelayed(this.updateTask, delay);
    }

    /**
     * The message is built on every call, but it reaches Logcat under the ExtendedTouchEvents tag
     * only when debugLogging is set.
     */
    public final void logTouchEvent(String msg, MotionEvent event) {
        String log = msg + ": e: (x:" + event.getX() + ", y:" + event.getY() + StringConstants.closeParen;
        if (this.debugLogging) Log.d("ExtendedTouchEvents", log);
    }

    /**
     * Same rule as logTouchEvent, for a scroll given as both events plus the x and y deltas.
     */
    public final void logScrollEvent(String msg, MotionEvent e1, MotionEvent e2, float dx, float dy) {
        String log = msg + ": e1: (x:" + e1.getX() + ", y:" + e1.getY() + "), e2: (x:" + e2.getX() + ", y:" + e2.getY() + "), diffX: " + dx + ", diffY: " + dy;
        if (this.debugLogging) Log.d("ExtendedTouchEvents", log);
    }

    /**
     * Sets the PlayerView's resize mode and picks the matching icon; mode 1 (fixed width) and
     * unknown modes get the fit icon.
     */
    public final void applyResizeMode(int mode) {
        int iconRes;
        switch (mode) {
            case 0: iconRes = R.drawable.ic_player_mode_fit; break;
            case 3: iconRes = R.drawable.ic_player_mode_fill; break;
            case 2: iconRes = R.drawable.ic_player_mode_fit_height; break;
            case 4: iconRes = R.drawable.ic_player_mode_zoom; break;
            default: iconRes = R.drawable.ic_player_mode_fit;
        }
        this.playerView.setResizeMode(mode);
        ImageView resize = (ImageView) this.resizeButton.getValue();
        if (resize != null) resize.setImageResource(iconRes);
    }

    /**
     * Locks or unlocks the controls: while locked, the navigate, speed and mute buttons, the
     * playback controls and the duration bar become INVISIBLE and keep their space. The lock
     * button stays shown with a closed-lock icon, and the callback's input lock follows the same
     * flag.
     */
    public final void setLocked(boolean lock) {
        this.locked = lock;
        // The playback controls and the duration bar are found directly by id rather than through
        // lazy fields; any null entry is skipped in the loop.
        View[] unlockabls = {(View) this.navigateButton.getValue(), (TextView) this.speedButton.getValue(), (ImageView) this.muteButton.getValue(), this.playerView.findViewById(R.id.playbackControls), this.playerView.findViewById(R.id.playbackDuration)};
        for (View v : (ArrayList<View>) kotlin.collections.ArraysKt.toList(unlockabls)) {
            if (v != null) v.setVisibility(lock ? View.INVISIBLE : View.VISIBLE);
        }

        int lockRes = this.locked ? R.drawable.ic_player_lock : R.drawable.ic_player_lock_open;
        ImageView lockIcon = (ImageView) this.lockButton.getValue();
        if (lockIcon != null) lockIcon.setImageResource(lockRes);

        InputLockable cb = this.callback;
        if (cb != null) cb.setInputLocked(this.locked);
    }

    /**
     * Toasts a corrupt-audio or corrupt-video message according to isAudio, except when the error
     * message is exactly "Unexpected runtime error", which stays silent; a failure while showing
     * the toast is only logged.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        if (this.isAudio) {
            try {
                if (!Objects.equals(error.getMessage(), "Unexpected runtime error")) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.corrupt_audio_error), Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable ex) {
                ErrorLogger.log(ex);
            }
        } else {
            try {
                if (!Objects.equals(error.getMessage(), "Unexpected runtime error")) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.corrupt_video_error), Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable ex) {
                ErrorLogger.log(ex);
            }
        }
    }

    public final SliderViewFactory getBrightnessControl() { return (SliderViewFactory) this.brightnessControl.getValue(); }
    /**
     * Seeks by the player's own increment (5 s, set on its builder) and shows that side's
     * double-tap area until hideTask hides it again. Nothing happens while the controls are locked.
     */
    @Override
    public final void onDoubleTap(boolean forward) {
        if (this.locked || this.player == null) {
            return;
        }
        if (forward) {
            this.player.seekForward();
        } else {
            this.player.seekBack();
        }
        View area = (forward ? getRightGesture() : getLeftGesture()).container;
        if (area != null) {
            area.setVisibility(View.VISIBLE);
            this.mainHandler.removeCallbacks(this.hideTask);
            // Removing and then reposting restarts the 700 ms window, so quick repeated taps keep
            // the area visible until 700 ms after the last one.
            this.mainHandler.postDelayed(this.hideTask, 700L);
        }
    }

    public final DoubleTapView getLeftGesture() { return (DoubleTapView) this.leftGesture.getValue(); }
    public final DoubleTapView getRightGesture() { return (DoubleTapView) this.rightGesture.getValue(); }
    public final SliderViewFactory getVolumeControl() { return (SliderViewFactory) this.volumeControl.getValue(); }

    /**
     * Matches the clicked view against each lazy view; an id absent from the layout yields null
     * and never matches. Mute and lock are handled before the callback is read.
     */
    @Override
    public final void onClick(View v) {
        if (v == null) return;

        if (Objects.equals(v, (ImageView) this.muteButton.getValue())) {
            Slider volSlider = this.getVolumeControl().slider;
            // Mute reads the slider, not the AudioManager: at 0 it restores a quarter of the
            // maximum (15 gives 3.75, truncated to 3), otherwise it sets 0. Flag 0 shows no system
            // volume UI, and a missing slider counts as unmuted, so the tap mutes.
            boolean isMuted = volSlider != null && (int) volSlider.getValue() == 0;
            SynchronizedLazy audioMgr = this.audioManager;
            if (isMuted) {
                ((AudioManager) audioMgr.getValue()).setStreamVolume(3, (int) ((double) this.maxVolume * (double) 0.25f), 0);
            } else {
                ((AudioManager) audioMgr.getValue()).setStreamVolume(3, 0, 0);
            }
        } else if (Objects.equals(v, (ImageView) this.lockButton.getValue())) {
            this.setLocked(!this.locked);
        } else {
            InputLockable cb = this.callback;
            if (Objects.equals(v, (ImageView) this.shareButton.getValue())) {
                if (cb != null) cb.shareVideo();
            } else if (Objects.equals(v, (ImageView) this.moreButton.getValue())) {
                if (cb != null) cb.onMoreMenuClicked(v);
            } else if (Objects.equals(v, (View) this.rotationButton.getValue())) {
                FragmentActivity ctx = this.activity;
                // Orientation 2 means landscape: from landscape it requests portrait (1), and from
                // portrait or an undefined orientation it requests user-chosen landscape (11).
                int newOr = ctx.getResources().getConfiguration().orientation != 2 ? 11 : 1;
                ctx.setRequestedOrientation(newOr);
            } else if (Objects.equals(v, (ImageView) this.resizeButton.getValue())) {
                // Cycles fit (0) → fixed height (2) → fill (3) → zoom (4) → fit; fixed width (1)
                // or any other mode restarts at fit.
                int mode = 0;
                switch (this.playerView.getResizeMode()) {
                    case 0: mode = 2; break;
                    case 3: mode = 4; break;
                    case 2: mode = 3; break;
                    case 4: mode = 0; break;
                    default: mode = 0;
                }
                this.applyResizeMode(mode);
            } else if (Objects.equals(v, (TextView) this.speedButton.getValue())) {
                Object result;
                try {
                    // The speed dialog's slider starts at the current playback speed, or 1.0
                    // without a player; the OK and cancel handlers each receive the dialog.
                    SpeedDialogBinding binding = SpeedDialogBinding.inflate(this.activity.getLayoutInflater());
                    LinearLayout root = (LinearLayout) binding.root;
                    FragmentActivity ctx = this.activity;
                    int themeRes = R.style.MyAlertDialogStyle22;
                    AlertDialog dialog = new MaterialAlertDialogBuilder(ctx, themeRes).setView(root).create();

                    float curSpeed = 1.0f;
                    if (this.player != null) {
                        PlaybackParameters params = this.player.getPlaybackParameters();
                        if (params != null) curSpeed = params.speed;
                    }
                    ((Slider) binding.speedSlider).setValue(curSpeed);

                    MenuClickListener okListener = new MenuClickListener(0, binding, this, dialog);
                    ((TextView) binding.okButton).setOnClickListener(okListener);

                    DialogDismissListener cancelListener = new DialogDismissListener(dialog, 0);
                    ((TextView) binding.cancelButton).setOnClickListener(cancelListener);

                    dialog.show();
                    result = UnitValue.UNIT_VALUE;
                } catch (Throwable ex) {
                    result = ErrorLogger.log(ex);
                }

                // A failure while building or showing the dialog is not rethrown; it is printed to
                // standard output with the prefix "onFailure, ".
                Throwable error = ResultBox.exceptionOrNull(result);
                if (error != null) {
                    String msg = FragmentUtils.concatPair("onFailure, ", error.getMessage());
                    System.out.println((Object) msg);
                }
            } else if (Objects.equals(v, (View) this.navigateButton.getValue())) {
                if (cb != null) cb.goBack();
            } else if (Objects.equals(v, (ImageView) this.nextButton.getValue())) {
                // The next and previous buttons seek within the current item through seekForward
                // and seekBack, like a double tap but without the locked check or the overlay.
                if (this.player != null) {
                    this.player.seekForward();
                }
            } else if (Objects.equals(v, (ImageView) this.prevButton.getValue())) {
                if (this.player != null) {
                    this.player.seekBack();
                }
            }
        }
    }
}
