/*
 * Click handler for the pager's page buttons: actionId 0 asks the owning fragment's listener to
 * show the next page, any other id asks for the previous page, and a click does nothing while that
 * listener is null.
 */
package app.controls;

import android.view.View;

import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

public final class PlayerButtonListener implements View.OnClickListener {

    public final VideoPlayerFragment owner;
    public final int actionId;

    public PlayerButtonListener(VideoPlayerFragment fragment, int action) {
        this.actionId = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (actionId == 0) {
            int flag = VideoPlayerFragment.DEFAULT_FLAG;
            // The listener is read at click time, so one set on the fragment after this handler
            // was built is still used; it must be a VideoPlayerViewPagerActivity or the cast
            // throws ClassCastException.
            PlayerActionListener listener = owner.listener;
            if (listener != null) {
                ((VideoPlayerViewPagerActivity) listener).showNextPage();
            }
        } else {
            int flag = VideoPlayerFragment.DEFAULT_FLAG;
            PlayerActionListener listener = owner.listener;
            if (listener != null) {
                ((VideoPlayerViewPagerActivity) listener).showPreviousPage();
            }
        }
    }
}
