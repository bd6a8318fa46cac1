/*
 * A coroutine body that switches a window into immersive mode through the stored
 * WindowInsetsControllerCompat. create builds a fresh instance around the same controller for each
 * new continuation. The body hides the system bars, which lets them be shown briefly with a swipe.
 */
package app.handlers;

public final class StorageRefreshCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.core.view.WindowInsetsControllerCompat $holder;

    public StorageRefreshCoroutine(androidx.core.view.WindowInsetsControllerCompat holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StorageRefreshCoroutine(this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StorageRefreshCoroutine storageRefreshCoroutine = (StorageRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        storageRefreshCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * Hides the system bars before setting swipe-transient behaviour, with nothing suspending between them.
     * invoke discards the body's result and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        androidx.core.view.WindowInsetsControllerCompat holder = this.$holder;
        // systemBars covers the status bar, the navigation bar and the caption bar together.
        holder.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        // With this behaviour, a swipe shows the bars only for a short time and they hide again
        // without the app doing anything.
        holder.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        return kotlin.Unit.INSTANCE;
    }
}
