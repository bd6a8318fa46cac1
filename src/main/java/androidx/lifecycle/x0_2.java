package androidx.lifecycle;

import android.content.Context;
import android.media.AudioManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;

import app.binding.ActivityShellBinding;
import app.binding.DuplicatedDataBinding;
import app.binding.HomeBinding;
import app.binding.SecuredFolderPinBinding;
import app.callbacks.ValueProvider;
import app.controls.PlayerControls;
import app.controls.VideoPlayerFragment;
import app.controls.VolumeReceiver2;
import app.files3.FileListFragment2;
import app.files3.HomeFragment;
import app.melmerel.ActionObserver;
import app.melmerel.MelmeRelViewModel;

import binding.ItemInfoBinding;

import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

import databinding.RecoveryEmailBinding;

import extra.blue.line.adsmanager.aoa.AppOpenManager;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ItemInfoActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.RecoveryEmailActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecuredFolderPinActivity;

/**
 * A no-argument function whose a_3 picks the job and b is what it works on: lazy bindings and
 * values (11, 16, 20, 21, 25 to 28, 5, 6), the ad callbacks of the cleaner screens (10, 12, 14),
 * the image viewer's banner callback (15), the app-open ad's dismiss callback (7) and the video
 * page's speed action (4).
 */
public final class x0_2 extends kotlin.jvm.internal.Lambda implements ValueProvider {
    public final int a_3;
    public final Object b;

    public x0_2(int i, Object obj) {
        super(0);
        this.a_3 = i;
        this.b = obj;
    }

    /**
     * Sets the MelmeRel mediator to every item of its list sources, in the order the sources were
     * added. Sources that hold no list yet (or hold a pair) add nothing.
     */
    public static void c(MelmeRelViewModel melmeRelViewModel, MediatorLiveData mediatorLiveData) {
        MutableLiveData[] sources = sources(melmeRelViewModel);
        ArrayList all = new ArrayList();
        for (MutableLiveData source : sources) {
            Object value = source.getValue();
            if (value instanceof Collection) {
                all.addAll((Collection) value);
            }
        }
        mediatorLiveData.setValue(all);
    }

    /** The sources of the MelmeRel mediator; the index is the ActionObserver selector. */
    private static MutableLiveData[] sources(MelmeRelViewModel viewModel) {
        return new MutableLiveData[]{viewModel.photos, viewModel.videos, viewModel.audio, viewModel.documents,
                viewModel.stickers, viewModel.gifs, viewModel.voiceNotes, viewModel.others,
                viewModel.selectedItems, viewModel.progress};
    }

    @Override // app.callbacks.ValueProvider
    public final Object provide() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.a_3) {
            case 4: {
                // The page's "speed" menu item opens the same speed dialog as the player's own
                // speed button.
                PlayerControls playerControls = ((VideoPlayerFragment) this.b).playerController;
                if (playerControls != null) {
                    playerControls.onClick((android.view.View) playerControls.speedButton.getValue());
                }
                return unit;
            }
            case 5:
                return (AudioManager) ((VideoPlayerViewPagerActivity) this.b).getSystemService(Context.AUDIO_SERVICE);
            case 6: {
                VolumeReceiver2 volumeReceiver2 = (VolumeReceiver2) this.b;
                AudioManager audioManager = (AudioManager) VolumeReceiver2.getValue(volumeReceiver2.actionProvider);
                return Integer.valueOf(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            }
            case 7: {
                // The app-open ad was dismissed: drop it and load the next one.
                AppOpenManager appOpenManager = (AppOpenManager) this.b;
                appOpenManager.setAppOpenAd(null);
                appOpenManager.setShowingAd(false);
                appOpenManager.loadAd();
                return unit;
            }
            case 10: {
                BatteryManagerActivity batteryManagerActivity = (BatteryManagerActivity) this.b;
                batteryManagerActivity.isInterAdLoaded = true;
                batteryManagerActivity.finishAfterAd();
                return unit;
            }
            case 11: {
                DuplicatedDataActivity duplicatedDataActivity = (DuplicatedDataActivity) this.b;
                return DuplicatedDataBinding.inflate(duplicatedDataActivity.getLayoutInflater());
            }
            case 12:
                ((ProcessManagerActivity) this.b).showInterAdAndFinish();
                return unit;
            case 14:
                ((CleanUpActivity) this.b).finishIfDone();
                return unit;
            case 15: {
                // The banner is in: the placeholder frame gives way to it.
                ImageViewerActivity imageViewerActivity = (ImageViewerActivity) this.b;
                ((FrameLayout) imageViewerActivity.getBinding().second).setVisibility(4);
                return unit;
            }
            case 16: {
                ItemInfoActivity itemInfoActivity = (ItemInfoActivity) this.b;
                return ItemInfoBinding.inflate(itemInfoActivity.getLayoutInflater());
            }
            case 20: {
                HomeFragment homeFragment = (HomeFragment) this.b;
                return HomeBinding.inflate(homeFragment.getLayoutInflater());
            }
            case 21:
                // The folder the list opens in, as the opening screen passed it.
                return ((FileListFragment2) this.b).requireActivity().getIntent().getStringExtra("storage_path");
            case 25: {
                RecoveryEmailActivity recoveryEmailActivity = (RecoveryEmailActivity) this.b;
                return RecoveryEmailBinding.inflate(recoveryEmailActivity.getLayoutInflater());
            }
            case 26: {
                AlmeTixActivity almeTixActivity = (AlmeTixActivity) this.b;
                return ActivityShellBinding.inflate(almeTixActivity.getLayoutInflater());
            }
            case 27: {
                SecuredFolderPinActivity securedFolderPinActivity = (SecuredFolderPinActivity) this.b;
                return SecuredFolderPinBinding.inflate(securedFolderPinActivity.getLayoutInflater());
            }
            case 28: {
                // The scanner: one mediator over the category lists, recomputed when any changes.
                MelmeRelViewModel melmeRelViewModel = (MelmeRelViewModel) this.b;
                MediatorLiveData mediatorLiveData = new MediatorLiveData();
                MutableLiveData[] sources = sources(melmeRelViewModel);
                for (int i = 0; i < sources.length; i++) {
                    mediatorLiveData.addSource(sources[i], new ActionObserver(melmeRelViewModel, mediatorLiveData, i));
                }
                return mediatorLiveData;
            }
            default:
                throw new IllegalStateException("x0_2: no job for id " + this.a_3);
        }
    }
}
