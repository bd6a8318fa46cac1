/*
 * Replaces the recents activity's pendingFiles with a given list, as a two-argument suspend
 * lambda. create ignores its value argument and copies the three constructor fields, and invoke
 * runs the new instance's invokeSuspend at once. The replace flag only picks which call runs
 * before the list update: FileUtils2.startOtpForResult when true, m3_2.L otherwise.
 */
package app.recents;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.measurement.m3_2;

import app.util3.FileUtils2;

import coroutines.impl.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

public final class RecentsListUpdateCoroutine extends SuspendLambda implements
        ActionWithTwoArgs {
    /**
     * Chooses only the call made before pendingFiles is refilled. Both branches give the same list
     * contents.
     */
    public final boolean replace;
    public final RecentsActivity activity;
    public final List items;

    public RecentsListUpdateCoroutine(boolean replace, RecentsActivity recentsActivity,
                                      List list, Continuation continuation) {
        super(2, continuation);

        this.replace = replace;
        this.activity = recentsActivity;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecentsListUpdateCoroutine(this.replace, this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecentsListUpdateCoroutine) create(
                (CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.checkResult(result);
        if (this.replace) {
            FileUtils2.startOtpForResult(this.activity);
            ArrayList files = this.activity.pendingFiles;
            // Clearing first makes this a replacement, not an append. For example, pendingFiles
            // [a, b] with items [c] ends as [c], in the order of items.
            files.clear();
            files.addAll(this.items);
        } else {
            m3_2.L(this.activity);
            ArrayList files = this.activity.pendingFiles;
            files.clear();
            files.addAll(this.items);
        }
        return UnitValue.UNIT_VALUE;
    }
}
