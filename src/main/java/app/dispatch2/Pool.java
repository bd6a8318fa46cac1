package app.dispatch2;

/**
 * FileUtils2's POOL_ONE and POOL_TWO: each is constructed with its number, which is all that its
 * callers give it.
 */
public final class Pool {
    public final int number;

    public Pool(int number) {
        this.number = number;
    }
}
