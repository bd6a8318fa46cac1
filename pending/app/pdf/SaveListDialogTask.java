package app.pdf;

import app.callbacks.l_2;
import app.callbacks.p_2;

import android.app.Dialog;

import reflection.r_2;

import java.util.ArrayList;

import app.tasks.u_2;

import app.core.types.k;

import app.immutable.z_2;

/**
 * LoadPageBitmapsTask creates this task with the rendered page list. The dialog reference's value
 * must be a Dialog when it runs.
 */
public final class SaveListDialogTask extends ud.g implements p_2 {
    public final ArrayList files;
    public final r_2 dialog;
    public final l_2 store;

    public SaveListDialogTask(l_2 valueTransformer, ArrayList arrayList, r_2 objectRef, sd.e continuation) {
        super(2, continuation);
        this.store = valueTransformer;
        this.files = arrayList;
        this.dialog = objectRef;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new SaveListDialogTask(this.store, this.files, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveListDialogTask mediaProcessUseCase = (SaveListDialogTask) create((u_2) obj, (sd.e) obj2);
        k unit = k.a;
        mediaProcessUseCase.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.R0(obj);
        // The list reaches the store before the dialog is dismissed, so the dialog stays up until
        // the pages are handed over.
        this.store.b(this.files);
        ((Dialog) this.dialog.a).dismiss();
        return k.a;
    }
}
