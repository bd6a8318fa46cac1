/*
 * Success work result holding the given output data; two results are equal only when both are
 * exactly SuccessResult with equal output data, and hashCode mixes in the class name's hash to
 * match.
 */
package app.work.results;

public final class SuccessResult extends WorkResult {
    public final PackageReceiver outputData;

    public SuccessResult(PackageReceiver packageReceiver) {
        this.outputData = packageReceiver;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SuccessResult.class == obj.getClass()) {
            return this.outputData.equals(((SuccessResult) obj).outputData);
        }
        return false;
    }

    public final int hashCode() {
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    public final String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
