/*
 * Runs a video pager player for the paths in SelectedItems.pendingItems: the base class asks for
 * the list, start position and type mode, and calls onPlayerAction to open a popup menu for the
 * current video. The pending list is shared static state: getVideoItems returns it directly, and
 * moveToAlmeTix replaces it with a reduced copy, then moves and rebuilds the pager, or closes the
 * activity once nothing remains. onCreate resets the application's adShownState flag, points the
 * lazily built FileBrowserViewModel at the saved navigation path, and observes pasteState and
 * adShownState. The boolean EXTRA_TYPE intent extra switches a restricted mode that hides several
 * menu entries and sets Assertions.enabled.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import app.dispatch.FragmentUtils;

import app.util.AppUtilsKt;

import elvibex.filereader.office.pdf.word.DocsReader.fc.openxml4j.exceptions.pWoF.MessageConstants;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import callbacks.ActivityCallback;
import reflection.Reflections;

import bls.filesmanager.easy.R;

import app.fileactions.SelectedItems;

import com.airbnb.lottie.LottieAnimationView;
import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

import dialogs.DialogCallback;

import events.ScreenCallback;

import app.collections.CollectionWindowsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.billing.subscription.ExtrasProducer;
import app.billing.subscription.ViewModelProducer;

import app.tasks.Assertions;
import kotlinx.coroutines.Dispatchers;

import app.browser.FileBrowserViewModel;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

import app.common.ActionClickListener;

import app.core.types.ResultBox;
import app.core.types.SynchronizedLazy;
import app.core.types.UnitValue;

import app.collections.CollectionUtils2;

import app.cleaner.callbacks.ActivityLazyInit;
import app.cleaner.callbacks.SetRingtoneClickListener;
import app.cleaner.callbacks.VideoMenuClickListener;
import app.cleaner.callbacks.VideoPlayerObserver;
import app.cleaner.callbacks.VideoPlayerTitleJob;
import app.cleaner.callbacks.VideoPopupClickListener;

import app.util3.FileUtils2;


import app.controls.MenuClickListener;
import app.controls.SwitchAnimatorListener;
import app.controls.ViewAction;

import app.binding.StoragePermissionMonitor;

import app.fileitem.FileItem;

import app.prefs.PrefKeys;

import androidx.viewbinding.ViewBindings;

import app.immutable.ErrorLogger;

/**
 * The base class drives playback and paging, and this subclass answers its hooks. Views are
 * reached through the inherited binding, whose fields are cast to their concrete view types where
 * they are used.
 */
public final class VideoPlayerViewPagerActivityInternal extends VideoPlayerViewPagerActivity implements ActivityCallback, DialogCallback, ScreenCallback {

    // region ========== Constants ==========

    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_FLAG = 0;

    // endregion

    // region ========== ViewModel ==========
    public final ViewModelLazy viewModelLazy;
    // endregion

    // region ========== Fields ==========
    public String storageText = "";
    public final String subtitle = "";

    public boolean permissionPending;
    /**
     * Gates both updateAnimation and the delayed ViewAction in onResume; while it is false,
     * neither touches the overlay.
     */
    public boolean animationEnabled;
    public boolean hasSelection;
    /** Set by the set-as-ringtone entry, so a second tap does not start it again. */
    public boolean ringtoneInProgress;

    /**
     * onDestroy stops polling only when this is non-null.
     */
    public StoragePermissionMonitor storageMonitor;
    public FileItem storagePath;

    public final SynchronizedLazy lazyState;

    /**
     * getVideoItems returns SelectedItems.pendingItems, not this list.
     */
    public final ArrayList<FileItem> videoItems;
    // endregion

    // region ========== Initialization ==========

    {
        // androidx ViewModelLazy takes the view model class, then store, factory and extras
        // producers. The instance is created on the first getValue call made by getViewModel, so
        // it must not be read before the activity can supply its store.
        viewModelLazy = new ViewModelLazy(
                Reflections.createKotlinClass(FileBrowserViewModel.class),
                new ViewModelProducer(this, 17),
                new ViewModelProducer(this, 16),
                new ExtrasProducer(this, 8)
        );
    }

    public VideoPlayerViewPagerActivityInternal() {
        new LinkedHashMap();

        ActivityLazyInit lazyInit = new ActivityLazyInit(this, 1);
        this.lazyState = new SynchronizedLazy(lazyInit);
        this.videoItems = CollectionWindowsKt.newArrayList();
    }

    // endregion

    // region ========== Helper Methods ==========

