package renaming;

import java.io.File;

import app.fileitem.FileItem;
import app.handlers.SelectionCallback;
import kotlin.jvm.functions.Function1;

/**
 * A merged rename result callback; the id picks the use.
 * 3: the documents screen: hands the rename outcome on to its SelectionCallback together with the
 * file's new path (the old file's folder and the new name).
 */
public final class RenameCallbackImpl implements Function1 {
    public final int id;
    public final Object callback;

    public RenameCallbackImpl(int id, Object callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object renamed) {
        switch (this.id) {
            case 3:
            default: {
                SelectionCallback selection = (SelectionCallback) this.callback;
                File oldFile = new File(((FileItem) selection.$fileitem).path);
                String newPath = new File(oldFile.getParentFile(), (String) selection.$oldName).getPath();
                return selection.invoke(newPath, renamed);
            }
        }
    }
}
