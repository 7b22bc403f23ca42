/*
 * Client proxy for a remote native content ad. Each getter sends an empty request under its own
 * code and decodes one value from the reply, and every getter except the two wrapper getters
 * recycles the reply before returning. Reporting methods write a Bundle: impression waits for a
 * boolean, while click and touch send without a reply. Binder replies for attribution info and the
 * logo are used directly when they come from this process, otherwise wrapped in
 * AttributionInfoProxy or NativeAdImageProxy.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.utils.AppUtils;
import garteto.wrapper.ObjectWrapper;

public final class NativeContentAdProxy extends RemoteProxy implements NativeContentAd
{
    public NativeContentAdProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }
    
    @Override
    public final ObjectWrapper getMainImageWrapper() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Code 2; the whole reply goes to AppUtils.readFromParcel to decode the main image
        // wrapper.
        return AppUtils.readFromParcel(this.transactForReply(2, obtainParcel));
    }
    
    @Override
    public final ObjectWrapper getLogoWrapper() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Code 16 returns the logo as a wrapper, separate from getLogoImage, which uses code 6 and
        // returns a NativeAdImage.
        return AppUtils.readFromParcel(this.transactForReply(16, obtainParcel));
    }
    
    @Override
    public final String getBody() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Codes for the string fields: 3 headline, 5 body, 7 advertiser, 8 call to action, 17
        // price. Each returns readString's result, which is null if the remote side wrote null.
        final Parcel transactForReply = this.transactForReply(5, obtainParcel);
        final String string = transactForReply.readString();
        transactForReply.recycle();
        return string;
    }
    
    @Override
    public final String getAdvertiser() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(7, obtainParcel);
        final String string = transactForReply.readString();
        transactForReply.recycle();
        return string;
    }
    
    @Override
    public final String getCallToAction() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(8, obtainParcel);
        final String string = transactForReply.readString();
        transactForReply.recycle();
        return string;
    }
    
    @Override
    public final void destroy() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Code 10 sends no arguments and does not wait for a reply.
        this.transactNoReply(10, obtainParcel);
    }
    
    @Override
    public final boolean recordImpression(final Bundle bundle) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // The Bundle is written through ParcelUtils before the transaction; impression uses code
        // 13 and reads a boolean back.
        ParcelUtils.writeBundle(obtainParcel, bundle);
        final Parcel transactForReply = this.transactForReply(13, obtainParcel);
        final boolean boolean1 = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return boolean1;
    }
    
    @Override
    public final NativeAdAssets getAttributionInfo() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(15, obtainParcel);
        final IBinder strongBinder = transactForReply.readStrongBinder();
        NativeAdAssets asInterface;
        // A null binder in the reply means there is no attribution info, and null is returned.
        if (strongBinder == null) {
            asInterface = null;
        }
        else {
            // An object from the same process that implements NativeAdAssets is used as is, so
            // calls skip the proxy.
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (queryLocalInterface instanceof NativeAdAssets) {
                asInterface = (NativeAdAssets)queryLocalInterface;
            }
            else {
                asInterface = new AttributionInfoProxy(strongBinder);
            }
        }
        transactForReply.recycle();
        return asInterface;
    }
    
    @Override
    public final VideoController getVideoController() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(11, obtainParcel);
        // Code 11; VideoControllerFactory converts the returned binder before the reply is
        // recycled.
        final VideoController fromBinder = VideoControllerFactory.fromBinder(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return fromBinder;
    }
    
    @Override
    public final List getImages() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(4, obtainParcel);
        // Code 4; ParcelUtils.createTypedList builds the list before recycling, and it is returned
        // as a raw ArrayList with no element type check here.
        final ArrayList typedList = ParcelUtils.createTypedList(transactForReply);
        transactForReply.recycle();
        return typedList;
    }
    
    @Override
    public final void reportClick(final Bundle bundle) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        // Click reporting uses code 12 and touch reporting code 14; both send only the Bundle and
        // get no reply.
        this.transactNoReply(12, obtainParcel);
    }
    
    @Override
    public final void reportTouch(final Bundle bundle) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        this.transactNoReply(14, obtainParcel);
    }
    
    @Override
    public final Bundle getExtras() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(9, obtainParcel);
        // Code 9; the extras are rebuilt with Bundle.CREATOR through ParcelUtils.readParcelable.
        final Bundle bundle = ParcelUtils.readParcelable(transactForReply, Bundle.CREATOR);
        transactForReply.recycle();
        return bundle;
    }
    
    @Override
    public final NativeAdImage getLogoImage() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(6, obtainParcel);
        final IBinder strongBinder = transactForReply.readStrongBinder();
        NativeAdImage asInterface;
        // Code 6; a null binder yields null, otherwise the result is a local NativeAdImage or a
        // new NativeAdImageProxy.
        if (strongBinder == null) {
            asInterface = null;
        }
        else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof NativeAdImage) {
                asInterface = (NativeAdImage)queryLocalInterface;
            }
            else {
                asInterface = new NativeAdImageProxy(strongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it and wrapped.
        transactForReply.recycle();
        return asInterface;
    }
    
    @Override
    public final String getHeadline() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(3, obtainParcel);
        final String string = transactForReply.readString();
        transactForReply.recycle();
        return string;
    }
    
    @Override
    public final String getPrice() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(17, obtainParcel);
        final String string = transactForReply.readString();
        transactForReply.recycle();
        return string;
    }
}
