/*
 * Shows one cleaner category as a selectable list and handles the deletion callbacks for it.
 * onCreate reads the category name from the arguments and takes the shared file lists from the
 * application. onViewCreated wires the RecyclerView and the action button, then observes the
 * selection and the list that matches the category. Taps and group clicks change the selection
 * through CleanerViewModel.selectFiles. The ProgressListener callbacks move deletion results and
 * progress onto the UI thread.
 */
package app.recent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.apps.DuplicatedDataViewModel;
import app.cleanable.ui.CleanableFileCallbacks;
import app.cleanable.ui.RecentFilesAdapter;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.FileOperationContext;
import app.fileitem.ProgressListener;
import app.shared.ProgressUpdateTask;
import bls.filesmanager.easy.R;
import kotlinx.coroutines.Dispatchers;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;

/**
 * The list of one cleaner category, hosted by CleanerItemsActivity. Its argument is the host's
 * intent (IntentParcel), whose "DataType" extra names the category. The lists come from the
 * application-scoped DuplicatedDataViewModel (fileLists); the selection lives in a
 * CleanerViewModel, and CleanerObserver(1) keeps the adapter and the action button in step with it.
 */
public final class CleanerItemsFragment extends Fragment implements CleanableFileCallbacks, ProgressListener {
    public static final int NONE = 0;
    public static final int INIT_MARKER = 0;

    public RecentFilesBinding binding;
    public MenuItemHolder menuBinding;
    public DuplicatedDataViewModel fileLists;
    public String dataType;
    /**
     * True until a list arrives or a deletion completes. onStart sets it again when an operation
     * begins.
     */
    public boolean loading = true;
    public final ArrayList pendingItems = new ArrayList();
    public FileOperationContext selectionTracker;
    private RecentFilesAdapter adapter;
    private CleanerViewModel cleanerViewModel;

    /**
     * Created on first use so it exists before the view does. It reports taps back to this
     * fragment as CleanableFileCallbacks.
     */
    public final RecentFilesAdapter getAdapter() {
        if (adapter == null) {
            adapter = new RecentFilesAdapter(this);
        }
        return adapter;
    }

    public final CleanerViewModel getCleanerViewModel() {
        if (cleanerViewModel == null) {
            // Scoped to this fragment through ViewModelProvider(this), so the selection survives
            // configuration changes but not the fragment's removal.
            cleanerViewModel = new ViewModelProvider(this).get(CleanerViewModel.class);
        }
        return cleanerViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The host's intent is stored under the IntentParcel class name. If the arguments or the
        // parcel are missing, dataType stays null, and onViewCreated then shows the default list.
        IntentParcel args = arguments != null ? (IntentParcel) arguments.getParcelable(IntentParcel.class.getName()) : null;
        dataType = args != null ? args.intent.getStringExtra("DataType") : null;
        FileManagerApp app = (FileManagerApp) requireActivity().getApplication();
        // The same application-wide DuplicatedDataViewModel is returned to every caller, so the
        // lists observed here are shared state.
        fileLists = app.getAppScope();
    }

