/*
 * Holds several entries whose keys share one hash code, in parallel keys and values arrays, as the
 * trie's bucket for full collisions. put never changes the arrays it holds: it returns a new
 * CollisionLeaf with copied arrays, or passes the entry to CompressedIndex.merge when the hash
 * differs. Keys are compared by reference, not with equals.
 */
package app.context;

import java.util.Arrays;

import app.immutable.PlayerBinding;
import app.value.ValueHolder;

public final class CollisionLeaf implements Node {
    public final Object[] keys;
    public final Object[] values;

    public CollisionLeaf(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    @Override
    public Node put(int hash, PlayerBinding key, ValueHolder value, int hashShift) {
        int index;
        Object[] currentKeys = this.keys;
        // Every key here has the same hash, so the first key stands for all of them. This needs a
        // non-empty array, and Leaf.put always builds one with two keys.
        int newHash = currentKeys[0].hashCode();
        if (newHash != hash) {
            // A different hash cannot share this bucket, so the new entry becomes its own Leaf and
            // both are split under a CompressedIndex at the current shift.
            return CompressedIndex.merge(new Leaf(key, value), hash, this, newHash, hashShift);
        }
        int i = 0;
        while (true) {
            if (i >= currentKeys.length) {
                index = -1;
                break;
            }
            if (currentKeys[i] == key) {
                index = i;
                break;
            }
            i++;
        }
        Object[] currentValues = this.values;
        if (index != -1) {
            // The same key object is already present, so both arrays are copied and that slot is
            // overwritten. The count stays the same, and the old leaf stays valid for anyone still
            // holding it.
            Object[] newKeys = Arrays.copyOf(currentKeys, currentKeys.length);
            Object[] newValues = Arrays.copyOf(currentValues, currentKeys.length);
            newKeys[index] = key;
            newValues[index] = value;
            return new CollisionLeaf(newKeys, newValues);
        }
        // For a new key, both arrays grow by one and the pair is appended. For example, two keys
        // become three, with the new pair at index 2.
        Object[] extendedKeys = Arrays.copyOf(currentKeys, currentKeys.length + 1);
        Object[] extendedValues = Arrays.copyOf(currentValues, currentKeys.length + 1);
        extendedKeys[currentKeys.length] = key;
        extendedValues[currentKeys.length] = value;
        return new CollisionLeaf(extendedKeys, extendedValues);
    }

    @Override
    public Object get(int i, int i2, PlayerBinding key) {
        // Hash and shift are ignored because every entry here shares one hash. Reference identity
        // alone picks the value, and null means the key is absent.
        int i3 = 0;
        while (true) {
            Object[] currentKeys = this.keys;
            if (i3 < currentKeys.length) {
                if (currentKeys[i3] == key) {
                    return this.values[i3];
                }
                i3++;
            } else {
                return null;
            }
        }
    }

    @Override
    public int size() {
        return this.values.length;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CollisionLeaf(");
        int i = 0;
        while (true) {
            Object[] currentValues = this.values;
            if (i < currentValues.length) {
                sb.append("(key=").append(this.keys[i]).append(" value=").append(currentValues[i]).append(") ");
                i++;
            } else {
                sb.append(")");
                return sb.toString();
            }
        }
    }
}
