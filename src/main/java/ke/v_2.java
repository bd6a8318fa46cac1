package ke;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.media3.common.util.Assertions;

import kotlinx.coroutines.DebugStringsKt;

/**
 * A document provider column lookup, plus media3 and kotlinx members handed on to them.
 */
public abstract class v_2 {

    /** One text column of a document, or null when the provider has no such row or value. */
    public static String C(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static String q(Object obj) {
        return DebugStringsKt.getHexAddress(obj);
    }

    public static void d(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
