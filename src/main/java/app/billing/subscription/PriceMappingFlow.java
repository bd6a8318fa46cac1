/*
 * Flow that wraps an upstream StateFlow and, on each collect, routes its values through a
 * PriceMappingCollector before they reach the given collector.
 */
package app.billing.subscription;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PriceMappingFlow implements Flow {
    public final int mode;
    public final Flow upstream;

    public PriceMappingFlow(StateFlow flow, int i) {
        this.mode = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mode 0 builds a collector in mode 0; any other mode builds one in mode 1, so modes 1 and
        // 5 behave the same.
        switch (this.mode) {
            case 0:
                Object collect = upstream.collect(new PriceMappingCollector(flowCollector, 0), continuation);
                // Suspension is passed up; any other upstream result becomes Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = upstream.collect(new PriceMappingCollector(flowCollector, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
