/*
 * Trie node for a single key and value. On put it grows into a CollisionLeaf or a CompressedIndex.
 */
package app.context;

import app.immutable.PlayerBinding;
import app.value.ValueHolder;

public final class Leaf implements Node {
    public final Object key;
    public final Object value;

    public Leaf(PlayerBinding key, ValueHolder value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Node put(int hash, PlayerBinding key, ValueHolder value, int hashShift) {
        Object thisKey = this.key;
        int thisHash = thisKey.hashCode();
        // Differing hashes are split into a CompressedIndex. The same hash and the same key object
        // give a replacement Leaf. The same hash with another key object gives a two-entry
        // CollisionLeaf.
        if (thisHash != hash) {
            return CompressedIndex.merge(new Leaf(key, value), hash, this, thisHash, hashShift);
        }
        return thisKey == key ? new Leaf(key, value) : new CollisionLeaf(new Object[]{this.key, key}, new Object[]{this.value, value});
    }

    @Override
    public Object get(int hash, int hashShift, PlayerBinding key) {
        // Reaching this leaf already matched the hash bits, so only reference identity decides.
        return this.key == key ? this.value : null;
    }

    @Override
    public int size() {
        return 1;
    }

    public String toString() {
        return String.format("Leaf(key=%s value=%s)", this.key, this.value);
    }
}
