package storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/**
 * MediaStore calls of Android 11 (API 30) and later, kept apart so that older releases never load them.
 */
public final class MediaStoreHelper {
    /** Writes values (such as is_trashed) to the row at uri; the count of rows changed. */
    public static int setTrashed(ContentResolver resolver, Uri uri, ContentValues values) {
        return resolver.update(uri, values, null);
    }
}
