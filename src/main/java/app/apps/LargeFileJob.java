/*
 * Coroutine body that lists MediaStore external files above a size threshold, largest first. It
 * passes them with a LongRef value to a mode-1 DuplicateFinder. That finder posts the list
 * unchanged to videoDuplicates through a kind-1 UiUpdateTask, so no grouping happens on this path.
 * A caught Throwable becomes the query result; its message is logged and the finder is not called.
 */
package app.apps;

import android.net.Uri;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.bytes.FileCursorCollector;
import app.bytes.MediaFileUtils;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.util.AppUtilsKt;
import app.util3.FileUtils2;
import app.prefs.PrefKeys;

public final class LargeFileJob extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
  public final HostActivity activity;
    public final DuplicatedDataViewModel viewModel;

    public LargeFileJob(HostActivity activity, DuplicatedDataViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation p2) {
        return new LargeFileJob(activity, viewModel, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LargeFileJob)create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2))
            .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object s2) {
        kotlin.Unit returnVal = kotlin.Unit.INSTANCE;
        app.immutable.ErrorLogger.R0(s2);
        HostActivity activity = this.activity;
        DuplicatedDataViewModel viewModel = this.viewModel;
        // Mode 1 skips sorting and grouping and forwards the list as is.
        DuplicateFinder duplicateHandler = new DuplicateFinder(activity, viewModel,1);

        SimpleDateFormat dateFormat = MediaFileUtils.shortDateFormat;

        q8.a_2.r(activity, "<this>");

        ArrayList<FileItem> fileList = new ArrayList<>();
        kotlin.jvm.internal.Ref.LongRef startTime = new kotlin.jvm.internal.Ref.LongRef();
        Object liveDataFlag = AppUtilsKt.getLiveDataValue(PrefKeys.flagLiveData);
        ((Boolean)liveDataFlag).booleanValue();

        Object query;

            Uri uri = MediaStore.Files.getContentUri("external");
            // Strictly greater: a file of exactly the threshold size is excluded.
            String selection = "_size > ?";
            String[] selectionArgs = { "10485760" }; // 10 MB
            String[] projection = {
                "mime_type",
                "_data",
                "_display_name",
                "_size",
                "date_modified"
            };

            // The collector fills fileList and startTime as rows are read.
            FileCursorCollector collector = new FileCursorCollector(activity, startTime, fileList,0);

            try {
                q8.a_2.q(uri, "uri");
                // Largest first, so the forwarded list is already ordered by size.
                String sortOrder = "_size DESC";
                FileUtils2.queryWithCallback(activity, uri, projection, selection, selectionArgs, sortOrder, collector, 32);
                query = kotlin.Unit.INSTANCE;
            } catch (Throwable t) {
                query = app.immutable.ErrorLogger.y(t);
            }



        // Check for exceptions
        Throwable exception = app.core.types.ResultBox.exceptionOrNull(query);
        if (exception != null) {
            app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
            exception.getMessage();
            logger.getClass();
            app.logging.Logger2.logDebug(new Object[]{});
        }

        // Only a successful query reaches the finder; on failure the view model keeps its previous
        // list.
        if (!(query instanceof kotlin.Result.Failure)) {
            kotlin.Unit unit = (kotlin.Unit) query;
            duplicateHandler.invoke(fileList, startTime.element);
        }

        return returnVal;
    }
}
