/*
 * Scan body that lists only the files directly in WhatsApp's audio folder, through
 * MediaCursorHandler in kind 0, and posts them.
 */
package app.melmerel;

import java.util.ArrayList;

import app.dispatch2.HostActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/** Scans the files of WhatsApp's audio folder, with their album art, into audio. */
public final class PageWrapper extends MelmeRelScanTask {
    public PageWrapper(MelmeRelViewModel viewModel, ArrayList items, HostActivity activity, Continuation continuation) {
        super(viewModel, items, activity, continuation);
    }

    @Override
    MelmeRelScanTask copy(Continuation continuation) {
        return new PageWrapper(viewModel, items, activity, continuation);
    }

    @Override
    void scan() {
        // folderPath picks the scoped folder when it exists, else the legacy one; the fresh
        // LongRef's total is not read afterwards.
        query("WhatsApp Audio", new MediaCursorHandler(viewModel, showHidden(), folderPath("WhatsApp Audio"), new Ref.LongRef(), items, 0));
        post(items, 0);
    }
}
