/*
 * Concrete SplittingIterator with no splitter and no input; advance casts to it.
 */
package ads.client.bridge;

public final class SplitterImpl extends SplittingIterator {
    protected SplitterImpl() {
        super(null, null);
    }
}
