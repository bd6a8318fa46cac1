/*
 * Coroutine body that writes six formatted sizes into the text views of HomeFragment's binding.
 * countA is always shown as it is. Each later value, countB to countF, is shown only when the
 * state holder before it (stateA to stateE) has a positive element; otherwise the view shows a
 * formatted zero. The state holders are shared Ref.LongRef objects, so their elements are read
 * when invokeSuspend runs, not when the coroutine is created. create copies every captured field
 * into the new instance, and invoke runs the body at once without suspending.
 */
package app.files3;

import app.util3.FileUtils2;
import app.immutable.ErrorLogger;

public final class CountsUpdateCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final HomeFragment host;
    public final long countA;
    /**
     * Gate for countB: a positive element lets countBText show countB, and zero or a negative
     * value shows size 0. stateB to stateE gate the next count in the same way.
     */
    public final kotlin.jvm.internal.Ref.LongRef stateA;
    public final long countB;
    public final kotlin.jvm.internal.Ref.LongRef stateB;
    public final long countC;
    public final kotlin.jvm.internal.Ref.LongRef stateC;
    public final long countD;
    public final kotlin.jvm.internal.Ref.LongRef stateD;
    public final long countE;
    public final kotlin.jvm.internal.Ref.LongRef stateE;
    /**
     * countF has no state holder of its own; it is gated by stateE.
     */
    public final long countF;

    public CountsUpdateCoroutine(HomeFragment host, long countA, kotlin.jvm.internal.Ref.LongRef stateA, long countB, kotlin.jvm.internal.Ref.LongRef stateB,
                                 long countC, kotlin.jvm.internal.Ref.LongRef stateC, long countD, kotlin.jvm.internal.Ref.LongRef stateD,
                                 long countE, kotlin.jvm.internal.Ref.LongRef stateE, long countF, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.host = host;
        this.countA = countA;
        this.stateA = stateA;
        this.countB = countB;
        this.stateB = stateB;
        this.countC = countC;
        this.stateC = stateC;
        this.countD = countD;
        this.stateD = stateD;
        this.countE = countE;
        this.stateE = stateE;
        this.countF = countF;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new CountsUpdateCoroutine(this.host, this.countA, this.stateA,
                this.countB, this.stateB,
                this.countC, this.stateC,
                this.countD, this.stateD,
                this.countE, this.stateE,
                this.countF, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CountsUpdateCoroutine coroutine = (CountsUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);

        // The first view has no gate, so countA is shown even when every state element is zero.
        this.host.getBinding().countAText.setText(FileUtils2.formatFileSize(this.countA));

        // Example: with stateA.element = 0 and countB = 2048, countBText shows the formatted size
        // of 0, not of 2048.
        if (this.stateA.element > 0L) {
            this.host.getBinding().countBText.setText(FileUtils2.formatFileSize(this.countB));
        } else {
            this.host.getBinding().countBText.setText(FileUtils2.formatFileSize(0L));
        }

        if (this.stateB.element > 0L) {
            this.host.getBinding().countCText.setText(FileUtils2.formatFileSize(this.countC));
        } else {
            this.host.getBinding().countCText.setText(FileUtils2.formatFileSize(0L));
        }

        if (this.stateC.element > 0L) {
            this.host.getBinding().countDText.setText(FileUtils2.formatFileSize(this.countD));
        } else {
            this.host.getBinding().countDText.setText(FileUtils2.formatFileSize(0L));
        }

        if (this.stateD.element > 0L) {
            this.host.getBinding().countEText.setText(FileUtils2.formatFileSize(this.countE));
        } else {
            this.host.getBinding().countEText.setText(FileUtils2.formatFileSize(0L));
        }

        if (this.stateE.element > 0L) {
            this.host.getBinding().countFText.setText(FileUtils2.formatFileSize(this.countF));
        } else {
            this.host.getBinding().countFText.setText(FileUtils2.formatFileSize(0L));
        }

        return kotlin.Unit.INSTANCE;
    }
}
