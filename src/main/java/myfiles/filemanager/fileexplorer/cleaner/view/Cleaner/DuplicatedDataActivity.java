/*
 * Shows duplicate files in two grid lists fed by the same adapter, lets the user act on a
 * selection of them, and shows an overlay while a deletion runs. onCreate sets up the binding,
 * hands getAdapter() to both RecyclerViews, and wires the toolbar and buttons. It then asks
 * DuplicatedDataViewModel to load data and observes its allItems. updateSelection redraws the
 * selection bar and delete button from a count and a set of items. The ProgressListener callbacks
 * onStart, onProgress, onFilesStarted and onComplete show and hide the progress overlay and keep
 * selectionActive in step, and openImageViewer fills an intent and shared globals with the listed
 * image paths.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner;

import app.dispatch.MenuClickListener;

import app.util.AppUtilsKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.x0_2;
import androidx.recyclerview.widget.RecyclerView;

import reflection.Reflections;

import bls.filesmanager.easy.R;

import app.apps.DuplicatedDataViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;


import app.cleaner.ViewStateObserver;
import app.cleaner.DuplicatedDataClickListener;
import app.cleaner.UiActionRunnable;
import app.cleaner.ViewUpdateTask;

import app.cleaner.callbacks.AppGlobals;

import app.cleanable.ui.DuplicateActionListener;
import app.cleanable.ui.DuplicateAdapter;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;

import app.core.types.SynchronizedLazy;

import app.controls.ProviderFactory;

import app.fileitem.FileItem;
import app.fileitem.FileTypeUtils;
import app.fileitem.ProgressListener;

import app.dispatch2.HostActivity;

import app.binding.DuplicatedDataBinding;

import app.handlers.AppUtils;
import app.util3.FileUtils2;

import kotlin.jvm.internal.Intrinsics;

import app.immutable.ErrorLogger;

import text.StringUtils;

public final class DuplicatedDataActivity extends HostActivity implements DuplicateActionListener, ProgressListener {
    public static final int INITIAL_POSITION = 0;
    public final ViewModelLazy viewModel;
    public final SynchronizedLazy bindingLazy;
    public final SynchronizedLazy adapterLazy;
    public final SynchronizedLazy defaultLazy;

    /**
     * Set true in onStart, and cleared again by onComplete or when showProgress receives exactly
     * 100.
     */
    public boolean selectionActive;


    @Override
    public void onStart(HostActivity hostActivity) {
        // Hides the delete button with 8 (View.GONE) for the whole run, then makes the progress
        // layout and its parent overlay visible with 0 (View.VISIBLE).
        this.selectionActive = true;
        View view = getBinding().btnDelete;
        Intrinsics.checkNotNullExpressionValue(view, "binding.idBtnDelete");
        view.setVisibility(8);
        ((ConstraintLayout) getBinding().deletionsInclude.progressLayout).setVisibility(0);
        ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().deletionsInclude.deletionsParent;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
        constraintLayout.setVisibility(0);
    }

    @Override
    public void onComplete(ArrayList deletedFiles, HostActivity hostActivity) {
        Intrinsics.checkNotNullParameter(deletedFiles, "deletedFiles");
        // The flag is cleared on the calling thread, but view changes are left to ViewUpdateTask;
        // runOnUiThread runs it at once on the UI thread or posts it otherwise.
        selectionActive = false;
        runOnUiThread(new ViewUpdateTask(0, this, deletedFiles));
    }

    @Override
    public void onProgress(int progress, HostActivity hostActivity) {
        // Progress comes from the media scanner's callback thread; the views change on the UI thread.
        runOnUiThread(() -> showProgress(progress));
    }

    /**
     * The bar takes every value, but only exactly 100 clears selectionActive and hides the layout
     * and overlay, so a last value of 99 leaves the overlay showing.
     */
    private void showProgress(int progress) {
        ((ProgressBar) getBinding().deletionsInclude.progressBar).setProgress(progress);
        if (progress == 100) {
            selectionActive = false;
            ((ConstraintLayout) getBinding().deletionsInclude.progressLayout).setVisibility(8);
            ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().deletionsInclude.deletionsParent;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
            constraintLayout.setVisibility(8);
        }
    }

    @Override
    public void onFilesStarted(ArrayList deletedFiles, HostActivity hostActivity) {
        Intrinsics.checkNotNullParameter(deletedFiles, "deletedFiles");
        // Any Throwable from posting the runnable is logged and swallowed, so this callback never
        // throws back into its caller.
        try {
            runOnUiThread(new UiActionRunnable(0, this));
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public void onCancelled() {
    }

    /**
     * Only wraps producers in lazies; ViewModelLazy resolves the view model from the store,
     * factory and extras producers on its first getValue, which happens in onCreate once the
     * activity is attached.
     */
    public DuplicatedDataActivity() {
        new LinkedHashMap();
        kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> factoryProducer = this::getDefaultViewModelProviderFactory;
        kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> storeProducer = this::getViewModelStore;
        kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> extrasProducer = this::getDefaultViewModelCreationExtras;
        this.viewModel = new ViewModelLazy(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DuplicatedDataViewModel.class), storeProducer, factoryProducer, extrasProducer);
        x0_2 bindingProducer = new x0_2(11, this);
        this.bindingLazy = new SynchronizedLazy(bindingProducer);
        ProviderFactory adapterFactory = ProviderFactory.MODEL_FACTORY_ALT;
        this.adapterLazy = new SynchronizedLazy(adapterFactory);
        ProviderFactory defaultFactory = ProviderFactory.MODEL_FACTORY;
        this.defaultLazy = new SynchronizedLazy(defaultFactory);
    }


    /**
     * Casts whatever bindingLazy returns; onCreate passes its root to setContentView before any
     * other view in it is touched.
     */
    public final DuplicatedDataBinding getBinding() {
        return (DuplicatedDataBinding) bindingLazy.getValue();
    }

    /**
     * onCreate gives what this returns to both RecyclerViews and registers this activity as its
     * listener.
     */
    public final DuplicateAdapter getAdapter() {
        return (DuplicateAdapter) adapterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must come from the binding root before the lists and buttons below are
        // wired.
        setContentView(getBinding().root);
        // A failure while tinting the system bars is logged and does not stop the screen from
        // being built.
        try {
            AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
        RecyclerView recyclerView = getBinding().recyclerDuplicatedItems;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.idRecyclerDuplicatedItems");
        // Each RecyclerView gets the adapter, the adapter's grid layout and no item animator.
        getBinding().recyclerDuplicatedItems.setAdapter(getAdapter());
        getAdapter().setupGridLayout(recyclerView);
        getBinding().recyclerDuplicatedItems.setItemAnimator(null);
        DuplicateAdapter adapter = getAdapter();
        adapter.listener = this;
        RecyclerView secondRecyclerView = getBinding().recyclerDuplicatedItems1;
        Intrinsics.checkNotNullExpressionValue(secondRecyclerView, "binding.idRecyclerDuplicatedItems1");
        getBinding().recyclerDuplicatedItems1.setAdapter(getAdapter());
        getAdapter().setupGridLayout(secondRecyclerView);
        secondRecyclerView.setItemAnimator(null);
        View loadingView = getBinding().loadingView;
        Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loadingData");
        // The loading view is made visible before loadData is called and before allItems is
        // observed.
        loadingView.setVisibility(0);
        ((DuplicatedDataViewModel) viewModel.getValue()).loadData(this);
        ((DuplicatedDataViewModel) viewModel.getValue()).allItems.observe(this, new ViewStateObserver(0, this));
        getOnBackPressedDispatcher().addCallback(this, new r0_2(4, this));
        // Each button gets its own DuplicatedDataClickListener index, 0 for navigation through 5
        // for delete.
        getBinding().toolbar.setNavigationOnClickListener(new DuplicatedDataClickListener(this, 0));
        getBinding().btnSelectAll.setOnClickListener(new DuplicatedDataClickListener(this, 1));
        getBinding().btnSort.setOnClickListener(new DuplicatedDataClickListener(this, 2));
        getBinding().btnShare.setOnClickListener(new DuplicatedDataClickListener(this, 3));
        getBinding().btnMove.setOnClickListener(new DuplicatedDataClickListener(this, 4));
        getBinding().btnDelete.setOnClickListener(new DuplicatedDataClickListener(this, 5));
        ((ConstraintLayout) getBinding().deletionsInclude.deletionsParent).setOnClickListener(new MenuClickListener(11));
    }

    /**
     * count is shown as given and never compared with selectedItems.size(); the total is the sum
     * of each item's size field. For example, count 2 with sizes 1024 and 2048 gives totalSize
     * 3072, which FileUtils2.formatFileSize turns into the figure after the slash in the delete
     * label.
     */
    public final void updateSelection(int count, Set<FileItem> selectedItems) {
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        long totalSize = 0;
        for (FileItem fileItem : selectedItems) {
            totalSize += fileItem.size;
        }
        TextView textView = getBinding().selectionCount;
        StringBuilder sb = new StringBuilder();
        sb.append(count);
        sb.append(' ');
        sb.append(getString(R.string.selected));
        textView.setText(sb.toString());
        getBinding().btnDelete.setText(getString(R.string.delete) + " ( " + count + " / " + FileUtils2.formatFileSize(totalSize) + " )");
        // A positive count shows the delete button and selection bar and makes the toolbar
        // INVISIBLE (4), which keeps its space. Zero or a negative count hides both with GONE and
        // shows the toolbar again.
        if (count > 0) {
            View deleteButton = getBinding().btnDelete;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.idBtnDelete");
            deleteButton.setVisibility(0);
            View selectionBar = getBinding().selectionBar;
            Intrinsics.checkNotNullExpressionValue(selectionBar, "binding.selectionTB");
            selectionBar.setVisibility(0);
            getBinding().toolbar.setVisibility(4);
        } else {
            View deleteButton = getBinding().btnDelete;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.idBtnDelete");
            deleteButton.setVisibility(8);
            View selectionBar = getBinding().selectionBar;
            Intrinsics.checkNotNullExpressionValue(selectionBar, "binding.selectionTB");
            selectionBar.setVisibility(8);
            getBinding().toolbar.setVisibility(0);
        }
    }

    /**
     * Only fills the intent and AppGlobals; it starts no activity. A non-image MIME type, or a
     * path missing from the collected list, leaves both untouched.
     */
    public final void openImageViewer(Intent intent, String path, String mimeType) {
        if (FileTypeUtils.isImageMime(mimeType)) {
            ArrayList<String> paths = new ArrayList<>();
            Object currentList = getAdapter().differ.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "adapterNewAdapter.differ.currentList");
            ArrayList fileItems = new ArrayList();
            // Entries of the differ's current list that are not FileItem are skipped before any
            // path is collected.
            for (Object item : (Iterable) currentList) {
                if (item instanceof FileItem) {
                    fileItems.add(item);
                }
            }
            int size = fileItems.size();
            for (int index = 0; index < size; index++) {
                FileItem fileItem = (FileItem) fileItems.get(index);
                String itemPath = fileItem.path;
                // Images are collected, plus the opened file itself
                if (StringUtils.startsWith(fileItem.mimeType, "image", false) || Intrinsics.areEqual(itemPath, path)) {
                    paths.add(itemPath);
                }
            }
            // Example: for list items a.jpg (image), b.mp4 (video) and c.jpg (image), opening
            // c.jpg gives paths [a.jpg, c.jpg] and position 1.
            int position = paths.indexOf(path);
            if (position != -1) {
                // The shared AppGlobals.items is replaced by paths, and the position and the other
                // viewer extras go into the intent.
                AppGlobals.items = paths;
                AppGlobals.canShowBanner = true;
                AppGlobals.canShowAd = false;
                String viewerKey = ImageViewerActivity.EXTRA_POSITION;
                AppUtils.putImageViewerExtras(intent, position, 3, 1, null, 32);
            }
        }
    }
}
