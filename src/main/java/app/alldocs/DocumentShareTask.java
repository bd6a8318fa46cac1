/*
 * Shares one document from the all-documents screen as a coroutine body. invokeSuspend derives a
 * MIME type from the item's path, then passes the path and a MimeType, each wrapped by a_2.e0, to
 * the activity's shareFiles. create and invoke make a new instance that carries the same document
 * and activity, and invoke runs its body at once.
 */
package app.alldocs;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.fileitem.MimeType;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import q8.a_2;

public final class DocumentShareTask extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    /**
     * The item to share; create passes it unchanged to each new instance.
     */
    public final FileItem document;
    public final AllDocumentsActivity activity;

    public DocumentShareTask(kotlin.coroutines.Continuation continuation, FileItem fileItem, AllDocumentsActivity allDocumentsActivity) {
        super(2, continuation);
        this.document = fileItem;
        this.activity = allDocumentsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DocumentShareTask(continuation, document, activity);
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        DocumentShareTask documentShareTask = (DocumentShareTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        documentShareTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwIfFailure(obj);
        FileItem fileItem = this.document;
        String mimeType = FileUtils2.getMimeTypeFromName(fileItem.path);
        String path = fileItem.path;
        int defaultSortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
        AllDocumentsActivity allDocumentsActivity = this.activity;
        // The path and the MimeType come from the same FileItem, so both arguments describe one
        // file.
        allDocumentsActivity.shareFiles(a_2.e0(path), a_2.e0(new MimeType(mimeType)));
        return UnitValue.UNIT_VALUE;
    }
}
