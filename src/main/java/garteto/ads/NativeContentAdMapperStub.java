package garteto.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

/**
 * Receiving side of the native content ad mapper binder: each code NativeContentAdMapperProxy
 * sends is answered by the mapper method that serves it.
 */
public abstract class NativeContentAdMapperStub extends BinderStub {
    public NativeContentAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    public abstract String getHeadline() throws RemoteException;

    public abstract List getImages() throws RemoteException;

    public abstract String getBody() throws RemoteException;

    public abstract NativeAdImage getIcon() throws RemoteException;

    public abstract String getPrice() throws RemoteException;

    public abstract String getStore() throws RemoteException;

    public abstract void destroy() throws RemoteException;

    public abstract void registerClickView(ObjectWrapper container) throws RemoteException;

    public abstract void untrackView(ObjectWrapper view) throws RemoteException;

    public abstract boolean getOverrideImpressionRecording() throws RemoteException;

    public abstract boolean getOverrideClickHandling() throws RemoteException;

    public abstract Bundle getExtras() throws RemoteException;

    public abstract void trackView(ObjectWrapper view) throws RemoteException;

    public abstract ObjectWrapper getAdvertiserView() throws RemoteException;

    public abstract VideoController getVideoController() throws RemoteException;

    public abstract NativeAdAssets getNativeAssets() throws RemoteException;

    public abstract ObjectWrapper getMediaView() throws RemoteException;

    public abstract ObjectWrapper getAdChoicesContent() throws RemoteException;

    public abstract void trackViews(ObjectWrapper view, ObjectWrapper clickableAssets, ObjectWrapper nonClickableAssets) throws RemoteException;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2: {
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            }
            case 3: {
                List images = getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            }
            case 4: {
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            }
            case 5: {
                NativeAdImage icon = getIcon();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, icon);
                return true;
            }
            case 6: {
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            }
            case 7: {
                String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            }
            case 8:
                destroy();
                reply.writeNoException();
                return true;
            case 9:
                registerClickView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 10:
                untrackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 11: {
                boolean overrideImpressions = getOverrideImpressionRecording();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, overrideImpressions);
                return true;
            }
            case 12: {
                boolean overrideClicks = getOverrideClickHandling();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, overrideClicks);
                return true;
            }
            case 13: {
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelUtils.writeBundle(reply, extras);
                return true;
            }
            case 14:
                trackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 15: {
                ObjectWrapper advertiserView = getAdvertiserView();
                reply.writeNoException();
                ParcelUtils.writeObjectWrapper(reply, advertiserView);
                return true;
            }
            case 16: {
                VideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, videoController);
                return true;
            }
            case 19: {
                NativeAdAssets assets = getNativeAssets();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, assets);
                return true;
            }
            case 20: {
                ObjectWrapper mediaView = getMediaView();
                reply.writeNoException();
                ParcelUtils.writeObjectWrapper(reply, mediaView);
                return true;
            }
            case 21: {
                ObjectWrapper adChoicesContent = getAdChoicesContent();
                reply.writeNoException();
                ParcelUtils.writeObjectWrapper(reply, adChoicesContent);
                return true;
            }
            case 22:
                trackViews(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
