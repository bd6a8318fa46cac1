/*
 * Failure work result whose output data is always the shared PackageReceiver.c value; equality and
 * hashing depend only on the exact class and that output data.
 */
package app.work.results;

public final class FailureResult extends WorkResult {
    public final PackageReceiver outputData;

    public FailureResult() {
        PackageReceiver packageReceiver = PackageReceiver.c;
        this.outputData = packageReceiver;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FailureResult.class == obj.getClass()) {
            return this.outputData.equals(((FailureResult) obj).outputData);
        }
        return false;
    }

    /**
     * Mixing in the class name's hash makes a failure and a success with equal output data usually
     * hash differently.
     */
    public final int hashCode() {
        return this.outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
