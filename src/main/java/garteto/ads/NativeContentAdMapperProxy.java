/*
 * Client-side Binder stub for a remote native content ad mapper, named by the descriptor passed to
 * RemoteProxy. Getters send an empty parcel under their code and decode the reply as a string,
 * boolean, list, bundle, binder-backed interface or wrapped object. The view and click calls pack
 * one or more ObjectWrapper values and send them one-way, with no reply. Each code and argument
 * order has to agree with the remote implementation.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.wrapper.ObjectWrapper;
import garteto.utils.AppUtils;

public final class NativeContentAdMapperProxy extends RemoteProxy implements NativeContentAdMapperApi {
    public NativeContentAdMapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    @Override
    public final ObjectWrapper getIcon() throws RemoteException {
        // The reply goes straight to AppUtils.readFromParcel, which produces the wrapper, and this
        // method does not recycle the reply itself. getMediaView and getMediaContentView follow
        // the same pattern with codes 20 and 15.
        return AppUtils.readFromParcel(transact(21, obtainParcel()));
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel transactAndRead = transact(4, obtainParcel());
        // Reads the one string the remote wrote; if the remote wrote a null string, this returns
        // null.
        String string = transactAndRead.readString();
        transactAndRead.recycle();
        return string;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel transactAndRead = transact(6, obtainParcel());
        String string = transactAndRead.readString();
        transactAndRead.recycle();
        return string;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        Parcel transactAndRead = transact(7, obtainParcel());
        String string = transactAndRead.readString();
        transactAndRead.recycle();
        return string;
    }

    @Override
    public final void recordImpression(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeValue(obtainParcel, objectWrapper);
        transactOneWay(14, obtainParcel);
    }

    @Override
    public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The remote reads the three wrappers by position, so swapping the arguments swaps their
        // meaning on the remote side.
        ParcelUtils.writeValue(obtainParcel, objectWrapper);
        ParcelUtils.writeValue(obtainParcel, objectWrapper2);
        ParcelUtils.writeValue(obtainParcel, objectWrapper3);
        transactOneWay(22, obtainParcel);
    }

    @Override
    public final NativeAdAssets getAdChoicesInfo() throws RemoteException {
        Parcel transactAndRead = transact(19, obtainParcel());
        // The reply carries a binder, which AttributionInfoStub.asInterface turns into a
        // NativeAdAssets for calls back to the remote.
        NativeAdAssets asInterface = AttributionInfoStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel transactAndRead = transact(16, obtainParcel());
        // Same pattern as getAdChoicesInfo, except that VideoControllerFactory.fromBinder builds
        // the controller.
        VideoController asInterface = VideoControllerFactory.fromBinder(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel transactAndRead = transact(3, obtainParcel());
        // Returns a raw List whose element types depend on what the remote wrote.
        ArrayList readArrayList = ParcelUtils.readArrayList(transactAndRead);
        transactAndRead.recycle();
        return readArrayList;
    }

    @Override
    public final void handleClick(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeValue(obtainParcel, objectWrapper);
        // handleClick, untrackView and recordImpression each send a single wrapper; only their
        // codes 9, 10 and 14 tell them apart.
        transactOneWay(9, obtainParcel);
    }

    @Override
    public final void untrackView(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeValue(obtainParcel, objectWrapper);
        transactOneWay(10, obtainParcel);
    }

    @Override
    public final void destroy() throws RemoteException {
        // Carries no arguments, only code 8.
        transactOneWay(8, obtainParcel());
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel transactAndRead = transact(13, obtainParcel());
        // Bundle.CREATOR rebuilds the reply's payload as a Bundle.
        Bundle bundle = ParcelUtils.readParcelable(transactAndRead, Bundle.CREATOR);
        transactAndRead.recycle();
        return bundle;
    }

    @Override
    public final NativeAdImage getAdImage() throws RemoteException {
        Parcel transactAndRead = transact(5, obtainParcel());
        // As in getAdChoicesInfo, the image comes back as a binder, which
        // NativeAdImageStub.asInterface wraps.
        NativeAdImage asInterface = NativeAdImageStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final ObjectWrapper getMediaView() throws RemoteException {
        return AppUtils.readFromParcel(transact(20, obtainParcel()));
    }

    @Override
    public final boolean getOverrideImpressionRecording() throws RemoteException {
        Parcel transactAndRead = transact(11, obtainParcel());
        // Both override flags are read with ParcelUtils.readBoolean; codes 11 and 12 differ only
        // in which flag the remote returns.
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final boolean getOverrideClickHandling() throws RemoteException {
        Parcel transactAndRead = transact(12, obtainParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final ObjectWrapper getMediaContentView() throws RemoteException {
        return AppUtils.readFromParcel(transact(15, obtainParcel()));
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel transactAndRead = transact(2, obtainParcel());
        String string = transactAndRead.readString();
        transactAndRead.recycle();
        return string;
    }
}
