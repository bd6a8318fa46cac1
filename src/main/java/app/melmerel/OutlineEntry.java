package app.melmerel;

import java.util.ArrayList;

import app.dispatch2.HostActivity;
import kotlin.coroutines.Continuation;

/** Scans WhatsApp's wallpapers into others and its profile photos into results, and posts the size of all its media to progress. */
public final class OutlineEntry extends MelmeRelScanTask {
    public OutlineEntry(MelmeRelViewModel viewModel, ArrayList items, HostActivity activity, Continuation continuation) {
        super(viewModel, items, activity, continuation);
    }

    @Override
    MelmeRelScanTask copy(Continuation continuation) {
        return new OutlineEntry(viewModel, items, activity, continuation);
    }

    @Override
    void scan() {
        collect("WallPaper", items);
        post(items, 3);
        ArrayList profilePhotos = new ArrayList();
        collect("WhatsApp Profile Photos", profilePhotos);
        post(profilePhotos, 6);
        viewModel.progress.postValue(Long.valueOf(collect("%", new ArrayList())));
    }
}
