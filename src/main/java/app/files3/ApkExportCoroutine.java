/*
 * Runs a one-shot coroutine body that asks MediaFileUtils to find files of the "apk" type for the
 * stored activity, passing a callback built from that activity and the owning AllAppsFragment.
 * Each run uses a new instance made by create, and invoke calls create and then invokeSuspend
 * synchronously.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;
import app.bytes.MediaFileUtils;

public final class ApkExportCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public ApkExportCoroutine(FragmentActivity activity, final kotlin.coroutines.Continuation continuation, AllAppsFragment owner) {

        super(2, continuation);
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new ApkExportCoroutine(this.activity, continuation, owner);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The scope argument is not kept, because create copies only the activity and owner, so
        // every invocation starts from the same captured values.
        ApkExportCoroutine coroutine = (ApkExportCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        app.immutable.ErrorLogger.R0($result);

        FragmentActivity it = this.activity;
        q8.a_2.q(it, "it");
        // The found files go to the invoke method of a d1_2 object holding the activity and owner,
        // so they are handled there rather than in this class.
        MediaFileUtils.findFilesByMimeType(it, "apk", new androidx.lifecycle.d1_2(7, it, this.owner)::invoke);

        return kotlin.Unit.INSTANCE;
    }

    public final FragmentActivity activity;
    public final AllAppsFragment owner;
}
