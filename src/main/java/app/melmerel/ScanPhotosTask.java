/*
 * Scan body that collects images, then animated GIFs, then stickers, posting each result before
 * the next folder is read.
 */
package app.melmerel;

import java.util.ArrayList;

import app.dispatch2.HostActivity;
import kotlin.coroutines.Continuation;

/** Scans WhatsApp's images into photos (the list with its total size), and its animated GIFs and stickers. */
public final class ScanPhotosTask extends MelmeRelScanTask {
    public ScanPhotosTask(MelmeRelViewModel viewModel, ArrayList items, HostActivity activity, Continuation continuation) {
        super(viewModel, items, activity, continuation);
    }

    @Override
    MelmeRelScanTask copy(Continuation continuation) {
        return new ScanPhotosTask(viewModel, items, activity, continuation);
    }

    @Override
    void scan() {
        long size = collect("WhatsApp Images", items);
        // Images skip post: photos gets the list paired with collect's total size via postValue,
        // which may be called off the main thread.
        viewModel.photos.postValue(new kotlin.Pair(items, Long.valueOf(size)));
        // Fresh lists keep GIFs and stickers out of the images list.
        ArrayList gifs = new ArrayList();
        collect("WhatsApp Animated Gifs", gifs);
        post(gifs, 14);
        ArrayList stickers = new ArrayList();
        collect("WhatsApp Stickers", stickers);
        post(stickers, 12);
    }
}
