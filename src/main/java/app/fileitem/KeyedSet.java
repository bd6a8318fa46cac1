/*
 * Stores elements in a LinkedHashMap from their keyFunction key to the element, so add, contains
 * and remove compare keys, not the elements' own equals. Adding an element whose key is already
 * present replaces the stored element in its existing position and returns false. Here keyFunction
 * is fixed to DefaultKeySelector.INSTANCE, and count, size and getSize all read the map's size.
 */
package app.fileitem;

import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

// Set holding one element per key computed by keyFunction, in insertion order.
public abstract class KeyedSet extends AbstractSet implements Set, kotlin.jvm.internal.markers.KMutableSet {

    public final kotlin.jvm.functions.Function1 keyFunction;

    public final HashMap items;

    public KeyedSet() {
        super();
        this.keyFunction = DefaultKeySelector.INSTANCE;
        this.items = new LinkedHashMap<>();
    }

    @Override
    public final boolean add(Object obj) {
        return this.items.put(this.keyFunction.invoke(obj), obj) == null;
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.items.containsKey(this.keyFunction.invoke(obj));
    }

    public final int count() {
        return this.items.size();
    }

    /** The number of items (Kotlin's size property as Java callers read it). */
    public int getSize() {
        return size();
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Inherited bulk operations such as retainAll remove through this iterator, and a removal
        // here deletes the map entry.
        return this.items.values().iterator();
    }

    @Override
    public boolean remove(Object obj) {
        return this.items.remove(this.keyFunction.invoke(obj)) != null;
    }

    @Override
    public final int size() {
        return count();
    }
}
