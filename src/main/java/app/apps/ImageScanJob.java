/*
 * Coroutine body that queries MediaStore images, most recently taken first. It uses a
 * MediaStatsCollector given an image list, a screenshot list and a LongRef to fill. Any Throwable
 * from the query is caught and turned into the result value; its message goes to the logger. When
 * the result is a kotlin.Result.Failure, DuplicateResultHandler is skipped. Otherwise the handler
 * gets both lists and the collected timestamp and groups the images by their details.
 */
package app.apps;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.bytes.MediaFileUtils;
import app.bytes.MediaStatsCollector;
import app.constants2.AppStrings;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.util.AppUtilsKt;
import app.util3.FileUtils2;
import app.prefs.PrefKeys;

public final class ImageScanJob extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final HostActivity activity;
    public final DuplicatedDataViewModel viewModel;

    public ImageScanJob(HostActivity activity, DuplicatedDataViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ImageScanJob(activity, viewModel, completion);
    }

    @Override
   public final Object invoke(Object p1, Object p2) {
        return ((ImageScanJob)create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
   public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        app.immutable.ErrorLogger.R0(obj);

        HostActivity activity = this.activity;
        DuplicatedDataViewModel viewModel = this.viewModel;

        DuplicateResultHandler duplicateHandler = new DuplicateResultHandler(activity, viewModel);

        SimpleDateFormat dateFormat = MediaFileUtils.shortDateFormat;

        q8.a_2.r(activity, "<this>");

        ArrayList<FileItem> duplicateList = new ArrayList<FileItem>();
        ArrayList<FileItem> screenShotItems = new ArrayList<FileItem>();
        kotlin.jvm.internal.Ref.LongRef timestamp = new kotlin.jvm.internal.Ref.LongRef(); // start = 0

        Object liveFlag = AppUtilsKt.getLiveDataValue(PrefKeys.flagLiveData);
        ((Boolean) liveFlag).booleanValue();

        // API 29+ queries the "external" volume
        Uri uri = Build.VERSION.SDK_INT >= 29
            ? MediaStore.Images.Media.getContentUri("external")
            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // Adds height, width and datetaken to the usual file columns; the size column name comes
        // from AppStrings.sizeSuffix.
        String[] projection = {
            "mime_type",
            "_data",
            "_display_name",
            AppStrings.sizeSuffix,
            "date_modified",
            "height",
            "width",
            "datetaken"
        };

        // A new SimpleDateFormat per run, using the device's default locale; SimpleDateFormat is
        // not thread-safe, and this instance stays local to this job.
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        MediaStatsCollector collector =
            new MediaStatsCollector(activity, dateTimeFormat, duplicateList, timestamp, screenShotItems);

        Object result;
        try {
            q8.a_2.q(uri, "uri");

            // DATE_TAKEN descending puts the newest photos first in both lists.
            String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";

            FileUtils2.queryWithCallback(
                activity,
                uri,
                projection,
                null,
                null,
                sortOrder,
                collector,
                32
            );

            result = unit;
        } catch (Throwable t) {
            result = app.immutable.ErrorLogger.y(t);
        }

        Throwable exception = app.core.types.ResultBox.exceptionOrNull(result);
        if (exception != null) {
            app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
            exception.getMessage();
            logger.getClass();
            app.logging.Logger2.logDebug(new Object[]{});
        }

        // trigger post-processing only if NOT failure
        if (!(result instanceof kotlin.Result.Failure)) {
            // Skipped on failure, so no DispatchTask is posted for a scan whose query threw.
            duplicateHandler.invoke(
                duplicateList,
                timestamp.element,
                screenShotItems
            );
        }

        return unit;
    }
}
