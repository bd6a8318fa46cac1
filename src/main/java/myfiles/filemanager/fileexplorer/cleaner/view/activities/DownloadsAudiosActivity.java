/*
 * Lists either audio files or the Download folder, chosen by the integer extra "audio_download" (0
 * for audio, 1 for downloads), and lets the user open, select, sort, rename, share and delete
 * them. onCreate applies the saved language, wires the binding, adapter and click listeners, shows
 * an optional native or banner ad, and calls reloadFiles, which runs the matching loader coroutine
 * on the IO dispatcher. onResume and onActivityResult call reloadFiles again when needsRefresh is
 * set or a child screen returns "isDeleted". Deletion goes through deleteFiles, whose
 * FileOperationContext reports back through the ProgressListener callbacks that set isDeleting and
 * the view model's stateFlow. Opening a file picks a viewer by MIME type and hands it a path list
 * built from the adapter's current list.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import app.util.AppUtilsKt;



import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.h0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import reflection.Reflections;

import bls.filesmanager.easy.R;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.m3_2;

import app.browser.FileBrowserViewModel;

import extra.blue.line.adsmanager.ADUnitPlacements;

import app.collections.CollectionWindowsKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import app.fileitem.FileOperationContext;
import java.util.Locale;
import java.util.Set;

import app.billing.subscription.ViewModelProducer;
import app.billing.subscription.ExtrasProducer;

import kotlinx.coroutines.Dispatchers;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

import app.constants2.AppStrings;

import app.core.types.ResultBox;
import app.core.types.SynchronizedLazy;
import app.core.types.UnitValue;

import app.filelist.FileListAdapter7;
import app.filelist.FileListHost;

import app.shared.ProgressUpdateTask;

import q8.a_2;

import app.cleaner.callbacks.DeletedFilesRemover;
import app.cleaner.callbacks.DownloadsLazyFactory;
import app.cleaner.callbacks.RenameCallback;
import app.cleaner.callbacks.LoadAudiosCoroutine;
import app.cleaner.callbacks.DownloadsAudiosCoroutine;
import app.cleaner.callbacks.DownloadsAudiosStartCoroutine;
import app.cleaner.callbacks.DownloadsGroupingTask;
import app.cleaner.callbacks.ObserveDownloadsAudiosJob;
import app.cleaner.callbacks.AppGlobals;
import app.cleaner.callbacks.DownloadsClickListener;
import app.cleaner.callbacks.DownloadsObserver;
import app.cleaner.callbacks.DownloadsActionRunnable;
import app.cleaner.callbacks.LiveDataObserver;


import app.dispatch2.HostActivity;

import app.fileitem.FileItemList;
import app.fileitem.FileItem;
import app.fileitem.FileTypeUtils;
import app.fileitem.ProgressListener;

import app.rename.RenameListener;

import app.util3.FileUtils2;

import app.handlers.AppUtils;

import app.binding.ExplorerBinding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads2.BannerAdSlot;

import app.collections.CollectionUtils;

import app.cleaner.callbacks.DownloadsAudiosLambda;


import fastscroll.ScrollerViewProvider;

import imageload.ImageLoadScrollListener;

import app.fileactions.SelectedItems;

import app.prefs.PrefKeys;

import text.StringUtils;

/**
 * Acts as its own ProgressListener for deletions, RenameListener for name checks and renames, and
 * FileListHost for the list adapter.
 */
