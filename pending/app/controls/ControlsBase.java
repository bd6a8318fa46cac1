package app.controls;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the player view. Touches go on to the PlayerView itself (false is returned),
 * so its controller still shows and hides on a tap.
 */
public abstract class ControlsBase implements View.OnTouchListener {
    public final Context context;
    public ControlsListener viewModel;

    public ControlsBase(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
