/*
 * Wraps a remote native-ad object, reached over Binder through UnifiedNativeAdProxy, behind the
 * UnifiedNativeAd API. The constructor fetches the image list, the mute-this-ad reason list and
 * the icon once and keeps them in final fields. The getters a through i send a fresh transaction
 * on each call. Every remote call builds a request with obtainRequest, sends it with an integer
 * code, reads the reply Parcel and recycles it. A RemoteException is logged through AdLogger and
 * becomes a null, empty or unchanged result rather than being thrown.
 */
package ads.client.bridge;

import elvibex.filereader.office.pdf.word.DocsReader.fc.poifs.filesystem.strings.EncodedStrings;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.internal.client.zzcu;
import com.google.android.gms.ads.internal.client.zzcv;
import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzcx;
import com.google.android.gms.ads.internal.client.zzdo;
import com.google.android.gms.ads.internal.client.zzdp;
import com.google.android.gms.ads.internal.client.zzdq;

import java.util.ArrayList;
import java.util.Iterator;

public final class NativeAdImpl extends UnifiedNativeAd {

    /**
     * The constructor and every getter fetch their data through this proxy.
     */
    public final UnifiedNativeAdProxy remote;
    /**
     * Filled only in the constructor, from transaction 3. Non-binder entries are skipped, so it
     * may be shorter than the remote list, or empty if the call failed.
     */
    public final ArrayList images = new ArrayList();
    public final NativeAdImageImpl icon;
    /**
     * One instance for the whole ad: h() binds it to the remote controller and always returns this
     * same object.
     */
    public final VideoController videoController = new VideoController();
    /**
     * Filled only in the constructor, from transaction 23, and decoded the same way as images.
     */
    public final ArrayList muteThisAdReasons;

