/*
 * Serves several buttons of a bottom-sheet menu in the PDF viewer, selected by kind. Kind 0 shares
 * the open file through an ACTION_SEND chooser and retries with a wildcard MIME type if the first
 * attempt throws. Kinds 1 and 2 finish the activity, and kind 2 hides the keyboard first. Any
 * other kind only cancels the dialog.
 */
package com.artifex.mupdf.mini;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bls.filesmanager.easy.R;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import utils.ViewUtils;

public final class ShareClickListener implements View.OnClickListener {


    public final  PdfViewActivity activity;
    public final  com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public final int kind;

    public ShareClickListener(PdfViewActivity activity,com.google.android.material.bottomsheet.BottomSheetDialog _dialog,int i)
    {
        this.kind = i;
        this.activity = activity;
        dialog = _dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (kind)
        {
            case  0:
            {
                activity.closeMenu();

                Logger2.logWarn();
                String subject=activity.titleView.getText().toString();
                String mPath=activity.mPath;

                // Records the outcome of the first attempt: UNIT_VALUE on success, otherwise a
                // failure object from ErrorLogger.createFailure, which ResultBox.exceptionOrNull
                // tests below.
                Object objectError = null;
                try
                {
                    String shareFilePath = mPath;
                    Uri uri = ViewUtils.uriForPath( activity,shareFilePath);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // Lets the receiving app read the content URI without its own storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ContentResolver cR = activity.getContentResolver();
                    String type = cR.getType(uri);
                    intent.setType(!(type == null || type.length() == 0) ? cR.getType(uri) : "*/*");
                    intent.setPackage("com.google.android.apps.docs");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    // The body text is the app_install_link string formatted with this app's
                    // package name.
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_install_link, activity.getPackageName()));
                    activity.startActivity(Intent.createChooser(intent, ""));
                    objectError = UnitValue.UNIT_VALUE;
                }

                catch (Throwable e)
                {
                    objectError = ErrorLogger.createFailure(e);
                }


                if (ResultBox.exceptionOrNull(objectError)!=null)
                {
                    String shareFilePath = mPath;
                    Uri uri = ViewUtils.uriForPath( activity,shareFilePath);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("*/*");
                    intent.setPackage("com.google.android.apps.docs");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_install_link, activity.getPackageName()));
                    activity.startActivity(Intent.createChooser(intent, ""));
                }
                dialog.cancel();
                break;
            }


            case 1:
            {
                activity.finish();
                dialog.cancel();
                break;
            }
            case  2:
            {
                // Hides the keyboard before finishing; otherwise this is the same as kind 1.
                activity.hideKeyboard();
                activity.finish();
                dialog.cancel();
                break;
            }
            default:
            {
                dialog.cancel();
                break;
            }
        }



    }
}
