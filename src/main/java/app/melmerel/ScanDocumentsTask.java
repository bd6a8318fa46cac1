/*
 * Scan body that lists the files directly in WhatsApp's documents folder, through
 * MediaCursorHandler in kind 2, and posts them with mode 1.
 */
package app.melmerel;

import java.util.ArrayList;

import app.dispatch2.HostActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/** Scans the files of WhatsApp's documents folder into documents. */
public final class ScanDocumentsTask extends MelmeRelScanTask {
    public ScanDocumentsTask(HostActivity activity, MelmeRelViewModel viewModel, Continuation continuation) {
        // Each instance, copies included, starts from its own empty list, so repeated runs do not
        // add to an earlier result.
        super(viewModel, new ArrayList(), activity, continuation);
    }

    @Override
    MelmeRelScanTask copy(Continuation continuation) {
        return new ScanDocumentsTask(activity, viewModel, continuation);
    }

    @Override
    void scan() {
        query("WhatsApp Documents", new MediaCursorHandler(viewModel, showHidden(), folderPath("WhatsApp Documents"), new Ref.LongRef(), items, 2));
        post(items, 1);
    }
}
