package app.recent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collection;

import app.fileitem.FileItemList;

/**
 * The selection of CleanerItemsFragment. selectedFiles is posted after every change, so the
 * fragment's CleanerObserver(1) brings the adapter and the action button in line with it.
 */
public final class CleanerViewModel extends ViewModel {
    public final MutableLiveData selectedFiles = new MutableLiveData(new FileItemList());

    public final FileItemList selection() {
        FileItemList files = (FileItemList) selectedFiles.getValue();
        return files != null ? files : new FileItemList();
    }

    /** Adds the files to the selection, or takes them out of it when select is false. */
    public final void selectFiles(Collection files, boolean select) {
        FileItemList selection = selection();
        for (Object file : files) {
            if (select) {
                selection.add(file);
            } else {
                selection.remove(file);
            }
        }
        selectedFiles.setValue(selection);
    }

    /** Posts the selection again, so its observers rebind after the list changed. */
    public final void refresh() {
        selectedFiles.setValue(selection());
    }
}
