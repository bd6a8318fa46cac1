package gg;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * App helpers that R8 put under this name: a media store query whose selection, sort and limit
 * travel in a Bundle of query arguments.
 */
public abstract class a_2 {

    /** Queries uri for the projection's columns with the query arguments of bundle. */
    public static Cursor f(ContentResolver resolver, Uri uri, String[] projection, Bundle bundle) {
        return resolver.query(uri, projection, bundle, null);
    }
}
