package app.settings;

import android.content.SharedPreferences;

import app.files.FileSortOptions;
import app.prefs.PreferenceLiveData;

/**
 * Sort options kept as one stored setting, written as "by,order,directoriesFirst". A key with
 * nothing stored reads as the default value given to the constructor.
 */
public abstract class SortOptionsStore extends PreferenceLiveData<FileSortOptions> {

    protected SortOptionsStore(String key, FileSortOptions defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected FileSortOptions read(SharedPreferences prefs) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        String[] parts = stored.split(",");
        return new FileSortOptions(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Boolean.parseBoolean(parts[2]));
    }

    @Override
    protected void write(SharedPreferences.Editor editor, FileSortOptions value) {
        editor.putString(key, value.by + "," + value.order + "," + value.isDirectoriesFirst);
    }
}
