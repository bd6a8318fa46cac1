package app.controls;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the player view. Touches go on to the PlayerView itself (false is returned),
 * so its controller still shows and hides on a tap. A double tap on the right half of the view
 * asks the listener to seek forward, on the left half to seek back.
 */
public abstract class ControlsBase implements View.OnTouchListener {
    public final Context context;
    public ControlsListener viewModel;
    public View touchedView;
    public final GestureDetector doubleTapDetector;

    public ControlsBase(Context context) {
        this.context = context;
        this.doubleTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                View view = touchedView;
                if (view == null || viewModel == null) {
                    return false;
                }
                viewModel.onDoubleTap(event.getX() > view.getWidth() / 2.0f);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.touchedView = view;
        doubleTapDetector.onTouchEvent(event);
        return false;
    }
}
