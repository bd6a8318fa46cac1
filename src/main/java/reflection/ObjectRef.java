/*
 * Mutable box for one reference of type T; toString gives "null" while it is empty.
 */
package reflection;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
