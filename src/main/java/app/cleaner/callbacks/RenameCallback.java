package app.cleaner.callbacks;

import app.core.types.UnitValue;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

/**
 * Rename result callback of the downloads and audios screen; invoked with the rename outcome
 * (Boolean). Id 1: after a successful rename the list is loaded again, so the new name shows.
 */
public final class RenameCallback implements kotlin.jvm.functions.Function1 {
    public final DownloadsAudiosActivity activity;
    public final int id;

    public RenameCallback(DownloadsAudiosActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke(Object renamed) {
        switch (this.id) {
            case 1:
            default:
                if (Boolean.TRUE.equals(renamed)) {
                    this.activity.reloadFiles();
                }
                return UnitValue.UNIT_VALUE;
        }
    }
}
