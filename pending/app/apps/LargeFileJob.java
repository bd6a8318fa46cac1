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
import mail.FileUtils2;
import prefs.PrefKeys;

/**
 * Collects files larger than 10 MB from the external Files collection, largest first. They go to
 * DuplicateFinder in mode 1, which posts them ungrouped to videoDuplicates.
 */
public final class LargeFileJob extends ud.g implements ae.p_2 {
  public final HostActivity activity;
    public final DuplicatedDataViewModel viewModel;

    public LargeFileJob(HostActivity activity, DuplicatedDataViewModel viewModel, sd.e continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final sd.e create(Object p1, sd.e p2) {
        return new LargeFileJob(activity, viewModel, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LargeFileJob)create((ke.u_2)p1, (sd.e)p2))
            .invokeSuspend(pd.k.a);
    }

    @Override
    public final Object invokeSuspend(Object s2) {
        pd.k returnVal = pd.k.a;
        y7.z_2.R0(s2);
        HostActivity activity = this.activity;
        DuplicatedDataViewModel viewModel = this.viewModel;
        DuplicateFinder duplicateHandler = new DuplicateFinder(activity, viewModel,1);

        SimpleDateFormat dateFormat = MediaFileUtils.shortDateFormat;

        q8.a_2.r(activity, "<this>");

        ArrayList<FileItem> fileList = new ArrayList<>();
        be.q_2 startTime = new be.q_2();
        Object liveDataFlag = AppUtilsKt.getLiveDataValue(PrefKeys.flagLiveData);
        ((Boolean)liveDataFlag).booleanValue();

        Object query;

            Uri uri = MediaStore.Files.getContentUri("external");
            String selection = "_size > ?";
            // 10485760 = 10 × 1024 × 1024 bytes. The comparison is strict, so a file of exactly
            // that size is left out.
            String[] selectionArgs = { "10485760" }; // 10 MB
            String[] projection = {
                "mime_type",
                "_data",
                "_display_name",
                "_size",
                "date_modified"
            };

            // fileList and startTime are shared with the collector and are both read again after
            // the query.
            FileCursorCollector collector = new FileCursorCollector(activity, startTime, fileList,0);

            try {
                q8.a_2.q(uri, "uri");
                String sortOrder = "_size DESC";
                FileUtils2.queryWithCallback(activity, uri, projection, selection, selectionArgs, sortOrder, collector, 32);
                query = pd.k.a;
            } catch (Throwable t) {
                query = y7.z_2.y(t);
            }



        // Check for exceptions
        Throwable exception = pd.g.a(query);
        if (exception != null) {
            kg.a_2 logger = kg.b_2.a;
            exception.getMessage();
            logger.getClass();
            kg.a_2.c(new Object[]{});
        }

        if (!(query instanceof pd.f)) {
            pd.k unit = (pd.k) query;
            // This is skipped when the result is a pd.f, so a failed query posts nothing, unlike
            // FileQueryJob.
            duplicateHandler.invoke(fileList, startTime.a);
        }

        return returnVal;
    }
}
