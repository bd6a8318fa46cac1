/*
 * Editor-action listener that dispatches on actionType. Type 0 calls a Function1 with the TextView
 * on a submit action. Type 1 and every other value start a search in NewSearchActivity or
 * DriveSearchActivity after a 200 ms delay. target holds the listener or activity and is cast
 * according to actionType, so the two must be passed to the constructor in matching pairs.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import app.cleaner.callbacks.SearchFieldRunnable;
import app.drive2.SearchFocusRunnable;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.ClearableEditText;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveSearchActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int actionType;
    public final Object target;

    public EditorActionHandler(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        int type = this.actionType;
        boolean handled = false;

        Object context = this.target;

        // A target that does not match actionType makes the cast in the chosen branch throw
        // ClassCastException.
        switch (type) {
            case 0:
                Function1 listener = (Function1) context;
                q8.a_2.r(listener, "$listener");

                // When a key event is present, only its key code and action count, so an enter
                // key-up returns false even if actionId is IME_ACTION_DONE. actionId is checked
                // only when there is no event.
                if (keyEvent != null) {
                    int keyCode = keyEvent.getKeyCode();
                    // Center or enter keys count as a submit
                    boolean isSubmitKey = keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                            || keyCode == KeyEvent.KEYCODE_ENTER
                            || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
                    if (isSubmitKey && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        handled = true;
                    }
                } else if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    handled = true;
                }

                if (handled) {
                    q8.a_2.q(view, "view");
                    listener.invoke(view);
                    return true;
                } else {
                    return false;
                }
            case 1:
                NewSearchActivity act = (NewSearchActivity) context;
                int defaultTab = NewSearchActivity.DEFAULT_TAB;
                q8.a_2.r(act, "this$0");
                // Returning true for a search action consumes it; any other action returns false
                // and is left to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((ClearableEditText) act.getBinding().searchEditText).postDelayed(new SearchFieldRunnable(false, act, 0), 200L);
                    handled = true;
                }

                return handled;
            // Every actionType other than 0 and 1 lands here, so the target must then be a
            // DriveSearchActivity.
            default:
                DriveSearchActivity driveActivity = (DriveSearchActivity) context;
                int driveDefaultTab = DriveSearchActivity.DEFAULT_TAB;
                q8.a_2.r(driveActivity, "this$0");
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((ClearableEditText) driveActivity.getBinding().searchEditText).postDelayed(new SearchFocusRunnable(false, driveActivity, 0), 200L);
                    handled = true;
                }

                return handled;
        }

    }
}
