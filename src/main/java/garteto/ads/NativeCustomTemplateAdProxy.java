/*
 * Client-side proxy for a custom-template ad, forwarding each call across a binder under its own
 * transaction code. Keyed lookups write a key string and read back either a string or an image
 * interface. Other calls read asset names, custom text, visibility and video flags, a video
 * controller or wrapped views, or send one-way notices such as shown, ready and destroy. The codes
 * decide which remote method runs and must match the remote numbering.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.wrapper.ObjectWrapper;
import garteto.utils.AppUtils;

public final class NativeCustomTemplateAdProxy extends RemoteProxy implements NativeAdInteractions {
    public NativeCustomTemplateAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final String getStringFor(String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        // Code 1 sends the key and reads back one string, which is copied out before the reply is
        // recycled.
        Parcel transactAndRead = transactAndRead(1, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final NativeAdImage getImageForKey(String str) throws RemoteException {
        NativeAdImage nativeAdImage;
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        Parcel transactAndRead = transactAndRead(2, obtainParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        // A missing binder for the key gives null; a local implementation is used directly, and a
        // remote one is wrapped in NativeAdImageProxy.
        if (readStrongBinder == null) {
            nativeAdImage = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof NativeAdImage) {
                nativeAdImage = (NativeAdImage) queryLocalInterface;
            } else {
                nativeAdImage = new NativeAdImageProxy(readStrongBinder);
            }
        }
        transactAndRead.recycle();
        return nativeAdImage;
    }

    @Override
    public final List<String> getAssetNames() throws RemoteException {
        Parcel transactAndRead = transactAndRead(3, obtainParcel());
        // createStringArrayList builds a fresh list from the reply, so it stays valid after
        // recycling; it may be null if the remote side wrote none.
        ArrayList<String> createStringArrayList = transactAndRead.createStringArrayList();
        transactAndRead.recycle();
        return createStringArrayList;
    }

    @Override
    public final void setCustomText(String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        // setCustomText (code 5) is one way, while getCustomText uses code 4 to read the text
        // back.
        transactNoReply(5, obtainParcel);
    }

    @Override
    public final void onNativeAdShown() throws RemoteException {
        transactNoReply(6, obtainParcel());
    }

    @Override
    public final String getCustomText() throws RemoteException {
        Parcel transactAndRead = transactAndRead(4, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final void destroy() throws RemoteException {
        transactNoReply(8, obtainParcel());
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel transactAndRead = transactAndRead(7, obtainParcel());
        VideoController create = VideoControllerFactory.fromBinder(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return create;
    }

    @Override
    public final boolean trackView(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        Parcel transactAndRead = transactAndRead(10, obtainParcel);
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        // isVisible and hasVideo each read a single boolean through ParcelUtils.readBoolean.
        Parcel transactAndRead = transactAndRead(12, obtainParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final boolean hasVideo() throws RemoteException {
        Parcel transactAndRead = transactAndRead(13, obtainParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final void setViewWrapper(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        transactNoReply(14, obtainParcel);
    }

    @Override
    public final ObjectWrapper getViewWrapper() throws RemoteException {
        // The view and main-image wrappers come from codes 9 and 11 through
        // AppUtils.readFromParcel.
        return AppUtils.readFromParcel(transactAndRead(9, obtainParcel()));
    }

    @Override
    public final ObjectWrapper getMainImageWrapper() throws RemoteException {
        return AppUtils.readFromParcel(transactAndRead(11, obtainParcel()));
    }

    @Override
    public final void notifyReady() throws RemoteException {
        // notifyReady, like onNativeAdShown and destroy, carries no arguments and reads no reply.
        transactNoReply(15, obtainParcel());
    }
}
