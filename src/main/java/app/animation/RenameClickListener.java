package app.animation;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.callbacks.ActionWithTwoArgs;
import app.util3.FileUtils2;

/**
 * Click listeners of the name dialogs; the int picks the behaviour. Case 2 is the cancel button
 * of the create-folder dialog: the keyboard closes, the callback gets false and "", and the
 * dialog is dismissed.
 */
public final class RenameClickListener implements View.OnClickListener {

    public final int kind;
    public final Context context;
    public final EditText editText;
    public final ActionWithTwoArgs callback;
    public final AlertDialog dialog;

    public RenameClickListener(int kind, Context context, EditText editText, ActionWithTwoArgs callback, AlertDialog dialog) {
        this.kind = kind;
        this.context = context;
        this.editText = editText;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 2:
                FileUtils2.hideSoftKeyboardView(this.context, this.editText);
                this.callback.invoke(Boolean.FALSE, "");
                this.dialog.dismiss();
                return;
        }
    }
}
