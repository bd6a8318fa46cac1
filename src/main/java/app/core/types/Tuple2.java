/*
 * Immutable pair of two nullable values, printed, hashed and compared element by element.
 */
package app.core.types;

import java.io.Serializable;
import java.util.Objects;

public final class Tuple2 implements Serializable {
    public final Object first;
    public final Object second;

    public Tuple2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        int result = firstValue != null ? firstValue.hashCode() : 0;
        Object secondValue = this.second;
        // Combines as first*31 + second, counting null as 0; e.g. elements hashing to 1 and 2 give
        // 33, while the swapped pair gives 63, so order matters.
        result = result * 31 + (secondValue != null ? secondValue.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first as a shortcut; otherwise both elements must match under
        // Objects.equals, which treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof Tuple2)) {
            return false;
        } else {
            Tuple2 otherPair = (Tuple2) other;
            if (!Objects.equals(this.first, otherPair.first)) {
                return false;
            } else {
                return Objects.equals(this.second, otherPair.second);
            }
        }
    }
}
