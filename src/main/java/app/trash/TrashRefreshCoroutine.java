/*
 * Suspend lambda that reloads the trash list. It asks MediaFileUtils.loadTrashFiles for the
 * entries and passes a TrashDeletionCallback of kind 3, which builds, groups and posts the items.
 */
package app.trash;

import app.callbacks.ActionWithTwoArgs;
import app.bytes.MediaFileUtils;
import app.core.types.UnitValue;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

public final class TrashRefreshCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public final TrashItemsActivity activity;

    public TrashRefreshCoroutine(TrashItemsActivity trashItemsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = trashItemsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrashItemsActivity trashItemsActivity = this.activity;
        return new TrashRefreshCoroutine(trashItemsActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrashRefreshCoroutine coroutine = (TrashRefreshCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        // invokeSuspend finishes without suspending, so invoke returns Unit directly.
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        TrashItemsActivity trashItemsActivity = this.activity;
        // Kind 3 selects the conversion branch of TrashDeletionCallback.transform.
        MediaFileUtils.loadTrashFiles(trashItemsActivity, new TrashDeletionCallback(trashItemsActivity, 3));
        return UnitValue.UNIT_VALUE;
    }
}
