/*
 * Binder proxy for the media-content-changed callback. onMediaContentChanged sends an empty
 * request under code 2 and does not wait for a reply.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaContentChangedListenerProxy extends RemoteProxy implements MediaContentChangedListener
{
    public MediaContentChangedListenerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
    }
    
    @Override
    public final void onMediaContentChanged() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        this.transactNoReply(2, obtainParcel);
    }
}