    public static final FileItem resolveStoragePath(VideoPlayerViewPagerActivityInternal activity, String path) {
        // A missing path still yields an item, because File reports false, zero length and zero
        // modification time for a file that does not exist.
        File file = new File(path);
        String fileNameWithoutExtension = FileUtils2.getFileName(path);
        boolean isHidden = file.isHidden();
        boolean isDirectory = file.isDirectory();
        long sizeBytes = file.length();
        long lastModified = file.lastModified();
        String fileName = file.getName();
        String mimeType = FileUtils2.getMimeTypeFromName(fileName);
        return new FileItem(path, fileNameWithoutExtension, isHidden, isDirectory, 0, sizeBytes, lastModified, null, mimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704);
    }

    public final void applyPlaybackSpeedLabel(float speed, TextView textView) {

        String baseText = getString(R.string.playback_speed);
        // Float string conversion keeps one decimal for whole values: speed 1 gives " 1.0x" and
        // 1.5 gives " 1.5x".
        String speedText = " " + speed + "x";
        String fullText = FragmentUtils.join3(baseText, " \u30fb", speedText);

        SpannableString spannable = new SpannableString(fullText);
        // The first span ends at the label's own length, so everything joined after it gets the
        // second colour. For a 14-character label, characters 0 to 14 are white and the rest take
        // the accent.
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, baseText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#00ADE5")), baseText.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
    }

    /**
     * A missing extra reads as false, so a plain launch gets the full menu and clears
     * Assertions.enabled in onCreate.
     */
    public final boolean hasTypeExtra() {
        return getIntent().getBooleanExtra("EXTRA_TYPE", false);
    }

    public final FileBrowserViewModel getViewModel() {
        // The first call here creates the view model, which onCreate relies on before it observes
        // pasteState.
        return (FileBrowserViewModel) viewModelLazy.getValue();
    }

    // Shows the loading overlay, or hides it and plays the done animation.
    public final void updateAnimation(boolean shouldShow) {
        if (animationEnabled) {
            if (shouldShow) {
                ((ConstraintLayout) this.binding.n).postDelayed(new ViewAction(this, 1), 500L);
                View view = (ConstraintLayout) this.binding.n;
                // 0 is View.VISIBLE. The ViewAction queued just above runs 500 ms later, after the
                // overlay is already shown.
                view.setVisibility(0);
            } else {
                ConstraintLayout animationOverlay = (ConstraintLayout) this.binding.n;
                // 8 is View.GONE, which hides the overlay without keeping its space, before the
                // done view is made visible.
                animationOverlay.setVisibility(8);
                ConstraintLayout idDoneAnimationViewMain = (ConstraintLayout) this.binding.m;
                // Listeners are cleared before the SwitchAnimatorListener is added, so repeated
                // calls do not stack several listeners on the same animation view.
                idDoneAnimationViewMain.setVisibility(0);
                ((LottieAnimationView) this.binding.i).playAnimation();
                ((LottieAnimationView) this.binding.i).removeAllAnimatorListeners();
                ((LottieAnimationView) this.binding.i).addAnimatorListener(new SwitchAnimatorListener(0, this));
            }
        }
    }

    public final void moveToAlmeTix(String path) {
        FileManagerApp fileManagerApp2;
        if (path != null) {

            // Working on a copy keeps indexOf and remove off the shared list until the reduced
            // list is published below.
            ArrayList currentItems = CollectionUtils2.toMutableList(SelectedItems.pendingItems);
            int currentIndex = currentItems.indexOf(path);
            String msg1 = FragmentUtils.join4("Move To Secure Folder Video:1:", currentItems.size(), "->", currentIndex);
            System.out.println((Object) msg1);
            // remove(Object) drops only the first match. If the path is absent, the list is
            // unchanged and currentIndex stays -1.
            currentItems.remove(path);
            if (currentItems.isEmpty()) {
                // finish() is called below, after the result has been set.
            } else {
                // This second copy is taken before the shared reference is replaced, and only its
                // size is used, in the log line.
                ArrayList oldItems = CollectionUtils2.toMutableList(SelectedItems.pendingItems);
                // Publishing the reduced list changes what getVideoItems returns, so the pager
                // rebuilt below sees one item fewer.
                SelectedItems.pendingItems = currentItems;
                int oldSize = oldItems.size();
                String msg2 = FragmentUtils.join4(MessageConstants.logPrefix, oldSize, "->", currentIndex);
                System.out.println((Object) msg2);
                // The pager steps back when the path was not found (-1) or the index equals the
                // new size. Otherwise it steps forward. For example, with three items and the path
                // at index 1, two remain and the next page is shown.
                if (currentItems.size() == currentIndex || currentIndex == -1) {
                    showPreviousPage();
                    // setupViewPager follows each page move so the pager is rebuilt from the
                    // reduced list.
                    setupViewPager();
                } else {
                    showNextPage();
                    setupViewPager();
                }
            }

            // The result is set whether or not items remain, so the caller learns of the removal
            // even when the activity stays open.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("isDeleted", true);
            // -1 is Activity.RESULT_OK.
            setResult(-1, resultIntent);
            Application applicationContext = getApplication();
            MutableLiveData liveData = null;
            // Only the app's own Application subclass carries adShownState; with any other
            // Application the flag is not reset.
            if (applicationContext instanceof FileManagerApp) {
                fileManagerApp2 = (FileManagerApp) applicationContext;
            } else {
                fileManagerApp2 = null;
            }
            if (fileManagerApp2 != null) {
                liveData = fileManagerApp2.adShownState;
            }
            if (liveData != null) {
                // LiveData.setValue must run on the main thread, so this method must be called
                // there.
                liveData.setValue(Boolean.FALSE);
            }
            // The list is also empty when pending held nothing before the call, in which case the
            // activity closes without paging.
            if (currentItems.isEmpty()) {
                finish();
            }
        }
    }

