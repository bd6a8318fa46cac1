/*
 * Refreshes the recents section of the home screen. invokeSuspend takes the first fragment of the
 * activity's pager adapter and calls showRecents on it, but only if that fragment is a
 * HomeFragment that is currently added. invoke creates a fresh instance, ignoring the scope
 * argument apart from the cast, and runs the body once, synchronously.
 */
package app.cleaner.callbacks;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.filelist.MainPagerAdapter;
import app.files3.HomeFragment;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

public final class DelayedDataRefreshCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public final HomeActivity this$0;

    public DelayedDataRefreshCoroutine(final HomeActivity homeActivity, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeActivity;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new DelayedDataRefreshCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final DelayedDataRefreshCoroutine coroutine = (DelayedDataRefreshCoroutine) this.create((CoroutineScope) o, (Continuation) o1);
        final UnitValue unit = UnitValue.UNIT_VALUE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ErrorLogger.throwOnFailure(o);
        Log.d("mFileData", "Fetching latest data after delay");
        final HomeActivity activity = this.this$0;
        final MainPagerAdapter adapter = activity.adapter;
        HomeFragment homeFragment = null;
        // An adapter that has not been set throws instead of being skipped, so this must not run
        // before the activity assigns it.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // get(0) throws IndexOutOfBoundsException if the pager has no fragments.
        final Object first = adapter.getFragments().get(0);
        Fragment fragment;
        if (first instanceof HomeFragment) {
            fragment = (HomeFragment) first;
        }
        else {
            fragment = null;
        }
        boolean added;
        // A null first entry, or one that is not a HomeFragment, counts as not added.
        if (fragment != null) {
            added = fragment.isAdded();
        }
        else {
            added = false;
        }
        // only refresh when the home page is attached
        if (added) {
            // The adapter and the first fragment are looked up again, under the same null and type
            // checks.
            final MainPagerAdapter adapter2 = activity.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            final Object first2 = adapter2.getFragments().get(0);
            if (first2 instanceof HomeFragment) {
                homeFragment = (HomeFragment) first2;
            }
            if (homeFragment != null) {
                homeFragment.showRecents();
            }
        }
        return UnitValue.UNIT_VALUE;
    }
}
