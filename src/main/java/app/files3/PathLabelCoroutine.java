/*
 * Builds a storage summary text from two sizes returned by FileUtils2.getStorageSize for the keys
 * "UR" and "TR", formats each with formatFileSize and stores the result in the
 * StorageDataFragment's storageInfoText. invoke creates a fresh instance and runs the body at
 * once.
 */
package app.files3;

import android.content.Context;
import app.util3.FileUtils2;

public final class PathLabelCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public PathLabelCoroutine(final StorageDataFragment owner, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new PathLabelCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        PathLabelCoroutine coroutine = (PathLabelCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {

        app.immutable.ErrorLogger.R0($result);

        final StorageDataFragment owner = this.owner;
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while it is.
        Context context = owner.requireContext();
        q8.a_2.q(context, "requireContext()");

        String used = FileUtils2.formatFileSize(FileUtils2.getStorageSize(context, "UR"));

        Context context1 = owner.requireContext();
        q8.a_2.q(context1, "requireContext()");

        // Two spaces come before the slash, so formatted sizes A and B produce the text "A  / B".
        String text = used + "  / " + FileUtils2.formatFileSize(FileUtils2.getStorageSize(context1, "TR"));
        owner.storageInfoText = text;

        return kotlin.Unit.INSTANCE;
    }

    public final StorageDataFragment owner;
}
