/*
 * Coroutine body that shares one downloaded file from the downloads activity. It looks up a MIME
 * type from the file's path, then passes the path and a MimeType built from that type, each
 * through q8.a_2.e0, to shareFiles. The file and activity are captured at construction and copied
 * by create into each new instance; invoke runs the body at once and returns Unit.
 */
package app.cleaner.callbacks;

import app.collections.CollectionWindowsKt;
import app.fileitem.FileItem;
import app.fileitem.MimeType;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

public final class DownloadsOpenCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Its path must be set, since it feeds both the type lookup and the share call.
     */
    public final FileItem file;
    public final DownloadsAudiosActivity activity;

    public DownloadsOpenCoroutine(
            FileItem file,
            DownloadsAudiosActivity activity,
            kotlin.coroutines.Continuation completion
    ) {
        super(
                2,
                completion);
        this.file = file;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object receiver,
            kotlin.coroutines.Continuation completion
    ) {
        return new DownloadsOpenCoroutine(
                this.file,
                this.activity,
                completion);
    }

    @Override
    public final Object invoke(
            Object scope,
            Object completion
    ) {
        DownloadsOpenCoroutine coroutine = (DownloadsOpenCoroutine) create(
                (kotlinx.coroutines.CoroutineScope) scope,
                (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.immutable.ErrorLogger.R0(
                result);
        FileItem file = this.file;
        // The path's MIME type is the type shared with the file.
        String mime = CollectionWindowsKt.getMimeType(
                file.path);
        // The same path string is the lookup key and the shared item, so both arguments of
        // shareFiles describe one file in matching order.
        String paths = file.path;
        int zero = DownloadsAudiosActivity.ZERO;
        DownloadsAudiosActivity scope = this.activity;
        scope.getClass();
        // Path and type are passed as two separate arguments, so their positions must line up for
        // shareFiles to pair them.
        scope.shareFiles(
                q8.a_2.e0(
                        paths),
                q8.a_2.e0(
                        new MimeType(
                                mime)));
        return kotlin.Unit.INSTANCE;
    }
}
