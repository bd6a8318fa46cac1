package observers;

import android.database.ContentObserver;
import android.os.Handler;

import app.alldocs.DocxDataObserver;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

/**
 * Watches the MediaStore files for AllDocumentsActivity. Each change starts DocxDataObserver in the
 * activity's lifecycle scope, which folds a burst of changes into one reload of the documents.
 */
public final class DocsContentObserver extends ContentObserver {
    public final AllDocumentsActivity activity;
    public final int id;

    public DocsContentObserver(AllDocumentsActivity activity, Handler handler, int id) {
        super(handler);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onChange(boolean selfChange) {
        FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(activity), null, 0, new DocxDataObserver(activity, null), 3);
    }
}
