/*
 * LiveData observer for AppsFragment that handles two streams, chosen by kind. Kind 0 receives a
 * FileItemList and refreshes the adapter, the host activity's app count and its constraint button.
 * Any other kind receives a list of installed apps, copies it into the fragment's path list, hands
 * it to the adapter and hides the loading view. Both paths need the fragment's adapter to be set,
 * or they end in an exception. kind is fixed at construction, so each stream gets its own
 * instance.
 */
package app.files3;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import app.cleanable.ui.RecentFilesAdapter;
import app.fileitem.FileItemList;
import app.logging.Logger2;
import app.logging.Loggers;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;

public final class AppsObserver implements Observer {
    /**
     * Picks the handler in onChanged: 0 for the items stream, every other value for the
     * installed-apps stream.
     */
    public final int kind;
    public final AppsFragment fragment;

    public AppsObserver(AppsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        // The payload is cast without a check, so an observer built with the wrong kind for its
        // LiveData fails with ClassCastException.
        switch (kind) {
            case 0:
                handleItems((FileItemList) p1);
                return;
            default:
                handleInstalledApps((ArrayList) p1);
                return;
        }
    }

    // ----------------------------------------------------
    // case 0  — items LiveData
    // ----------------------------------------------------
    private final void handleItems(FileItemList fileItemList) {
        int DEFAULT_POSITION = AppsFragment.DEFAULT_POSITION;

        Logger2 logger = Loggers.defaultLogger;
        fileItemList.count();
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logWarn(args);

        // adapter.refreshFiles(it)
        RecentFilesAdapter adapter = fragment.adapter;
        if (adapter == null) {
            q8.a_2.w0("adapter");
            throw null;
        }
        adapter.refreshFiles(fileItemList);

        // activity UI binding
       androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
       AppsManagerActivity managerActivity = (AppsManagerActivity) activity;
            // This cast has no instanceof test, so whenever the fragment has an activity it must
            // be an AppsManagerActivity.
            managerActivity.setAppCount(fragment.getViewModel().getItems().count());

            // The button shows only when the view model holds at least one item; a count of 0 sets
            // it to GONE, so it takes no layout space.
            final boolean visible = fragment.getViewModel().getItems().count() > 0;

       View constraintButton = managerActivity.getBinding().idConstraintBtn;
       q8.a_2.q(constraintButton, "binding.idConstraintBtn");
       constraintButton.setVisibility(visible ? View.VISIBLE : View.GONE);

       }

    }

    // ----------------------------------------------------
    // case 1  — installedApps LiveData
    // ----------------------------------------------------
    private final void handleInstalledApps(ArrayList installedApps) {
        int DEFAULT_POSITION = AppsFragment.DEFAULT_POSITION;

        Logger2 logger = Loggers.defaultLogger;
        if (installedApps != null) {
            installedApps.size();
        }

        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logWarn(args);

        // pendingPaths.clear(); pendingPaths.addAll(it)
        ArrayList pending = fragment.getPathList();
        // Clearing before addAll makes the path list an exact copy of the latest emission rather
        // than adding to the earlier ones.
        pending.clear();
        pending.addAll(installedApps);

        q8.a_2.q(installedApps, "installedApps");

        RecentFilesAdapter adapter = fragment.adapter;
        if (adapter == null) {
            q8.a_2.w0("adapter");
            throw null;
        }

        Context ctx = fragment.requireContext();
        q8.a_2.q(ctx, "requireContext()");

        // 48 is the default-argument mask
        RecentFilesAdapter.setData$default(adapter, installedApps, ctx, false, true, false, null, 48);

        // binding.loadingData visibility = GONE
        View loadingRoot = fragment.getBinding().loadingData;
        q8.a_2.q(loadingRoot, "binding.loadingData");
        // The loading view is hidden only after the adapter has been given the data for this
        // emission.
        loadingRoot.setVisibility(View.GONE);
    }
}
