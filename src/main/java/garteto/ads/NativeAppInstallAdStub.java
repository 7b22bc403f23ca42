/*
 * Receives binder calls for a native app install ad. Each transaction code is routed to the
 * matching abstract getter or action, and the result goes into the reply. Codes 2 through 19 are
 * handled and any other code returns false. Every case runs the method first and then writes the
 * no-exception header before any value. The reply is therefore always the header followed by the
 * payload.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public abstract class NativeAppInstallAdStub extends BinderStub implements NativeAdDetails {
    public NativeAppInstallAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 has no case, so it falls to default like any unknown code.
        switch (i) {
            case 2:
                ObjectWrapper mainImageWrapper = getMainImageWrapper();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, mainImageWrapper);
                return true;
            case 3:
                String headline = getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 4:
                List images = getImages();
                parcel2.writeNoException();
                // writeList needs every element to be a type that Parcel can write.
                parcel2.writeList(images);
                return true;
            case 5:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 6:
                NativeAdImage logoImage = getLogoImage();
                parcel2.writeNoException();
                // The logo image is sent as an interface binder, so the caller gets a live object
                // rather than a copy.
                ParcelUtils.writeInterface(parcel2, logoImage);
                return true;
            case 7:
                String advertiser = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            case 8:
                double starRating = getStarRating();
                parcel2.writeNoException();
                // The star rating travels as a double and is written straight into the reply.
                parcel2.writeDouble(starRating);
                return true;
            case 9:
                String description = getDescription();
                parcel2.writeNoException();
                parcel2.writeString(description);
                return true;
            case 10:
                String store = getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            case 11:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                // Extras go through ParcelUtils.writeBundle rather than a plain Parcel call.
                ParcelUtils.writeBundle(parcel2, extras);
                return true;
            case 12:
                // destroy returns nothing, so the reply carries only the no-exception header.
                destroy();
                parcel2.writeNoException();
                return true;
            case 13:
                VideoController videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoController);
                return true;
            case 14:
                // The click, impression and touch codes each read one Bundle from the request
                // parcel using Bundle.CREATOR.
                reportClick(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 15:
                boolean overrideClickHandling = recordImpression(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                // The boolean result is encoded as an int: 1 for true and 0 for false.
                parcel2.writeInt(overrideClickHandling ? 1 : 0);
                return true;
            case 16:
                reportTouch(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 17:
                // The attribution info is returned as an interface so the caller can query it
                // remotely.
                NativeAdAssets attributionInfo = getAttributionInfo();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, attributionInfo);
                return true;
            case 18:
                ObjectWrapper logoWrapper = getLogoWrapper();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, logoWrapper);
                return true;
            case 19:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            default:
                return false;
        }
    }
}
