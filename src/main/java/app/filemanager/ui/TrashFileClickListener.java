/*
 * Moves a file to the media trash when clicked. It looks up the file's MediaStore row by its path,
 * builds that row's content URI and sets is_trashed to 1 through MediaStoreHelper.setTrashed.
 * onStart hears whether work begins, and onResult hears whether the update changed at least one
 * row. The dialog is dismissed only after a non-empty path has been processed.
 */
package app.filemanager.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ValueTransformer;
import androidx.appcompat.app.AlertDialog;
import app.logging.Logger2;

import app.util3.FileUtils2;

import storage.MediaStoreHelper;

public final class TrashFileClickListener implements View.OnClickListener {
    public final String $filePath;
    public final ValueTransformer $onStart;
    public final ValueTransformer $onResult;
    public final Activity activity;
    public final AlertDialog $dialog;

    /**
     * The boolean argument is not kept.
     */
    public TrashFileClickListener(String filePath, ValueTransformer valueTransformer, ValueTransformer valueTransformer1, boolean bl, FragmentActivity activity, AlertDialog alertPopup) {
        this.$filePath = filePath;
        this.$onStart = valueTransformer;
        this.$onResult = valueTransformer1;

        this.activity = activity;
        this.$dialog = alertPopup;
    }

    @Override
    public final void onClick(View view) {
        boolean isSuccess = true;

        // An empty path reports false to both callbacks and leaves the dialog open.
        if (this.$filePath.length() == 0) {
            ValueTransformer valueTransformer = this.$onStart;
            if (valueTransformer != null) {
                valueTransformer.transform(Boolean.FALSE);
            }

            ValueTransformer valueTransformer2 = this.$onResult;
            if (valueTransformer2 != null) {
                valueTransformer2.transform(Boolean.FALSE);
            }
        } else {
            ValueTransformer valueTransformer = this.$onStart;
            if (valueTransformer != null) {
                valueTransformer.transform(Boolean.TRUE);
            }

            Logger2.logWarn(new Object[0]);
            Handler handler = FileUtils2.handler;

            ContentResolver contentResolver = activity.getContentResolver();

            int successChangeTransactionStatus = 0;
            try {
                Uri fileUri = MediaStore.Files.getContentUri("external");

                // The selection matches the _data column exactly against the path and returns only
                // the _id column.
                Cursor cursor = contentResolver.query(fileUri, new String[]{"_id"}, "_data =? ", new String[]{this.$filePath}, null);
                q8.a_2.o(cursor);
                Uri uri;
                try {
                    // If no row matched, moveToFirst leaves the cursor without a current row and
                    // getLong throws. The outer catch turns that into a false result.
                    cursor.moveToFirst();
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    uri = ContentUris.withAppendedId(fileUri, id);
                } catch (Throwable th) {
                    q8.a_2.v(cursor, th);
                    throw th;
                }
                q8.a_2.v(cursor, null);

                System.out.println("Check Restore status-->222-->" + uri);

                ContentValues values = new ContentValues();
                values.put("is_trashed", Integer.valueOf(1));

                // Moving to the trash is only supported from API 30 on.
                if (Build.VERSION.SDK_INT >= 30) {
                    successChangeTransactionStatus = MediaStoreHelper.setTrashed(contentResolver, uri, values);
                }

                // The count of changed rows from setTrashed decides success; a count of zero or
                // below is a failure.
                if (successChangeTransactionStatus <= 0) {
                    isSuccess = false;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                isSuccess = false;
            }

            ValueTransformer valueTransformer2 = this.$onResult;
            if (valueTransformer2 != null) {
                valueTransformer2.transform(isSuccess);
            }

            this.$dialog.dismiss();
        }

    }
}
