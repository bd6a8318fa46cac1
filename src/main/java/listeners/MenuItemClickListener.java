package listeners;

import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

import app.fileactions.ImageViewerAdapter;
import app.files3.SearchFragment;

/**
 * Merged listener; id picks the screen. 16: a tap on an image page of the image viewer (PhotoView)
 * goes to the adapter's tap listener, as a tap on its large-image view does.
 */
public final class MenuItemClickListener implements OnPhotoTapListener, SwipeRefreshLayout.OnRefreshListener {
    public final int id;
    public final Object target;

    public MenuItemClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        switch (id) {
            case 16:
                ((ImageViewerAdapter) target).tapListener.invoke(view);
                return;
            default:
                throw new IllegalStateException("MenuItemClickListener: no photo tap for id " + id);
        }
    }

    /** 13: a pull on the search screen reloads its results and ends the refresh indicator. */
    @Override
    public void onRefresh() {
        switch (id) {
            case 13: {
                SearchFragment search = (SearchFragment) target;
                search.getViewModel().reloadFileList();
                search.binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default:
                throw new IllegalStateException("MenuItemClickListener: no refresh for id " + id);
        }
    }
}
