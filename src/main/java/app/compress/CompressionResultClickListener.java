/*
 * Handles three buttons on the compression result screen, chosen by the action code given at
 * construction. Codes 0 and 1 show a blocking progress dialog. They then pass the activity's files
 * and compressList, with that dialog, to a save coroutine on the IO dispatcher: 0 uses
 * SaveOriginalsCoroutine and 1 uses SaveOptimizedCoroutine. Any other code swaps the Done button
 * for the two save choices. The coroutine later dismisses the dialog and finishes the activity.
 */
package app.compress;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

public final class CompressionResultClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick a save mode; every other value, such as 2, takes the default branch.
     */
    public final int action;
    public final CompressionResultActivity activity;

    public CompressionResultClickListener(CompressionResultActivity compressionResultActivity, int i) {
        this.action = i;
        this.activity = compressionResultActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CompressionResultActivity compressionResultActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CompressionResultActivity.INITIAL_COUNT;

                // Both lists are passed by reference, and the coroutine reads them at the same
                // index, so files[i] must line up with compressList[i].
                ArrayList list = compressionResultActivity.files;
                ArrayList arrayList = compressionResultActivity.compressList;

                ProgressDialog progressDialog = new ProgressDialog(compressionResultActivity);
                progressDialog.setMessage("Saving images...");
                // Horizontal style, so the coroutine's setProgress calls, ranging up to 100, show
                // as a filling bar.
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Not cancelable, so the dialog stays until the coroutine dismisses it after the
                // last file.
                progressDialog.setCancelable(false);
                progressDialog.show();

                // Launch coroutine
                ra.b_2.t(
                        com.bumptech.glide.d.n(compressionResultActivity),
                        Dispatchers.getIO(),
                        0,
                        new SaveOriginalsCoroutine(list, arrayList, progressDialog, compressionResultActivity, null),
                        2
                );

                return;

            case 1:
                int i3 = CompressionResultActivity.INITIAL_COUNT;

                ArrayList list2 = compressionResultActivity.files;
                ArrayList arrayList2 = compressionResultActivity.compressList;

                ProgressDialog progressDialog2 = new ProgressDialog(compressionResultActivity);
                progressDialog2.setMessage("Saving images...");
                progressDialog2.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog2.setCancelable(false);
                progressDialog2.show();

                // Launch coroutine
                ra.b_2.t(
                        com.bumptech.glide.d.n(compressionResultActivity),
                        Dispatchers.getIO(),
                        0,
                        new SaveOptimizedCoroutine(list2, arrayList2, progressDialog2, compressionResultActivity, null),
                        2
                );

                return;

            default:
                int i4 = CompressionResultActivity.INITIAL_COUNT;

                AppCompatButton appCompatButton = (AppCompatButton) compressionResultActivity._$_findCachedViewById(R.id.idBtnDone);
                // 8 is View.GONE and 0 below is View.VISIBLE: the Done button is removed and both
                // save buttons appear.
                appCompatButton.setVisibility(8);

                ConstraintLayout constraintLayout = (ConstraintLayout) compressionResultActivity._$_findCachedViewById(R.id.idSaveOriginalItemsBtn);
                constraintLayout.setVisibility(0);

                ConstraintLayout constraintLayout2 = (ConstraintLayout) compressionResultActivity._$_findCachedViewById(R.id.idReplaceItemsBtn);
                constraintLayout2.setVisibility(0);

                return;
        }
    }
}
