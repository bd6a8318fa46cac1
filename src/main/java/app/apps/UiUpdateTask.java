/*
 * Runnable that stores a list into one of the view model's LiveData and uses setValue, so it must
 * run on the main thread. kind picks the target: 1 sets videoDuplicates, 0 sets
 * duplicatesLiveData, and every other value sets imageDuplicates.
 */
package app.apps;

import java.util.ArrayList;

import app.fileitem.FileItem;

public final class UiUpdateTask implements Runnable{
    public final ArrayList<FileItem> duplicateList;
    public final DuplicatedDataViewModel viewModel;

    /**
     * Three-argument form; DuplicateFinder passes kind 1 and ListUiCallback passes kind 2.
     */
    public UiUpdateTask(DuplicatedDataViewModel viewModel, ArrayList<FileItem> duplicateList, int kind) {
        this.kind=kind;
        this.viewModel = viewModel;
        this.duplicateList = duplicateList;
    }

    public final int kind;

    /**
     * The two-argument form always yields kind 0, the duplicatesLiveData target.
     */
    public UiUpdateTask(ArrayList<FileItem> duplicateList, DuplicatedDataViewModel viewModel) {
        kind=0;
        this.duplicateList = duplicateList;
        this.viewModel = viewModel;
    }


    @Override
    public final void run() {
        if(kind==1) {
            q8.a_2.r(viewModel, "this$0");
            q8.a_2.r(duplicateList, "$duplicateList");
            viewModel.videoDuplicates.setValue(duplicateList);
        }
        else if(kind==0){
            q8.a_2.r(duplicateList, "$duplicateList1");
            q8.a_2.r(viewModel, "this$0");

            app.logging.Logger2 logger = app.logging.Loggers.defaultLogger;
            int size = duplicateList.size();

            logger.getClass();
            app.logging.Logger2.logDebug(new Object[]{});
            viewModel.duplicatesLiveData.setValue(duplicateList);
        }
        else
            {
            q8.a_2.r(viewModel, "this$0");
            q8.a_2.r(duplicateList, "$duplicateList");
            viewModel.imageDuplicates.setValue(duplicateList);

        }

    }
}
