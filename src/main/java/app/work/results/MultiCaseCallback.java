/*
 * Implements many small callbacks in one class. The caseId fixed at construction decides how the
 * single argument is cast and what is done with target, which must be of the type that case
 * expects, or a ClassCastException follows. transform is the entry point: it handles some cases
 * inline and routes the rest to onCompletion, onResult, onTabSelected or onNativeAdLoaded, which
 * switch on caseId again. Cases that only cause side effects return Unit. Case 0 is how
 * DeferredFuture completes its future when its Job ends.
 */
package app.work.results;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.MutableLiveData;

import bls.filesmanager.easy.R;

import com.google.android.gms.ads.nativead.NativeAd;

import app.util3.FileUtils2;
import app.binding.ViewerBinding2;
import app.drive2.DownloadProgressCoroutine;
import app.drive2.FileManagerTitleAdapter;
import app.drive2.FileManagerTitle;
import extra.blue.line.adsmanager.NativeAdPair;
import files.FileBatchTask;
import media.MediaFolderScreen;
import app.files3.FileListFragment;
import app.files3.MediaListFragment;
import media.MediaPagerScreen;
import model.FileEntry;
import app.fileactions.ImageViewerFragment;
import app.controls.PlayerControls;
import app.controls.DoubleTapView;
import app.controls.VideoPlayerFragment;
import scan.MediaScanner;
import app.rename.NameDialogFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

/**
 * Single-argument callback whose behaviour is chosen by {@link #caseId}.
 */
public final class MultiCaseCallback extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer {
    /**
     * Picks the behaviour in every switch; transform's default covers values above 20 and
     * negatives, and each helper's default covers the remaining case routed to it: 7, 11, 12 or
     * 20.
     */
    public final int caseId;
    /**
     * Object each case acts on, cast per case: a DeferredFuture, an activity, a fragment, a map, a
     * function or an animator, among others.
     */
    public final Object target;

    /**
     * The 1 passed to the superclass is the lambda's arity, one argument.
     */
    public MultiCaseCallback(int caseId, Object target) {
        super(1);
        this.caseId = caseId;
        this.target = target;
    }

    public final void onNativeAdLoaded(NativeAd ad) {
        switch (this.caseId) {
            // Case 10 brings the native ad container in front of other views and hides the
            // placeholder, 8 being View.GONE, once the ad has loaded.
            case 10: {
                q8.a_2.r(ad, "it");
                app.logging.Logger2.logDebug(new Object[0]);
                TaskListActivity taskListActivity = (TaskListActivity) this.target;
                ((FrameLayout) taskListActivity._$_findCachedViewById(R.id.ad_nativeTaskList)).bringToFront();
                View placeHolder = (FrameLayout) taskListActivity._$_findCachedViewById(R.id.ad_nativePlaceHolder);
                if (placeHolder != null) {
                    placeHolder.setVisibility(8);
                }
                return;
            }
            // Case 12 publishes the loaded ad through the application's LiveData, wrapped in a
            // NativeAdPair; nothing happens if the application is not a FileManagerApp or has no
            // LiveData, and setValue must run on the main thread.
            default: {
                q8.a_2.r(ad, "it");
                Application application = ((SplashActivity) this.target).getApplication();
                FileManagerApp app = application instanceof FileManagerApp ? (FileManagerApp) application : null;
                MutableLiveData nativeAdLiveData = app != null ? app.adLoadingState : null;
                if (nativeAdLiveData != null) {
                    nativeAdLiveData.setValue(new NativeAdPair(ad));
                }
                return;
            }
        }
    }

