/*
 * Sets the recents activity's pendingFiles to a single FileItem, as a two-argument suspend lambda.
 * create ignores its value and copies replace, activity and folder into a new instance, which
 * invoke runs at once. The replace flag picks the call made first: FileUtils2.startOtpForResult
 * when true, m3_2.L otherwise. Both branches then leave pendingFiles holding only folder.
 */
package app.recents;

import app.callbacks.ActionWithTwoArgs;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.measurement.m3_2;

import coroutines.impl.SuspendLambda;

import app.util3.FileUtils2;

import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

public final class RecentsReloadCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public final boolean replace;
    public final RecentsActivity activity;
    /**
     * The one item that becomes the whole of pendingFiles after each run.
     */
    public final FileItem folder;

    public RecentsReloadCoroutine(boolean replace, RecentsActivity recentsActivity, FileItem fileItem, Continuation continuation) {
        super(2, continuation);
        this.replace = replace;
        this.activity = recentsActivity;
        this.folder = fileItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecentsReloadCoroutine(this.replace, this.activity, this.folder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecentsReloadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.checkResult(result);
        if (this.replace) {
            FileUtils2.startOtpForResult(this.activity);
            // Wrapping the item in a one-element list lets the same clear-then-addAll step be
            // used. For example, pendingFiles [a, b] becomes [folder].
            List folderList = CollectionsKt.listOf(this.folder);
            ArrayList files = this.activity.pendingFiles;
            files.clear();
            files.addAll(folderList);
        } else {
            m3_2.L(this.activity);
            List folderList = CollectionsKt.listOf(this.folder);
            ArrayList files = this.activity.pendingFiles;
            files.clear();
            files.addAll(folderList);
        }
        return UnitValue.UNIT_VALUE;
    }
}
