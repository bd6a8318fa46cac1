/*
 * Tracks progress over a fixed number of results. Each boolean passed to transform bumps a shared
 * counter and reports the percent done to onProgress. It reports true to onComplete when the
 * result that brings the counter to total is itself true, and false for each failed result.
 */
package app.filemanager.ui;

import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;

import reflection.LambdaBase;

public final class ProgressCounterCallback extends LambdaBase implements ValueTransformer {
    public final kotlin.jvm.internal.Ref.IntRef counter;

    public final int total;

    public final ValueTransformer onProgress;

    public final ValueTransformer onComplete;

    public ProgressCounterCallback(kotlin.jvm.internal.Ref.IntRef intRef, int i, ValueTransformer valueTransformer, ValueTransformer valueTransformer2) {
        super(1);
        this.counter = intRef;

        this.total = i;
        this.onProgress = valueTransformer;
        this.onComplete = valueTransformer2;
    }

    @Override
    public final Object transform(Object obj) {
        boolean z = ((Boolean) obj).booleanValue();
        this.counter.element = this.counter.element + 1;
        // Integer percent of total: with total 3, the first result gives 33 and the third gives
        // 100. A total of 0 makes this division throw ArithmeticException.
        int i = (this.counter.element * 100) / this.total;
        ValueTransformer valueTransformer = this.onProgress;

        if (valueTransformer != null) {
            valueTransformer.transform(Integer.valueOf(i));
        }

        ValueTransformer valueTransformer2;
        if (z) {
            if (this.counter.element == this.total) {

                valueTransformer2 = this.onComplete;

                if (valueTransformer2 != null) {
                    valueTransformer2.transform(Boolean.TRUE);
                }
            }
        }

        else {
            // A failure reports false at once, and a later failure reports false again, since the
            // counter keeps counting after a failure.
            ValueTransformer valueTransformer3 = this.onComplete;
            if (valueTransformer3 != null) {
                valueTransformer3.transform(Boolean.FALSE);
            }
        }
        return UnitValue.UNIT_VALUE;
    }
}
