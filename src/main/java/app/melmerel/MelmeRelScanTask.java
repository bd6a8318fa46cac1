package app.melmerel;

import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.dispatch2.HostActivity;
import app.immutable.ErrorLogger;
import app.prefs.PrefKeys;
import app.util.AppUtilsKt;
import app.bytes.MediaCursorScanner;
import coroutines.impl.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import reflection.LongRef;

/**
 * Coroutine body of one of MelmeRelViewModel's scans, launched on the IO dispatcher. It finishes in
 * one step and never suspends: scan() queries its category of WhatsApp's media (under the legacy
 * /WhatsApp/Media/ folder and the scoped /Android/media/com.whatsapp/WhatsApp/Media/ alike) and
 * posts the result to the view model's matching field.
 */
public abstract class MelmeRelScanTask extends SuspendLambda implements ActionWithTwoArgs {
    static final String[] PROJECTION = {"_data", "_display_name", "mime_type", "_size", "date_modified", "album_id"};

    public final MelmeRelViewModel viewModel;
    // The result list of the main category, fresh for each scan
    public final ArrayList items;
    public final HostActivity activity;

    MelmeRelScanTask(MelmeRelViewModel viewModel, ArrayList items, HostActivity activity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
        this.activity = activity;
    }

    /** The same scan, for the coroutine that runs it. */
    abstract MelmeRelScanTask copy(Continuation continuation);

    abstract void scan();

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return copy(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MelmeRelScanTask) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        scan();
        return UnitValue.UNIT_VALUE;
    }

    /** Passes each row under WhatsApp's media folder of that name (any depth) to callback. */
    final void query(String folder, Function1 callback) {
        MelmeRelViewModel.queryMediaFiles(viewModel, MediaStore.Files.getContentUri("external"), PROJECTION,
                new String[]{"%/WhatsApp/Media/" + folder + "/%"}, callback);
    }

    /** Adds the folder's nonempty files to list as FileItems; returns their total size. */
    final long collect(String folder, ArrayList list) {
        LongRef total = new LongRef();
        query(folder, new MediaCursorScanner(viewModel, showHidden(), total, list));
        return total.value;
    }

    /** Whether dot-named files are listed, as the show-hidden-files setting says. */
    static boolean showHidden() {
        return Boolean.TRUE.equals(AppUtilsKt.getLiveDataValue(PrefKeys.showHiddenFiles));
    }

    /** The folder's own path (the scoped one where it exists), for the callbacks that keep only its direct files. */
    static String folderPath(String folder) {
        File scoped = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/" + folder);
        return (scoped.exists() ? scoped : new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/" + folder)).getPath();
    }

    /** Sets list on the field that FileListUpdater's mode names, on the main thread. */
    final void post(ArrayList list, int mode) {
        activity.runOnUiThread(new FileListUpdater(viewModel, list, mode));
    }
}
