/*
 * Flow that wraps an upstream StateFlow and, on each collect, routes values through a
 * PriceInfoMapper bound to the host activity before they reach the given collector.
 */
package app.billing.subscription;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.dispatch2.HostActivity;
import com.norvanex.billing.SubscriptionActivity;
import com.norvanex.billing.SubscriptionSpActivity;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubscriptionPriceFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final HostActivity host;

    public SubscriptionPriceFlow(StateFlow flow, HostActivity hostActivity, int i) {
        this.mode = i;
        this.upstream = flow;
        this.host = hostActivity;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Mode 0 requires the host to be a SubscriptionActivity; otherwise the cast throws
                // ClassCastException.
                Object collect = upstream.collect(new PriceInfoMapper(flowCollector, (SubscriptionActivity) host, 0), continuation);
                // Suspension is passed up; any other upstream result becomes Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                // Any other mode requires a SubscriptionSpActivity and passes mode 1 to the
                // mapper.
                Object collect2 = upstream.collect(new PriceInfoMapper(flowCollector, (SubscriptionSpActivity) host, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
