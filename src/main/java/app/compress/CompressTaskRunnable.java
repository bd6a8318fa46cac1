/*
 * Runnable posted for the compression screen; its action depends on caseIndex. Case 0 hides the
 * data-setup layout and shows the compress button, skipping any view that is not found. Case 2
 * resubmits the selected items to the adapter and marks the activity done. Case 1 and the default
 * both call finishCompression, but only while isDone is still false, so they do nothing after case
 * 2 has run.
 */
package app.compress;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.filelist.CompressionAdapter;

import bls.filesmanager.easy.R;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CompressTaskRunnable implements Runnable {
    public final int caseIndex;
    public final CompressionActivity activity;

    public CompressTaskRunnable(CompressionActivity fragmentParam, int caseIndex) {
        this.caseIndex=caseIndex;
        this.activity = fragmentParam;
    }

    @Override
    public final void run() {

        switch (caseIndex)
        {
            case 0:
                int requestCode = CompressionActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ConstraintLayout dataSetupLayout = (ConstraintLayout)this.activity._$_findCachedViewById(R.id.idDataSetupLayout);
                if (dataSetupLayout != null) {
                    dataSetupLayout.setVisibility(8);
                }

                AppCompatButton compressButton = (AppCompatButton)this.activity._$_findCachedViewById(R.id.idCompressItemsBtn);
                if (compressButton != null) {
                    compressButton.setVisibility(0);
                }

                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (!this.activity.isDone) {
                    CompressionActivity.finishCompression(this.activity);
                }

                break;
            case 2:
                // The differ is given null first and then the list, so the new submission replaces
                // an empty list.
                this.activity.getAdapter().differ.submitList(null,null);
                CompressionAdapter adapter = this.activity.getAdapter();
                ArrayList items = this.activity.selectedItems;
                adapter.differ.submitList(items,null);
                // Set only after the resubmission; later case 1 or default runs then skip
                // finishCompression.
                this.activity.isDone = true;

                break;

            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (!this.activity.isDone) {
                    CompressionActivity.finishCompression(this.activity);
                }
        }
    }
}
