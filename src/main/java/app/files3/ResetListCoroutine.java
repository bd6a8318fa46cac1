/*
 * Runs one of two calls on the stored activity, chosen by clearFirst, and then, when an item list
 * was given, replaces the contents of the AllAppsFragment's pending items with it. create rebuilds
 * the instance from the same four captured values, and invoke runs the body synchronously.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;

public final class ResetListCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public ResetListCoroutine(final boolean clearFirst, final FragmentActivity activity, final List items, final AllAppsFragment owner, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.clearFirst = clearFirst;
        this.activity = activity;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        ResetListCoroutine coroutine = new ResetListCoroutine(this.clearFirst, this.activity, this.items, this.owner, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        ResetListCoroutine coroutine = (ResetListCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {

        app.immutable.ErrorLogger.R0($result);

        // True passes the activity and Boolean.FALSE to ra.b_2.A, while false passes the activity
        // to m3_2.L instead; the list step that follows is the same for both.
        if (this.clearFirst) {

            FragmentActivity it = this.activity;

            q8.a_2.q(it, "it");
            ra.b_2.A(it, Boolean.FALSE);

            List items = this.items;
            // A null list leaves the pending items as they were.
            if (items != null) {
                ArrayList selected = this.owner.getPendingItems();
                // The list is cleared and refilled in place, so any holder of the same ArrayList
                // sees the new contents; for example, pending [a, b] with items [c] becomes [c].
                selected.clear();
                selected.addAll(items);
            }

        } else {

            FragmentActivity it = this.activity;

            q8.a_2.q(it, "it");
            com.google.android.gms.internal.measurement.m3_2.L(it);

            List items = this.items;
            if (items != null) {
                ArrayList selected = this.owner.getPendingItems();
                selected.clear();
                selected.addAll(items);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    public final boolean clearFirst;
    public final FragmentActivity activity;
    public final List items;
    public final AllAppsFragment owner;
}
