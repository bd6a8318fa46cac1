package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;

import com.artifex.mupdf.mini.PasswordClickListener;
import com.artifex.mupdf.mini.PdfViewActivity;

/**
 * A merged click listener; the id picks the behaviour.
 * 2: the cancel button of the set-password sheet (owner is the kind-1 PasswordClickListener, arg
 * the sheet): closes the sheet and hides the keyboard.
 */
public final class c_2 implements View.OnClickListener {
    public final int id;
    public final Object owner;
    public final Object arg;

    public c_2(int id, Object owner, Object arg) {
        this.id = id;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 2:
            default: {
                ((Dialog) this.arg).cancel();
                ((PdfViewActivity) ((PasswordClickListener) this.owner).owner).hideKeyboard();
                break;
            }
        }
    }
}
