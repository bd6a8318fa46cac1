/*
 * Handles the confirm click of two name dialogs, chosen by the constructor used: mode 0 renames
 * the PDF open in PdfViewActivity, and mode 1 checks a name typed in a StorageActivity bottom
 * sheet and creates an entry at the current path. The fields first, second, dialog and callback
 * are shared Object slots whose meaning depends on mode, and onClick casts them back. In mode 0 an
 * empty, blank or clashing name keeps the dialog open; otherwise both dialogs close, the file is
 * renamed on disk and the activity's title and path follow it. In mode 1 each failed check shows
 * an error and reports false to the callback.
 */
package com.artifex.mupdf.mini;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bls.filesmanager.easy.R;

import java.io.File;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

import app.insets.RenameCallback;
import app.callbacks.ActionWithTwoArgs;
import checks.NullChecks;
import common.CommonUtils;
import android.app.Dialog;
import android.app.Dialog;
import app.dispatch2.HostActivity;
import app.controls.CallbackAdapter;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import text.StringUtils;
import app.filemanager.ui.ResultCallbackAdapter;

public final class FileNameClickListener implements View.OnClickListener {
    public final HostActivity activity;
    public final EditText editText;
    /**
     * Mode 0 holds the file path; mode 1 holds the bottom sheet view.
     */
    public final Object first;
    /**
     * Mode 0 holds the title without extension; mode 1 holds the error text view.
     */
    public final Object second;
    /**
     * Mode 0 holds the AlertDialog; mode 1 holds the result callback.
     */
    public final Object dialog;
    /**
     * Mode 0 holds the RenameCallback; mode 1 holds the appcompat dialog.
     */
    public final Object callback;
    public final int mode;

    public FileNameClickListener(EditText renameEditText, String filePath, String titleWithoutExtension, PdfViewActivity activity, AlertDialog dialog, RenameCallback myCallBack) {
        this.mode = 0;
        this.first = filePath;
        this.second = titleWithoutExtension;
        this.dialog = dialog;
        this.callback = myCallBack;
        this.activity = activity;
        this.editText = renameEditText;
    }


