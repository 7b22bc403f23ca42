/*
 * Client-side binder proxy for the attribution-info interface. Each getter writes an empty request
 * parcel, sends it under its own transaction code and reads the reply. It recycles the reply
 * before returning the decoded value.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends RemoteProxy implements NativeAdAssets
{
    public AttributionInfoProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }
    
    @Override
    public final List<NativeAdImage> getImages() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Code 3 returns the image list; ParcelUtils builds the list from the reply before the
        // reply is recycled.
        final Parcel transactForReply = this.transactForReply(3, obtainParcel);
        final ArrayList<NativeAdImage> list = ParcelUtils.createTypedList(transactForReply);
        transactForReply.recycle();
        return list;
    }
    
    @Override
    public final String getHeadline() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Code 2 returns the headline, which may be null if the remote side wrote null.
        final Parcel transactForReply = this.transactForReply(2, obtainParcel);
        final String string = transactForReply.readString();
        transactForReply.recycle();
        return string;
    }
}
