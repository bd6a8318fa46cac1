/*
 * Coroutine that collects page bitmaps from a MainControl and then hands them to the main
 * dispatcher. On its first run it asks getPageBitmap for pages 1 through min(getPageNo(), 100), in
 * order. It then starts a SaveListDialogTask on Dispatchers.getMain() with the list, the store
 * function and the dialog reference, and suspends until that task finishes. The state field
 * records this step, so a resumed run skips the rendering.
 */
package app.pdf;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import elvibex.filereader.office.pdf.word.DocsReader.system.MainControl;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import elvibex.filereader.office.pdf.word.DocsReader.fc.openxml4j.exceptions.pWoF.MessageConstants;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import app.immutable.ErrorLogger;

public final class LoadPageBitmapsTask extends coroutines.impl.SuspendLambda implements Function2 {
    /**
     * Holds the Dialog in element; SaveListDialogTask reads it later and dismisses it.
     */
    public final ObjectRef dialogParams;
    /**
     * 0 before the first step, 1 once the main-dispatcher handoff has started; any other value
     * makes a resume throw.
     */
    public int state;
    public final MainControl control;
    public final Function1 store;

    public LoadPageBitmapsTask(MainControl mainControl, Function1 valueTransformer, ObjectRef objectRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.control = mainControl;
        this.store = valueTransformer;
        this.dialogParams = objectRef;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Function1 valueTransformer = this.store;
        ObjectRef objectRef = this.dialogParams;
        return new LoadPageBitmapsTask(this.control, valueTransformer, objectRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invokeSuspend;
        LoadPageBitmapsTask mediaProcessUseCase = (LoadPageBitmapsTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Unlike the other tasks, invoke returns the body's result, which can be
        // COROUTINE_SUSPENDED while the main-dispatcher step is pending.
        invokeSuspend = mediaProcessUseCase.invokeSuspend(unit);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        if (label != 0) {
            if (label == 1) {
                ErrorLogger.R0(obj);
            } else {
                throw new IllegalStateException(MessageConstants.coroutineResumeMessage);
            }
        } else {
            ErrorLogger.R0(obj);
            ArrayList arrayList = new ArrayList();

            // Render at most the first 100 pages
            int minPagesToPrintAtOnce = Math.min(control.getPageNo(), 100);
            int page = 1;
            // Pages are numbered from 1. A 7-page document gives bitmaps for pages 1 to 7. A
            // getPageNo() of 250 stops the loop after page 100. With 0 or fewer pages the loop is
            // skipped.
            if (1 <= minPagesToPrintAtOnce) {
                while (true) {
                    arrayList.add(control.getPageBitmap(page));
                    if (page == minPagesToPrintAtOnce) {
                        break;
                    } else {
                        page++;
                    }
                }
            }
            // An empty list is still handed off, so the store is called and the dialog is
            // dismissed.
            {
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                ObjectRef objectRef = this.dialogParams;
                Function1 valueTransformer = this.store;
                SaveListDialogTask mediaProcessUseCase = new SaveListDialogTask(valueTransformer, arrayList, objectRef, null);
                // state is set to 1 before the call. If the call suspends and the task is resumed,
                // invokeSuspend takes the label-1 path and returns Unit instead of rendering
                // again.
                this.state = 1;
                // A COROUTINE_SUSPENDED result is passed up so the caller waits; any other result
                // falls through to Unit.
                if (ra.b_2.G(mainDispatcher, mediaProcessUseCase, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
