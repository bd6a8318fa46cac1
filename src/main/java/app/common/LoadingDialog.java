/*
 * Shows a non-cancelable Material dialog with a title, a subtitle and an optional progress bar,
 * and lets the user close it with a cancel icon. show inflates the layout, builds and displays the
 * dialog, and then fills the views it finds in it. The cancel icon gets an ActionClickListener
 * with action 0, which dismisses the dialog held in the dialog field and calls back with true.
 * That field is the link between show and the listener, and it stays null until show runs.
 */
package app.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;

import listeners.BooleanCallback;

import app.checks.Checks;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class LoadingDialog {

    /**
     * Supplies the theme context and the layout inflater for the dialog.
     */
    public final Activity activity;
    public final String subTitle;
    public final String title;
    /**
     * Set by show before the dialog is displayed, and read by the cancel click handler to dismiss
     * it.
     */
    public AlertDialog dialog;

    public LoadingDialog(Activity activity, String title, String subTitle) {
        Checks.checkNotNullParameter(activity, "myactivity");
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(subTitle, "subTitle");
        this.activity = activity;
        this.title = title;
        this.subTitle = subTitle;
    }

    public final void show(boolean showProgress, BooleanCallback returnBoolean) {
        ImageView imageView;
        TextView textView;
        TextView textView2;
        ProgressBar progressBar;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogStyle);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Checks.checkNotNullExpression(layoutInflater, "activity.layoutInflater");
        View contentView = layoutInflater.inflate(R.layout.custom_dialog_loading, null);
        builder.setView(contentView);
        // Back presses and outside taps do not close it; the cancel icon is how the user closes
        // it.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and its
            // height fits the content.
            window.setLayout(-1, -2);

        }
        this.dialog = alertDialog;
        // The views are looked up only after show(), because that is when the dialog installs its
        // content view.
        alertDialog.show();

        Dialog currentDialog = this.dialog;
        TextView textView3 = null;
        if (currentDialog != null) {
            imageView = (ImageView) currentDialog.findViewById(R.id.idCancel);
        } else {
            imageView = null;
        }
        Dialog dialogViewFromDrive = this.dialog;
        if (dialogViewFromDrive != null) {
            textView = (TextView) dialogViewFromDrive.findViewById(R.id.idTextViewCancel);
        } else {
            textView = null;
        }
        Dialog dialogViewFromDrive2 = this.dialog;
        if (dialogViewFromDrive2 != null) {
            textView2 = (TextView) dialogViewFromDrive2.findViewById(R.id.idLoadingDialogTitle);
        } else {
            textView2 = null;
        }
        Dialog viewFromDrive3 = this.dialog;
        if (viewFromDrive3 != null) {
            textView3 = (TextView) viewFromDrive3.findViewById(R.id.idLoadingDialogSubTitle);
        }
        Dialog dialogFromDrive4 = this.dialog;
        if (dialogFromDrive4 != null) {
            progressBar = (ProgressBar) dialogFromDrive4.findViewById(R.id.pdf_open_inter_load);
        } else {
            progressBar = null;
        }
        if (showProgress) {
            if (progressBar != null) {
                progressBar.setVisibility(0);
            }
        } else if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (textView2 != null) {
            textView2.setText(this.title);
        }
        // The same subtitle text fills both the subtitle view and the cancel label.
        String subTitleText = this.subTitle;
        if (textView3 != null) {
            textView3.setText(subTitleText);
        }
        if (textView != null) {
            textView.setText(subTitleText);
        }
        if (imageView != null) {
            // A view missing from the layout is skipped silently; if that view is the cancel icon,
            // the callback can never fire.
            imageView.setOnClickListener(new ActionClickListener(0, this, returnBoolean));
        }

    }


}
