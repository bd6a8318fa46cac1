/*
 * Client proxy for the native ad image interface; each getter sends an empty request with its own
 * transaction code, reads one value from the reply and recycles the reply parcel.
 */
package ads.client.bridge;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrap.ObjectWrapper;
import app.wrap.WrapperInterface;

public final class NativeAdImageProxy extends BinderProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }

    @Override
    public final Uri getUri() throws RemoteException {
        // Codes used across this class: 1 drawable, 2 URI, 3 scale, 4 width, 5 height.
        Parcel parcel = transactForResult(obtainParcel(), 2);
        // Read through the shared parcelable helper with Uri.CREATOR.
        Uri uri = (Uri) ScanSettings.readParcelable(parcel, Uri.CREATOR);
        // Recycled only after the value is read, since recycling returns the parcel to the pool
        // for reuse.
        parcel.recycle();
        return uri;
    }

    @Override
    public final int getWidth() throws RemoteException {
        Parcel parcel = transactForResult(obtainParcel(), 4);
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final WrapperInterface getDrawable() throws RemoteException {
        Parcel parcel = transactForResult(obtainParcel(), 1);
        WrapperInterface wrapperInterface = ObjectWrapper.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapperInterface;
    }

    @Override
    public final double getScale() throws RemoteException {
        Parcel parcel = transactForResult(obtainParcel(), 3);
        double d = parcel.readDouble();
        parcel.recycle();
        return d;
    }

    @Override
    public final int getHeight() throws RemoteException {
        Parcel parcel = transactForResult(obtainParcel(), 5);
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