    /**
     * Cases 0 and 7 go to onCompletion; 2, 5, 6, 13 to 16 and 20 go to onResult; 9 and 11 go to
     * onTabSelected; 10 and 12 go to onNativeAdLoaded.
     */
    @Override
    public final Object transform(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                onCompletion((Throwable) obj);
                return unit;
            // Case 1 treats the number as a view id looked up in the player view; the double-tap
            // text and background are searched inside it, and all three are null when the id is
            // not found.
            case 1: {
                int intValue = ((Number) obj).intValue();
                View view = ((PlayerControls) this.target).playerView.findViewById(intValue);
                TextView incrementText = view != null ? (TextView) view.findViewById(R.id.doubleTapIncrementTv) : null;
                ImageView background = view != null ? (ImageView) view.findViewById(R.id.doubleTapBg) : null;
                return new DoubleTapView(view, incrementText, background);
            }
            case 2:
                onResult((Boolean) obj);
                return unit;
            case 3: {
                Reference reference = (WeakReference) obj;
                q8.a_2.r(reference, "it");
                return q8.a_2.b(reference.get(), (Activity) this.target);
            }
            case 4:
                // Case 4 renders one element of the target collection, printing (this Collection)
                // when the element is the collection itself, so a self-containing collection does
                // not recurse forever while being turned into text.
                return obj == (kotlin.collections.AbstractCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 5:
                onResult((Boolean) obj);
                return unit;
            case 6:
                onResult((Boolean) obj);
                return unit;
            case 7:
                onCompletion((Throwable) obj);
                return unit;
            case 8: {
                // Case 8 adds one cursor row to the target map as path to id, skipping rows whose
                // id is 0; a duplicate path overwrites the earlier id, and any exception while
                // reading the row is swallowed, so a bad row only drops that row.
                Cursor cursor = (Cursor) obj;
                q8.a_2.r(cursor, "cursor");
                try {
                    long id = FileUtils2.getLongColumn(cursor, "_id");
                    if (id != 0L) {
                        String path = FileUtils2.getStringColumn(cursor, "_data");
                        Long boxedId = id;
                        Map map = (HashMap) this.target;
                        q8.a_2.q(path, "path");
                        map.put(path, boxedId);
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 9:
                onTabSelected((com.google.android.material.tabs.TabLayout.Tab) obj);
                return unit;
            case 10:
                onNativeAdLoaded((NativeAd) obj);
                return unit;
            case 11:
                onTabSelected((com.google.android.material.tabs.TabLayout.Tab) obj);
                return unit;
            case 12:
                onNativeAdLoaded((NativeAd) obj);
                return unit;
            case 13:
                onResult((Boolean) obj);
                return unit;
            case 14:
                onResult((Boolean) obj);
                return unit;
            case 15:
                onResult((Boolean) obj);
                return unit;
            case 16:
                onResult((Boolean) obj);
                return unit;
            case 17: {
                // Case 17 submits the dialog whatever text view triggered it.
                q8.a_2.r((TextView) obj, "it");
                ((NameDialogFragment) this.target).submit();
                return unit;
            }
            case 18: {
                // Case 18 prints the progress and launches a coroutine on the main dispatcher in
                // the activity's lifecycle scope to show it; only a value of exactly 100 resets
                // the progress bar to 0, so 99.9 leaves it as it is.
                float progress = ((Number) obj).floatValue();
                System.out.println((Object) ("Downloading file::" + progress));
                DriveSearchActivity driveSearchActivity = (DriveSearchActivity) this.target;
                LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) com.bumptech.glide.d.n(driveSearchActivity);
                ra.b_2.t(scope, kotlinx.coroutines.Dispatchers.getMain(), 0, new DownloadProgressCoroutine(driveSearchActivity, progress, null), 2);
                if (progress == 100.0F) {
                    ((ProgressBar) ((androidx.fragment.app.g) driveSearchActivity.getBinding().idConstraintDeletions).m).setProgress(0);
                }
                return unit;
            }
            case 19: {
                // Case 19 forwards the chosen title to the adapter's listener.
                FileManagerTitle selectedItem = (FileManagerTitle) obj;
                q8.a_2.r(selectedItem, "selectedItem");
                ((FileManagerTitleAdapter) this.target).listener.invoke(selectedItem);
                return unit;
            }
            case 20:
                onResult((Boolean) obj);
                return unit;
            default: {
                // The default case toggles the viewer's toggleView, reading the binding afresh
                // each time; a null binding ends in an exception.
                q8.a_2.r((View) obj, "it");
                ImageViewerFragment panel = (ImageViewerFragment) this.target;
                ViewerBinding2 binding = panel.binding;
                if (binding == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                View toggleView = binding.toggleView;
                String label = "binding.toggleView";
                q8.a_2.q(toggleView, label);
                ViewerBinding2 currentBinding = panel.binding;
                if (currentBinding == null) {
                    q8.a_2.w0("binding");
                    throw null;
                }
                View currentView = currentBinding.toggleView;
                q8.a_2.q(currentView, label);
                // Hide when visible, show otherwise
                toggleView.setVisibility(currentView.getVisibility() == 0 ? 8 : 0);
                return unit;
            }
        }
    }

    /**
     * Case 9 switches the documents pager to the tapped tab; case 11 does the same for the apps
     * manager and shows the more-options control on every tab except the first.
     */
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        switch (this.caseId) {
            case 9: {
                q8.a_2.r(tab, "it");
                AllDocumentsActivity allDocumentsActivity = (AllDocumentsActivity) this.target;
                allDocumentsActivity.getBinding().viewPager.setCurrentItem(tab.getPosition());
                return;
            }
            default: {
                q8.a_2.r(tab, "it");
                AppsManagerActivity appsManagerActivity = (AppsManagerActivity) this.target;
                appsManagerActivity.getBinding().viewPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    appsManagerActivity.updateMoreOptionsVisibility(false);
                } else {
                    appsManagerActivity.updateMoreOptionsVisibility(true);
                }
                return;
            }
        }
    }

    /**
     * Case 0 mirrors a finished Job onto the DeferredFuture; case 7 cancels the target animator
     * whatever the error.
     */
    public final void onCompletion(Throwable error) {
        switch (this.caseId) {
            case 0:
                // A normal finish requires the future to be done already; otherwise an
                // IllegalArgumentException is thrown from the completion handler.
                if (error == null) {
                    if (!((DeferredFuture) this.target).future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (error instanceof CancellationException) {
                    ((DeferredFuture) this.target).future.cancel(true);
                } else {
                    // A failure is unwrapped one level: a job failing with a RuntimeException that
                    // wraps an IOException completes the future with the IOException, and an error
                    // with no cause is used as it is; cancellation instead cancels the future with
                    // interruption allowed.
                    androidx.work.impl.utils.futures.SettableFuture future = ((DeferredFuture) this.target).future;
                    Throwable cause = error.getCause();
                    future.setException(cause != null ? cause : error);
                }
                return;
            default:
                ((ViewPropertyAnimator) this.target).cancel();
                return;
        }
    }

    /**
     * Cases 2, 5 and 6 depend on the value, while 13, 14, 15, 16 and the default, case 20, act
     * whatever the value is.
     */
    public final void onResult(boolean value) {
        switch (this.caseId) {
            case 2: {
                // Case 2 creates the player on true and, if playback should start, sets it to
                // play; on false it releases the player.
                VideoPlayerFragment controller = (VideoPlayerFragment) this.target;
                if (value) {
                    controller.initializePlayer();
                    if (controller.playWhenReady) {
                        androidx.media3.exoplayer.ExoPlayer player = controller.player;
                        if (player != null) {
                            player.setPlayWhenReady(true);
                        }
                        androidx.media3.exoplayer.ExoPlayer currentPlayer = controller.player;
                        if (currentPlayer != null) {
                            currentPlayer.setPlayWhenReady(true);
                        }
                    }
                } else {
                    controller.releasePlayer();
                }
                return;
            }
            case 5:
                // Case 5 invokes the stored function only on true.
                if (value) {
                    ((kotlin.jvm.functions.Function0) this.target).invoke();
                }
                return;
            case 6:
                if (value) {
                    // Case 6 asks the media scanner to index the path of each item in the batch,
                    // one call per file.
                    FileBatchTask task = (FileBatchTask) this.target;
                    for (FileEntry entry : (ArrayList<FileEntry>) task.items) {
                        String path = entry.path;
                        MediaScanner.scanFile(task.context, path, null);
                    }
                }
                return;
            case 13:
                ((MediaFolderScreen) this.target).loadContent();
                return;
            case 14: {
                MediaListFragment listFragment = (MediaListFragment) this.target;
                // Case 14 acts only while the fragment is attached; it shows the invisible layer,
                // 0 being View.VISIBLE, and asks the host activity, which must be an
                // ImagesVideosActivity, to refresh.
                if (listFragment.getActivity() != null) {
                    View invisibleLayout = listFragment.getBinding().idInvisibleLay;
                    q8.a_2.q(invisibleLayout, "binding.idInvisibleLay");
                    invisibleLayout.setVisibility(0);
                    ((ImagesVideosActivity) listFragment.getActivity()).refreshMedia();
                }
                return;
            }
            case 15:
                ((MediaPagerScreen) this.target).refreshContent();
                return;
            case 16: {
                FileListFragment gridFragment = (FileListFragment) this.target;
                // Case 16 reloads the fragment's media files and refreshes the host activity,
                // skipping both when the fragment is detached.
                FragmentActivity activity = gridFragment.getActivity();
                if (activity != null) {
                    gridFragment.loadMediaFiles((androidx.appcompat.app.AppCompatActivity) activity);
                    ((ImagesVideosActivity) activity).refreshMedia();
                }
                return;
            }
            default: {
                RecentsActivity recentsActivity = (RecentsActivity) this.target;
                // The default, case 20, launches the recents refresh on the IO dispatcher in the
                // activity's lifecycle scope and does nothing if no scope is returned.
                LifecycleCoroutineScopeImpl controller = (LifecycleCoroutineScopeImpl) com.bumptech.glide.d.n(recentsActivity);
                if (controller != null) {
                    FileUtils2.launchCoroutineWithStart(controller, kotlinx.coroutines.Dispatchers.getIO(), 0, new app.recents.RecentsRefreshCoroutine(recentsActivity, null), 2);
                }
                return;
            }
        }
    }
}
