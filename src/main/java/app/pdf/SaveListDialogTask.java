/*
 * Step that LoadPageBitmapsTask runs on the main dispatcher. It passes the bitmap list to the
 * store function and then dismisses the Dialog held in the shared ObjectRef. create copies all
 * three captured values into a new instance, and invoke runs the body straight away.
 */
package app.pdf;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.Dialog;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.immutable.ErrorLogger;

public final class SaveListDialogTask extends coroutines.impl.SuspendLambda implements Function2 {
    public final ArrayList files;
    public final ObjectRef dialog;
    public final Function1 store;

    public SaveListDialogTask(Function1 valueTransformer, ArrayList arrayList, ObjectRef objectRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = valueTransformer;
        this.files = arrayList;
        this.dialog = objectRef;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveListDialogTask(this.store, this.files, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveListDialogTask mediaProcessUseCase = (SaveListDialogTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaProcessUseCase.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.R0(obj);
        // The store runs before the dialog is dismissed, so the dialog stays up until the list has
        // been handed over.
        this.store.invoke(this.files);
        ((Dialog) this.dialog.element).dismiss();
        return Unit.INSTANCE;
    }
}
