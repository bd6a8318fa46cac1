package app.browser;

import androidx.lifecycle.LiveData;

import java.io.Closeable;

/**
 * LiveData that its holder closes after removing it as a source.
 */
public abstract class CloseableLiveData extends LiveData implements Closeable {

}
