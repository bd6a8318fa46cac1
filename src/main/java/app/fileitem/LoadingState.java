/*
 * Carries a list as the value of an Outcome. equals compares only that value, through q8.a_2.b,
 * hashCode gives 0 for a null value, and toString labels it Loading.
 */
package app.fileitem;

import java.util.List;

public final class LoadingState extends Outcome {
    public final Object value;

    public LoadingState(List value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        if (!q8.a_2.b(this.value, ((LoadingState) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(value=" + this.value + ")";
    }
}
