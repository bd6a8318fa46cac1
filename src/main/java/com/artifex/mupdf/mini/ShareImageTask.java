/*
 * Opens the system share chooser for an image URI from a coroutine, with a subject and an
 * install-link text. transform builds a fresh copy bound to the given continuation and runs its
 * body with the unit value. invokeSuspend does all the work in one step, without suspending.
 */
package com.artifex.mupdf.mini;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import bls.filesmanager.easy.R;

import app.callbacks.ValueTransformer;
import coroutines.impl.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import app.core.types.ResultBox;
import app.core.types.UnitValue;

public final class ShareImageTask extends SuspendLambda implements ValueTransformer {
    public final Context $this_shareImageFromUri;

    public final String $chooserTitle;

    public final Uri $uri;

    public ShareImageTask(Context context, Uri uri, String str, Continuation continuation) {
        // Arity 1: the lambda takes only its continuation.
        super(1, continuation);
        $this_shareImageFromUri = context;
        $uri = uri;
        $chooserTitle = str;
    }

    @Override
    public final Object transform(Object continuation) {
        return ((ShareImageTask) create((Continuation) continuation)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShareImageTask($this_shareImageFromUri, $uri, $chooserTitle, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        // Rethrows if the resume value carries a failure, before any intent is built.
        ErrorLogger.throwOnFailure(obj);
        Context context = $this_shareImageFromUri;
        String str = $chooserTitle;
        Object result;
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // stream URI.
            intent.addFlags(1);
            ContentResolver contentResolver = context.getContentResolver();
            Uri imageUri = $uri;
            if (imageUri != null) {
                contentResolver.getType(imageUri);
            }
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", $uri);
            intent.putExtra("android.intent.extra.SUBJECT", str);
            // The text is the app_install_link string formatted with this app's package name.
            intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.app_install_link, context.getPackageName()));
            context.startActivity(Intent.createChooser(intent, str));
            result = unitValue;
        } catch (Throwable th) {
            // Any throwable becomes a failure result instead of propagating.
            result = ErrorLogger.createFailure(th);
        }
        Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            exceptionOrNull.printStackTrace();
        }
        // Returns unit even after a failure, so callers cannot tell whether sharing started.
        return unitValue;
    }
}
