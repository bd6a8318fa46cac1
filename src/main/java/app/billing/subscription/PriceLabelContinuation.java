/*
 * Holds the suspended state of PriceInfoMapper.emit. On resume it stores the result, sets label's
 * high bit as a resume marker and re-enters emit with a null value and itself.
 */
package app.billing.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceLabelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PriceInfoMapper outer;

    public PriceLabelContinuation(PriceInfoMapper outer, Continuation e) {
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