    // endregion

    @Override
    public final boolean isTypeModeEnabled() {
        // Lets the base player read the same EXTRA_TYPE flag that restricts the popup menu.
        return hasTypeExtra();
    }

    /**
     * Inflates the per-video menu, binds each entry and shows it beside anchor. The result is that
     * the popup closes through the listeners, which each receive the popupWindow.
     */
    @Override
    public final void onPlayerAction(View anchor, float speed, String videoPath, boolean showDelete, long duration) {
        View inflatedView = getLayoutInflater().inflate(R.layout.player_menu_lay, (ViewGroup) null, false);
        // viewId always holds the id of the next child to look up. When a lookup returns null, the
        // exception at the end reports that view's resource name.
        int viewId = R.id.idCopyToMenu;

        TextView copyTo = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.idCopyToMenu);
        if (copyTo != null) {
            viewId = R.id.idFileInfoMenu;

            TextView fileInfo = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.idFileInfoMenu);
            if (fileInfo != null) {
                viewId = R.id.idFilePlaybackMenu;

                TextView playbackSpeed = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.idFilePlaybackMenu);
                if (playbackSpeed != null) {
                    viewId = R.id.idFileSetAsMenu;

                    TextView fileSetAs = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.idFileSetAsMenu);
                    if (fileSetAs != null) {
                        viewId = R.id.idMoveToMenu;

                        TextView moveTo = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.idMoveToMenu);
                        if (moveTo != null) {
                            viewId = R.id.idMoveToSFolderMenu;

                            TextView moveToAlmeTix = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.idMoveToSFolderMenu);
                            if (moveToAlmeTix != null) {
                                viewId = R.id.idOpenWithMenu;

                                TextView openWith = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.idOpenWithMenu);
                                if (openWith != null) {
                                    viewId = R.id.idUseAsMenu;

                                    TextView useAs = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.idUseAsMenu);
                                    if (useAs != null) {
                                        ConstraintLayout menuView = (ConstraintLayout) inflatedView;
                                        // -2 is WRAP_CONTENT for both width and height.
                                        PopupWindow popupWindow = new PopupWindow(menuView, -2, -2);
                                        popupWindow.setFocusable(true);

                                        // With a null anchor the popup is built and wired but
                                        // never shown. Offsets are in pixels: for a 200 px wide
                                        // anchor it opens 150 px right of the anchor's left edge
                                        // and 50 px up.
                                        if (anchor != null) {
                                            try {
                                                popupWindow.showAsDropDown(anchor, anchor.getWidth() - 50, -50);
                                            } catch (Throwable e) {
                                                // A failure while showing is passed to
                                                // ErrorLogger.createFailure and not rethrown, so the
                                                // listeners below are still attached.
                                                ErrorLogger.createFailure(e);
                                            }
                                        }

                                        // Restricted mode hides open-with, move, copy and set-as.
                                        // Entries not touched here keep the visibility they have
                                        // in the layout.
                                        if (hasTypeExtra()) {
                                            openWith.setVisibility(8);
                                            moveTo.setVisibility(8);
                                            copyTo.setVisibility(8);
                                            fileSetAs.setVisibility(8);
                                        } else {
                                            // Outside restricted mode, set-as appears only when
                                            // showDelete is true.
                                            fileSetAs.setVisibility(showDelete ? 0 : 8);
                                            moveToAlmeTix.setVisibility(0);
                                        }

                                        FileItem fileItem = ErrorLogger.toFileItem(new File(videoPath));

                                        Object result;
                                        try {
                                            // A failure while setting the label is turned into a
                                            // value rather than thrown, so the listener wiring
                                            // below still runs.
                                            applyPlaybackSpeedLabel(speed, playbackSpeed);
                                            result = UnitValue.UNIT_VALUE;
                                        } catch (Throwable err) {
                                            result = ErrorLogger.createFailure(err);
                                        }
                                        ResultBox.exceptionOrNull(result);

                                        useAs.setOnClickListener(new app.dispatch.MenuClickListener(22));
                                        openWith.setOnClickListener(new VideoMenuClickListener(this, videoPath, popupWindow));
                                        // Move and copy share one listener class, and the trailing
                                        // 0 or 1 is the only argument that differs between the two
                                        // entries.
                                        moveTo.setOnClickListener(new VideoPopupClickListener(popupWindow, this, videoPath, fileItem, 0));
                                        copyTo.setOnClickListener(new VideoPopupClickListener(popupWindow, this, videoPath, fileItem, 1));
                                        fileInfo.setOnClickListener(new MenuClickListener(9, fileItem, this, popupWindow));
                                        fileSetAs.setOnClickListener(new SetRingtoneClickListener(duration, this, videoPath, popupWindow));
                                        playbackSpeed.setOnClickListener(new ActionClickListener(11, this, popupWindow));
                                        moveToAlmeTix.setOnClickListener(new VideoMenuClickListener(videoPath, this, popupWindow));

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a child lookup returned null; getResourceName turns the last attempted
        // id into a readable name for the message.
        String missingId = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // region ========== Lifecycle Methods ==========

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SDK_INT above 33 means API level 34 and later.
        if (Build.VERSION.SDK_INT > 33) {
            app.util.AppUtilsKt.enableEdgeToEdge(this);
        }

        try {
            // The title job runs on the IO dispatcher, and a failure to launch it is caught so the
            // rest of onCreate still runs.
            FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(this), Dispatchers.getIO(), 0, new VideoPlayerTitleJob(this, null), 2);
        } catch (Throwable e) {
            ErrorLogger.createFailure(e);
        }

