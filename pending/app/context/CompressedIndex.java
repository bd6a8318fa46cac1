/*
 * Inner node of a 32-way hash trie. Each level reads five bits of the hash at hashShift. bitmap
 * marks which of the 32 slots are filled, and children holds only those slots, in ascending slot
 * order. put copies only the changed path and returns new nodes. size caches the entry count
 * beneath this node.
 */
package app.context;

import java.util.Arrays;

import app.immutable.PlayerBinding;
import app.value.ValueHolder;

public final class CompressedIndex implements Node {
    public final int bitmap;
    public final Node[] children;
    public final int size;

    public CompressedIndex(int bitmap, Node[] children, int size) {
        this.bitmap = bitmap;
        this.children = children;
        this.size = size;
    }

    /**
     * Builds the smallest subtree for two entries whose hashes differ, recursing while both land
     * in one slot. For example, hashes 33 and 1 both give slot 1 at shift 0. At shift 5 they give
     * slots 1 and 0, which yields bitmap 0b11 and children [leaf2, leaf1].
     */
    public static CompressedIndex merge(Leaf leaf1, int hash1, Node leaf2, int hash2, int shift) {
        Node higher;
        Node lower = leaf1;
        int index1 = (hash1 >>> shift) & 31;
        int index2 = (hash2 >>> shift) & 31;
        int bitmap1 = 1 << index1;
        int bitmap2 = 1 << index2;
        if (index1 == index2) {
            // Both hashes land in the same slot at this level, so split one level deeper.
            CompressedIndex newChild = merge(leaf1, hash1, leaf2, hash2, shift + 5);
            return new CompressedIndex(bitmap1, new Node[]{newChild}, newChild.size);
        }
        // Children are stored in slot order.
        if (index1 > index2) {
            Node swap = leaf2;
            higher = lower;
            lower = swap;
        } else {
            higher = leaf2;
        }
        return new CompressedIndex(bitmap1 | bitmap2, new Node[]{lower, higher}, lower.size() + higher.size());
    }

    @Override
    public Node put(int hash, PlayerBinding key, ValueHolder value, int hashShift) {
        int index = (hash >>> hashShift) & 31;
        int bitmap = 1 << index;
        // The child's position is the count of set bits below its slot. For bitmap 0b1011 and slot
        // 3, bitCount(0b0011) is 2, so the child is at children[2], or a new child is inserted
        // there.
        int dataIndex = Integer.bitCount(this.bitmap & (bitmap - 1));
        int size = this.size;
        if ((this.bitmap & bitmap) == 0) {
            Node[] newChildren = new Node[this.children.length + 1];
            System.arraycopy(this.children, 0, newChildren, 0, dataIndex);
            newChildren[dataIndex] = new Leaf(key, value);
            System.arraycopy(this.children, dataIndex, newChildren, dataIndex + 1, this.children.length - dataIndex);
            return new CompressedIndex(this.bitmap | bitmap, newChildren, size + 1);
        }
        Node[] newChildren2 = (Node[]) Arrays.copyOf(this.children, this.children.length);
        newChildren2[dataIndex] = this.children[dataIndex].put(hash, key, value, hashShift + 5);
        // When the slot is taken, only that child is replaced with its updated copy one level
        // deeper. size grows by the child's growth: 0 when an existing key is overwritten, 1 when
        // a key is added.
        return new CompressedIndex(this.bitmap, newChildren2, size + newChildren2[dataIndex].size() - this.children[dataIndex].size());
    }

    @Override
    public Object get(int hash, int hashShift, PlayerBinding key) {
        int index = (hash >>> hashShift) & 31;
        int bitmap = 1 << index;
        // A clear bit means no entry has this hash prefix, so the lookup returns null without
        // descending.
        if ((this.bitmap & bitmap) == 0) {
            return null;
        }
        int dataIndex = Integer.bitCount(this.bitmap & (bitmap - 1));
        return this.children[dataIndex].get(hash, hashShift + 5, key);
    }

    @Override
    public int size() {
        return this.size;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CompressedIndex(");
        sb.append(String.format("bitmap=%s ", Integer.toBinaryString(this.bitmap)));
        for (Node node : this.children) {
            sb.append(node).append(" ");
        }
        sb.append(")");
        return sb.toString();
    }
}
