/*
 * Scan body that lists WhatsApp's voice-note files and posts them to the view model on the main
 * thread.
 */
package app.melmerel;

import java.util.ArrayList;

import app.dispatch2.HostActivity;
import kotlin.coroutines.Continuation;

/** Scans WhatsApp's voice notes into voiceNotes. */
public final class ClickListener extends MelmeRelScanTask {
    public ClickListener(MelmeRelViewModel viewModel, ArrayList items, HostActivity activity, Continuation continuation) {
        super(viewModel, items, activity, continuation);
    }

    @Override
    MelmeRelScanTask copy(Continuation continuation) {
        // The copy keeps the caller's items list, so the list passed in is the one that gets
        // filled and posted.
        return new ClickListener(viewModel, items, activity, continuation);
    }

    @Override
    void scan() {
        collect("WhatsApp Voice Notes", items);
        post(items, 15);
    }
}
