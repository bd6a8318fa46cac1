package app.rename;

import app.fileitem.FileItem;

public interface RenameListener extends NameValidator {
   /**
    * Receives the file being renamed and the name chosen for it.
    */
   void rename(FileItem file, String name);
}