    /**
     * Each of the four fetches has its own try block, so a RemoteException in one leaves only that
     * part empty or null while the rest still load.
     */
    public NativeAdImpl(UnifiedNativeAdProxy unifiedNativeAdProxy) {
        this.muteThisAdReasons = new ArrayList();
        this.remote = unifiedNativeAdProxy;
        NativeAdImageImpl iconImage = null;
        try {
            // Transaction 3 replies with a list whose binder entries are wrapped as images.
            Parcel reply = unifiedNativeAdProxy.transact(unifiedNativeAdProxy.obtainRequest(), 3);
            ArrayList readArrayList = reply.readArrayList(ParcelHelper.classLoader);
            reply.recycle();
            if (readArrayList != null) {
                Iterator it = readArrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    NativeAdImage iNativeAdImage2 = null;
                    // Entries that are not binders leave iNativeAdImage2 null and are dropped by
                    // the check below.
                    if (next instanceof IBinder) {
                        IBinder iBinder = (IBinder) next;
                        if (iBinder != null) {
                            // If the binder lives in this process, queryLocalInterface returns its
                            // local object directly; otherwise a NativeAdImageProxy is built to
                            // marshal calls across the Binder.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof NativeAdImage) {
                                iNativeAdImage2 = (NativeAdImage) queryLocalInterface;
                            } else {
                                iNativeAdImage2 = new NativeAdImageProxy(iBinder);
                            }
                        } else {
                            iNativeAdImage2 = null;
                        }
                    }
                    if (iNativeAdImage2 != null) {
                        this.images.add(new NativeAdImageImpl(iNativeAdImage2));
                    }
                }
            }
        } catch (RemoteException e) {
            // Only transact can throw here, so on failure no image has been added and the list
            // stays empty.
            AdLogger.logException("", e);
        }
        try {
            // Same decoding as the images above, with zzcu as the proxy and each result wrapped in
            // zzcx.
            Parcel reply2 = this.remote.transact(this.remote.obtainRequest(), 23);
            ArrayList readArrayList2 = reply2.readArrayList(ParcelHelper.classLoader);
            reply2.recycle();
            if (readArrayList2 != null) {
                Iterator it2 = readArrayList2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    zzcw iMuteThisAdReason = null;
                    if (next2 instanceof IBinder) {
                        IBinder iBinder2 = (IBinder) next2;
                        int i = zzcv.b;
                        if (iBinder2 != null) {
                            IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                            if (queryLocalInterface2 instanceof zzcw) {
                                iMuteThisAdReason = (zzcw) queryLocalInterface2;
                            } else {
                                iMuteThisAdReason = new zzcu(iBinder2);
                            }
                        }
                    }
                    if (iMuteThisAdReason != null) {
                        this.muteThisAdReasons.add(new zzcx(iMuteThisAdReason));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLogger.logException("", e);
        }
        try {
            // A null icon source is allowed and simply leaves the icon unset.
            NativeAdImage iconSource = this.remote.getIconImage();
            if (iconSource != null) {
                iconImage = new NativeAdImageImpl(iconSource);
            }
        } catch (RemoteException e) {
            AdLogger.logException("", e);
        }
        // Assigned after the try block so the final field gets exactly one value, which is null
        // when the icon is absent or the call failed.
        this.icon = iconImage;
        try {
            // getImageSource is called twice, once for the null check and once for the argument,
            // so it makes two remote calls.
            if (this.remote.getImageSource() != null) {
                new NativeAdImages(this.remote.getImageSource());
            }
        } catch (RemoteException e) {
            AdLogger.logException("", e);
        }
    }

    /**
     * Sends code 7 and returns the reply's string, or null after a RemoteException. b, c, d, e and
     * g follow the same pattern with other codes.
     */
    @Override
    public final String a() {
        try {
            UnifiedNativeAdProxy unifiedNativeAdProxy = this.remote;
            Parcel reply = unifiedNativeAdProxy.transact(unifiedNativeAdProxy.obtainRequest(), 7);
            String readString = reply.readString();
            reply.recycle();
            return readString;
        } catch (RemoteException e) {
            AdLogger.logException("", e);
            return null;
        }
    }

    /**
     * Same pattern as a(), using code 4.
     */
    @Override
    public final String b() {
        try {
            UnifiedNativeAdProxy unifiedNativeAdProxy = this.remote;
            Parcel reply = unifiedNativeAdProxy.transact(unifiedNativeAdProxy.obtainRequest(), 4);
            String readString = reply.readString();
            reply.recycle();
            return readString;
        } catch (RemoteException e) {
            AdLogger.logException("", e);
            return null;
        }
    }

    /**
     * Same pattern as a(), using code 6.
     */
    @Override
    public final String c() {
        try {
            UnifiedNativeAdProxy unifiedNativeAdProxy = this.remote;
            Parcel reply = unifiedNativeAdProxy.transact(unifiedNativeAdProxy.obtainRequest(), 6);
            String readString = reply.readString();
            reply.recycle();
            return readString;
        } catch (RemoteException e) {
            AdLogger.logException("", e);
            return null;
        }
    }

    /**
     * Same pattern as a(), using code 2.
     */
    @Override
    public final String d() {
        try {
            UnifiedNativeAdProxy unifiedNativeAdProxy = this.remote;
            Parcel reply = unifiedNativeAdProxy.transact(unifiedNativeAdProxy.obtainRequest(), 2);
            String readString = reply.readString();
            reply.recycle();
            return readString;
        } catch (RemoteException e) {
            AdLogger.logException("", e);
            return null;
        }
    }

    /**
     * Same pattern as a(), using code 10.
     */
    @Override
    public final String e() {
        try {
            UnifiedNativeAdProxy unifiedNativeAdProxy = this.remote;
            Parcel reply = unifiedNativeAdProxy.transact(unifiedNativeAdProxy.obtainRequest(), 10);
            String readString = reply.readString();
            reply.recycle();
            return readString;
        } catch (RemoteException e) {
            AdLogger.logException("", e);
            return null;
        }
    }

    /**
     * Code 8 replies with a double in which -1.0 marks no value. A reply of 4.5 returns 4.5, while
     * a reply of -1.0 returns null, as does a RemoteException.
     */
    @Override
    public final Double f() {
        try {
            UnifiedNativeAdProxy unifiedNativeAdProxy = this.remote;
            Parcel reply = unifiedNativeAdProxy.transact(unifiedNativeAdProxy.obtainRequest(), 8);
            double readDouble = reply.readDouble();
            reply.recycle();
            if (readDouble == -1.0d) {
                return null;
            }
            return Double.valueOf(readDouble);
        } catch (RemoteException e) {
            AdLogger.logException("", e);
            return null;
        }
    }

    /**
     * Same pattern as a(), using code 9.
     */
    @Override
    public final String g() {
        try {
            UnifiedNativeAdProxy unifiedNativeAdProxy = this.remote;
            Parcel reply = unifiedNativeAdProxy.transact(unifiedNativeAdProxy.obtainRequest(), 9);
            String readString = reply.readString();
            reply.recycle();
            return readString;
        } catch (RemoteException e) {
            AdLogger.logException("", e);
            return null;
        }
    }

    /**
     * Sends code 11 twice. The first reply only checks that a controller binder exists, and the
     * second supplies the controller handed to videoController. If the first reply has no binder,
     * or a call fails, videoController is returned as it was.
     */
    @Override
    public final VideoController h() {
        zzdq iVideoController;
        try {
            UnifiedNativeAdProxy unifiedNativeAdProxy = this.remote;
            Parcel reply = unifiedNativeAdProxy.transact(unifiedNativeAdProxy.obtainRequest(), 11);
            IBinder readStrongBinder = reply.readStrongBinder();
            int i = zzdp.b;
            zzdq zzdq = null;
            if (readStrongBinder == null) {
                iVideoController = null;
            } else {
                // Same in-process-or-proxy choice that the constructor makes for images, with zzdo
                // as the proxy.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(EncodedStrings.interfaceToken);
                if (queryLocalInterface instanceof zzdq) {
                    iVideoController = (zzdq) queryLocalInterface;
                } else {
                    iVideoController = new zzdo(readStrongBinder);
                }
            }
            // The first reply is recycled before the second transaction, so the two reply Parcels
            // are never open at once.
            reply.recycle();
            if (iVideoController != null) {
                UnifiedNativeAdProxy unifiedNativeAdProxy2 = this.remote;
                Parcel reply2 = unifiedNativeAdProxy2.transact(unifiedNativeAdProxy2.obtainRequest(), 11);
                IBinder readStrongBinder2 = reply2.readStrongBinder();
                if (readStrongBinder2 == null) {
                    zzdq = null;
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(EncodedStrings.interfaceToken);
                    if (queryLocalInterface2 instanceof zzdq) {
                        zzdq = (zzdq) queryLocalInterface2;
                    } else {
                        zzdq = new zzdo(readStrongBinder2);
                    }
                }
                reply2.recycle();
                // zzb binds the shared VideoController to the controller just read, so each call
                // to h() rebinds it to the latest reply.
                this.videoController.zzb(zzdq);
            }
        } catch (RemoteException e) {
            AdLogger.logException("Exception occurred while getting video controller", e);
        }
        return this.videoController;
    }

    /**
     * Code 19 replies with a binder, which RemoteObjectWrapper turns into a RemoteObject and then
     * unwraps into the object it carries. Null is returned when asInterface gives null or the call
     * fails.
     */
    @Override
    public final Object i() {
        try {
            UnifiedNativeAdProxy unifiedNativeAdProxy = this.remote;
            Parcel reply = unifiedNativeAdProxy.transact(unifiedNativeAdProxy.obtainRequest(), 19);
            r7.RemoteObject wrapper = r7.RemoteObjectWrapper.asInterface(reply.readStrongBinder());
            reply.recycle();
            if (wrapper != null) {
                return r7.RemoteObjectWrapper.unwrap(wrapper);
            }
            return null;
        } catch (RemoteException e) {
            AdLogger.logException("", e);
            return null;
        }
    }
}
