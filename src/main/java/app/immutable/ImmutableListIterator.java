/*
 * Binds the cursor of UnmodifiableListIterator to an ImmutableList, reading each element through
 * get, with the size fixed when the iterator is created.
 */
package app.immutable;

public final class ImmutableListIterator extends UnmodifiableListIterator {

    public final  ImmutableList list;

    public ImmutableListIterator(ImmutableList  immutableList, int i) {
        super(immutableList.size(), i);
        this.list = immutableList;
    }

    @Override
    public final Object elementAt(int i) {
        return this.list.get(i);
    }
}
