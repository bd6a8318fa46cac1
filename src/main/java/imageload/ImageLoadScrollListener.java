package imageload;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

/**
 * Holds back a list's image loads while it scrolls: requests pause once the list moves and resume
 * when it comes to rest.
 */
public final class ImageLoadScrollListener extends RecyclerView.OnScrollListener {
    public final RequestManager requestManager;

    public ImageLoadScrollListener(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.requestManager.resumeRequests();
        } else {
            this.requestManager.pauseRequests();
        }
    }
}
