/*
 * Receiving end of a native ad mapper binder. dispatchTransaction maps each transaction code from
 * 2 to 25 to one abstract getter or action, then writes a no-exception header followed by any
 * result into the reply. asInterface goes the other way, turning a binder into a UnifiedNativeAd
 * that is either the local object or a proxy. Subclasses supply the ad data by implementing the
 * UnifiedNativeAd methods.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public abstract class UnifiedNativeAdMapperStub extends BinderStub implements UnifiedNativeAd {
    public UnifiedNativeAdMapperStub() {
        // asInterface queries this same descriptor string when looking for a local object.
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                String url = getUrl();
                // The header is written after the call returns and before the value, so the caller
                // reads the status first. An exception from the getter escapes dispatchTransaction
                // before anything is written.
                reply.writeNoException();
                reply.writeString(url);
                break;
            case 3:
                List images = getImages();
                reply.writeNoException();
                // writeList is used, so every element must be a type Parcel can write.
                reply.writeList(images);
                break;
            case 4:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                break;
            case 5:
                NativeAdImage icon = getIcon();
                reply.writeNoException();
                // Interfaces are sent as strong binders, so the caller receives a handle to the
                // object rather than its data.
                ParcelUtils.writeStrongInterface(reply, icon);
                break;
            case 6:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            case 7:
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                break;
            case 8:
                double doubleValue = getDoubleValue();
                reply.writeNoException();
                reply.writeDouble(doubleValue);
                break;
            case 9:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                break;
            case 10:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 11:
                VideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, videoController);
                break;
            case 12:
                NativeAdAssets media = getMediationAdapter();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, media);
                break;
            case 13:
                ObjectWrapper adChoicesContent = getMediaContentView();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adChoicesContent);
                break;
            case 14:
                ObjectWrapper coverImage = getAdChoicesView();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, coverImage);
                break;
            case 15:
                ObjectWrapper mediaView = getMediaView();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, mediaView);
                break;
            case 16:
                Bundle extras = getExtras();
                reply.writeNoException();
                // Bundle and boolean values go through ParcelUtils helpers, so the reading side
                // must use the matching readers.
                ParcelUtils.writeBundle(reply, extras);
                break;
            case 17:
                boolean hasOverlay = hasOverlay();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, hasOverlay);
                break;
            case 18:
                boolean hasVideoContent = hasVideoContent();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, hasVideoContent);
                break;
            case 19:
                cancelUnconfirmedClick();
                reply.writeNoException();
                break;
            case 20:
                // The incoming binder is turned back into an ObjectWrapper before being passed to
                // the implementation.
                ObjectWrapper view = ObjectWrapper.BinderHelper.asInterface(data.readStrongBinder());
                setClickConfirmingView(view);
                reply.writeNoException();
                break;
            case 21:
                // The three binders are read in a fixed order, so the sender must write them in
                // the order trackViews takes them.
                ObjectWrapper firstWrapper = ObjectWrapper.BinderHelper.asInterface(data.readStrongBinder());
                ObjectWrapper secondWrapper = ObjectWrapper.BinderHelper.asInterface(data.readStrongBinder());
                ObjectWrapper thirdWrapper = ObjectWrapper.BinderHelper.asInterface(data.readStrongBinder());
                trackViews(firstWrapper, secondWrapper, thirdWrapper);
                reply.writeNoException();
                break;
            case 22:
                ObjectWrapper untrackedView = ObjectWrapper.BinderHelper.asInterface(data.readStrongBinder());
                trackView(untrackedView);
                reply.writeNoException();
                break;
            case 23:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                break;
            case 24:
                // Code 24 replies with the float returned by getMediaDuration.
                float starRatingScale = getMediaDuration();
                reply.writeNoException();
                reply.writeFloat(starRatingScale);
                break;
            case 25:
                float starRating = getStarRating();
                reply.writeNoException();
                reply.writeFloat(starRating);
                break;
            default:
                return false;
        }
        return true;
    }

    public static UnifiedNativeAd asInterface(IBinder binder) {
        // A null binder gives a null result rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        // A binder from this process already implements the interface, so it is returned directly
        // and calls skip marshalling; any other binder is wrapped in a proxy.
        if (queryLocalInterface instanceof UnifiedNativeAd) {
            return (UnifiedNativeAd) queryLocalInterface;
        }
        return new UnifiedNativeAdMapperProxy(binder);
    }
}
