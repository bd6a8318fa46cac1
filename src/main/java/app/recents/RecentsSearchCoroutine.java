/*
 * Shares the single file held in folder through the activity's shareItems. It is a two-argument
 * suspend lambda: invoke builds it through create, which ignores its value argument, and runs it
 * at once without suspending.
 */
package app.recents;

import app.callbacks.ActionWithTwoArgs;
import app.collections.CollectionWindowsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.fileitem.MimeType;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

public final class RecentsSearchCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public final FileItem folder;
    public final RecentsActivity activity;

    public RecentsSearchCoroutine(Continuation continuation, FileItem fileItem, RecentsActivity recentsActivity) {
        super(2, continuation);

        this.folder = fileItem;
        this.activity = recentsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecentsSearchCoroutine(continuation, this.folder, this.activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecentsSearchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.checkResult(result);
        // The type comes from folder.path via CollectionWindowsKt.getMimeType and is wrapped in
        // MimeType to match the element type that shareItems takes.
        MimeType mimeType = new MimeType(CollectionWindowsKt.getMimeType(this.folder.path));
        FileItem fileItem = this.folder;
        // Passed as parallel one-element lists, paths first and types second, so index 0 of each
        // refers to folder.
        this.activity.shareItems(CollectionsKt.listOf(fileItem.path), CollectionsKt.listOf(mimeType));
        return UnitValue.UNIT_VALUE;
    }
}
