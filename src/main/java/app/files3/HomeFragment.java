/*
 * Shows storage and category cards, a recent-files list and permission-dependent content, and
 * opens a tapped recent file in a viewer chosen by its MIME type. The adapter is created in
 * onViewCreated, so getAdapter must not be called before that. Counts, sizes and recents load in
 * coroutines on the IO dispatcher, started only when stored preferences report that storage
 * permission is given. Opening images or media passes a list of sibling paths to the next screen
 * through the static fields AppGlobals.items and SelectedItems.pendingItems, plus an index into
 * that list.
 */
package app.files3;

import app.util.AppUtilsKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.cleaner.callbacks.AppGlobals;
import app.controls.MenuClickListener;
import app.checks.Checks;
import app.core.types.ResultBox;
import app.core.types.SynchronizedLazy;
import app.core.types.UnitValue;
import holders.SignInHelperHolder;
import app.drive.GoogleSignInHelper;
import app.fileactions.SelectedItems;
import app.fileitem.FileItem;
import app.fileitem.FileTypeUtils;
import app.files.tasks.InternalStorage;
import app.files2.SystemServices;
import app.filelist.BaseFragment;
import app.filelist.RecentFilesAdapter;
import app.filelist.RecentsListener;
import app.binding.HomeBinding;
import app.dispatch2.HostActivity;
import app.handlers.AppUtils;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.insets.RenameCallback;
import app.logging.Logger2;
import navigation.MenuItemClickListener;
import app.prefs.AppPrefs;
import text.StringUtils;
import kotlinx.coroutines.Dispatchers;
import app.collections.CollectionWindowsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;

import app.constants5.StringConstants;

public final class HomeFragment extends BaseFragment implements RecentsListener {
    public static final int $stable = 0;
    public static final int INITIAL_STATE = 0;
    /**
     * Emptied by clearCache, which onDestroyView calls, so its contents do not outlive the
     * fragment's view.
     */
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public RecentFilesAdapter adapter;
    /**
     * Read through getBinding, which casts whatever the delegate's getValue returns to
     * HomeBinding.
     */
    public final SynchronizedLazy binding$delegate = new SynchronizedLazy(new androidx.lifecycle.x0_2(20, this));

    /**
     * Returns the adapter assigned in onViewCreated; before that it reports an
     * uninitialized-property error for "adapter" instead of a usable value.
     */
    public final RecentFilesAdapter getAdapter() {
        RecentFilesAdapter recentFilesAdapter = adapter;
        if (recentFilesAdapter != null) {
            return recentFilesAdapter;
        }
        Checks.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final HomeBinding getBinding() {
        return (HomeBinding) binding$delegate.getValue();
    }

    /**
     * Does nothing unless the fragment is added and attached to an activity. With permission given
     * it starts MediaCountLoader on the IO dispatcher; without it only a warning is logged.
     */
    public final void reloadFiles() {
        if (isAdded() && getActivity() != null) {
            FragmentActivity activity = getActivity();
            boolean z = false;
            if (activity != null && FileUtils2.getPreferences(activity).isPermissionGiven()) {
                z = true;
            }
            if (z) {
                FileUtils2.launch(com.bumptech.glide.d.n(this), Dispatchers.getIO(), 0, new MediaCountLoader(this, null), 2);
            } else {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    FileUtils2.getPreferences(activity2).isPermissionGiven();
                }
                Logger2.logWarn(new Object[0]);
            }
        }
    }

    /**
     * Starts ActivityRunnerCoroutine and then SizeTextUpdater, each in its own launch on the IO
     * dispatcher.
     */
    public final void loadData() {
        kotlinx.coroutines.CoroutineScope scope = com.bumptech.glide.d.n(this);
        kotlinx.coroutines.CoroutineDispatcher io = Dispatchers.getIO();
        FileUtils2.launch(scope, io, 0, new ActivityRunnerCoroutine(this, null), 2);
        FileUtils2.launch(com.bumptech.glide.d.n(this), io, 0, new SizeTextUpdater(this, null), 2);
    }

