/*
 * Receives the file being renamed and its accepted new name, adding to NameValidator's check.
 */
package app.rename;

import app.fileitem.FileItem;

public interface RenameListener extends NameValidator {
   void renameFile(FileItem file, String name);
}
