package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of a video controller. The codes are the controller's: 1 play, 2 pause, 3 mute,
 * 4 playing state, 5 current time, 6 duration, 7 volume, 8 set callback, 9 aspect ratio,
 * 10 custom controls, 11 get callback, 12 video content, 13 stop.
 */
public final class VideoControllerProxy extends RemoteProxy implements VideoController {
    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void play() throws RemoteException {
        transactVoid(1, obtainParcel());
    }

    @Override
    public final void pause() throws RemoteException {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBoolean(data, muted);
        transactVoid(3, data);
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        Parcel reply = transact(4, obtainParcel());
        boolean value = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return value;
    }

    @Override
    public final int getCurrentTime() throws RemoteException {
        Parcel reply = transact(5, obtainParcel());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public final float getDuration() throws RemoteException {
        Parcel reply = transact(6, obtainParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final float getVolume() throws RemoteException {
        Parcel reply = transact(7, obtainParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final void setCallback(IAdCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, callback);
        transactVoid(8, data);
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        Parcel reply = transact(9, obtainParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        Parcel reply = transact(10, obtainParcel());
        boolean value = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return value;
    }

    /**
     * The callback comes back as the binder it was set as: one of this process is returned
     * itself, any other as a proxy.
     */
    @Override
    public final IAdCallback getCallback() throws RemoteException {
        Parcel reply = transact(11, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        return localInterface instanceof IAdCallback ? (IAdCallback) localInterface : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public final boolean hasVideoContent() throws RemoteException {
        Parcel reply = transact(12, obtainParcel());
        boolean value = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return value;
    }

    @Override
    public final void stop() throws RemoteException {
        transactVoid(13, obtainParcel());
    }
}
