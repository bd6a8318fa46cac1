/*
 * Runs as a coroutine body that prepares the all-documents activity for an operation on one
 * document. Depending on legacyMode it first calls either FileUtils2.startOtpForResult or m3_2.L
 * with the activity. In both cases it then replaces the contents of the activity's fileList with
 * the result of a_2.e0 on the document. create copies the three captured values into a fresh
 * instance, and invoke runs that instance's body straight away.
 */
package app.alldocs;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import q8.a_2;

public final class DocumentUpdater extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    /**
     * Chooses which of the two activity calls runs; it does not change how fileList is filled.
     */
    public final boolean legacyMode;
    public final AllDocumentsActivity activity;
    public final FileItem document;

    public DocumentUpdater(boolean legacyMode, AllDocumentsActivity allDocumentsActivity, FileItem fileItem, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.legacyMode = legacyMode;
        this.activity = allDocumentsActivity;
        this.document = fileItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AllDocumentsActivity allDocumentsActivity = this.activity;
        boolean legacyMode = this.legacyMode;
        FileItem fileItem = this.document;

        return new DocumentUpdater(legacyMode, allDocumentsActivity, fileItem, continuation);
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        DocumentUpdater documentUpdater = (DocumentUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        documentUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwIfFailure(obj);
        boolean legacyMode = this.legacyMode;
        FileItem fileItem = this.document;
        AllDocumentsActivity activity = this.activity;
        if (legacyMode) {
            FileUtils2.startOtpForResult(activity);
            List singleList = a_2.e0(fileItem);
            ArrayList arrayList = activity.fileList;
            // fileList is cleared and refilled in place rather than reassigned, so any other
            // holder of the same ArrayList sees the new contents, and the activity call above has
            // already been made by the time the list changes.
            arrayList.clear();
            arrayList.addAll(singleList);
        } else {
            m3_2.L(activity);
            List singleList2 = a_2.e0(fileItem);
            ArrayList arrayList2 = activity.fileList;
            arrayList2.clear();
            arrayList2.addAll(singleList2);
        }
        return UnitValue.UNIT_VALUE;
    }
}
