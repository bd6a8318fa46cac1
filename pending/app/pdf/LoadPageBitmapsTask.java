package app.pdf;

import app.callbacks.l_2;
import app.callbacks.p_2;

import elvibex.filereader.office.pdf.word.DocsReader.system.MainControl;

import reflection.r_2;

import java.util.ArrayList;

import app.tasks.d0_2;
import app.tasks.f1_2;
import app.tasks.u_2;

import kotlinx.coroutines.flow.kQZU.gHewTo;
import kotlinx.coroutines.internal.n_2;

import app.core.types.k;

import app.immutable.z_2;

/**
 * Two-state coroutine. In state 0 it renders page bitmaps and hands them off. In state 1 it has
 * resumed after that handoff and only finishes.
 */
public final class LoadPageBitmapsTask extends ud.g implements p_2 {
    public final r_2 dialogParams;
    public int state;
    public final MainControl control;
    public final l_2 store;

    public LoadPageBitmapsTask(MainControl mainControl, l_2 valueTransformer, r_2 objectRef, sd.e continuation) {
        super(2, continuation);
        this.control = mainControl;
        this.store = valueTransformer;
        this.dialogParams = objectRef;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        l_2 valueTransformer = this.store;
        r_2 objectRef = this.dialogParams;
        return new LoadPageBitmapsTask(this.control, valueTransformer, objectRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invokeSuspend;
        LoadPageBitmapsTask mediaProcessUseCase = (LoadPageBitmapsTask) create((u_2) obj, (sd.e) obj2);
        k unit = k.a;
        // Unlike the other tasks, this returns invokeSuspend's result, so a suspension marker
        // reaches the caller.
        invokeSuspend = mediaProcessUseCase.invokeSuspend(unit);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        int label = state;
        // Label 1 means resuming after the handoff. Any label other than 0 or 1 throws.
        if (label != 0) {
            if (label == 1) {
                z_2.R0(obj);
            } else {
                throw new IllegalStateException(gHewTo.MPTYuYcStQwj);
            }
        } else {
            z_2.R0(obj);
            ArrayList arrayList = new ArrayList();

            // Render at most the first 100 pages
            int minPagesToPrintAtOnce = Math.min(control.getPageNo(), 100);
            int page = 1;
            // With zero pages the loop is skipped and the list stays empty.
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
            // An empty list skips the handoff, so the store gets nothing and the dialog is not
            // dismissed.
            if (arrayList.size() > 0) {
                kotlinx.coroutines.scheduling.d defaultDispatcher = d0_2.a;
                f1_2 mainDispatcher = n_2.a;
                r_2 objectRef = this.dialogParams;
                l_2 valueTransformer = this.store;
                SaveListDialogTask mediaProcessUseCase = new SaveListDialogTask(valueTransformer, arrayList, objectRef, null);
                // The state is set before the call, so a later resumption enters the label-1
                // branch instead of rendering again.
                this.state = 1;
                if (ra.b_2.G(mainDispatcher, mediaProcessUseCase, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return k.a;
    }
}
