/*
 * Binder stub for the video lifecycle callbacks interface: dispatchTransaction decodes incoming
 * transaction codes and calls the matching callback, which subclasses implement.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoLifecycleStub extends BinderStub
    implements IAdCallback
{
    public VideoLifecycleStub()
    {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        // Codes map as 1 loaded, 2 impression, 3 left application, 4 clicked, 5 mute; only code 5
        // reads an argument, a boolean from data. Each handled code writes a no-exception reply
        // and returns true, any other code returns false to mark it unhandled.
        if (code == 5) {
            onVideoMute(ParcelUtils.readBoolean(data));
            reply.writeNoException();
            return true;
        }
        if (code == 4) {
            onAdClicked();
            reply.writeNoException();
            return true;
        }
        if (code == 3) {
            onAdLeftApplication();
            reply.writeNoException();
            return true;
        }
        if (code == 2) {
            onAdImpression();
            reply.writeNoException();
            return true;
        }
        if (code == 1) {
            onAdLoaded();
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
