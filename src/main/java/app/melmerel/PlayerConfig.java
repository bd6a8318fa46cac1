/*
 * Scan body that lists the files directly in WhatsApp's video folder, through MediaCursorHandler
 * in kind 1, and posts them with mode 13.
 */
package app.melmerel;

import java.util.ArrayList;

import app.dispatch2.HostActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/** Scans the files of WhatsApp's video folder into videos. */
public final class PlayerConfig extends MelmeRelScanTask {
    public PlayerConfig(MelmeRelViewModel viewModel, ArrayList items, HostActivity activity, Continuation continuation) {
        super(viewModel, items, activity, continuation);
    }

    @Override
    MelmeRelScanTask copy(Continuation continuation) {
        // The copy shares items with this task, so the list handed to the constructor is the one
        // filled.
        return new PlayerConfig(viewModel, items, activity, continuation);
    }

    @Override
    void scan() {
        query("WhatsApp Video", new MediaCursorHandler(viewModel, showHidden(), folderPath("WhatsApp Video"), new Ref.LongRef(), items, 1));
        post(items, 13);
    }
}
