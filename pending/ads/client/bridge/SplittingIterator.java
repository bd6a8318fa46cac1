/*
 * Lazy iterator over a character sequence that yields successive substrings, cutting each one
 * ahead of time and holding it in next until it is taken. hasNext and next both go through
 * advance, which uses state to decide whether a chunk is already buffered, the input is used up,
 * or a new chunk must be cut starting at position. An empty input yields one empty string before
 * the iterator ends.
 */
package ads.client.bridge;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator that splits its input into chunks of 4000 characters.
 * States: 1 ready, 2 not ready, 3 done, 4 failed.
 */
public abstract class SplittingIterator implements Iterator {
    public final CharSequence input;
    /**
     * Chunks that may still be cut at fixed size; when it reaches 1 the whole remainder becomes
     * the last chunk.
     */
    public int limit = Integer.MAX_VALUE;
    public String next;
    /**
     * Start index of the next chunk, or -1 once no input remains.
     */
    public int position = 0;
    public int state = 2;

    public SplittingIterator(Splitter splitter, CharSequence charSequence) {
        this.input = charSequence;
    }

    public final boolean advance() {
        int currentState = this.state;
        // An iterator left in state 4 cannot be used again.
        if ((currentState != 4 ? 1 : 0) == 0) {
            throw new IllegalStateException();
        }
        int ordinal = currentState - 1;
        String str = null;
        if (currentState == 0) {
            throw null;
        }
        // State 1 returns true with the buffered chunk, state 3 returns false, and only state 2
        // reaches the cutting code.
        if (ordinal != 0) {
            if (ordinal != 2) {
                // Marked failed while cutting, so an exception from the input leaves the iterator
                // unusable rather than half advanced.
                this.state = 4;
                int start = this.position;
                while (true) {
                    int end = this.position;
                    if (end == -1) {
                        this.state = 3;
                        break;
                    }
                    SplittingIterator splitterImpl = (SplitterImpl) this;
                    // Example with 9000 characters: chunks are 0 to 4000 and 4000 to 8000, then
                    // 12000 passes the length, so the third chunk is 8000 to 9000 and position
                    // becomes -1.
                    end += 4000;
                    if (end >= splitterImpl.input.length()) {
                        end = -1;
                    }
                    CharSequence text = this.input;
                    int length;
                    if (end == -1) {
                        length = text.length();
                        this.position = -1;
                        end = -1;
                    } else {
                        this.position = end;
                        length = end;
                    }
                    if (end == start) {
                        end++;
                        this.position = end;
                        if (end > text.length()) {
                            this.position = -1;
                        }
                        continue;
                    }
                    if (start < length) {
                        text.charAt(start);
                    }
                    if (start < length) {
                        text.charAt(length - 1);
                    }
                    int remaining = this.limit;
                    if (remaining == 1) {
                        length = text.length();
                        this.position = -1;
                        if (length > start) {
                            text.charAt(length - 1);
                        }
                    } else {
                        this.limit = remaining - 1;
                    }
                    str = text.subSequence(start, length).toString();
                    break;
                }
                next = str;
                // State 3 is set only when position was already -1 on entry, so the call returns
                // false with next left null.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasNext() {
        return advance();
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    public final Object nextValue() {
        if (advance()) {
            // Back to not ready, so the following hasNext cuts a new chunk.
            this.state = 2;
            String str = this.next;
            // Cleared so the iterator does not keep the string it handed out.
            this.next = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // Removal is not supported; throwUnsupported throws UnsupportedOperationException.
        throwUnsupported();
        throw null;
    }

    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
