package app.files3;

import app.handlers.FileUtils2;
import app.immutable.ErrorLogger;

/**
 * Writes six formatted sizes into the host's count labels. Each label after the first shows its
 * own count only when the matching state holder's a is positive, and otherwise shows the formatted
 * size of zero.
 */
public final class CountsUpdateCoroutine extends ud.g implements ae.p_2 {
    public final HomeFragment host;
    public final long countA;
    public final be.q_2 stateA;
    public final long countB;
    public final be.q_2 stateB;
    public final long countC;
    public final be.q_2 stateC;
    public final long countD;
    public final be.q_2 stateD;
    public final long countE;
    public final be.q_2 stateE;
    public final long countF;

    public CountsUpdateCoroutine(HomeFragment host, long countA, be.q_2 stateA, long countB, be.q_2 stateB,
                                 long countC, be.q_2 stateC, long countD, be.q_2 stateD,
                                 long countE, be.q_2 stateE, long countF, sd.e $completion) {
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

    /**
     * Builds a fresh copy that carries the same captured counts and states. The incoming value is
     * ignored.
     */
    @Override
    public final sd.e create(Object value, sd.e $completion) {
        return new CountsUpdateCoroutine(this.host, this.countA, this.stateA,
                this.countB, this.stateB,
                this.countC, this.stateC,
                this.countD, this.stateD,
                this.countE, this.stateE,
                this.countF, $completion);
    }

    /**
     * Runs the body once on a new copy and returns the same value it passed in, not the body's
     * result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CountsUpdateCoroutine coroutine = (CountsUpdateCoroutine) create((ke.u_2) scope, (sd.e) continuation);
        pd.k unitValue = pd.k.a;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);

        // countA has no gate and is written as given.
        this.host.getBinding().countAText.setText(FileUtils2.formatFileSize(this.countA));

        // Each state gates the next label along: stateA gates countB, stateB gates countC, and so
        // on. stateE gates countF. For example, stateA.a of 0 shows zero in countBText even when
        // countB is 4096.
        if (this.stateA.a > 0L) {
            this.host.getBinding().countBText.setText(FileUtils2.formatFileSize(this.countB));
        } else {
            this.host.getBinding().countBText.setText(FileUtils2.formatFileSize(0L));
        }

        if (this.stateB.a > 0L) {
            this.host.getBinding().countCText.setText(FileUtils2.formatFileSize(this.countC));
        } else {
            this.host.getBinding().countCText.setText(FileUtils2.formatFileSize(0L));
        }

        if (this.stateC.a > 0L) {
            this.host.getBinding().countDText.setText(FileUtils2.formatFileSize(this.countD));
        } else {
            this.host.getBinding().countDText.setText(FileUtils2.formatFileSize(0L));
        }

        if (this.stateD.a > 0L) {
            this.host.getBinding().countEText.setText(FileUtils2.formatFileSize(this.countE));
        } else {
            this.host.getBinding().countEText.setText(FileUtils2.formatFileSize(0L));
        }

        if (this.stateE.a > 0L) {
            this.host.getBinding().countFText.setText(FileUtils2.formatFileSize(this.countF));
        } else {
            this.host.getBinding().countFText.setText(FileUtils2.formatFileSize(0L));
        }

        return pd.k.a;
    }
}
