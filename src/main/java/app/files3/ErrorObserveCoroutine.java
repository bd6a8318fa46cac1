/*
 * Coroutine body that hands MediaFileUtils.findFilesByMimeType three things: the storage-data
 * fragment's activity, its dataType field and a PagerUpdateHandler built from the fragment and
 * code 3. invoke clones the body through create, runs it once and returns Unit. The body has no
 * suspension point.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.bytes.MediaFileUtils;

public final class ErrorObserveCoroutine extends SuspendLambda implements Function2 {
    public final StorageDataFragment fragment;

    public ErrorObserveCoroutine(StorageDataFragment storageDataFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = storageDataFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorObserveCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorObserveCoroutine errorObserveCoroutine = (ErrorObserveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        errorObserveCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        StorageDataFragment storageDataFragment = fragment;
        // requireActivity throws IllegalStateException when the fragment is detached, so a run
        // after detach fails instead of being skipped.
        FragmentActivity requireActivity = storageDataFragment.requireActivity();
        q8.a_2.q(requireActivity, "requireActivity()");
        PagerUpdateHandler handler = new PagerUpdateHandler(storageDataFragment, 3);
        // dataType is read when the body runs, not when the coroutine is built. A change to the
        // field before that moment decides which type is searched.
        MediaFileUtils.findFilesByMimeType(requireActivity, storageDataFragment.dataType, handler);
        return Unit.INSTANCE;
    }
}
