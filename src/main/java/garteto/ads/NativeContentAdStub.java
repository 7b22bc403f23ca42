/*
 * Receives binder calls for a native content ad. Each code from 2 through 17 is routed to its
 * abstract getter or action, and the result is written into the reply; other codes return false.
 * Every case calls the method first and then writes the no-exception header ahead of any payload.
 * The shared methods use a different code layout from the app install stub. Here code 8 is the
 * call to action and codes 10 through 17 cover destroy, video, the click, impression and touch
 * calls, attribution, logo and price.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public abstract class NativeContentAdStub extends BinderStub implements NativeContentAd {
    public NativeContentAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 is absent from the switch and is treated as unhandled.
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
                // The list is written with writeList, so its elements must be types Parcel can
                // write.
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
                ParcelUtils.writeInterface(parcel2, logoImage);
                return true;
            case 7:
                String advertiser = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            case 8:
                String callToAction = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 9:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                // Extras are serialized through ParcelUtils.writeBundle.
                ParcelUtils.writeBundle(parcel2, extras);
                return true;
            case 10:
                // A void action, so only the no-exception header goes back.
                destroy();
                parcel2.writeNoException();
                return true;
            case 11:
                VideoController videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoController);
                return true;
            case 12:
                // Each of the click, impression and touch calls reads one Bundle from the request
                // with Bundle.CREATOR.
                reportClick(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 13:
                boolean overrideClickHandling = recordImpression(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                // True is sent as 1 and false as 0.
                parcel2.writeInt(overrideClickHandling ? 1 : 0);
                return true;
            case 14:
                reportTouch(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 15:
                NativeAdAssets attributionInfo = getAttributionInfo();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, attributionInfo);
                return true;
            case 16:
                ObjectWrapper logoWrapper = getLogoWrapper();
                parcel2.writeNoException();
                // The logo wrapper goes back as an interface binder rather than copied data.
                ParcelUtils.writeInterface(parcel2, logoWrapper);
                return true;
            case 17:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            default:
                return false;
        }
    }
}
