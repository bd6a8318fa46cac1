package files;

import android.content.Context;

import java.util.ArrayList;

/**
 * The files an operation touched and the context to report them with; MultiCaseCallback id 6 has
 * the media scanner look at each once the operation succeeds (no caller in the tree builds that id).
 */
public final class FileBatchTask {
    public final Context context;
    public final ArrayList items;

    public FileBatchTask(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
}
