package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A merged text watcher; the id picks what a change of the text does.
 * 5: target is an array of TextInputLayout; their errors are cleared once the text changes.
 * 6: target is the name dialog (an appcompat AlertDialog); its positive button is enabled only
 * while the text is not blank.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int id;
    public final Object target;

    public TextChangeWatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.id) {
            case 5:
                for (TextInputLayout layout : (TextInputLayout[]) this.target) {
                    layout.setError(null);
                }
                return;
            default: {
                Button button = ((androidx.appcompat.app.AlertDialog) this.target).getButton(-1);
                if (button != null) {
                    button.setEnabled(editable != null && editable.toString().trim().length() > 0);
                }
            }
        }
    }
}
