/*
 * Coroutine body that reads every row of the MediaStore external Files collection, newest
 * modification first, into a list. It then runs a mode-0 DuplicateFinder on that list with
 * timestamp 0. invoke builds a fresh instance bound to the given continuation through create and
 * runs invokeSuspend once. A query exception is shown to the user through showException, and the
 * finder still runs on whatever rows were collected, possibly none.
 */
package app.apps;

import android.net.Uri;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.bytes.MediaCursorCollector;
import app.bytes.MediaFileUtils;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.util3.FileUtils2;

public final class FileQueryJob extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public final HostActivity activity;
    public final DuplicatedDataViewModel viewModel;

    public FileQueryJob(HostActivity activity, DuplicatedDataViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new FileQueryJob(activity, viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileQueryJob)create((kotlinx.coroutines.CoroutineScope)obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        HostActivity activity = this.activity;
        DuplicatedDataViewModel viewModel = this.viewModel;
        DuplicateFinder duplicateHandler = new DuplicateFinder(activity, viewModel,0);
        SimpleDateFormat dateFormat = MediaFileUtils.shortDateFormat;
        q8.a_2.r(activity, "<this>");
        ArrayList<FileItem> fileList = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        // Standard MediaStore columns: mime type, file path, display name, size in bytes and
        // modification time.
        String[] projection = {
            "mime_type",
            "_data",
            "_display_name",
            "_size",
            "date_modified"
        };
        MediaCursorCollector collector = new MediaCursorCollector(fileList,0);
        try {
            q8.a_2.q(uri, "uri");
            String sortOrder = "date_modified DESC";
            // Selection and its arguments are null, so no row is filtered out; the collector fills
            // fileList as rows arrive.
            FileUtils2.queryWithCallback(activity, uri, projection, null, null, sortOrder, collector, 32);

        } catch (Exception e3) {
            app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
            e3.getMessage();
            logger.getClass();
            app.logging.Logger2.logDebug(new Object[]{});
            FileUtils2.showException(activity, e3);
        }
        // Runs after both success and failure, so duplicatesLiveData is refreshed even when the
        // query threw.
        duplicateHandler.invoke(fileList, 0L);
        return kotlin.Unit.INSTANCE;
    }
}
