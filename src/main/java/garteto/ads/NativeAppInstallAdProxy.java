/*
 * Client-side proxy that forwards every app-install ad call across a binder: each method fills a
 * request parcel, sends it under a fixed transaction code, reads the typed reply and recycles it.
 * Getters return strings, a rating, an image list, nested image or attribution interfaces, a video
 * controller, extras and wrapped views. Reporting calls send a Bundle, and only recordImpression
 * waits for a result. The codes alone pick which remote method runs, so they must match the remote
 * implementation's numbering.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.wrapper.ObjectWrapper;
import garteto.utils.AppUtils;

public final class NativeAppInstallAdProxy extends RemoteProxy implements NativeAdDetails {
    public NativeAppInstallAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final String getHeadline() throws RemoteException {
        // Code 3 returns the headline; the string is copied out before the reply is recycled, and
        // the other string getters follow the same pattern.
        Parcel transactAndRead = transactAndRead(3, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel transactAndRead = transactAndRead(4, obtainParcel());
        // The raw list from ParcelUtils is returned untyped, so callers must cast its elements.
        ArrayList readArrayList = ParcelUtils.readArrayList(transactAndRead);
        transactAndRead.recycle();
        return readArrayList;
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel transactAndRead = transactAndRead(5, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final NativeAdImage getLogoImage() throws RemoteException {
        Parcel transactAndRead = transactAndRead(6, obtainParcel());
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        NativeAdImage nativeAdImage;
        // A null binder in the reply yields null rather than a proxy.
        if (readStrongBinder == null) {
            nativeAdImage = null;
        } else {
            // queryLocalInterface returns the object itself when it lives in this process, so no
            // proxy is needed; otherwise the binder is wrapped in NativeAdImageProxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof NativeAdImage) {
                nativeAdImage = (NativeAdImage) queryLocalInterface;
            } else {
                nativeAdImage = new NativeAdImageProxy(readStrongBinder);
            }
        }
        transactAndRead.recycle();
        return nativeAdImage;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        Parcel transactAndRead = transactAndRead(7, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final double getStarRating() throws RemoteException {
        Parcel transactAndRead = transactAndRead(8, obtainParcel());
        // The rating comes back as a raw double, with no range check here.
        double readDouble = transactAndRead.readDouble();
        transactAndRead.recycle();
        return readDouble;
    }

    @Override
    public final String getDescription() throws RemoteException {
        Parcel transactAndRead = transactAndRead(9, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel transactAndRead = transactAndRead(10, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final String getPrice() throws RemoteException {
        // Price uses code 19 while store uses 10, so the codes do not follow getter order and each
        // must be kept exactly.
        Parcel transactAndRead = transactAndRead(19, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel transactAndRead = transactAndRead(13, obtainParcel());
        // VideoControllerFactory turns the returned binder into a controller interface.
        VideoController create = VideoControllerFactory.fromBinder(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return create;
    }

    @Override
    public final void destroy() throws RemoteException {
        // No reply parcel is read, so there is nothing to recycle.
        transactNoReply(12, obtainParcel());
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel transactAndRead = transactAndRead(11, obtainParcel());
        // Extras arrive as a parcelable Bundle, read with Bundle.CREATOR.
        Bundle bundle = ParcelUtils.readParcelable(transactAndRead, Bundle.CREATOR);
        transactAndRead.recycle();
        return bundle;
    }

    @Override
    public final NativeAdAssets getAttributionInfo() throws RemoteException {
        Parcel transactAndRead = transactAndRead(17, obtainParcel());
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        NativeAdAssets nativeAdAssets = null;
        // Attribution info follows the same null, local and proxy cases as the logo image.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (queryLocalInterface instanceof NativeAdAssets) {
                nativeAdAssets = (NativeAdAssets) queryLocalInterface;
            } else {
                nativeAdAssets = new AttributionInfoProxy(readStrongBinder);
            }
        }
        transactAndRead.recycle();
        return nativeAdAssets;
    }

    @Override
    public final boolean recordImpression(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The Bundle is written into the request before code 15 is sent, and the boolean reply is
        // read before recycling.
        ParcelUtils.writeBundle(obtainParcel, bundle);
        Parcel transactAndRead = transactAndRead(15, obtainParcel);
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final void reportTouch(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        // Touch and click reports, codes 16 and 14, send the Bundle one way and return nothing.
        transactNoReply(16, obtainParcel);
    }

    @Override
    public final void reportClick(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        transactNoReply(14, obtainParcel);
    }

    @Override
    public final ObjectWrapper getLogoWrapper() throws RemoteException {
        // The logo and main image wrappers come from codes 18 and 2 and are decoded by
        // AppUtils.readFromParcel.
        return AppUtils.readFromParcel(transactAndRead(18, obtainParcel()));
    }

    @Override
    public final ObjectWrapper getMainImageWrapper() throws RemoteException {
        return AppUtils.readFromParcel(transactAndRead(2, obtainParcel()));
    }
}
