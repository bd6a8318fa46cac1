/*
 * Mutable int box shared by reference; toString prints the current value.
 */
package reflection;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
