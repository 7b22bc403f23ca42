package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of a video controller: routes the calls VideoControllerProxy sends, by the same
 * codes, to the VideoController methods.
 */
public abstract class VideoControllerFactory extends BinderStub implements VideoController {
    public VideoControllerFactory() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * A null binder gives null, a binder of this process its controller, and any other binder a
     * proxy for it.
     */
    public static VideoController fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (localInterface instanceof VideoController) {
            return (VideoController) localInterface;
        }
        return new VideoControllerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                play();
                reply.writeNoException();
                return true;
            case 2:
                pause();
                reply.writeNoException();
                return true;
            case 3:
                setMuted(ParcelUtils.readBoolean(data));
                reply.writeNoException();
                return true;
            case 4: {
                boolean playing = isPlaying();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, playing);
                return true;
            }
            case 5: {
                int time = getCurrentTime();
                reply.writeNoException();
                reply.writeInt(time);
                return true;
            }
            case 6: {
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            }
            case 7: {
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            }
            case 8: {
                IBinder binder = data.readStrongBinder();
                IAdCallback callback = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    callback = localInterface instanceof IAdCallback ? (IAdCallback) localInterface : new VideoLifecycleCallbacksProxy(binder);
                }
                setCallback(callback);
                reply.writeNoException();
                return true;
            }
            case 9: {
                float ratio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(ratio);
                return true;
            }
            case 10: {
                boolean custom = isCustomControlsEnabled();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, custom);
                return true;
            }
            case 11: {
                IAdCallback callback = getCallback();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, callback);
                return true;
            }
            case 12: {
                boolean video = hasVideoContent();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, video);
                return true;
            }
            case 13:
                stop();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
