/*
 * Client-side proxy that turns each NativeAdApi call into one binder transaction to the remote
 * media-content object. Getters send an empty request and decode a boolean, float, wrapper or
 * VideoController from the reply. Setters write one strong interface and send without waiting for
 * a reply. Codes: 2 aspect ratio, 3 media view, 4 media content, 5 duration, 6 current time, 7
 * video controller, 8 has-video, 9 listener.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.utils.AppUtils;
import garteto.wrapper.ObjectWrapper;

public final class MediaContentProxy extends RemoteProxy implements NativeAdApi
{
    public MediaContentProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }
    
    @Override
    public final boolean hasVideoContent() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(8, obtainParcel);
        // The boolean is decoded through ParcelUtils.readBoolean rather than by a raw read from
        // the reply.
        final boolean boolean1 = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return boolean1;
    }
    
    @Override
    public final ObjectWrapper getMediaContent() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Code 4; decoding the wrapper is left to AppUtils.readFromParcel, which receives the
        // whole reply parcel.
        return AppUtils.readFromParcel(this.transactForReply(4, obtainParcel));
    }
    
    @Override
    public final float getAspectRatio() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(2, obtainParcel);
        // The aspect ratio comes back as a single float exactly as the remote side wrote it; this
        // method does not validate it.
        final float float1 = transactForReply.readFloat();
        transactForReply.recycle();
        return float1;
    }
    
    @Override
    public final void setAdListener(final MediaContentChangedListener mediaContentChangedListener) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // The listener is written as a strong binder so the remote side holds a live reference it
        // can call back through.
        ParcelUtils.writeStrongInterface(obtainParcel, mediaContentChangedListener);
        this.transactNoReply(9, obtainParcel);
    }
    
    @Override
    public final float getDuration() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Duration (code 5) and current time (code 6) are both plain floats whose units are set by
        // the remote side.
        final Parcel transactForReply = this.transactForReply(5, obtainParcel);
        final float float1 = transactForReply.readFloat();
        transactForReply.recycle();
        return float1;
    }
    
    @Override
    public final VideoController getVideoController() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(7, obtainParcel);
        // VideoControllerFactory turns the returned binder into a VideoController before the reply
        // is recycled.
        final VideoController fromBinder = VideoControllerFactory.fromBinder(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return fromBinder;
    }
    
    @Override
    public final float getCurrentTime() throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final Parcel transactForReply = this.transactForReply(6, obtainParcel);
        final float float1 = transactForReply.readFloat();
        transactForReply.recycle();
        return float1;
    }
    
    @Override
    public final void setMediaView(final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // The view wrapper is sent as a strong binder under code 3, with no reply expected.
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        this.transactNoReply(3, obtainParcel);
    }
}
