/*
 * Proxy for a remote native ad image. Each accessor sends an empty request under its own code and
 * decodes the reply: 1 drawable wrapper, 2 Uri, 3 scale, 4 width, 5 height. Every accessor except
 * getDrawable recycles the reply after reading it.
 */
package garteto.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.utils.AppUtils;
import garteto.wrapper.ObjectWrapper;

public final class NativeAdImageProxy extends RemoteProxy implements NativeAdImage
{
    public NativeAdImageProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }
    
    @Override
    public final ObjectWrapper getDrawable() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Decoding of the drawable wrapper is delegated to AppUtils.readFromParcel, which receives
        // the reply parcel.
        return AppUtils.readFromParcel(this.transactForReply(1, obtainParcel));
    }
    
    @Override
    public final Uri getUri() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(2, obtainParcel);
        // The Uri is rebuilt with Uri.CREATOR through ParcelUtils.readParcelable.
        final Uri uri = ParcelUtils.readParcelable(transactForReply, Uri.CREATOR);
        transactForReply.recycle();
        return uri;
    }
    
    @Override
    public final int getHeight() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(5, obtainParcel);
        // Height and width are plain ints whose units are defined by the remote side.
        final int int1 = transactForReply.readInt();
        transactForReply.recycle();
        return int1;
    }
    
    @Override
    public final int getWidth() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(4, obtainParcel);
        final int int1 = transactForReply.readInt();
        transactForReply.recycle();
        return int1;
    }
    
    @Override
    public final double getScale() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(3, obtainParcel);
        // The scale is read as a double, matching the declared return type.
        final double double1 = transactForReply.readDouble();
        transactForReply.recycle();
        return double1;
    }
}