public final class DownloadsAudiosActivity extends HostActivity implements ProgressListener, RenameListener, FileListHost {
    /** The class constants its listeners and jobs read (the decompiled class-init reads). */
    public static final int ZERO = 0;
    public static final int DEFAULT_STATE = 0;
    /**
     * Each lazy builds its object once, on the first getValue; the integer given to
     * DownloadsLazyFactory selects what it builds, here 1 for the view binding returned by
     * getBinding.
     */
    public final SynchronizedLazy bindingLazy = new SynchronizedLazy(new DownloadsLazyFactory(this, 1));
    public final SynchronizedLazy adapterLazy = new SynchronizedLazy(new DownloadsLazyFactory(this, 0));
    public final SynchronizedLazy emptyStateLazy = new SynchronizedLazy(new DownloadsLazyFactory(this, 3));
    /**
     * validate checks new names against this list, so it must hold the files currently shown for
     * the duplicate check to be right.
     */
    public final ArrayList<FileItem> allFiles = CollectionWindowsKt.newArrayList();
    public final ArrayList<FileItem> selectedFiles = CollectionWindowsKt.newArrayList();
    /**
     * Set true by onStart when a deletion begins, and false again by onComplete or onFilesStarted.
     */
    public boolean isDeleting;
    /**
     * Set when an office document is opened; while it stays true, openFile ignores further office
     * documents.
     */
    public boolean isOpening;
    public String query = "";
    /** "used  / total" of the storage as DownloadsSizeLabelJob last formatted it. */
    public String storageText;
    /**
     * Set by applySelection and clearSelection; onResume reloads the list once and then clears it.
     */
    public boolean needsRefresh;
    public final String placeholder = "";
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflections.createKotlinClass(FileBrowserViewModel.class), new ViewModelProducer(this, 11), new ViewModelProducer(this, 10), new ExtrasProducer(this, 5));

    public final FileBrowserViewModel getViewModel() {
        return (FileBrowserViewModel) this.viewModel.getValue();
    }
    public final ExplorerBinding getBinding() {
        return (ExplorerBinding) this.bindingLazy.getValue();
    }

    /**
     * Called as a deletion starts: it marks the screen busy and makes both the deletions overlay
     * and its parent visible.
     */
    @Override
    public final void onStart(HostActivity hostActivity) {
        this.isDeleting = true;
        ((ConstraintLayout) getBinding().idConstraintDeletions.deletionsLayout).setVisibility(View.VISIBLE);
        View constraintLayout = (ConstraintLayout) getBinding().idConstraintDeletions.idConstraintParent;
        a_2.q(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
        constraintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the progress value, then removes the deleted files on the UI thread; with a null
     * hostActivity no UI update is posted.
     */
    @Override
    public final void onComplete(ArrayList deletedFiles, HostActivity hostActivity) {
        a_2.r(deletedFiles, "deletedFiles");
        this.isDeleting = false;
        // Null here means no deletion is in progress, as opposed to the integer progress that
        // onProgress stores.
        getViewModel().stateFlow.setValue(null);
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new DeletedFilesRemover(this, deletedFiles, hostActivity));
        }
    }

    /**
     * Stores the progress value in the view model, then posts a ProgressUpdateTask to the UI
     * thread; a null hostActivity skips only the UI part.
     */
    @Override
    public final void onProgress(int i, HostActivity hostActivity) {
        getViewModel().stateFlow.setValue(Integer.valueOf(i));
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new ProgressUpdateTask(this, i, 6));
        }
    }

    /**
     * Uses the DeletedFilesRemover constructor that takes the list first; any exception from
     * posting is wrapped by createFailure and the result is dropped, so the callback never throws.
     */
    @Override
    public final void onFilesStarted(ArrayList arrayList, HostActivity hostActivity) {
        a_2.r(arrayList, "deletedFiles");
        this.isDeleting = false;
        if (hostActivity != null) {
            try {
                hostActivity.runOnUiThread(new DeletedFilesRemover(arrayList, this, hostActivity));
            } catch (Throwable e) {
                AppUtils.createFailure(e);
            }
        }
    }

    @Override
    public final void onCancelled() {
    }



    public final FileListAdapter7 getAdapter() {
        return (FileListAdapter7) this.adapterLazy.getValue();
    }

    /**
     * Deletes the files for good, with this screen as the operation's listener: its progress and
     * result come back through onStart, onProgress and onComplete.
     */
    public final void deleteFiles(List list) {
        // Copying into a new ArrayList means later changes to the caller's list do not change
        // which files the operation deletes.
        FileOperationContext operation = new FileOperationContext(new ArrayList(list), this, this, false);
        // The view model holds the running operation, not the activity.
        getViewModel().fileOperation = operation;
        operation.startJob();
    }

    /**
     * Reloads only when the returned intent carries "isDeleted" set to true; a null intent or a
     * missing extra leaves the list as it is, whatever the request code.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        boolean z;
        if (intent != null) {
            z = intent.getBooleanExtra("isDeleted", false);
        } else {
            z = false;
        }
        if (z) {
            reloadFiles();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The configuration is updated before setContentView, so the layout inflated through
        // getBinding resolves strings in the saved language.
        String language = FileUtils2.getPreferences(this).getLanguage();
        Configuration d = CollectionWindowsKt.configurationFor(new Locale(language));
        getResources().updateConfiguration(d, getResources().getDisplayMetrics());
        setContentView(getBinding().root);
        try {
            ConstraintLayout constraintLayout = getBinding().root;
            a_2.q(constraintLayout, "binding.root");
            AppUtilsKt.setupInsetsListener(constraintLayout);
        } catch (Throwable e) {
            AppUtils.createFailure(e);
        }
        // Each screen's list is loaded by reloadFiles below (audio or the Download folder); a second load of the
        // Download folder here (DownloadsAudiosStartCoroutine) raced it and could fill the Audio screen's list.
        AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);
        // For example, 0 sets the title to the audio string and 1 to the download string; a
        // missing extra gives -1, and any other value keeps the layout's own title.
        int intExtra = getIntent().getIntExtra("audio_download", -1);
        if (intExtra != 0) {
            if (intExtra == 1) {
                getBinding().titleText.setText(getString(R.string.download));
            }
        } else {
            getBinding().titleText.setText(getString(R.string.audio));
        }
        getBinding().recyclerView.setAdapter(getAdapter());
        getBinding().recyclerView.setItemAnimator(null);
        getBinding().fastScroller.setRecyclerView(getBinding().recyclerView);
        getBinding().fastScroller.setViewProvider(new ScrollerViewProvider(1));
        RecyclerView recyclerView = getBinding().recyclerView;
        RequestManager e2 = com.bumptech.glide.Glide.with(this);
        a_2.q(e2, "with(this)");
        recyclerView.addOnScrollListener(new ImageLoadScrollListener(e2));
        // Navigation state is cleared before the observer is attached and before navigating to the
        // saved PATH value; if reading or navigating fails, the failure is wrapped and onCreate
        // goes on.
        getViewModel().clearNavigationState();
        getViewModel().navigationState.observe(this, new LiveDataObserver(2));
        try {
            String sourcePath = (String) AppUtilsKt.getLiveDataValue(PrefKeys.PATH);
            getViewModel().navigateTo(sourcePath);
        } catch (Throwable e) {
            AppUtils.createFailure(e);
        }
        FileBrowserViewModel viewModel2 = getViewModel();
        viewModel2.sortAudioAlias.observe(this, new DownloadsObserver(this, 0));
        // Starts the first load after the sort observer is attached, so the list and the sort
        // setting are both wired before data arrives.
        reloadFiles();
        getBinding().imageA.setOnClickListener(new app.dispatch.MenuClickListener(16));
        getBinding().imageD.setOnClickListener(new app.dispatch.MenuClickListener(17));
        ((ConstraintLayout) getBinding().idConstraintDeletions.deletionsLayout).setOnClickListener(new app.dispatch.MenuClickListener(18));
        getBinding().imageB.setOnClickListener(new DownloadsClickListener(this, 0));
        getBinding().imageC.setOnClickListener(new DownloadsClickListener(this, 1));
        getBinding().imageE.setOnClickListener(new DownloadsClickListener(this, 2));
        getBinding().imageG.setOnClickListener(new DownloadsClickListener(this, 3));
        getBinding().optionImage.setOnClickListener(new DownloadsClickListener(this, 4));
        getBinding().extraImage.setOnClickListener(new DownloadsClickListener(this, 5));
        getBinding().imageF.setOnClickListener(new DownloadsClickListener(this, 6));
        Application application = AppUtils.getApplication();
        FileManagerApp fileManagerApp;
        if (application instanceof FileManagerApp) {
            fileManagerApp = (FileManagerApp) application;
        } else {
            fileManagerApp = null;
        }
        if (fileManagerApp != null) {
            androidx.lifecycle.LiveData c0_2 = fileManagerApp.adShownState;
            if (c0_2 != null) {
                c0_2.observe(this, new DownloadsObserver(this, 1));
            }
        }
        getOnBackPressedDispatcher().addCallback(this, new r0_2(6, this));
        // The ad area is shown only when "category_native_banner" is 2; then
        // "show_category_native_banner_key" picks the loader, 1 for the native ad and 2 for the
        // banner slot, and any other value hides both ad views.
        long d2 = FirebaseRemoteConfig.getInstance().getLong("show_category_native_banner_key");
        if (FirebaseRemoteConfig.getInstance().getLong("category_native_banner") == 2L) {
            if (d2 == 1L) {
                try {
                    // Both ad paths also need a network connection and a false result from m3_2.i;
                    // otherwise the placeholder and the ad container are hidden.
                    if (FileUtils2.isNetworkAvailable(this) && !m3_2.i(this)) {
                        getBinding().idRelativeLayoutAd.setVisibility(View.VISIBLE);
                        getBinding().adNativePlaceHolder.setVisibility(View.VISIBLE);
                        util.NativeAdsKt.loadNativeAd(this, getBinding().adNative, R.layout.native_banner_ad_design, ADUnitPlacements.MM_CATEGORY_NATIVE_AD, null, h0_2.b0, new DownloadsLazyFactory(this, 2), "CategoryNativeBanner");
                    } else {
                        getBinding().adNativePlaceHolder.setVisibility(View.GONE);
                        getBinding().idRelativeLayoutAd.setVisibility(View.GONE);
                    }
                } catch (Throwable e3) {
                    AppUtils.createFailure(e3);
                }
            } else if (d2 == 2L) {
                try {
                    if (FileUtils2.isNetworkAvailable(this) && !m3_2.i(this)) {
                        getBinding().idRelativeLayoutAd.setVisibility(View.VISIBLE);
                        getBinding().adNativePlaceHolder.setVisibility(View.VISIBLE);
                        FrameLayout adNative = getBinding().adNative;
                        BannerAdSlot slot = BannerAdSlot.BANNER_CATEGORIES;
                        FrameLayout adNative2 = getBinding().adNative;
                        FrameLayout placeHolder = getBinding().adNativePlaceHolder;
                        com.bumptech.glide.d.t(adNative, slot, adNative2, placeHolder, Boolean.TRUE, new DownloadsLazyFactory(this, 4), "CategoryNativeBanner", null, Boolean.FALSE);
                    } else {
                        getBinding().adNativePlaceHolder.setVisibility(View.GONE);
                        getBinding().idRelativeLayoutAd.setVisibility(View.GONE);
                    }
                } catch (Throwable e4) {
                    AppUtils.createFailure(e4);
                }
            } else {
                getBinding().adNativePlaceHolder.setVisibility(View.GONE);
                getBinding().idRelativeLayoutAd.setVisibility(View.GONE);
            }
        } else {
            getBinding().adNativePlaceHolder.setVisibility(View.GONE);
            getBinding().idRelativeLayoutAd.setVisibility(View.GONE);
        }
        // Runs ObserveDownloadsAudiosJob as a coroutine after all views and observers are set up.
        FileUtils2.launch(com.bumptech.glide.d.n(this), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> new ObserveDownloadsAudiosJob(this).run((kotlin.coroutines.Continuation) cont), 3);
    }

    /**
     * Reloads at most once per resume and only after a selection change has set needsRefresh.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            reloadFiles();
            this.needsRefresh = false;
        }
    }

    /**
     * Returns true when the name is already taken: for example, with "a.mp3" in allFiles, "a.mp3"
     * gives true, while an empty list always gives false. StringUtils.equalsName decides what
     * counts as equal.
     */
    @Override
    public final boolean validate(String str) {
        a_2.r(str, "name");
        Iterable<FileItem> iterable = this.allFiles;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (FileItem fileItem : iterable) {
            if (StringUtils.equalsName(fileItem.name, str)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void renameFile(FileItem fileItem, String str) {
        a_2.r(fileItem, "file");
        a_2.r(str, "newName");
        // The rename runs through AppUtils with the view model, and RenameCallback receives the
        // outcome.
        AppUtils.renameFileWithCallback(this, fileItem, str, getViewModel(), new RenameCallback(this, 1));
    }

    /**
     * Shows the loading bar first, then starts the loader that matches "audio_download" on the IO
     * dispatcher: LoadAudiosCoroutine for 0, DownloadsAudiosCoroutine for 1.
     */
    public final void reloadFiles() {
        View progressBar = getBinding().loadingData;
        a_2.q(progressBar, "binding.loadingData");
        progressBar.setVisibility(View.VISIBLE);
        int intExtra = getIntent().getIntExtra("audio_download", -1);
        if (intExtra == 0) {
            FileUtils2.launch(com.bumptech.glide.d.n(this), Dispatchers.getIO(), 0, new LoadAudiosCoroutine(this, null), 2);
        } else if (intExtra == 1) {
            FileUtils2.launch(com.bumptech.glide.d.n(this), Dispatchers.getIO(), 0, new DownloadsAudiosCoroutine(this, null), 2);
        }
    }

    /**
     * Builds a context whose configuration carries the saved language and its layout direction,
     * and sets it as the process default locale, before the base context is attached, so every
     * resource lookup from then on uses that locale.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Context newContext;
        if (context != null) {
            String language = Locale.getDefault().getLanguage();
            a_2.q(language, "getDefault().language");
            String language2 = FileUtils2.getPreferences(context).getLanguage();
            FileUtils2.getPreferences(context).setLanguage(language2);
            Locale locale = new Locale(language2);
            Locale.setDefault(locale);
            Configuration configuration2 = context.getResources().getConfiguration();
            configuration2.setLocale(locale);
            configuration2.setLayoutDirection(locale);
            Context createConfigurationContext = context.createConfigurationContext(configuration2);
            a_2.q(createConfigurationContext, "context.createConfigurationContext(configuration)");
            newContext = createConfigurationContext;
        } else {
            newContext = null;
        }
        // A null incoming context is passed on to the superclass as null.
        super.attachBaseContext(newContext);
    }

    public DownloadsAudiosActivity() {
        new LinkedHashMap();
    }

    /**
     * Marks the entry, updates it in the view model and redraws the whole list; needsRefresh makes
     * the next onResume reload from storage.
     */
    public static final void applySelection(DownloadsAudiosActivity activity, FileItemList entry) {
        activity.getViewModel();
        activity.getViewModel().setMarked(entry, true);
        activity.getViewModel().updateItem(entry, false);
        activity.getAdapter().notifyDataSetChanged();
        activity.needsRefresh = true;
    }

    /**
     * The same steps as applySelection, but the entry is unmarked.
     */
    public static final void clearSelection(DownloadsAudiosActivity activity, FileItemList entry) {
        activity.getViewModel();
        activity.getViewModel().setMarked(entry, false);
        activity.getViewModel().updateItem(entry, false);
        activity.getAdapter().notifyDataSetChanged();
        activity.needsRefresh = true;
    }

    /**
     * Starts DownloadsGroupingTask on the IO dispatcher with the given list and a fixed true flag.
     */
    public final void scanFiles(ArrayList list, boolean z) {
        FileUtils2.launch(com.bumptech.glide.d.n(this), Dispatchers.getIO(), 0, new DownloadsGroupingTask(this, list, true, null), 2);
    }

    public final String formatDate(long l, SimpleDateFormat simpleDateFormat) {
        a_2.r(simpleDateFormat, "simpleDateFormat");
        String string;
        try {
            // Negative or oversized timestamps are reported as invalid instead of being formatted
            if (l >= 0L && l <= 9223372036854775L) {
                // A timestamp that falls today is shown as the localized "today" string, or as
                // "Today" if that lookup gives null; other timestamps are formatted with the
                // caller's pattern.
                if (FileUtils2.isToday(l)) {
                    string = getString(R.string.today);
                    if (string == null) {
                        string = "Today";
                    }
                } else {
                    string = simpleDateFormat.format(Long.valueOf(l));
                }
            } else {
                string = "Invalid Date";
            }
        } catch (Exception e) {
            // A formatting failure is printed to standard output and reported as "Unknown Date"
            // instead of being thrown.
            String message = "Exception parsing date::" + e.getMessage();
            System.out.println(message);
            string = "Unknown Date";
        }
        return string;
    }

    // Each option index selects a sort field and a sort order on the view model
    public final void applySortOption(int i) {
        // For example, option 0 sets sort field 4 in order 1 and option 3 sets field 3 in order 2;
        // a value outside 0–5 leaves the sort as it is.
        if (i == 0) {
            getViewModel().setSortBy(4);
            getViewModel().setSortOrder(1);
        } else if (i == 1) {
            getViewModel().setSortBy(4);
            getViewModel().setSortOrder(2);
        } else if (i == 2) {
            getViewModel().setSortBy(3);
            getViewModel().setSortOrder(1);
        } else if (i == 3) {
            getViewModel().setSortBy(3);
            getViewModel().setSortOrder(2);
        } else if (i == 4) {
            getViewModel().setSortBy(1);
            getViewModel().setSortOrder(1);
        } else if (i == 5) {
            getViewModel().setSortBy(1);
            getViewModel().setSortOrder(2);
        }
    }

    /**
     * Does nothing unless the type is an image. It collects the paths of image items from the
     * adapter's current list and passes the tapped file's index in that list to the viewer through
     * AppGlobals.items and the intent extras.
     */
    public final void openImageViewer(Intent intent, String str, String str2) {
        if (FileTypeUtils.isImage(str2)) {
            ArrayList arrayList = new ArrayList();
            Iterable obj = getAdapter().differ.getCurrentList();
            a_2.q(obj, "adapter.differ.currentList");
            ArrayList arrayList2 = new ArrayList();
            for (Object item : obj) {
                if (item instanceof FileItem) {
                    arrayList2.add(item);
                }
            }
            for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                Object obj2 = arrayList2.get(i3);
                a_2.q(obj2, "selectedFullImageList[index]");
                FileItem fileItem2 = (FileItem) obj2;
                String path = fileItem2.path;
                // The path check keeps the tapped file in the list even when its stored mimeType
                // does not contain "image".
                if (StringUtils.contains(fileItem2.mimeType, "image", false) || a_2.b(path, str)) {
                    arrayList.add(path);
                }
            }
            // For example, with a.jpg, b.txt and c.png in the adapter and c.png tapped, the list
            // is [a.jpg, c.png] and the index is 1; if the file is not in the adapter, the intent
            // gets no extras.
            int indexOf = arrayList.indexOf(str);
            if (indexOf != -1) {
                AppGlobals.items = arrayList;
                String positionKey = ImageViewerActivity.EXTRA_POSITION;
                AppUtils.putImageViewerExtras(intent, indexOf, null, null, null, 56);
            }
        }
    }

    /**
     * Picks a viewer from the MIME type taken from the path: images go to ImageViewerActivity,
     * audio and video go to the audio player with a playlist, office types go to the PDF or
     * document viewer, and anything else is sent out as a view intent.
     */
    public final void openFile(FileItem fileItem) {
        String filePath = fileItem.path;
        String mimeType = CollectionWindowsKt.getMimeType(filePath);
        if (StringUtils.contains(mimeType, "image", false)) {
            Intent intent = new Intent(this, ImageViewerActivity.class);
            openImageViewer(intent, filePath, mimeType);
            // Started for a result, so a viewer that returns "isDeleted" true makes
            // onActivityResult reload the list.
            startActivityForResult(intent, 1320);
        } else if (StringUtils.contains(mimeType, "audio", false)) {
            if (FileTypeUtils.isAudio(mimeType)) {
                ArrayList arrayList = new ArrayList();
                Iterable obj = getAdapter().differ.getCurrentList();
                a_2.q(obj, "adapter.differ.currentList");
                ArrayList arrayList2 = new ArrayList();
                for (Object item : obj) {
                    if (item instanceof FileItem) {
                        arrayList2.add(item);
                    }
                }
                for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                    Object obj2 = arrayList2.get(i2);
                    a_2.q(obj2, "selectedFullImageList[index]");
                    FileItem fileItem3 = (FileItem) obj2;
                    String path = fileItem3.path;
                    String mimeType3 = fileItem3.mimeType;
                    // The playlist mixes audio and video items from the current list; the player
                    // is opened at the tapped file's position only if that file is found in it.
                    if (StringUtils.contains(mimeType3, "audio", false) || StringUtils.contains(mimeType3, "video", false) || a_2.b(path, filePath)) {
                        arrayList.add(path);
                    }
                }
                int indexOf = arrayList.indexOf(filePath);
                if (indexOf != -1) {
                    SelectedItems.pendingItems = arrayList;
                    AppUtils.openAudioPlayer(this, indexOf);
                }
            }
        } else if (StringUtils.contains(mimeType, "video", false)) {
            if (FileTypeUtils.isVideo(mimeType)) {
                ArrayList arrayList3 = new ArrayList();
                Iterable obj3 = getAdapter().differ.getCurrentList();
                a_2.q(obj3, "adapter.differ.currentList");
                ArrayList arrayList4 = new ArrayList();
                for (Object item : obj3) {
                    if (item instanceof FileItem) {
                        arrayList4.add(item);
                    }
                }
                for (int i4 = 0; i4 < arrayList4.size(); i4++) {
                    Object obj4 = arrayList4.get(i4);
                    a_2.q(obj4, "selectedFullImageList[index]");
                    FileItem fileItem5 = (FileItem) obj4;
                    String path2 = fileItem5.path;
                    String mimeType5 = fileItem5.mimeType;
                    if (StringUtils.contains(mimeType5, "video", false) || StringUtils.contains(mimeType5, "audio", false) || a_2.b(path2, filePath)) {
                        arrayList3.add(path2);
                    }
                }
                int indexOf2 = arrayList3.indexOf(filePath);
                if (indexOf2 != -1) {
                    SelectedItems.pendingItems = arrayList3;
                    AppUtils.openAudioPlayer(this, indexOf2);
                }
            }
        } else {
            // The office check uses the item's stored mimeType, not the one derived from the path
            // above.
            ArrayList officeMimeTypes = FileUtils2.officeMimeTypes;
            String itemMimeType = fileItem.mimeType;
            if (officeMimeTypes.contains(itemMimeType)) {
                if (!this.isOpening) {
                    this.isOpening = true;
                    if (StringUtils.contains(itemMimeType, "pdf", false)) {
                        AppUtilsKt.openPdfViewer(this, fileItem.path, fileItem.mimeType, fileItem.name, fileItem.size);
                        // Schedules DownloadsActionRunnable 2000 ms after handing the file to the
                        // PDF viewer.
                        getBinding().recyclerView.postDelayed(new DownloadsActionRunnable(this, 0), 2000L);
                    } else {
                        String str = fileItem.path;
                        UnitValue unit = null;
                        Uri fromFile;
                        if (str == null || (fromFile = Uri.fromFile(new File(str))) == null) {
                            fromFile = null;
                        }
                        if (fromFile != null) {
                            FileUtils2.openDocument(this, fromFile, fileItem.path);
                            unit = UnitValue.UNIT_VALUE;
                        }
                        // Only a null path reaches this call; isOpening is already true, so the
                        // repeated call skips the office branch and opens nothing.
                        if (unit == null) {
                            openFile(fileItem);
                        }
                        getBinding().recyclerView.postDelayed(new DownloadsActionRunnable(this, 1), 2000L);
                    }
                }
            } else {
                // A failure here is wrapped and ignored, so the view intent is still built and
                // started.
                try {
                    FileUtils2.clearStorageFlag(this);
                } catch (Throwable e) {
                    AppUtils.createFailure(e);
                }
                Intent intent2 = a_2.A(FileUtils2.getUriForFile2(this, filePath), mimeType);
                openImageViewer(intent2, filePath, mimeType);
                com.bumptech.glide.c_2.a0(this, intent2);
            }
        }
    }

    /**
     * Shows the count as "N selected"; for example, 3 shows the action bar, while 0 hides it,
     * shows the status bar and clears the adapter's select-all state.
     */
    public final void updateSelectionTitle(int i, Set selectedItems) {
        a_2.r(selectedItems, "selectedItems");
        Object result;
        try {
            getBinding().subtitleText.setText(i + " " + getString(R.string.selected));
            result = UnitValue.UNIT_VALUE;
        } catch (Throwable th) {
            result = AppUtils.createFailure(th);
        }
        // If the localized subtitle could not be set, it falls back to an English "N selected".
        if (ResultBox.exceptionOrNull(result) != null) {
            getBinding().subtitleText.setText(i + " selected");
        }
        String selectAllAppsBinding = AppStrings.selectAllAppsBinding;
        if (i > 0) {
            View view = getBinding().actionLayout;
            a_2.q(view, selectAllAppsBinding);
            view.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the status bar's space, so the layout does not shift while the
            // action bar is shown.
            getBinding().statusLayout.setVisibility(View.INVISIBLE);
            return;
        }
        View view2 = getBinding().actionLayout;
        a_2.q(view2, selectAllAppsBinding);
        view2.setVisibility(View.GONE);
        getBinding().statusLayout.setVisibility(View.VISIBLE);
        FileListAdapter7 adapter2 = getAdapter();
        if (adapter2 != null) {
            // Resetting allSelected together with a full redraw keeps the adapter's select-all
            // state in step with an empty selection.
            adapter2.allSelected = Boolean.FALSE;
            adapter2.notifyDataSetChanged();
        }
    }

    public final void shareFiles(List list, List list1) {
        // For example, 101 paths share nothing and only post DownloadsActionRunnable to the UI
        // thread; 100 or fewer are turned into URIs and shared.
        if (list.size() > 100) {
            runOnUiThread(new DownloadsActionRunnable(this, 2));
            return;
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList2.add(FileUtils2.getUriForFile2(this, (String) iterator.next()));
        }
        new Intent(Intent.ACTION_SEND_MULTIPLE).addFlags(1);
        Intent createShareIntent = a_2.z(arrayList2, list1);
        Intent createChooser = Intent.createChooser(createShareIntent, "Share");
        a_2.q(createChooser, "createChooser(intentShare, \"Share\")");
        ArrayList arrayList3 = new ArrayList();
        // Activities whose lower-cased package name equals this app's package name are collected
        // so the chooser leaves them out.
        for (ResolveInfo next : getPackageManager().queryIntentActivities(createShareIntent, 0)) {
            String str = next.activityInfo.packageName;
            a_2.q(str, "packageName");
            Locale locale = Locale.getDefault();
            a_2.q(locale, "getDefault()");
            String lowerCase = str.toLowerCase(locale);
            a_2.q(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (a_2.b(lowerCase, AppUtils.getApplication().getPackageName())) {
                arrayList3.add(new ComponentName(str, next.activityInfo.name));
            }
        }
        // The exclusion list goes in as a ComponentName array under EXCLUDE_COMPONENTS before the
        // chooser is started.
        createChooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) arrayList3.toArray(new ComponentName[0]));
        com.bumptech.glide.c_2.a0(this, createChooser);
    }
}
