/*
 * Shows a list of files held by a RecentFilesAdapter2 and lets the user open, share, rename and
 * select them, while also reacting to deletion progress. onCreate builds the view binding, starts
 * two IO coroutines (storage usage and list refresh) plus a flow collector, and registers a
 * MediaStore content observer that onDestroy unregisters. Opening a file branches on the MIME type
 * taken from its path: images go to the in-app viewer, audio and video get a playlist built from
 * the adapter's current list, PDFs and office files go to document viewers, and the rest use an
 * outside intent. The deletion callbacks flip isDeleting, show overlays and push progress into the
 * view model's stateFlow. Any UI work from those callbacks is posted with runOnUiThread.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.recents;

import app.collections.CollectionWindowsKt;
import app.dispatch2.HostActivity;
import bottomsheet.BottomSheetBinding;
import app.browser.FileBrowserViewModel;
import app.cleaner.callbacks.AppGlobals;
import app.cleaner.callbacks.BottomSheetActionListener;
import app.collections.CollectionUtils;
import app.common.ActionClickListener;
import app.binding.PreviewBinding;
import app.immutable.ErrorLogger;
import app.fileactions.SelectedItems;
import app.fileitem.FileItem;
import app.fileitem.FileTypeUtils;
import app.fileitem.KeyedSet;
import app.fileitem.ProgressListener;
import app.filelist.DeletionListener;
import app.filelist.RecentFilesAdapter2;
import app.util3.FileUtils2;
import app.handlers.AppUtils;
import callbacks.ActivityCallback;
import app.files3.NavigationClickListener;
import app.files3.PopupDismissListener;
import observers.MediaChangeObserver;
import app.prefs.PrefKeys;
import app.recents.RecentsClickListener;
import app.recents.RecentsFactory;
import app.recents.RecentsFlowCollector;
import app.recents.RecentsRefreshCoroutine;
import app.recents.RecentsUpdater;
import app.recents.StorageUsageCoroutine;
import reflection.Reflections;
import app.rename.RenameListener;
import fastscroll.ScrollerViewProvider;
import app.shared.ProgressUpdateTask;
import text.StringUtils;
import app.cleaner.ViewStateObserver;
import app.cleaner.ViewUpdateTask;
import app.core.types.ResultBox;
import app.core.types.SynchronizedLazy;
import app.core.types.UnitValue;
import app.util.AppUtilsKt;
import app.views.ViewFinder;
import app.work.results.MultiCaseCallback;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;

/**
 * Serves as its own listener for deletion progress (DeletionListener, ProgressListener), renaming
 * (RenameListener) and name checks (ActivityCallback.validate). That lets helpers be handed `this`
 * and call straight back into the activity.
 */
