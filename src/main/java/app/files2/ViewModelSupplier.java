package app.files2;

import app.apps.DuplicatedDataViewModel;
import app.melmerel.MelmeRelViewModel;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

public final class ViewModelSupplier extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueProvider
{
    public final int index;
    public final FileManagerApp app;

    public ViewModelSupplier(FileManagerApp app, int i) {
        super(0);
        this.index = i;
        this.app = app;
    }

    // Resolves the view model selected by index through the application's provider.
    @Override
    public final Object provide() {
        int i = this.index;
        FileManagerApp fileManagerApp = this.app;
        // Index 0 yields DuplicatedDataViewModel; every other index, including negative ones,
        // falls to the default and yields MelmeRelViewModel.
        switch (i) {
            case 0:
                return (DuplicatedDataViewModel) androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.getInstance(fileManagerApp).create(DuplicatedDataViewModel.class);
            default:
                return (MelmeRelViewModel) androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.getInstance(fileManagerApp).create(MelmeRelViewModel.class);
        }
    }
}
