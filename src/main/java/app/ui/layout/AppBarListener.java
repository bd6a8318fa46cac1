package app.ui.layout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.cleaner.ViewUpdateTask;

/**
 * Added when a selection mode starts and the app bar is expanded over the list: while the bar
 * expands, the list is scrolled by the same amount so its rows stay where they were. Once the bar
 * is fully expanded the listener removes itself (posted, ViewUpdateTask 8).
 */
public final class AppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final RecyclerView recyclerView;
    private Integer lastOffset;

    public AppBarListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (lastOffset != null) {
            recyclerView.scrollBy(0, verticalOffset - lastOffset);
        }
        lastOffset = verticalOffset;
        if (verticalOffset == 0) {
            appBarLayout.post(new ViewUpdateTask(8, appBarLayout, this));
        }
    }
}
