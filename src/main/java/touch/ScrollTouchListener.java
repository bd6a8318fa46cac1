package touch;

import android.view.MotionEvent;
import android.view.View;

import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;

/**
 * Touch listener of a scrolling view; id picks the screen. 1: the task list, whose list does not
 * scroll while its tutorial overlay has not been dismissed.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final int id;
    public final Object target;

    public ScrollTouchListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.id) {
            case 1:
                return !FileUtils2.getPreferences((TaskListActivity) this.target).isTutorialShown();
            default:
                throw new IllegalArgumentException("ScrollTouchListener id " + this.id);
        }
    }
}
