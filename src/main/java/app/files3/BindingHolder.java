/*
 * Holds a fixed reference to a SearchFragment and nothing else.
 */
package app.files3;

public final class BindingHolder {
    public final SearchFragment owner;

    public BindingHolder(SearchFragment owner) {
        this.owner = owner;
    }
}
