/*
 * Decodes the image at $imagePath and sends it to the AndroidX PrintHelper, scaled to fit, with
 * the file's name as the print job name. invoke builds a fresh instance holding the CoroutineScope
 * in L$0 and runs the body once, synchronously. Any throwable from decoding or printing is logged
 * and wrapped by ErrorLogger.createFailure rather than propagated. The method always returns
 * UNIT_VALUE.
 */
package app.cleaner.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import androidx.print.PrintHelper;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;

public final class BitmapLoadCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    public Object L$0;
    public final String $imagePath;
    public final ImageViewerActivity this$0;

    public BitmapLoadCoroutine(final String $imagePath, final ImageViewerActivity imageViewerActivity, final Continuation continuation) {
        super(2, continuation);
        this.$imagePath = $imagePath;
        this.this$0 = imageViewerActivity;
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        final BitmapLoadCoroutine bitmapLoadCoroutine = new BitmapLoadCoroutine(this.$imagePath, this.this$0, continuation);
        bitmapLoadCoroutine.L$0 = l$0;
        return bitmapLoadCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final BitmapLoadCoroutine coroutine = (BitmapLoadCoroutine) this.create((CoroutineScope) o, (Continuation) o1);
        final UnitValue unit = UnitValue.UNIT_VALUE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ErrorLogger.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        final String imagePath = this.$imagePath;
        final ImageViewerActivity activity = this.this$0;
        Object result;
        try {
            // BitmapFactory.decodeFile returns null rather than throwing when the path cannot be
            // decoded.
            final Bitmap decodeFile = BitmapFactory.decodeFile(imagePath);
            final Context bitmapPro = activity;
            // result is null when there is no activity; otherwise it is the helper, or the wrapped
            // failure if an exception is thrown.
            if (bitmapPro != null) {
                final PrintHelper bitmapProcessor = new PrintHelper(bitmapPro);
                result = bitmapProcessor;
                // SCALE_MODE_FIT scales the whole image to fit inside the page and keeps its
                // aspect ratio.
                bitmapProcessor.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                // The job name is the last path segment; for example, "/sdcard/DCIM/a.jpg" gives
                // "a.jpg".
                bitmapProcessor.printBitmap(new java.io.File(imagePath).getName(), decodeFile);
            }
            else {
                result = null;
            }
        }
        catch (Throwable t) {
            Log.e("BitmapLoadCoroutine", "Could not print image", t);
            result = ErrorLogger.createFailure(t);
        }
        ResultBox.exceptionOrNull(result);
        return UnitValue.UNIT_VALUE;
    }
}
