package app.apps;

import android.net.Uri;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.bytes.MediaCursorCollector;
import app.bytes.MediaFileUtils;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import mail.FileUtils2;

/**
 * Lists every file in the external Files collection, newest modification first, and runs
 * DuplicateFinder in mode 0 on the result.
 */
public final class FileQueryJob extends ud.g implements ae.p_2 {
   public final HostActivity activity;
    public final DuplicatedDataViewModel viewModel;

    public FileQueryJob(HostActivity activity, DuplicatedDataViewModel viewModel, sd.e continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final sd.e create(Object obj, sd.e completion) {
        return new FileQueryJob(activity, viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileQueryJob)create((ke.u_2)obj, (sd.e) obj2)).invokeSuspend(pd.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.z_2.R0(obj);
        HostActivity activity = this.activity;
        DuplicatedDataViewModel viewModel = this.viewModel;
        DuplicateFinder duplicateHandler = new DuplicateFinder(activity, viewModel,0);
        SimpleDateFormat dateFormat = MediaFileUtils.shortDateFormat;
        q8.a_2.r(activity, "<this>");
        ArrayList<FileItem> fileList = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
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
            FileUtils2.queryWithCallback(activity, uri, projection, null, null, sortOrder, collector, 32);

        } catch (Exception e3) {
            kg.a_2 logger = kg.b_2.a;
            e3.getMessage();
            logger.getClass();
            kg.a_2.c(new Object[]{});
            FileUtils2.showException(activity, e3);
        }
        // This runs even after a caught exception, using whatever fileList holds, which may be
        // empty. The UI still gets a result after the error is shown.
        duplicateHandler.invoke(fileList, 0L);
        return pd.k.a;
    }
}
