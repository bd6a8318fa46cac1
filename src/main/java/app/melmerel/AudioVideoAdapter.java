/*
 * Scan body that gathers the media files in WhatsApp's .Statuses folder and posts them as the
 * status section.
 */
package app.melmerel;

import java.util.ArrayList;

import app.dispatch2.HostActivity;
import kotlin.coroutines.Continuation;

/** Scans the statuses WhatsApp keeps (.Statuses) into errors, the status section. */
public final class AudioVideoAdapter extends MelmeRelScanTask {
    public AudioVideoAdapter(HostActivity activity, MelmeRelViewModel viewModel, Continuation continuation) {
        super(viewModel, new ArrayList(), activity, continuation);
    }

    @Override
    MelmeRelScanTask copy(Continuation continuation) {
        // The copy gets a new empty list from the constructor, so each run fills its own list.
        return new AudioVideoAdapter(activity, viewModel, continuation);
    }

    @Override
    void scan() {
        collect(".Statuses", items);
        post(items, 8);
    }
}
