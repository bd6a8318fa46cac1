/*
 * Snapshot of a remote native ad image: the constructor makes five remote calls once and caches
 * the results in final fields, which the accessors a to e return without further remote calls.
 * Each call fails on its own, logging the RemoteException and storing a fallback, so one failed
 * value does not prevent the others from loading.
 */
package ads.client.bridge;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import app.wrap.ObjectWrapper;
import app.wrap.WrapperInterface;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeAdImageImpl extends NativeAd.Image {
    public final Drawable drawable;
    public final NativeAdImage image;
    public final int height;
    public final double scale;
    public final Uri uri;
    public final int width;

    public NativeAdImageImpl(NativeAdImage nativeAdImage) {
        Drawable drawable;
        Uri uri = null;
        double scale;
        int width;
        // Fallbacks on failure are null drawable, null URI, scale 1.0 and width and height of -1.
        int height = -1;
        this.image = nativeAdImage;
        try {
            WrapperInterface drawableWrapper = nativeAdImage.getDrawable();
            // A null wrapper gives a null drawable without calling unwrap.
            drawable = drawableWrapper != null ? (Drawable) ObjectWrapper.unwrap(drawableWrapper) : null;
        } catch (RemoteException e) {
            AdLog.logError("", e);
            drawable = null;
        }
        this.drawable = drawable;
        try {
            // Later reads go through the stored field, the same object as the parameter.
            uri = this.image.getUri();
        } catch (RemoteException e2) {
            AdLog.logError("", e2);
        }
        this.uri = uri;
        try {
            scale = this.image.getScale();
        } catch (RemoteException e3) {
            AdLog.logError("", e3);
            scale = 1.0d;
        }
        this.scale = scale;
        try {
            width = this.image.getWidth();
        } catch (RemoteException e4) {
            AdLog.logError("", e4);
            width = -1;
        }
        this.width = width;
        try {
            height = this.image.getHeight();
        } catch (RemoteException e5) {
            AdLog.logError("", e5);
        }
        this.height = height;
    }

    @Override
    public final Drawable a() {
        return this.drawable;
    }

    @Override
    public final double b() {
        return this.scale;
    }

    @Override
    public final Uri c() {
        return this.uri;
    }

    /**
     * d returns the height and e the width, the reverse of the order the fields are filled in.
     */
    @Override
    public final int d() {
        return this.height;
    }

    @Override
    public final int e() {
        return this.width;
    }
}
