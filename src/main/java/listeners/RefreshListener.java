package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.files3.FileListFragment2;
import app.files3.StorageDataFragment;
import bls.filesmanager.easy.R;

/**
 * Pull to refresh of a file list, by id: 11 FileListFragment2 reloads the folder, 14
 * StorageDataFragment reloads its category. The list loads in the background and shows itself.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int id;
    public final Object fragment;

    public RefreshListener(int id, Object fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        switch (id) {
            case 11: {
                FileListFragment2 files = (FileListFragment2) fragment;
                files.getViewModel().reloadFileList();
                files.binding.swipeRefreshLayout.setRefreshing(false);
                break;
            }
            default: {
                StorageDataFragment data = (StorageDataFragment) fragment;
                data.refreshData();
                ((SwipeRefreshLayout) data.requireView().findViewById(R.id.swipeRefreshLayout)).setRefreshing(false);
                break;
            }
        }
    }
}
