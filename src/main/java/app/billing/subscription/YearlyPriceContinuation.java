/*
 * Holds the suspended state of PriceMappingCollector.emit on its mode 0 path. On resume it stores
 * the result, sets label's high bit and re-enters emit with a null value and itself.
 */
package app.billing.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class YearlyPriceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PriceMappingCollector outer;

    public YearlyPriceContinuation(PriceMappingCollector outer, Continuation e) {
        super(e);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
