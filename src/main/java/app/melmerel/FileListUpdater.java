/*
 * Hands a list of file entries to one of the view model's observable holders when run, so the
 * update can be queued to another thread as a Runnable. The constructor fixes the list, the view
 * model and a mode. run then calls setValue on the one holder that the mode selects. Nothing is
 * copied or checked here.
 */
package app.melmerel;

import java.util.ArrayList;

import app.logging.Logger2;

public final class FileListUpdater implements Runnable {
    public final MelmeRelViewModel viewModel;
    /**
     * run passes this exact list object to setValue without building a new one.
     */
    public final ArrayList updatedFileDirItems;
    /**
     * Selects the target holder: 0 to 14 are mapped one by one, and any other value, including
     * negatives, falls to voiceNotes.
     */
    public final int mode;

    /**
     * Both constructors store the same three values and differ only in parameter order, so either
     * can be used.
     */
    public FileListUpdater(MelmeRelViewModel melmeRelViewModel, ArrayList updatedFileDirItems, int mode) {
        this.mode = mode;
        this.viewModel = melmeRelViewModel;
        this.updatedFileDirItems = updatedFileDirItems;
    }

    public FileListUpdater(ArrayList updatedFileDirItems, MelmeRelViewModel melmeRelViewModel, int mode) {
        this.mode = mode;
        this.updatedFileDirItems = updatedFileDirItems;
        this.viewModel = melmeRelViewModel;
    }

    @Override
    public final void run() {
        ArrayList updatedFileDirItems = this.updatedFileDirItems;
        MelmeRelViewModel viewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                viewModel.audio.setValue(updatedFileDirItems);
                return;
            case 1:
                viewModel.documents.setValue(updatedFileDirItems);
                return;
            case 2:
                viewModel.selectedItems.setValue(updatedFileDirItems);
                return;
            case 3:
                viewModel.others.setValue(updatedFileDirItems);
                return;
            // Mode 4 logs a warning first and then writes to totals, the same holder that mode 5
            // writes to.
            case 4: {
                updatedFileDirItems.size();
                Object[] objArr = new Object[0];
                Logger2.logWarn(objArr);
                viewModel.totals.setValue(updatedFileDirItems);
                return;
            }
            case 5:
                viewModel.totals.setValue(updatedFileDirItems);
                return;
            case 6:
                viewModel.results.setValue(updatedFileDirItems);
                return;
            // Mode 7 logs a warning first and then writes to errors, the same holder that mode 8
            // writes to.
            case 7: {
                updatedFileDirItems.size();
                Object[] objArr = new Object[0];
                Logger2.logWarn(objArr);
                viewModel.errors.setValue(updatedFileDirItems);
                return;
            }
            case 8:
                viewModel.errors.setValue(updatedFileDirItems);
                return;
            // Modes 9 and 10 both write to sizes.
            case 9:
                viewModel.sizes.setValue(updatedFileDirItems);
                return;
            case 10:
                viewModel.sizes.setValue(updatedFileDirItems);
                return;
            case 11:
                viewModel.progress.setValue(updatedFileDirItems);
                return;
            case 12:
                viewModel.stickers.setValue(updatedFileDirItems);
                return;
            case 13:
                viewModel.videos.setValue(updatedFileDirItems);
                return;
            case 14:
                viewModel.gifs.setValue(updatedFileDirItems);
                return;
            // Catches every mode not listed above.
            default:
                viewModel.voiceNotes.setValue(updatedFileDirItems);
                return;
        }
    }
}
