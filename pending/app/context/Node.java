/*
 * Contract shared by trie nodes: a put that returns a new node, a lookup, and an entry count.
 */
package app.context;

import app.immutable.PlayerBinding;
import app.value.ValueHolder;

public interface Node {
    Object get(int i, int i2, PlayerBinding playerBinding);

    Node put(int i, PlayerBinding playerBinding, ValueHolder valueHolder, int i2);

    int size();
}
