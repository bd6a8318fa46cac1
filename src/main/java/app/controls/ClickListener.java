/*
 * Sends a page button's click to the pager activity that hosts the fragment. kind picks the
 * direction, and a fragment hosted by any other activity ignores the click.
 */
package app.controls;

import android.view.View;

/**
 * The next (0) and previous (1) buttons of a page: the pager moves to the neighbouring page.
 */
public final class ClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;
    public final int kind;

    public ClickListener(VideoPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // This check also covers a detached fragment, because instanceof is false for the null
        // that getActivity then returns.
        if (!(fragment.getActivity() instanceof com.norvanex.videoplayer.VideoPlayerViewPagerActivity)) {
            return;
        }
        com.norvanex.videoplayer.VideoPlayerViewPagerActivity activity = (com.norvanex.videoplayer.VideoPlayerViewPagerActivity) fragment.getActivity();
        // Only kind 0 goes forward; every other value, not just 1, shows the previous page.
        if (kind == 0) {
            activity.showNextPage();
        } else {
            activity.showPreviousPage();
        }
    }
}