    /**
     * No layout of this screen is in the resources; the list, its progress bar, the action button
     * and the deletion progress are taken from fragment_storage_data, which holds views of those types.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_storage_data, container, false);
        ProgressBar progressBar = root.findViewById(R.id.progress);
        EmptyRecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        AppCompatButton actionButton = root.findViewById(R.id.btnNext);
        // Slots without a matching view are null. This class reads only progressBar, recyclerView
        // and actionButton from the binding.
        binding = new RecentFilesBinding(null, progressBar, recyclerView, null, null, null, actionButton,
                androidx.fragment.app.g.a(root.findViewById(R.id.idDeleteProgressBar)), null, null, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HostActivity activity = (HostActivity) requireActivity();
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(getAdapter());
        // The spinner stays visible until updateList runs. The button stays hidden until something
        // is selected.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.GONE);
        binding.actionButton.setOnClickListener(new CleanerActionClickListener(this, activity, 2));
        getCleanerViewModel().selectedFiles.observe(getViewLifecycleOwner(), new CleanerObserver(this, 1));
        // Switching on a null String would throw, so a missing category becomes the empty string,
        // which falls through to the default list.
        String type = dataType != null ? dataType : "";
        switch (type) {
            case "Apps Files":
                fileLists.appsLiveData.observe(getViewLifecycleOwner(), new CleanerObserver(this, 2));
                // Only the apps case starts a load from here; the other cases only observe.
                fileLists.loadApps(activity);
                break;
            case "Images":
                fileLists.imageFiles.observe(getViewLifecycleOwner(), new CleanerObserver(this, 3));
                break;
            case "Duplicate photos":
                fileLists.duplicatePhotos.observe(getViewLifecycleOwner(), new CleanerObserver(this, 4));
                break;
            case "Videos":
                fileLists.videoFiles.observe(getViewLifecycleOwner(), new CleanerObserver(this, 5));
                break;
            case "apk":
                fileLists.apkFiles.observe(getViewLifecycleOwner(), new CleanerObserver(this, 6));
                break;
            case "Big Files":
                fileLists.largeFiles.observe(getViewLifecycleOwner(), new CleanerObserver(this, 7));
                break;
            case "Screenshots":
                // Big Files, Screenshots and the default case share observer kind 7.
                fileLists.screenshotFiles.observe(getViewLifecycleOwner(), new CleanerObserver(this, 7));
                break;
            case "Photo Optimization":
                // This case observes no list. Instead it runs ImageScanJob on the IO dispatcher.
                ra.b_2.b(com.bumptech.glide.d.n(getViewLifecycleOwner()), Dispatchers.getIO(), new ImageScanJob(this, null), 2);
                break;
            default:
                fileLists.duplicateDelete.observe(getViewLifecycleOwner(), new CleanerObserver(this, 7));
                break;
        }
    }

    /** Shows the list: items are FileItem rows, with PathHolder headers where the scan put them. */
    public final void updateList(ArrayList files) {
        // Cleared even when the view is gone, so loading records that the data has arrived.
        loading = false;
        // A result that arrives after the view is destroyed or the fragment is detached is
        // dropped.
        if (binding == null || !isAdded()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        // The flag before 16 is true only for the "Apps Files" category.
        RecentFilesAdapter.setData$default(getAdapter(), files, requireActivity(), false, true, true, "Apps Files".equals(dataType), 16);
        // Checks the button again because a selection may already exist when the new list arrives.
        updateSelectionActionMode();
    }

    /** The button follows the selection: shown and clickable only while something is selected. */
    public final void updateSelectionActionMode() {
        if (binding == null) {
            return;
        }
        // Example: with two files selected, count is 2, so the button is shown and clickable. Once
        // the selection is emptied, it is hidden again.
        boolean any = getCleanerViewModel().selection().count() > 0;
        binding.actionButton.setVisibility(any ? View.VISIBLE : View.GONE);
        binding.actionButton.setClickable(any);
    }

    public final void clearSelection() {
        // Copies the selection first, because selectFiles removes from the very list it would
        // otherwise be iterating.
        getCleanerViewModel().selectFiles(new ArrayList(getCleanerViewModel().selection()), false);
    }

    /** Back first ends a selection; returns whether it did. */
    public final boolean handleBack() {
        if (getCleanerViewModel().selection().count() > 0) {
            clearSelection();
            return true;
        }
        return false;
    }

    /** Drops the deleted files from the list and the selection; positions are stale afterwards. */
    public final void removeDeletedFiles(ArrayList selectedPositions, List deleted) {
        RecentFilesAdapter recentFilesAdapter = getAdapter();
        // The removal and the index rebuild run before notifyDataSetChanged, so the redraw sees
        // the shortened list.
        recentFilesAdapter.itemsList.removeAll(deleted);
        selectedPositions.clear();
        getCleanerViewModel().selection().removeAll(deleted);
        recentFilesAdapter.rebuildIndex();
        recentFilesAdapter.notifyDataSetChanged();
    }

    public final void uninstallApp(FileItem app) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        // Example: package com.example.app becomes the URI package:com.example.app, the form the
        // uninstall action reads.
        intent.setData(Uri.parse("package:" + app.appPackage));
        startActivity(intent);
    }

    @Override
    public void onFileClick(FileItem fileItem) {
        // A tap toggles the file: a selected file is removed, an unselected one is added.
        onFileSelected(fileItem, !getCleanerViewModel().selection().contains(fileItem));
    }

    @Override
    public void onFileSelected(FileItem fileItem, boolean selected) {
        ArrayList files = new ArrayList();
        files.add(fileItem);
        getCleanerViewModel().selectFiles(files, selected);
    }

    @Override
    public void onGroupClick(FileItemList fileItemList) {
        // A group click only adds the group's files; it never deselects them.
        getCleanerViewModel().selectFiles(fileItemList, true);
    }

    /** Comes with every progress step (see onProgress), so it changes nothing by itself. */
    @Override
    public void onCancelled() {
    }

    /** Every file has been handled: the list and the media store catch up with the deletion. */
    @Override
    public void onComplete(ArrayList results, HostActivity activity) {
        loading = false;
        if (activity != null) {
            // The callback is not assumed to run on the UI thread, so the update is posted there.
            // A null activity drops it.
            activity.runOnUiThread(new CleanerDeleteTask(results, this, activity));
        }
    }

    /** The operation was stopped: the list and the media store catch up with what went. */
    @Override
    public void onFilesStarted(ArrayList results, HostActivity activity) {
        // Falls back to this fragment's activity when none is passed. If neither is a
        // HostActivity, nothing is updated.
        FragmentActivity host = activity != null ? activity : getActivity();
        if (host instanceof HostActivity) {
            host.runOnUiThread(new CleanerDeleteTask(results, (HostActivity) host, this));
        }
    }

    @Override
    public void onProgress(int percent, HostActivity activity) {
        if (activity != null) {
            // Each percentage is handed to the UI thread as ProgressUpdateTask kind 4.
            activity.runOnUiThread(new ProgressUpdateTask(this, percent, 4));
        }
    }

    @Override
    public void onStart(HostActivity activity) {
        // Marks an operation as running; onComplete clears the flag again.
        loading = true;
    }
}
