/*
 * Coroutine body that opens the system share chooser for a document URI, with the given title as
 * the subject and a text line built from the app's package name. Any throwable from building or
 * starting the intent is caught and handed to the error helper. It is printed when ResultBox finds
 * an exception in the result, and the body returns Unit either way.
 */
package com.artifex.mupdf.mini;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import bls.filesmanager.easy.R;

public final class ShareIntentCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function1  {

    public final Context appContext;
    public final Uri fileUri;
    public final String shareTitle;
    public ShareIntentCoroutine(Context appContext, Uri fileUri, String shareTitle, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.appContext = appContext;
        this.fileUri = fileUri;
        this.shareTitle = shareTitle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        app.immutable.ErrorLogger.R0(result);

        Object shareResult;
        String shareType;
        try {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
            // the content URI.
            shareIntent.addFlags(1);
            ContentResolver cR = appContext.getContentResolver();

            if (fileUri != null) {
                // Retrieve the MIME type from the content URI
                String mimeType = cR.getType(fileUri);
            }
            shareType = "application/pdf";

            shareIntent.setType(shareType);
            shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
            shareIntent.putExtra("android.intent.extra.SUBJECT", shareTitle);
            // The extra text is the app_install_link string formatted with this app's package
            // name.
            shareIntent.putExtra("android.intent.extra.TEXT", appContext.getString(R.string.app_install_link,
                    appContext.getPackageName()));
            appContext.startActivity(Intent.createChooser(shareIntent, (CharSequence) shareTitle));
            shareResult = unit;
        } catch (Throwable throwable) {
            shareResult = app.immutable.ErrorLogger.y(throwable);
        }

        // On success the result is Unit, so no exception is found and nothing is printed.
        Throwable exceptionOrNull = app.core.types.ResultBox.exceptionOrNull(shareResult);
        if (exceptionOrNull != null) {
            exceptionOrNull.printStackTrace();
        }

        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        Uri uri = fileUri;

        String title = shareTitle;
        return new ShareIntentCoroutine(appContext, uri, title, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ShareIntentCoroutine) this.create((kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
