/*
 * Coroutine body for the storage-data fragment that passes the fragment's activity and a
 * FileListCallback, built from the fragment and code 3, to MediaFileUtils.loadDownloads. invoke
 * makes a fresh instance through create, runs the body once and returns Unit. Nothing in the body
 * suspends.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.bytes.MediaFileUtils;

public final class ActivityObserveCoroutine extends SuspendLambda implements Function2 {
    public final StorageDataFragment fragment;

    public ActivityObserveCoroutine(StorageDataFragment storageDataFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = storageDataFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityObserveCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityObserveCoroutine activityObserveCoroutine = (ActivityObserveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        activityObserveCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        StorageDataFragment storageDataFragment = fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached. So this
        // body fails, rather than skipping, when it runs after a detach.
        FragmentActivity requireActivity = storageDataFragment.requireActivity();
        q8.a_2.q(requireActivity, "requireActivity()");
        // The callback receives the fragment itself, so whatever it does with the result is tied
        // to this fragment instance.
        FileListCallback callback = new FileListCallback(storageDataFragment, 3);
        MediaFileUtils.loadDownloads(requireActivity, callback);
        return Unit.INSTANCE;
    }
}
