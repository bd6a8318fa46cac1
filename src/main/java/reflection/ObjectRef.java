package reflection;

import java.io.Serializable;

/**
 * Shared mutable object cell. toString prints the value, or "null" when empty.
 */
public final class ObjectRef implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
