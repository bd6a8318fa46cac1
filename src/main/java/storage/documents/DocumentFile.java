/*
 * Looks up a child by display name under a document tree URI. findFile lists the directory's child
 * document IDs through the content resolver and wraps each as a TreeDocumentFile of type 1. It
 * then reads each child's display name and returns the first exact match, or null if none matches.
 */
package storage.documents;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;

public abstract class DocumentFile {
    public abstract boolean delete();
    // Find a file within the current directory by name
    public final DocumentFile findFile(String displayName) {
        // Only TreeDocumentFile receivers work: any other subclass throws ClassCastException here,
        // and type 0 throws UnsupportedOperationException.
        TreeDocumentFile self = (TreeDocumentFile) this;
        switch (self.type) {
            case 0:
                throw new UnsupportedOperationException();
            default: {
                Context context = self.context;
                ContentResolver contentResolver = context.getContentResolver();
                Uri treeUri = self.uri;
                Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri,
                        DocumentsContract.getDocumentId(treeUri));
                ArrayList<Uri> childUris = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = contentResolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
                    // A null cursor throws NullPointerException here, which the catch logs, so the
                    // search sees no children and returns null instead of failing.
                    while (cursor.moveToNext()) {
                        childUris.add(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)));
                    }
                } catch (Exception e) {
                    Log.w("DocumentFile", "Failed query: " + e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                Uri[] uris = childUris.toArray(new Uri[childUris.size()]);
                DocumentFile[] children = new DocumentFile[uris.length];
                for (int i = 0; i < uris.length; i++) {
                    children[i] = new TreeDocumentFile(context, uris[i], 1);
                }
                for (DocumentFile doc : children) { // Iterate through all files in the directory
                    TreeDocumentFile child = (TreeDocumentFile) doc;
                    String name = ke.v_2.C(child.context, child.uri, "_display_name");
                    // The comparison is exact and case-sensitive, and a null name never matches.
                    // ke.v_2.C is called once per child until a match is found.
                    if (displayName.equals(name)) { // Compare file names
                        return doc; // Return the matching file
                    }
                }
                return null; // No matching file found
            }
        }
    }
}
