/*
 * Binder interface for a native ad image that exposes its drawable wrapper, URI, scale, width and
 * height as remote calls that may throw RemoteException.
 */
package ads.client.bridge;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import app.wrap.WrapperInterface;

public interface NativeAdImage extends IInterface {
    Uri getUri() throws RemoteException;

    int getWidth() throws RemoteException;

    WrapperInterface getDrawable() throws RemoteException;

    double getScale() throws RemoteException;

    int getHeight() throws RemoteException;
}