    /**
     * The callback argument is stored in the dialog field and the dialog argument in callback; the
     * default branch reads them back in that same crossed order.
     */
    public FileNameClickListener(View bottomSheetView, TextView idErrorTextView, StorageActivity activity, CallbackAdapter callback, EditText renameEditText, androidx.appcompat.app.AlertDialog dialog) {
        this.mode = 1;
        this.first = bottomSheetView;
        this.second = idErrorTextView;
        this.activity = activity;
        this.dialog = callback;
        this.editText = renameEditText;
        this.callback = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                String filePath = (String) this.first;
                String titleWithoutExtension = (String) this.second;
                AlertDialog dialog = (AlertDialog) this.dialog;
                RenameCallback myCallBack = (RenameCallback) this.callback;
                PdfViewActivity activity = (PdfViewActivity) this.activity;
                EditText renameEditText = (EditText) this.editText;
                NullChecks.checkParameter(activity, "$activity");
                NullChecks.checkParameter(myCallBack, "$myCallBack");
                String newFileName = renameEditText.getText().toString();
                // The length test catches an empty name and isBlank a whitespace-only one; either
                // way the field is cleared, the hint asks for a name and the dialog stays open.
                if (!(newFileName.length() > 0) || StringUtils.isBlank(newFileName)) {
                    renameEditText.setText("");
                    renameEditText.setHint(R.string.please_enter_file_name);
                    renameEditText.setHintTextColor(ContextCompat.getColor(activity, R.color.app_color01));
                    CommonUtils.markInvalid(renameEditText);
                    break;
                } else {
                    NullChecks.checkNotNull(filePath);
                    NullChecks.checkNotNull(titleWithoutExtension);
                    // The clash check uses the file's own name with titleWithoutExtension replaced by the new
                    // name, in the same folder. If that file exists, the dialog stays open.
                    File mainFile = new File(filePath);
                    // For example, filePath /docs/report.pdf with title report and typed summary
                    // gives /docs/summary.pdf; quote and quoteReplacement make dots or dollar
                    // signs in either name count literally, and only the first occurrence is
                    // replaced.
                    String clashPath = new File(mainFile.getParent(), mainFile.getName().replaceFirst(java.util.regex.Pattern.quote(titleWithoutExtension), java.util.regex.Matcher.quoteReplacement(newFileName))).getPath();
                    if (new File(clashPath).exists()) {
                        CommonUtils.markInvalid(renameEditText);
                        Toast.makeText(activity, activity.getString(R.string.the_file_name_already_exist), Toast.LENGTH_SHORT).show();
                    } else {
                        CommonUtils.hideKeyboard(activity);
                        dialog.dismiss();
                        // The name is read again from the field, which still holds the text
                        // checked as newFileName.
                        String myFileName = renameEditText.getText().toString();
                        // The callback's activity and sheet are cast, so the RenameCallback must
                        // hold a PdfViewActivity and a BottomSheetDialog.
                        PdfViewActivity pdfViewActivity1 = (PdfViewActivity) myCallBack.activity;
                        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) myCallBack.sheet;
                        float scale = PdfViewActivity.scaleFactor;
                        pdfViewActivity1.getClass();
                        // The bottom sheet is cancelled before the rename, so it closes whether or
                        // not the rename succeeds.
                        bottomSheetDialog.cancel();
                        File sdcard = new File(pdfViewActivity1.filePath);
                        // The part replaced in the path comes from the title view's current text,
                        // not from titleWithoutExtension, so a title set by an earlier rename is
                        // what gets replaced.
                        String newName = CommonUtils.nameWithoutExtension(pdfViewActivity1.titleView.getText().toString());
                        NullChecks.checkParameter(pdfViewActivity1.filePath, "filePath");
                        NullChecks.checkNotNull(myFileName);
                        // The destination is filePath's folder with, in the file name, the title's
                        // name without extension replaced by the typed name.
                        String destFile = new File(sdcard.getParent(), sdcard.getName().replaceFirst(java.util.regex.Pattern.quote(newName), java.util.regex.Matcher.quoteReplacement(myFileName))).getPath();
                        // renameTo reports failure by returning false, which the else branch turns
                        // into a toast.
                        boolean success = sdcard.renameTo(new File(destFile));
                        if (success) {
                            // fileName keeps the typed name without extension, and the title view
                            // shows it.
                            pdfViewActivity1.fileName = myFileName;
                            // The activity goes on with the renamed file's path.
                            String replace = destFile;
                            pdfViewActivity1.titleView.setText(pdfViewActivity1.fileName);
                            pdfViewActivity1.filePath = replace;
                            // The media index learns of the old and the new path, as the app's other renames do.
                            android.media.MediaScannerConnection.scanFile(pdfViewActivity1, new String[]{sdcard.getPath(), destFile}, null, null);
                            break;
                        } else {
                            Toast.makeText(pdfViewActivity1, pdfViewActivity1.getString(R.string.failed_to_rename), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                View bottomSheetView = (View) this.first;
                TextView idErrorTextView = (TextView) this.second;
                StorageActivity activity = (StorageActivity) this.activity;
                ActionWithTwoArgs callback = (ActionWithTwoArgs) this.dialog;
                Dialog dialog = (androidx.appcompat.app.AlertDialog) this.callback;
                EditText renameEditText = (EditText) this.editText;
                int i = StorageActivity.initialValue;
                NullChecks.checkParameter(bottomSheetView, "$bottomSheetView");
                NullChecks.checkParameter(idErrorTextView, "$idErrorTextView");
                NullChecks.checkParameter(activity, "this$0");
                NullChecks.checkParameter(renameEditText, "$renameEditText");
                NullChecks.checkParameter(dialog, "$dialog");

                // The name is read from the sheet's clear_all_text field rather than
                // renameEditText, and trimmed; each later check rereads and retrims it, so leading
                // or trailing spaces never count.
                if (StringUtils.trim(((EditText) bottomSheetView.findViewById(R.id.clear_all_text)).getText()).length() == 0) {
                    idErrorTextView.setVisibility(0);
                    idErrorTextView.setText(activity.getString(R.string.file_name_error_empty));
                    // A null callback is allowed; a failure then only shows the error text.
                    if (callback != null) {
                        callback.invoke(false, "");
                    }
                } else if (ErrorLogger.validFileName(StringUtils.trim(((EditText) bottomSheetView.findViewById(R.id.clear_all_text)).getText()).toString()) == null) {
                    idErrorTextView.setVisibility(0);
                    idErrorTextView.setText(activity.getString(R.string.file_name_error_invalid));
                    if (callback != null) {
                        callback.invoke(false, "");
                    }
                } else if (ErrorLogger.nameExists(StringUtils.trim(((EditText) bottomSheetView.findViewById(R.id.clear_all_text)).getText()).toString(), activity.getFragment().getViewModel())) {
                    idErrorTextView.setVisibility(0);
                    idErrorTextView.setText(activity.getString(R.string.file_name_error_already_exists));
                    if (callback != null) {
                        callback.invoke(false, "");
                    }
                } else {
                    // The new path is the view model's current path plus '/' plus the trimmed
                    // name, so /storage/Docs with notes gives /storage/Docs/notes.
                    StringBuilder builder = new StringBuilder();
                    builder.append(activity.getFragment().getViewModel().getCurrentPath());
                    builder.append('/');
                    builder.append((Object) StringUtils.trim(((EditText) bottomSheetView.findViewById(R.id.clear_all_text)).getText()));
                    String path = builder.toString();
                    // The callback is passed on wrapped in a ResultCallbackAdapter with the path,
                    // so on success this method never invokes it directly.
                    NullChecks.createAtPath(activity, path, new ResultCallbackAdapter(1, path, callback));
                    FileUtils2.hideSoftKeyboardView(activity, renameEditText);
                    // The error text is hidden (GONE) and the dialog closed once createAtPath
                    // returns.
                    idErrorTextView.setVisibility(8);
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
