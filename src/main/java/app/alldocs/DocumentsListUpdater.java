/*
 * Coroutine body for the list counterpart of DocumentUpdater. With legacyMode set it calls
 * FileUtils2.startOtpForResult on the activity, otherwise m3_2.L, and after that copies the given
 * documents into the activity's fileList in place. invoke builds a fresh instance through create,
 * which carries over the flag, activity and list, and runs invokeSuspend on it at once.
 */
package app.alldocs;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class DocumentsListUpdater extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public final boolean legacyMode;
    public final AllDocumentsActivity activity;
    /**
     * Held by reference, not copied; its contents are read only when invokeSuspend runs, so
     * whatever it holds at that moment is what lands in fileList.
     */
    public final List documents;

    public DocumentsListUpdater(boolean legacyMode, AllDocumentsActivity allDocumentsActivity, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.legacyMode = legacyMode;
        this.activity = allDocumentsActivity;
        this.documents = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AllDocumentsActivity allDocumentsActivity = this.activity;
        boolean legacyMode = this.legacyMode;
        List documents = this.documents;

        return new DocumentsListUpdater(legacyMode, allDocumentsActivity, documents, continuation);
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        DocumentsListUpdater documentsListUpdater = (DocumentsListUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        documentsListUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwIfFailure(obj);
        boolean legacyMode = this.legacyMode;
        List documents = this.documents;
        AllDocumentsActivity activity = this.activity;
        if (legacyMode) {
            FileUtils2.startOtpForResult(activity);
            // A null list skips the copy and leaves fileList as it was, but the activity call
            // above still runs; an empty list clears fileList.
            if (documents != null) {
                ArrayList arrayList = activity.fileList;
                arrayList.clear();
                arrayList.addAll(documents);
            }
        } else {
            m3_2.L(activity);
            if (documents != null) {
                ArrayList arrayList2 = activity.fileList;
                arrayList2.clear();
                arrayList2.addAll(documents);
            }
        }
        return UnitValue.UNIT_VALUE;
    }
}