        Application app = getApplication();
        FileManagerApp fileManagerApp = app instanceof FileManagerApp ? (FileManagerApp) app : null;
        MutableLiveData liveData = fileManagerApp != null ? fileManagerApp.adShownState : null;
        if (liveData != null) {
            liveData.setValue(Boolean.FALSE);
        }

        try {
            // If reading the path or navigateTo throws, the catch below also skips registering the
            // pasteState observer, since both share one try block.
            String it = (String) AppUtilsKt.getLiveDataValue(PrefKeys.navigationPath);
            getViewModel().navigateTo(it);
            getViewModel().pasteState.observe(this, new VideoPlayerObserver(this, 1));
        } catch (Throwable e2) {
            ErrorLogger.createFailure(e2);
        }

        Application app2 = getApplication();
        FileManagerApp fileManagerApp2 = app2 instanceof FileManagerApp ? (FileManagerApp) app2 : null;
        if (fileManagerApp2 != null) {
            LiveData adShownState = fileManagerApp2.adShownState;
            if (adShownState != null) {
                // Tied to this activity's lifecycle, so updates stop once it is destroyed.
                adShownState.observe(this, new VideoPlayerObserver(this, 0));
            }

        }
        // Registered with the activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        r0_2 onBackPressedCallback = new r0_2(11, this);
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        String msg = "VideoPlayerViewInternal::" + hasTypeExtra();
        System.out.println((Object) msg);
        // The static flag is written in both branches so that a restricted launch does not carry
        // over into a later normal one.
        if (hasTypeExtra()) {
            com.bumptech.glide.d.G(this);
            Assertions.enabled = true;
        } else {
            Assertions.enabled = false;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StoragePermissionMonitor monitor = storageMonitor;
        if (monitor != null) {
            // Stops the monitor's polling so it does not outlive the activity.
            monitor.stopPolling();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume while animationEnabled queues another ViewAction 500 ms later on the overlay
        // view.
        if (animationEnabled) {
            ((ConstraintLayout) this.binding.n).postDelayed(new ViewAction(this, 0), 500L);
        }
    }

    // endregion

    @Override
    public final int getStartPosition() {
        // Defaults to 0, the first video, when the extra is missing.
        return getIntent().getIntExtra("EXTRA_POSITION", 0);
    }

    /**
     * Callers that modify the returned list change SelectedItems.pendingItems directly, since no
     * copy is made.
     */
    @Override
    public final ArrayList getVideoItems() {
        // Returns the shared pending list itself. moveToAlmeTix swaps this reference, so
        // later calls see the reduced list.
        ArrayList libVideos = SelectedItems.pendingItems;
        return libVideos;
    }

}
