package app.browser;

import androidx.lifecycle.LiveData;

import java.io.Closeable;

/**
 * LiveData that its holder closes after removing it as a source.
 */
public abstract class CloseableLiveData extends LiveData implements Closeable {
    /** Public, so the callbacks that collect a search's items can post the items so far. */
    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }
}
