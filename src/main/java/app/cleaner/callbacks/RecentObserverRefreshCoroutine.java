/*
 * Debounces refreshes when recent files change. Each run cancels any refresh still queued on the
 * activity's UI handler and posts a new UiActionRunnable(2) after getDebounceDelay(), recording it
 * as the pending runnable. A burst of changes therefore gives one refresh: with a 500 ms delay,
 * changes at 0 ms and 200 ms refresh once, at 700 ms.
 */
package app.cleaner.callbacks;

import android.util.Log;

import app.callbacks.ActionWithTwoArgs;
import app.cleaner.UiActionRunnable;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

public final class RecentObserverRefreshCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public final HomeActivity this$0;

    public RecentObserverRefreshCoroutine(final HomeActivity homeActivity, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeActivity;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new RecentObserverRefreshCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final RecentObserverRefreshCoroutine coroutine = (RecentObserverRefreshCoroutine) this.create((CoroutineScope) o, (Continuation) o1);
        final UnitValue unit = UnitValue.UNIT_VALUE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ErrorLogger.throwOnFailure(o);
        Log.d("mFileData", "onChange RecentObserved");
        final HomeActivity activity = this.this$0;
        // debounce: drop the pending refresh and schedule a new one
        final Runnable pendingRunnable = activity.getPendingRunnable();
        if (pendingRunnable != null) {
            // removeCallbacks does nothing if the earlier runnable has already run.
            activity.getUiHandler().removeCallbacks(pendingRunnable);
        }
        final UiActionRunnable refreshRunnable = new UiActionRunnable(2, activity);
        // The runnable is stored before it is posted, so the next change can find and remove it.
        activity.setPendingRunnable(refreshRunnable);
        activity.getUiHandler().postDelayed(refreshRunnable, activity.getDebounceDelay());
        return UnitValue.UNIT_VALUE;
    }
}
