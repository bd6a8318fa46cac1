/*
 * Mutable float box shared by reference; toString prints the current value.
 */
package reflection;

import java.io.Serializable;

public final class FloatRef implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
