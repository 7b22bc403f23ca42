/*
 * Receives binder calls for a native custom template ad and converts binders into that interface.
 * dispatchTransaction maps codes 1 through 15 to abstract methods and writes each result after the
 * no-exception header. Those methods cover asset lookup by key, custom text, view tracking, video,
 * visibility and lifecycle actions. Other codes return false. asInterface returns the in-process
 * object when the binder has one and wraps the binder in NativeCustomTemplateAdProxy otherwise.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public abstract class NativeCustomTemplateAdStub extends BinderStub implements NativeAdInteractions {
    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                // The asset key is read as a string from the request before the lookup.
                String stringFor = getStringFor(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(stringFor);
                return true;
            case 2:
                // Image lookups use the same string-key request layout as text lookups but reply
                // with an interface binder.
                NativeAdImage imageForKey = getImageForKey(parcel.readString());
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, imageForKey);
                return true;
            case 3:
                List<String> assetNames = getAssetNames();
                parcel2.writeNoException();
                // Asset names go back as a string list.
                parcel2.writeStringList(assetNames);
                return true;
            case 4:
                String customText = getCustomText();
                parcel2.writeNoException();
                parcel2.writeString(customText);
                return true;
            case 5:
                // The new text is read from the request; the reply carries only the header.
                setCustomText(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 6:
                onNativeAdShown();
                parcel2.writeNoException();
                return true;
            case 7:
                VideoController videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoController);
                return true;
            case 8:
                destroy();
                parcel2.writeNoException();
                return true;
            case 9:
                ObjectWrapper viewWrapper = getViewWrapper();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, viewWrapper);
                return true;
            case 10:
                // The incoming binder is converted to an ObjectWrapper before trackView runs.
                boolean trackView = trackView(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                // Boolean replies use ParcelUtils.writeBoolean, as do codes 12 and 13.
                ParcelUtils.writeBoolean(parcel2, trackView);
                return true;
            case 11:
                ObjectWrapper mainImageWrapper = getMainImageWrapper();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, mainImageWrapper);
                return true;
            case 12:
                boolean isVisible = isVisible();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, isVisible);
                return true;
            case 13:
                boolean hasVideo = hasVideo();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, hasVideo);
                return true;
            case 14:
                // Like code 10, this reads a binder as an ObjectWrapper, but it returns no value.
                setViewWrapper(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 15:
                notifyReady();
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public static NativeAdInteractions asInterface(IBinder iBinder) {
        // A null binder maps to a null result rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        // A local object found under the descriptor is returned directly, so calls within the
        // process skip the proxy.
        if (queryLocalInterface instanceof NativeAdInteractions) {
            return (NativeAdInteractions) queryLocalInterface;
        }
        return new NativeCustomTemplateAdProxy(iBinder);
    }
}
