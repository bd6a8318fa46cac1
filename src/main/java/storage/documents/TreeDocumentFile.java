/*
 * Wraps a document URI with its context and a type flag, and deletes the document through
 * DocumentsContract.
 */
package storage.documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class TreeDocumentFile extends DocumentFile {
    // 0 for a single document, otherwise a document inside a tree
    public final int type;

    public final Context context;

    public final Uri uri;

    public TreeDocumentFile(final Context context, final Uri uri, final int type) {
        this.type = type;
        this.context = context;
        this.uri = uri;
    }

    // Delete a file by its Uri
    @Override
    public final boolean delete() {
        final int type = this.type;
        final Uri uri = this.uri;
        boolean deleted = false;
        final Context context = this.context;
        // Both branches make the same deleteDocument call, so type does not change how delete
        // behaves.
        switch (type) {
            case 0:
                try {
                    // Any exception, such as a missing document or a denied permission, leaves
                    // deleted false, so callers see only success or failure.
                    deleted = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                } catch (Exception ex) {
                    // Deletion failures report false
                }
                return deleted;
            default:
                try {
                    deleted = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                } catch (Exception ex) {
                    // Deletion failures report false
                }
                return deleted;
        }
    }
}
