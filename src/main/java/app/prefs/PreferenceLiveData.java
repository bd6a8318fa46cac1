/*
 * Backs a setting with both SharedPreferences and LiveData. Subclasses supply read and write for
 * one value type. getValue loads the stored value lazily, onActive triggers that load when an
 * observer becomes active, and putValue writes to the file before notifying observers. Boolean,
 * String and sort-option variants are defined here.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.immutable.ErrorLogger;

/**
 * One stored setting as LiveData: the value is read from the "Prefs" file when first observed or
 * read, and putValue stores it there and hands it to the observers.
 */
public abstract class PreferenceLiveData<T> extends MutableLiveData<T> {
    public final String key;
    public final T defaultValue;
    /**
     * Set once the stored value has been pushed into the LiveData. Until then, every getValue call
     * reads the file again.
     */
    private boolean loaded;

    protected PreferenceLiveData(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    protected abstract T read(SharedPreferences prefs);

    protected abstract void write(SharedPreferences.Editor editor, T value);

    private static SharedPreferences prefs() {
        return ErrorLogger.getAppContext().getSharedPreferences("Prefs", 0);
    }

    @Override
    public T getValue() {
        if (!loaded) {
            T value = read(prefs());
            // setValue must run on the main thread, so other threads get the freshly read value
            // without caching it. loaded stays false, and the next read on the main thread stores
            // the value.
            if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                return value;
            }
            loaded = true;
            super.setValue(value);
        }
        return super.getValue();
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Loads the stored value when an observer becomes active, so observers receive it without
        // anyone reading it first.
        getValue();
    }

    public final void putValue(T value) {
        SharedPreferences.Editor editor = prefs().edit();
        write(editor, value);
        // apply writes to disk asynchronously. The in-memory preferences already hold the new
        // value, so a later read sees it.
        editor.apply();
        loaded = true;
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            // postValue is delivered on the main thread later. Because loaded is already true, a
            // main-thread getValue before that delivery returns the previous value.
            super.postValue(value);
        }
    }

    public static final class BooleanPref extends PreferenceLiveData<Boolean> {
        public BooleanPref(String key, boolean defaultValue) {
            super(key, defaultValue);
        }

        @Override
        protected Boolean read(SharedPreferences prefs) {
            return prefs.getBoolean(key, defaultValue);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, Boolean value) {
            editor.putBoolean(key, value);
        }
    }

    public static final class StringPref extends PreferenceLiveData<String> {
        public StringPref(String key, String defaultValue) {
            super(key, defaultValue);
        }

        @Override
        protected String read(SharedPreferences prefs) {
            return prefs.getString(key, defaultValue);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, String value) {
            editor.putString(key, value);
        }
    }

    /** Sort options stored as "by,order,directoriesFirst". */
    public static final class SortPref extends PreferenceLiveData<app.files.FileSortOptions> {
        public SortPref(String key) {
            super(key, app.files.FileSortOptions.DEFAULT);
        }

        @Override
        protected app.files.FileSortOptions read(SharedPreferences prefs) {
            String stored = prefs.getString(key, null);
            if (stored == null) {
                return defaultValue;
            }
            // Example: "2,1,true" gives by 2, order 1 and directories first. A stored string with
            // fewer than three parts, or a non-numeric first or second part, throws.
            String[] parts = stored.split(",");
            return new app.files.FileSortOptions(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Boolean.parseBoolean(parts[2]));
        }

        @Override
        protected void write(SharedPreferences.Editor editor, app.files.FileSortOptions value) {
            // Uses the same comma order that read splits, so the two methods must change together.
            editor.putString(key, value.by + "," + value.order + "," + value.isDirectoriesFirst);
        }
    }
}
