/*
 * Client proxy for the remote native ad view delegate. Each method packs its arguments into a
 * request parcel in a fixed order and sends one transaction. Only getAssetWrapper (code 2) waits
 * for a reply; the others send without one. Codes: 1 registerAssetClick, 3 setAdViewListener, 4
 * destroy, 5 setViewState, 6 setClickListener, 7 setContainer, 8 setMediaContent, 9 attachView.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.utils.AppUtils;
import garteto.wrapper.ObjectWrapper;

public final class NativeAdViewDelegateProxy extends RemoteProxy implements NativeAdViewDelegate
{
    public NativeAdViewDelegateProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }
    
    @Override
    public final void setContainer(final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // ParcelUtils writes each wrapper argument as a strong binder, so the remote side receives
        // a live object reference.
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        this.transactNoReply(7, obtainParcel);
    }
    
    @Override
    public final void destroy() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // destroy writes no arguments and does not wait for a reply.
        this.transactNoReply(4, obtainParcel);
    }
    
    @Override
    public final void registerAssetClick(final String s, final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // The asset name goes before the wrapper. The receiver reads arguments in write order, so
        // reordering these two lines would misalign them.
        obtainParcel.writeString(s);
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        this.transactNoReply(1, obtainParcel);
    }
    
    @Override
    public final void attachView(final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        // attachView and setContainer send an identical single-wrapper payload; only the
        // transaction code, 9 or 7, tells them apart.
        this.transactNoReply(9, obtainParcel);
    }
    
    @Override
    public final void setClickListener(final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        this.transactNoReply(6, obtainParcel);
    }
    
    @Override
    public final void setAdViewListener(final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        this.transactNoReply(3, obtainParcel);
    }
    
    @Override
    public final ObjectWrapper getAssetWrapper(final String s) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeString(s);
        // The asset name is the only argument; decoding the returned wrapper is delegated to
        // AppUtils.readFromParcel.
        return AppUtils.readFromParcel(this.transactForReply(2, obtainParcel));
    }
    
    @Override
    public final void setViewState(final ObjectWrapper objectWrapper, final int n) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // The wrapper is written before the int state; the receiver must read them in that same
        // order.
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        obtainParcel.writeInt(n);
        this.transactNoReply(5, obtainParcel);
    }
    
    @Override
    public final void setMediaContent(final NativeAdApi nativeAdApi) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // The media content is sent as a strong interface so the delegate can make calls back
        // through it.
        ParcelUtils.writeStrongInterface(obtainParcel, nativeAdApi);
        this.transactNoReply(8, obtainParcel);
    }
}
