/*
 * Works as a coroutine body of two arguments. create builds a new copy tied to the same
 * HomeFragment. invoke runs that copy once through invokeSuspend, which never suspends and always
 * ends with Unit.
 */
package app.files3;

import android.content.Context;

import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import kotlinx.coroutines.Dispatchers;

/**
 * Off the main thread: reads the internal storage's used and total bytes, then shows them on the
 * storage card as "used / total" on the main thread (SubtitleUpdateCoroutine).
 */
public final class SizeTextUpdater extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final HomeFragment fragment;

    public SizeTextUpdater(HomeFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new SizeTextUpdater(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value returned by invokeSuspend is discarded, and Unit is returned in its place.
        SizeTextUpdater coroutine = (SizeTextUpdater) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before any storage is read.
        ErrorLogger.throwOnFailure(result);
        HomeFragment host = this.fragment;
        Context context = host.getContext();
        // A detached fragment has no context; then nothing is read and nothing is shown.
        if (context == null) {
            return kotlin.Unit.INSTANCE;
        }
        // Any exception from the size reads or the launch is caught and passed to ErrorLogger.log,
        // so it never leaves this coroutine.
        try {
            String used = FileUtils2.formatFileSize(FileUtils2.getStorageSize(context, "UR"));
            String total = FileUtils2.formatFileSize(FileUtils2.getStorageSize(context, "TR"));
            // The formatted strings are handed to SubtitleUpdateCoroutine, which is started on the
            // main dispatcher.
            FileUtils2.launch(com.bumptech.glide.d.n(host), Dispatchers.getMain(), 0,
                    new SubtitleUpdateCoroutine(host, used, total, null), 2);
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }
        return kotlin.Unit.INSTANCE;
    }
}
