/*
 * Callback contract that receives a view together with a float, a string, a boolean and a long
 * describing one player action.
 */
package app.controls;

import android.view.View;

public interface PlayerActionListener {
    void onPlayerAction(View view, float amount, String text, boolean flag, long time);
}