public final class RecentsActivity extends HostActivity
        implements DeletionListener, ProgressListener, RenameListener, ActivityCallback {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Stays null until onCreate has found every required view. Read it through getBinding, which
     * fails instead of returning null.
     */
    public PreviewBinding binding;
    /**
     * Main-looper handler made in the constructor. It is a separate instance from the handler
     * given to mediaObserver.
     */
    public final Handler handler;
    /**
     * Registered for the external MediaStore files URI in onCreate and unregistered in onDestroy.
     * It is built with its own main-looper Handler, so its change callbacks run on the main
     * thread.
     */
    public final MediaChangeObserver mediaObserver;
    /**
     * Stays null until onCreate reads the application's resolver. onDestroy checks it, so an
     * activity destroyed before registration skips the unregister call.
     */
    public ContentResolver resolver;
    public final long refreshDelay;
    public final String defaultTitle = "";
    public Runnable refreshRunnable;
    /**
     * Set to true in onStart and back to false in onFilesStarted and onComplete. It therefore
     * tracks whether a deletion run has started and not yet reported an end.
     */
    public boolean isDeleting;
    /** Cleared when RecentsUpdater hides the done animation. */
    public boolean showingDoneAnimation;
    /** The storage reading "used  / total" that StorageUsageCoroutine formats. */
    public String storageUsage;
    public String query = "";

    /**
     * SynchronizedLazy calls RecentsFactory with case 0 on the first getValue and then keeps the
     * result. getAdapter casts that result to RecentFilesAdapter2, so every caller shares one
     * adapter instance.
     */
    public final SynchronizedLazy adapterLazy;
    /**
     * Same factory, but with selector 1. It yields a second value that is created only when first
     * read.
     */
    public final SynchronizedLazy fallbackLazy;
    public final ArrayList pendingFiles;
    /**
     * The list that validate scans for name clashes. It is not the adapter's current list, so the
     * two can differ.
     */
    public final ArrayList recentFiles;
    /**
     * Resolves the FileBrowserViewModel lazily from this activity's ViewModelStore and default
     * factory. That makes the instance scoped to the activity, so it outlives configuration
     * changes but not the activity's final destroy.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Builds only lazy holders and handlers. No view work can happen here, because the binding and
     * resources are set up later in attachBaseContext and onCreate.
     */
    public RecentsActivity() {
        new LinkedHashMap<>();
        this.adapterLazy = new SynchronizedLazy(new RecentsFactory(this, 0));
        this.fallbackLazy = new SynchronizedLazy(new RecentsFactory(this, 1));
        this.pendingFiles = new ArrayList<>();
        this.recentFiles = new ArrayList<>();
        kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> factoryProducer = this::getDefaultViewModelProviderFactory;
        kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> storeProducer = this::getViewModelStore;
        this.viewModelLazy = new ViewModelLazy(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FileBrowserViewModel.class),
                storeProducer, factoryProducer, this::getDefaultViewModelCreationExtras);
        this.handler = new Handler(Looper.getMainLooper());
        // Fixed at 800.
        this.refreshDelay = 800L;
        Handler handler = new Handler(Looper.getMainLooper());
        this.mediaObserver = new MediaChangeObserver(this, handler, 6);
    }

    /**
     * The first call creates the adapter through adapterLazy. Later calls return that same object,
     * so selection state and the differ's list persist for the activity's lifetime.
     */
    public final RecentFilesAdapter2 getAdapter() {
        return (RecentFilesAdapter2) this.adapterLazy.getValue();
    }

    /**
     * Returns the binding set in onCreate. If it is still null, the helper is called with the
     * field name, and should that return, `throw null` raises a NullPointerException. Calling this
     * before onCreate has assigned binding therefore always throws.
     */
    public final PreviewBinding getBinding() {
        PreviewBinding binding;
        binding = this.binding;
        if (binding == null) {
            q8.a_2.w0("binding");
            throw null;
        }
        return binding;
    }

    /** Tells the user that the chosen files were moved into the secure folder. */
    public final void showAlmeTixSnackbar() {
        // Anchored to the root layout so the snackbar sits over the whole screen, shown for the
        // short duration.
        com.google.android.material.snackbar.Snackbar.make(getBinding().rootLayout, R.string.files_secured_successfully,
                com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
    }

    public final FileBrowserViewModel getViewModel() {
        return (FileBrowserViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Picks a viewer from the MIME type derived from the file's path, not from file.mimeType. For
     * images, and for audio and video, it also builds the list of sibling paths the viewer or
     * player pages through. Each playlist keeps the adapter's order, and the opened file's index
     * in it becomes the start position.
     */
    public final void openFile(FileItem file) {
        String path = file.path;
        String mimeType = CollectionWindowsKt.getMimeType(path);
        if (StringUtils.startsWith(mimeType, "image", false)) {
            FileUtils2.getUriForFile2(this, path);
            Intent viewerIntent = new Intent(this, ImageViewerActivity.class);

            // Adds the image list and start position only when the type is a supported image and
            // the path is found in the adapter list. Otherwise the viewer intent starts with no
            // extras.
            this.putImageExtras(viewerIntent, path, mimeType);

            // Started with request code 1320. onActivityResult receives the result when the viewer
            // returns.
            this.startActivityForResult(viewerIntent, 1320);
        } else if (StringUtils.startsWith(mimeType, "audio", false)) {
            // An unsupported audio type returns without opening anything and without any message.
            if (!FileTypeUtils.isAudioSupported(mimeType)) {
                return;
            }
            // Builds the playlist in the adapter's order from every audio or video item, plus the
            // opened path itself. The path is added even if its stored mimeType does not start
            // with "audio" or "video". Example: with a.mp3, b.jpg, c.mp4 and d.mp3 in the list,
            // opening d.mp3 gives [a.mp3, c.mp4, d.mp3] and position 2.
            ArrayList list = new ArrayList();

            int index = 0;
            int itemCount = this.getAdapter().getItemCount();
            while (index < itemCount) {
                FileItem item = (FileItem) this.getAdapter().differ.getCurrentList().get(index);

                String itemPath = item.path;
                String itemMime = item.mimeType;
                // Matches on each item's stored mimeType, while the branch above was chosen from
                // the MIME type of the opened path. This third test keeps the opened file in the
                // list even when the two disagree.
                if (StringUtils.startsWith(itemMime, "audio", false) ||
                        StringUtils.startsWith(itemMime, "video", false) ||
                        q8.a_2.b(itemPath, path)) {
                    list.add(itemPath);
                }
                ++index;
            }
            int position = list.indexOf(path);
            // A result of -1 happens only when the opened path is not in the adapter's current
            // list, for example after the list was refreshed. In that case nothing is played.
            if (position == -1) {
                return;
            }
            // The list goes into the static field before playMediaAt is called with only an index.
            // That index points into this list, so the two must be set together and in this order.
            SelectedItems.pendingItems = list;
            ErrorLogger.playMediaAt(this, position);
        } else if (StringUtils.startsWith(mimeType, "video", false)) {
            if (!FileTypeUtils.isVideoSupported(mimeType)) {
                return;
            }
            // Same playlist rule as the audio branch, with the two type tests swapped. The
            // resulting order is still the adapter's order, so a mixed list plays identically
            // whichever branch built it.
            ArrayList list = new ArrayList();
            int index = 0;

            int itemCount = this.getAdapter().getItemCount();
            while (index < itemCount) {
                FileItem item = (FileItem) this.getAdapter().differ.getCurrentList().get(index);
                String itemPath = item.path;
                String itemMime = item.mimeType;
                if (StringUtils.startsWith(itemMime, "video", false) ||
                        StringUtils.startsWith(itemMime, "audio", false) ||
                        q8.a_2.b(itemPath, path)) {
                    list.add(itemPath);
                }
                ++index;
            }
            int position = list.indexOf(path);
            if (position == -1) {
                return;
            }
            SelectedItems.pendingItems = list;
            ErrorLogger.playMediaAt(this, position);
        } else if (StringUtils.startsWith(mimeType, "application/pdf", false)) {
            // PDFs go to the PDF viewer with the item's own path, MIME type, name and size.
            AppUtilsKt.openPdfViewer(this, file.path, file.mimeType, file.name, file.size);
        } else if (FileUtils2.officeMimeTypes.contains(mimeType)) {
            if (StringUtils.startsWith(mimeType, "pdf", false)) {
                AppUtilsKt.openPdfViewer(this, file.path, file.mimeType, file.name, file.size);
            } else {
                String itemPath = file.path;
                Uri uri = itemPath != null ? Uri.fromFile(new File(itemPath)) : null;
                if (uri != null) {
                    Object result;
                    // Any throwable from opening the document is caught and boxed, so a missing
                    // viewer app does not crash the activity. The boxed failure is only unwrapped
                    // and then dropped.
                    try {
                        FileUtils2.openDocumentViewer(this, uri, file.path);
                        result = UnitValue.UNIT_VALUE;
                    } catch (Throwable ex) {
                        result = ErrorLogger.failureOf(ex);
                    }
                    ResultBox.exceptionOrNull(result);
                } else {
                    this.openFile(file);
                }
            }
        } else {
            // Everything else goes to an outside app: a shareable Uri for the path plus the MIME
            // type are turned into an intent, which the helper then launches.
            Uri uri = FileUtils2.getUriForFile2(this, path);

            Intent intent = q8.a_2.A(uri, mimeType);
            this.putImageExtras(intent, path, mimeType);

            com.bumptech.glide.c_2.a0(this, intent);
        }
    }

    /**
     * Collects the paths of image items from the adapter's current list and stores them in
     * AppGlobals.items. It then writes the index of `path` into the intent. Example: for x.png,
     * y.txt, z.jpg, opening z.jpg stores [x.png, z.jpg] with index 1. If the path is not found,
     * neither the global nor the intent is changed.
     */
    public final void putImageExtras(Intent intent, String path, String mimeType) {
        if (!FileTypeUtils.isImageSupported(mimeType)) {
            return;
        }
        ArrayList list = new ArrayList();
        Iterable currentList = (Iterable) this.getAdapter().differ.getCurrentList();

        // The differ's list is untyped, so items are first filtered by instanceof. This makes the
        // FileItem cast below safe even if the list held other objects.
        List imageList = new ArrayList();
        Iterator iterator = currentList.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof FileItem) {
                imageList.add(element);
            }
        }

        int i = 0;
        int size = imageList.size();
        while (i < size) {
            Object obj = imageList.get(i);
            FileItem file = (FileItem) obj;
            String filePath = file.path;
            // The opened path is kept even when its item's stored mimeType is not an image type.
            // This guarantees indexOf finds it whenever the item is in the list.
            if (StringUtils.startsWith(file.mimeType, "image", false) || q8.a_2.b(filePath, path)) {
                list.add(filePath);
            }
            i++;
        }
        int indexOf = list.indexOf(path);
        if (indexOf == -1) {
            return;
        }
        AppGlobals.items = list;
        String positionExtra = ImageViewerActivity.EXTRA_POSITION;
        // The viewer receives only the index; the path list itself travels through
        // AppGlobals.items set just above.
        AppUtils.putImageViewerExtras(intent, indexOf, null, null, null, 56);
    }

    /**
     * Turns each path into a shareable Uri, wraps them in a send intent with the given MIME types,
     * and opens a chooser titled "Share". With 101 paths, only RecentsUpdater case 0 is posted to
     * the UI thread and nothing is shared.
     */
    public final void shareItems(List filePaths, List mimeTypes) {
        // Sharing is limited to 100 files at once
        if (filePaths.size() > 100) {
            this.runOnUiThread(new RecentsUpdater(this, 0));
            return;
        }
        // The list is pre-sized to the input size. Uris are added in the same order as filePaths,
        // so they stay aligned with mimeTypes.
        ArrayList out = new ArrayList(CollectionUtils.sizeOf(filePaths));
        Iterator iterator = filePaths.iterator();
        while (iterator.hasNext()) {
            Object path = iterator.next();
            out.add(FileUtils2.getUriForFile2(this, (String) path));
        }
        new Intent("android.intent.action.SEND").addFlags(1);
        Intent shareIntent = q8.a_2.z(out, mimeTypes);

        // The chooser wraps shareIntent. The activity query below runs on shareIntent itself,
        // because the chooser intent would resolve only to the system chooser.
        Intent chooser = Intent.createChooser(shareIntent, "Share");
        // This app's own share targets are excluded from the chooser
        Collection excluded = new ArrayList();
        PackageManager packageManager = this.getPackageManager();
        Iterator iterator2 = packageManager.queryIntentActivities(shareIntent, 0).iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            ResolveInfo app = (ResolveInfo) element;
            String packageName = app.activityInfo.packageName;
            Locale locale = Locale.getDefault();
            // Only the resolved package name is lowercased, using the default locale that
            // attachBaseContext set. The app's own package name is compared as returned.
            String lowerCase = packageName.toLowerCase(locale);

            if (q8.a_2.b(lowerCase, ErrorLogger.getAppContext().getPackageName())) {
                // The excluded component is built from the original package name and activity
                // name, not the lowercased copy.
                excluded.add(new ComponentName(packageName, app.activityInfo.name));
            }
        }
        // ComponentName implements Parcelable, so the typed array can be passed as the
        // Parcelable[] that EXTRA_EXCLUDE_COMPONENTS expects. With no matches, an empty array is
        // passed and nothing is hidden.
        Parcelable[] parcelables = (Parcelable[]) excluded.toArray(new ComponentName[0]);
        chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, parcelables);

        com.bumptech.glide.c_2.a0(this, chooser);
    }

    /**
     * Runs before onCreate and wraps the base context so resources load in the saved language. It
     * also makes that locale the process default, which later default-locale calls such as
     * toLowerCase in shareItems will use. A null context is passed on to the superclass as null.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Context wrappedContext;
        if (context != null) {
            String currentLang = FileUtils2.getPreferences(context).getLanguage();
            // Writes back the value just read, so the stored language stays unchanged.
            FileUtils2.getPreferences(context).setLanguage(currentLang);
            Locale locale = new Locale(currentLang);
            Locale.setDefault(locale);
            Configuration config1 = context.getResources().getConfiguration();
            config1.setLocale(locale);
            // Setting the layout direction from the locale lets right-to-left languages mirror the
            // layout, not only translate strings.
            config1.setLayoutDirection(locale);
            wrappedContext = context.createConfigurationContext(config1);
        } else {
            wrappedContext = null;
        }

        super.attachBaseContext(wrappedContext);
    }

    @Override
    public final void renameFile(FileItem file, String value) {
        // Hands the item, the new name and the view model to the shared file-action helper. A
        // MultiCaseCallback with case 20 reports back to this activity.
        ErrorLogger.handleFileAction(this, file, value, getViewModel(),
                new MultiCaseCallback(20, this));
    }

    /**
     * Marks a deletion as running and makes both parts of the deletions overlay visible. The
     * click-blocking listeners set on these views in onCreate then keep taps from reaching the
     * list.
     */
    @Override
    public final void onStart(HostActivity activity) {
        isDeleting = true;

        ((ConstraintLayout) getBinding().fragmentView.a_3).setVisibility(View.VISIBLE);

        View container = (ConstraintLayout) getBinding().fragmentView.b;
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFilesStarted(ArrayList list, HostActivity activity) {
        isDeleting = false;
        try {
            // Posts to the UI thread with the finished list and this activity passed twice. Any
            // exception thrown while posting is caught and boxed instead of propagating to the
            // caller.
            this.runOnUiThread(new androidx.emoji2.text.o_2(19, list, this, this));
        } catch (Throwable ex) {
            ErrorLogger.failureOf(ex);
        }
    }

    @Override
    public final void onCancelled() {
    }

    /**
     * Publishes the raw progress value into the view model's stateFlow first. The visible update
     * is then posted with runOnUiThread, so this callback can arrive on a worker thread.
     */
    @Override
    public final void onProgress(int progress, HostActivity activity) {
        getViewModel().stateFlow.setValue(progress);
        this.runOnUiThread(new ProgressUpdateTask(this, progress, 9));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the started activity returns without a result intent, so the extra is
        // read only when data exists.
        if (data != null) {
            data.getBooleanExtra("isDeleted", false);
        }
    }

    /**
     * Applies the saved language again through the resources configuration, then inflates the
     * layout and looks up each required view in a fixed order. Every step records the id it is
     * about to look up before checking it. If any lookup returns null, control falls out of the
     * nest to the throw at the end, which names that id.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String currentLang = FileUtils2.getPreferences(this).getLanguage();

        Configuration config = CollectionWindowsKt.localeConfiguration(new Locale(currentLang));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root ConstraintLayout. That root is cast as such when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.activity_recents, null, false);
        int idConstraintDeletions = R.id.completeText;
        TextView completeText = (TextView) ViewFinder.findChildView(inflate, R.id.completeText);
        if (completeText != null) {
            idConstraintDeletions = R.id.emptyView;
            LinearLayout emptyView = (LinearLayout) ViewFinder.findChildView(inflate, R.id.emptyView);
            if (emptyView != null) {
                idConstraintDeletions = R.id.fastscroll;
                FastScroller fastScroller = (FastScroller) ViewFinder.findChildView(inflate, R.id.fastscroll);
                if (fastScroller != null) {
                    idConstraintDeletions = R.id.idConstraintDeletions;
                    // Example: if fastscroll is missing, idConstraintDeletions still holds
                    // R.id.fastscroll when the nest is left. The exception message then names that
                    // resource.
                    View loadingIdConstraintDeletions = ViewFinder.findChildView(inflate, R.id.idConstraintDeletions);
                    if (loadingIdConstraintDeletions != null) {
                        // This included layout gets its own binding built from the found view. The
                        // binding is stored inside PreviewBinding and read later as fragmentView.
                        androidx.fragment.app.g idConstraintDeletionsBinding = androidx.fragment.app.g.a(loadingIdConstraintDeletions);
                        idConstraintDeletions = R.id.idDoneAnimationView;
                        LottieAnimationView idDoneAnimationView = (LottieAnimationView) ViewFinder.findChildView(inflate, R.id.idDoneAnimationView);
                        if (idDoneAnimationView != null) {
                            idConstraintDeletions = R.id.idDoneAnimationViewMain;
                            ConstraintLayout idDoneAnimationViewMain = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.idDoneAnimationViewMain);
                            if (idDoneAnimationViewMain != null) {
                                idConstraintDeletions = R.id.idLoadingAnimationView;
                                LottieAnimationView idLoadingAnimationView = (LottieAnimationView) ViewFinder.findChildView(inflate, R.id.idLoadingAnimationView);
                                if (idLoadingAnimationView != null) {
                                    idConstraintDeletions = R.id.idMoreMenu;
                                    ImageView idMoreMenu = (ImageView) ViewFinder.findChildView(inflate, R.id.idMoreMenu);
                                    if (idMoreMenu != null) {
                                        idConstraintDeletions = R.id.idRecyclerRecentItems;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(inflate, R.id.idRecyclerRecentItems);
                                        if (recyclerView != null) {
                                            idConstraintDeletions = R.id.loadingAnim;
                                            ConstraintLayout loadingAnim = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.loadingAnim);
                                            if (loadingAnim != null) {
                                                idConstraintDeletions = R.id.loadingText;
                                                TextView loadingText = (TextView) ViewFinder.findChildView(inflate, R.id.loadingText);
                                                if (loadingText != null) {
                                                    idConstraintDeletions = R.id.progressBar;
                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(inflate, R.id.progressBar);
                                                    if (progressBar != null) {
                                                        idConstraintDeletions = R.id.selectionDeleteMenu;
                                                        ImageView selectionDeleteMenu = (ImageView) ViewFinder.findChildView(inflate, R.id.selectionDeleteMenu);
                                                        if (selectionDeleteMenu != null) {
                                                            idConstraintDeletions = R.id.selectionMoreMenu;
                                                            ImageView selectionMoreMenu = (ImageView) ViewFinder.findChildView(inflate, R.id.selectionMoreMenu);
                                                            if (selectionMoreMenu != null) {
                                                                idConstraintDeletions = R.id.selectionShareMenu;
                                                                ImageView selectionShareMenu = (ImageView) ViewFinder.findChildView(inflate, R.id.selectionShareMenu);
                                                                if (selectionShareMenu != null) {
                                                                    idConstraintDeletions = R.id.selectionTBCancelSelection;
                                                                    ImageView selectionTBCancelSelection = (ImageView) ViewFinder.findChildView(inflate, R.id.selectionTBCancelSelection);
                                                                    if (selectionTBCancelSelection != null) {
                                                                        idConstraintDeletions = R.id.selectionTBItemCount;
                                                                        TextView selectionTBItemCount = (TextView) ViewFinder.findChildView(inflate, R.id.selectionTBItemCount);
                                                                        if (selectionTBItemCount != null) {
                                                                            idConstraintDeletions = R.id.selectionTBRecentItems;
                                                                            ConstraintLayout selectionTBRecentItems = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.selectionTBRecentItems);
                                                                            if (selectionTBRecentItems != null) {
                                                                                idConstraintDeletions = R.id.topAppBarRecent;
                                                                                MaterialToolbar topAppBarRecent = (MaterialToolbar) ViewFinder.findChildView(inflate, R.id.topAppBarRecent);
                                                                                if (topAppBarRecent != null) {
                                                                                    // The arguments are positional, so their order must
                                                                                    // match the PreviewBinding constructor. The activity
                                                                                    // later reads fields such as toolbar, footerLayout,
                                                                                    // titleText, the icon views and fragmentView through
                                                                                    // it.
                                                                                    this.binding = new PreviewBinding(
                                                                                            idMoreMenu,
                                                                                            selectionDeleteMenu,
                                                                                            selectionMoreMenu,
                                                                                            selectionShareMenu,
                                                                                            selectionTBCancelSelection,
                                                                                            emptyView,
                                                                                            progressBar,
                                                                                            selectionTBItemCount,
                                                                                            (ConstraintLayout) inflate,
                                                                                            idDoneAnimationViewMain,
                                                                                            loadingAnim,
                                                                                            selectionTBRecentItems, idConstraintDeletionsBinding,
                                                                                            recyclerView,
                                                                                            idDoneAnimationView,
                                                                                            fastScroller,
                                                                                            topAppBarRecent
                                                                                    );
                                                                                    // binding is assigned just above, so getBinding
                                                                                    // cannot fail from here on.
                                                                                    setContentView(getBinding().rootLayout);
                                                                                    // A failure while installing the insets listener is
                                                                                    // caught, so the screen still appears, just without
                                                                                    // that inset handling.
                                                                                    try {
                                                                                        ConstraintLayout root = getBinding().rootLayout;
                                                                                        AppUtilsKt.setupInsetsListener(root);
                                                                                    } catch (Throwable ex) {
                                                                                        ErrorLogger.failureOf(ex);
                                                                                    }
                                                                                    AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);

                                                                                    androidx.lifecycle.LifecycleCoroutineScope scope = com.bumptech.glide.d.n(this);
                                                                                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                                                                                    // Runs StorageUsageCoroutine on the IO dispatcher in
                                                                                    // the LifecycleCoroutineScope returned by the
                                                                                    // helper, keeping that storage work off the main
                                                                                    // thread.
                                                                                    FileUtils2.launchCoroutineWithStart(
                                                                                            scope, dispatcher, 0,
                                                                                            new StorageUsageCoroutine(this, null), 2);
                                                                                    // The fast scroller is tied to the RecyclerView
                                                                                    // before the adapter is attached, so it sees every
                                                                                    // later item change.
                                                                                    this.getBinding().fastScroller.setRecyclerView(this.getBinding().recyclerView);
                                                                                    PreviewBinding previewBinding = this.getBinding();
                                                                                    previewBinding.recyclerView.setAdapter(this.getAdapter());
                                                                                    previewBinding = this.getBinding();
                                                                                    // Removing the item animator turns off
                                                                                    // RecyclerView's change animations, so rows update
                                                                                    // in place when the list or selection changes.
                                                                                    previewBinding.recyclerView.setItemAnimator(null);
                                                                                    PreviewBinding scrollerBinding = this.getBinding();
                                                                                    ScrollerViewProvider viewHide = new ScrollerViewProvider(1);
                                                                                    scrollerBinding.fastScroller.setViewProvider(viewHide);

                                                                                    r0_2 listener = new r0_2(16, this);
                                                                                    // Registered with this activity as lifecycle owner,
                                                                                    // so the back-press callback is removed
                                                                                    // automatically when the activity is destroyed.
                                                                                    this.getOnBackPressedDispatcher().addCallback(this, listener);

                                                                                    // The overlays swallow clicks so the list below stays untouched
                                                                                    ConstraintLayout deletionsOverlay = (ConstraintLayout) this.getBinding().fragmentView.a_3;
                                                                                    NavigationClickListener blockingListener = new NavigationClickListener(9);
                                                                                    deletionsOverlay.setOnClickListener(blockingListener);
                                                                                    blockingListener = new NavigationClickListener(10);
                                                                                    this.getBinding().headerLayout.setOnClickListener(blockingListener);
                                                                                    blockingListener = new NavigationClickListener(11);
                                                                                    this.getBinding().contentLayout.setOnClickListener(blockingListener);

                                                                                    MaterialToolbar toolbar = this.getBinding().toolbar;
                                                                                    // One RecentsClickListener class serves every
                                                                                    // control, chosen by an integer case. The toolbar's
                                                                                    // navigation button gets case 0, and the five icons
                                                                                    // get cases 1 through 5 in the order set here.
                                                                                    RecentsClickListener clickListener = new RecentsClickListener(this, 0);
                                                                                    toolbar.setNavigationOnClickListener(clickListener);
                                                                                    ImageView icon = this.getBinding().iconThree;
                                                                                    clickListener = new RecentsClickListener(this, 1);
                                                                                    icon.setOnClickListener(clickListener);
                                                                                    icon = this.getBinding().iconFour;
                                                                                    clickListener = new RecentsClickListener(this, 2);
                                                                                    icon.setOnClickListener(clickListener);
                                                                                    icon = this.getBinding().iconView;
                                                                                    clickListener = new RecentsClickListener(this, 3);
                                                                                    icon.setOnClickListener(clickListener);
                                                                                    icon = this.getBinding().iconTwo;
                                                                                    clickListener = new RecentsClickListener(this, 4);
                                                                                    icon.setOnClickListener(clickListener);
                                                                                    icon = this.getBinding().iconOne;
                                                                                    clickListener = new RecentsClickListener(this, 5);
                                                                                    icon.setOnClickListener(clickListener);

                                                                                    View progressView = this.getBinding().progressBar;
                                                                                    // The progress bar is shown before the refresh
                                                                                    // coroutine is launched, so it is visible while the
                                                                                    // list is being loaded.
                                                                                    progressView.setVisibility(0);
                                                                                    scope = com.bumptech.glide.d.n(this);
                                                                                    // Reuses the IO dispatcher and a fresh scope lookup
                                                                                    // to run RecentsRefreshCoroutine.
                                                                                    FileUtils2.launchCoroutineWithStart(
                                                                                            scope, dispatcher, 0,
                                                                                            new RecentsRefreshCoroutine(this, null), 2);
                                                                                    try {
                                                                                        // Reads the start path from the PrefKeys.startPath
                                                                                        // LiveData and navigates the view model there. A
                                                                                        // failed cast or navigation is caught, so onCreate
                                                                                        // still completes.
                                                                                        String startPath = (String) AppUtilsKt.getLiveDataValue(PrefKeys.startPath);
                                                                                        FileBrowserViewModel viewModel = this.getViewModel();
                                                                                        viewModel.navigateTo(startPath);
                                                                                    } catch (Throwable ex) {
                                                                                        ErrorLogger.failureOf(ex);
                                                                                    }

                                                                                    Application application = this.getApplication();
                                                                                    // Only a FileManagerApp application exposes
                                                                                    // adShownState. Under any other Application, or with
                                                                                    // a null LiveData, no observer is added. The
                                                                                    // observer is bound to this activity's lifecycle, so
                                                                                    // it stops when the activity is destroyed.
                                                                                    FileManagerApp app = application instanceof FileManagerApp ? (FileManagerApp) application : null;
                                                                                    if (app != null) {
                                                                                        androidx.lifecycle.LiveData adState = app.adShownState;
                                                                                        if (adState != null) {
                                                                                            ViewStateObserver viewStateObserver = new ViewStateObserver(4, this);
                                                                                            adState.observe(this, viewStateObserver);
                                                                                        }
                                                                                    }
                                                                                    // Watch external storage so the recent list follows media changes
                                                                                    ContentResolver contentResolver = this.getApplication().getContentResolver();
                                                                                    this.resolver = contentResolver;
                                                                                    if (contentResolver != null) {
                                                                                        // Passing true for notifyForDescendants means
                                                                                        // changes to any URI below the external files URI
                                                                                        // also reach mediaObserver.
                                                                                        contentResolver.registerContentObserver(
                                                                                                MediaStore.Files.getContentUri("external"),
                                                                                                true, this.mediaObserver
                                                                                        );
                                                                                    }
                                                                                    androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = com.bumptech.glide.d.n(this);
                                                                                    // The flow collector runs in the lifecycle scope
                                                                                    // with no dispatcher argument, unlike the two IO
                                                                                    // launches above. The lambda passes the continuation
                                                                                    // straight to RecentsFlowCollector.collectRecents.
                                                                                    FileUtils2.launchCoroutineWithStart(lifecycleScope,
                                                                                            null,
                                                                                            0,
                                                                                            (collectorScope, continuation) -> RecentsFlowCollector.collectRecents(this, (kotlin.coroutines.Continuation) continuation),
                                                                                            3);
                                                                                    // Returning here is the only way to skip the throw
                                                                                    // below, so it is reached only when every view was
                                                                                    // found.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // idConstraintDeletions holds the id of the first lookup that returned null. Its resource
        // name makes the exception message point at the missing view.
        String missingId = inflate.getResources().getResourceName(idConstraintDeletions);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        // The observer is removed only if onCreate got far enough to store a resolver. Otherwise
        // resolver is still null and the call is skipped.
        super.onDestroy();
        ContentResolver contentResolver = this.resolver;
        if (contentResolver != null) {
            contentResolver.unregisterContentObserver(this.mediaObserver);
        }
    }

    @Override
    public final void onComplete(ArrayList list, HostActivity activity) {
        // Ends the deletion: clears the flag and sets stateFlow to null so no progress value
        // lingers. The final UI update with the result list is then posted to the main thread.
        isDeleting = false;
        getViewModel().stateFlow.setValue(null);
        this.runOnUiThread(new ViewUpdateTask(16, this, list));
    }

    /**
     * Shows the bottom-sheet layout as a wrap-content popup under the given view. A failure to
     * show it is caught, and the entries are still set up afterwards. The select-all entry reads
     * deselect_all or select_all depending on v10, which is derived from the selected count and
     * the current list size. The same flag is handed to its click listener.
     */
    public final void showItemMenus(View view) {
        BottomSheetBinding bottomSheetBinding = BottomSheetBinding.inflate(getLayoutInflater());
        PopupWindow shareApk = new PopupWindow(bottomSheetBinding.getRoot(), -2, -2);
        shareApk.setFocusable(true);
        try {
            shareApk.showAsDropDown(view);
        } catch (Throwable ex) {
            ErrorLogger.failureOf(ex);
        }

        Integer itemCount;
        RecentFilesAdapter2 selectionAdapter = this.getAdapter();
        if (selectionAdapter != null) {
            KeyedSet selected = selectionAdapter.selected;
            if (selected != null) {
                // null stands in for an adapter or selection set that is absent. The same pattern
                // below gives totalSize, so both sides of the v10 check are Integer objects and
                // may be null.
                itemCount = selected.count();
            } else {
                itemCount = null;
            }
        } else {
            itemCount = null;
        }

        Integer totalSize;
        RecentFilesAdapter2 listAdapter = this.getAdapter();
        if (listAdapter != null) {
            androidx.recyclerview.widget.AsyncListDiffer differ = listAdapter.differ;
            if (differ != null) {
                List current = differ.getCurrentList();
                if (current != null) {
                    totalSize = current.size();
                } else {
                    totalSize = null;
                }
            } else {
                totalSize = null;
            }
        } else {
            totalSize = null;
        }

        boolean v10 = q8.a_2.b(itemCount, totalSize);
        // The secure-folder entry's visibility is changed only when selectAll is exactly TRUE. A
        // null or FALSE value leaves the layout's default visibility.
        if (q8.a_2.b(this.getAdapter().selectAll, Boolean.TRUE)) {
            TextView almeTix = (TextView) bottomSheetBinding.idAlmeTix;

            int selectedCount = 0;
            RecentFilesAdapter2 countAdapter = this.getAdapter();
            if (countAdapter != null) {
                KeyedSet countSet = countAdapter.selected;
                if (countSet != null) {
                    selectedCount = countSet.count();
                }
            }

            // The secure folder action is hidden for more than 500 selected items
            almeTix.setVisibility(selectedCount > 500 ? 8 : 0);
        }

        TextView sortByMenuView = (TextView) bottomSheetBinding.idSortByMenu;
        // The sort-by entry is hidden with 8 (GONE), yet it still receives the empty_trash label
        // and a click listener below.
        sortByMenuView.setVisibility(8);

        TextView selectAllTextView = (TextView) bottomSheetBinding.idSelectAll;
        String selectionText = this.getString(v10 ? R.string.deselect_all : R.string.select_all);
        selectAllTextView.setText(selectionText);

        TextView sortByMenuTextView = (TextView) bottomSheetBinding.idSortByMenu;
        sortByMenuTextView.setText(this.getString(R.string.empty_trash));

        TextView firstWrappedToil2 = (TextView) bottomSheetBinding.idSelectAll;

        // The listener gets the same v10 flag that chose the label, plus the popup, so the action
        // taken matches the text shown.
        BottomSheetActionListener firstWrappedToil2Option1 = new BottomSheetActionListener(v10, this, shareApk, 2);

        firstWrappedToil2.setOnClickListener(firstWrappedToil2Option1);

        TextView sortByMenu = (TextView) bottomSheetBinding.idSortByMenu;

        PopupDismissListener sortByMenuOption1 = new PopupDismissListener(shareApk, 2);
        sortByMenu.setOnClickListener(sortByMenuOption1);

        TextView idAlmeTix = (TextView) bottomSheetBinding.idAlmeTix;

        // The secure-folder entry gets ActionClickListener case 13 with this activity and the
        // popup.
        ActionClickListener idAlmeTixOption1 = new ActionClickListener(13, this, shareApk);
        idAlmeTix.setOnClickListener(idAlmeTixOption1);
    }

    @Override
    public final boolean validate(String name) {
        Collection files = (Collection) this.recentFiles;
        if (!files.isEmpty()) {
            Iterator iterator = this.recentFiles.iterator();

            while (iterator.hasNext()) {
                String itemName = ((FileItem) iterator.next()).name;
                if (StringUtils.equalsName(itemName, name)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Writes the count label and swaps the top bars. With a count above 0 the footer shows and the
     * toolbar becomes INVISIBLE, so it keeps its space. With 0 the toolbar returns, the footer is
     * GONE, and the adapter's selectAll is reset to FALSE.
     */
    public final void updateSelectionBar(int selectedCount, Set selectedItems) {
        PreviewBinding previewBinding = this.getBinding();

        TextView countText = previewBinding.titleText;

        // Built by concatenation, so 3 gives "3 " followed by the localized selected string, with
        // the number always placed first.
        String countLabel = selectedCount + " " + this.getString(R.string.selected);
        countText.setText(countLabel);
        View target;
        if (selectedCount > 0) {
            target = this.getBinding().footerLayout;
            target.setVisibility(View.VISIBLE);
            target = this.getBinding().toolbar;
            target.setVisibility(View.INVISIBLE);
        } else {
            target = this.getBinding().toolbar;
            target.setVisibility(View.VISIBLE);
            target = this.getBinding().footerLayout;
            target.setVisibility(View.GONE);
            RecentFilesAdapter2 adapter = this.getAdapter();
            if (adapter != null) {
                adapter.selectAll = Boolean.FALSE;
                // notifyDataSetChanged rebinds every row, so selection marks disappear once the
                // count reaches 0.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