    /**
     * Shows the recents header (visibility 0 is View.VISIBLE) only when permission is given, and
     * launches ActivityCheckCoroutine only if the host is a HomeActivity. Any throwable, for
     * example from getBinding, is logged rather than propagated.
     */
    public final void showRecents() {
        boolean z;
        try {
            FragmentActivity activity = getActivity();
            if (activity == null || !FileUtils2.getPreferences(activity).isPermissionGiven()) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                View recentsHeader = getBinding().idRecentsHeader;
                Checks.checkNotNullExpressionValue(recentsHeader, "binding.idRecentsHeader");
                recentsHeader.setVisibility(0);
                FragmentActivity activity2 = getActivity();
                HomeActivity homeActivity = activity2 instanceof HomeActivity ? (HomeActivity) activity2 : null;
                if (homeActivity != null) {
                    FileUtils2.launch(com.bumptech.glide.d.n(homeActivity), Dispatchers.getIO(), 0, new ActivityCheckCoroutine(this, null), 2);
                }
            }
        } catch (Throwable th) {
            ErrorLogger.logException(th);
        }
    }

    /**
     * Only image MIME types get extras. The list keeps, in adapter order, items whose mimeType
     * starts with StringConstants.imageType plus the opened path even if its type differs. For
     * example, recents a.jpg, b.mp3, c.png and opening c.png give [a.jpg, c.png] and index 1; the
     * list goes to AppGlobals.items and the index into the intent extras. If the path is not in
     * the adapter, nothing is attached.
     */
    public final void attachImageList(Intent intent, String str, String str2) {
        String str3 = str;
        if (FileTypeUtils.isImageMime(str2)) {
            ArrayList arrayList = new ArrayList();
            int itemCount = getAdapter().getItemCount();
            // The loop bound comes from getItemCount while elements come from
            // differ.getCurrentList, so the two must agree in size or get(i) throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < itemCount; i++) {
                FileItem fileItem = (FileItem) getAdapter().differ.getCurrentList().get(i);
                String str4 = fileItem.path;
                Logger2.logWarn(new Object[0]);
                if (StringUtils.startsWith(fileItem.mimeType, StringConstants.imageType, false) || Checks.areEqual(str4, str)) {
                    arrayList.add(str4);
                }
            }
            int indexOf = arrayList.indexOf(str3);
            if (indexOf != -1) {
                AppGlobals.items = arrayList;
                AppUtils.putImageViewerExtras$default(intent, indexOf, null, null, null, 56);
            }
        }
    }

    /**
     * Picks the viewer from the MIME type derived from the path, not from fileItem.mimeType,
     * testing prefixes in order: image, audio, video, application/pdf, the office list, then a
     * generic view intent.
     */
    public final void openFile(FileItem fileItem) {
        String str = fileItem.path;
        String mimeType = CollectionWindowsKt.getMimeType(str);
        if (StringUtils.startsWith(mimeType, "image", false)) {
            Intent intent2 = new Intent(requireContext(), ImageViewerActivity.class);
            attachImageList(intent2, str, mimeType);
            // 1320 is the request code; onActivityResult acts only on code 2, so a result from the
            // image viewer reaches just the super call and the log.
            startActivityForResult(intent2, 1320);
        } else if (StringUtils.startsWith(mimeType, "audio", false)) {
            // An audio prefix whose type isAudioMime rejects ends here with nothing opened.
            // Otherwise the playlist keeps every audio or video item in adapter order plus the
            // tapped path; recents x.mp3, y.pdf, z.mp4 and tapping z.mp4 give [x.mp3, z.mp4] and
            // index 1 for playMedia.
            if (FileTypeUtils.isAudioMime(mimeType)) {
                ArrayList arrayList = new ArrayList();
                int itemCount = getAdapter().getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    FileItem fileItem2 = (FileItem) getAdapter().differ.getCurrentList().get(i);
                    String str3 = fileItem2.path;
                    String str4 = fileItem2.mimeType;
                    if (StringUtils.startsWith(str4, "audio", false) || StringUtils.startsWith(str4, "video", false) || Checks.areEqual(str3, str)) {
                        arrayList.add(str3);
                    }
                }
                int indexOf = arrayList.indexOf(str);
                if (indexOf != -1) {
                    SelectedItems.pendingItems = arrayList;
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ErrorLogger.playMedia(activity, indexOf);
                    }
                }
            }
        } else if (StringUtils.startsWith(mimeType, "video", false)) {
            // Same playlist rule as the audio branch, so video and audio items stay mixed in
            // adapter order; a video type rejected by isVideoMime opens nothing.
            if (FileTypeUtils.isVideoMime(mimeType)) {
                ArrayList arrayList2 = new ArrayList();
                int itemCount2 = getAdapter().getItemCount();
                for (int i2 = 0; i2 < itemCount2; i2++) {
                    FileItem fileItem3 = (FileItem) getAdapter().differ.getCurrentList().get(i2);
                    String str6 = fileItem3.path;
                    String str7 = fileItem3.mimeType;
                    if (StringUtils.startsWith(str7, "video", false) || StringUtils.startsWith(str7, "audio", false) || Checks.areEqual(str6, str)) {
                        arrayList2.add(str6);
                    }
                }
                int indexOf2 = arrayList2.indexOf(str);
                if (indexOf2 != -1) {
                    SelectedItems.pendingItems = arrayList2;
                    FragmentActivity activity2 = getActivity();
                    if (activity2 != null) {
                        ErrorLogger.playMedia(activity2, indexOf2);
                    }
                }
            }
        } else if (StringUtils.startsWith(mimeType, "application/pdf", false)) {
            FragmentActivity activity3 = getActivity();
            if (activity3 != null) {
                AppUtilsKt.openPdfViewer(activity3, fileItem.path, fileItem.mimeType, fileItem.name, fileItem.size);
            }
        } else if (FileUtils2.officeMimeTypes.contains(mimeType)) {
            if (StringUtils.startsWith(mimeType, "pdf", false)) {
                FragmentActivity activity4 = getActivity();
                if (activity4 != null) {
                    AppUtilsKt.openPdfViewer(activity4, fileItem.path, fileItem.mimeType, fileItem.name, fileItem.size);
                }
            } else {
                String str8 = fileItem.path;
                Object obj = null;
                Uri uri = null;
                if (str8 != null) {
                    uri = Uri.fromFile(new File(str8));
                }
                if (uri != null) {
                    try {
                        FragmentActivity activity5 = getActivity();
                        if (activity5 != null) {
                            FileUtils2.openDocument((HostActivity) activity5, uri, fileItem.path);
                            obj = UnitValue.UNIT_VALUE;
                        }
                    } catch (Throwable th) {
                        obj = ErrorLogger.logException(th);
                    }
                    ResultBox.exceptionOrNull(obj);
                } else {
                    openFile(fileItem);
                }
            }
        } else {
            Context requireContext = requireContext();
            Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Fallback for every other type: a view intent on the Uri from getUriForFile2, passed
            // to startActivitySafely; attachImageList adds extras here only when isImageMime
            // accepts the type.
            Intent createViewIntent = Checks.createViewIntent(FileUtils2.getUriForFile2(requireContext, str), mimeType);
            attachImageList(createViewIntent, str, mimeType);
            AppUtilsKt.startActivitySafely(this, createViewIntent);
        }
    }

    /**
     * Acts only on request code 2. On API 30 and above the outcome comes from
     * Environment.isExternalStorageManager; below that, from the WRITE_EXTERNAL_STORAGE check,
     * where 0 is PackageManager.PERMISSION_GRANTED. A grant calls requestStoragePermission on a
     * HomeActivity host and, if preferences then report permission, reloadFiles and showRecents; a
     * refusal calls FileUtils2.syncLoadedState.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Logger2.logWarn(new Object[0]);
        if (i == 2) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (Environment.isExternalStorageManager()) {
                    FragmentActivity activity = getActivity();
                    HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
                    if (homeActivity != null) {
                        homeActivity.requestStoragePermission();
                    }
                    FragmentActivity activity2 = getActivity();
                    // Preferences are read again after requestStoragePermission, so reloading
                    // depends on the stored flag rather than on the system check above.
                    if (activity2 != null ? FileUtils2.getPreferences(activity2).isPermissionGiven() : false) {
                        reloadFiles();
                        showRecents();
                    }
                } else {
                    FragmentActivity activity3 = getActivity();
                    HomeActivity homeActivity2 = activity3 instanceof HomeActivity ? (HomeActivity) activity3 : null;
                    if (homeActivity2 != null) {
                        FileUtils2.syncLoadedState(homeActivity2);
                    }
                }
            } else if (ErrorLogger.checkPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                FragmentActivity activity4 = getActivity();
                AppPrefs appPrefs = null;
                if (activity4 != null) {
                    appPrefs = FileUtils2.getPreferences(activity4);
                }
                if (appPrefs != null) {
                    // On older API levels the page-loaded flag is set to false before the
                    // permission request; the API 30 branch leaves it as is.
                    appPrefs.setPageLoaded(false);
                }
                FragmentActivity activity5 = getActivity();
                HomeActivity homeActivity3 = activity5 instanceof HomeActivity ? (HomeActivity) activity5 : null;
                if (homeActivity3 != null) {
                    homeActivity3.requestStoragePermission();
                }
                FragmentActivity activity6 = getActivity();
                if (activity6 != null ? FileUtils2.getPreferences(activity6).isPermissionGiven() : false) {
                    reloadFiles();
                    showRecents();
                }
            } else {
                FragmentActivity activity7 = getActivity();
                HomeActivity homeActivity4 = activity7 instanceof HomeActivity ? (HomeActivity) activity7 : null;
                if (homeActivity4 != null) {
                    FileUtils2.syncLoadedState(homeActivity4);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // Returns the root of the binding from getBinding; the inflater and container passed in
        // are not used to inflate anything.
        return getBinding().root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Entries are emptied whenever the view is torn down, even though the fragment object
        // itself may remain.
        clearCache();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Re-applies the pro card visibility on every resume: shown (0) only when an activity
            // is attached and m3_2.i returns false for it, otherwise hidden (8). reloadFiles sits
            // in the same try, so a failure in the visibility step skips the reload.
            View proHome = getBinding().idProHome;
            Checks.checkNotNullExpressionValue(proHome, "binding.idProHome");
            FragmentActivity activity = getActivity();
            boolean z = false;
            if (activity != null && !com.google.android.gms.internal.measurement.m3_2.i(activity)) {
                z = true;
            }
            proHome.setVisibility(z ? 0 : 8);
            reloadFiles();
        } catch (Throwable th) {
            ErrorLogger.logException(th);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Must be assigned before any getAdapter call; every later use of the adapter in this
        // class goes through getAdapter.
        this.adapter = new RecentFilesAdapter(this);
        getBinding().recyclerView.setAdapter(getAdapter());
        getBinding().recyclerView.setItemAnimator(null);
        RecentFilesAdapter recentFilesAdapter = getAdapter();
        // Item animations are turned off, and showShimmer is set before refresh so refresh runs
        // with the flag already true.
        recentFilesAdapter.showShimmer = true;
        recentFilesAdapter.refresh();
        // Each click target gets its own HomeCardClickListener number, 0 to 9, together with this
        // fragment.
        getBinding().idProHome.setOnClickListener(new HomeCardClickListener(this, 1));
        int size = InternalStorage.getStorageVolumes(SystemServices.getStorageManager()).size();
        View sdCardStorage = (ConstraintLayout) getBinding().idIncludeStorage.sdCardStorage;
        Checks.checkNotNullExpressionValue(sdCardStorage, "binding.idIncludeStorage\u2026traintLayoutSDCardStorage");
        int i = 8;
        // The SD card tile is VISIBLE only when more than one storage volume is reported; with a
        // single volume it stays GONE.
        sdCardStorage.setVisibility(size > 1 ? 0 : 8);
        ((ConstraintLayout) getBinding().idIncludeStorage.internalStorage).setOnClickListener(new HomeCardClickListener(this, 2));
        ((ConstraintLayout) getBinding().idIncludeStorage.sdCardStorage).setOnClickListener(new HomeCardClickListener(this, 3));
        getBinding().cardImages.setOnClickListener(new HomeCardClickListener(this, 4));
        getBinding().cardVideos.setOnClickListener(new HomeCardClickListener(this, 5));
        getBinding().cardAudio.setOnClickListener(new HomeCardClickListener(this, 6));
        getBinding().cardDocuments.setOnClickListener(new HomeCardClickListener(this, 7));
        getBinding().cardDownloads.setOnClickListener(new HomeCardClickListener(this, 8));
        getBinding().cardApks.setOnClickListener(new HomeCardClickListener(this, 9));
        SignInHelperHolder driveScopeRequest = GoogleSignInHelper.driveScopeRequest;
        GoogleSignInHelper signInHelper = SignInHelperHolder.getSignInHelper();
        // The launcher is registered in onViewCreated, before the fragment is started, as the
        // Activity Result API requires, and is passed with the sign-in helper to the search
        // button's MenuClickListener.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new androidx.fragment.app.v0_2(1), new RenameCallback(23, signInHelper, this));
        Checks.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026)\n            }\n        }");
        getBinding().searchButton.setOnClickListener(new MenuClickListener(11, this, signInHelper, registerForActivityResult));
        try {
            View proHome = getBinding().idProHome;
            Checks.checkNotNullExpressionValue(proHome, "binding.idProHome");
            FragmentActivity activity2 = getActivity();
            // i starts at 8 (GONE), so a detached fragment keeps the pro card hidden; it becomes 0
            // (VISIBLE) only when m3_2.i returns false.
            if (activity2 != null) {
                if (!com.google.android.gms.internal.measurement.m3_2.i(activity2)) {
                    i = 0;
                }
            }
            proHome.setVisibility(i);
            FragmentActivity activity3 = getActivity();
            boolean z = true;
            if (activity3 == null || !FileUtils2.getPreferences(activity3).isPermissionGiven()) {
                z = false;
            }
            if (z) {
                View recentsHeader = getBinding().idRecentsHeader;
                Checks.checkNotNullExpressionValue(recentsHeader, "binding.idRecentsHeader");
                recentsHeader.setVisibility(0);
            }
        } catch (Throwable th) {
            ErrorLogger.logException(th);
        }
        // showRecents repeats the permission check and header update, then loadData starts the IO
        // coroutines; both run after the try, so a failure in the visibility code does not stop
        // loading.
        showRecents();
        loadData();
        getBinding().toolbar.setOnMenuItemClickListener(new MenuItemClickListener(10, this));
        getBinding().cardRecents.setOnClickListener(new HomeCardClickListener(this, 0));
    }

    @Override
    public final void clearCache() {
        this.entries.clear();
    }
}
