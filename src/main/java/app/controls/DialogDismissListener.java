/*
 * Click listener that dismisses the AlertDialog it was built with. All three branches of the kind
 * switch do the same thing: a null check on the dialog, then dismiss. The kind value therefore
 * does not change behaviour.
 */
package app.controls;

import android.view.View;

import checks.NullChecks;
import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    /**
     * type only fills kind. dialog must be non-null by the time of a click, because onClick checks
     * it.
     */
    public DialogDismissListener(AlertDialog dialog, int type) {
        kind = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NullChecks.checkParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                NullChecks.checkParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                NullChecks.checkParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }

}
