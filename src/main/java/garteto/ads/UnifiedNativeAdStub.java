/*
 * Decodes incoming Binder transactions for a native ad and routes each transaction code to one
 * abstract NativeAdInterface method that a subclass supplies. dispatchTransaction reads any
 * argument from the request parcel and calls the method. It then writes a no-exception header,
 * followed by the result if there is one, to the reply parcel. Getters reply with strings, a
 * double, booleans, lists, a Bundle or binder interfaces, while setters wrap a received binder in
 * a listener type first. Codes it does not know return false and are left to the caller.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public abstract class UnifiedNativeAdStub extends BinderStub implements NativeAdInterface
{
    public UnifiedNativeAdStub() {
        // The descriptor given to BinderStub names the remote interface this stub answers for, and
        // both ends of the call must use the same string.
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        switch (n) {
            case 13: {
                this.destroy();
                // Each branch writes the no-exception marker before any result, because the
                // Android reply layout has the caller read the exception status first; writing the
                // result earlier would make the caller misread the reply.
                parcel2.writeNoException();
                return true;
            }
            case 32: {
                // Setter codes such as 32, 26 and 25 read one strong binder, convert it with an
                // asInterface helper and send no reply value.
                this.setVideoListener(OnPaidEventListenerStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            case 31: {
                final RemoteVersionInfo videoDetails = this.getVideoDetails();
                parcel2.writeNoException();
                // Interfaces go back as strong binders through ParcelUtils, so the caller can make
                // further calls on the returned object.
                ParcelUtils.writeStrongInterface(parcel2, videoDetails);
                return true;
            }
            case 30: {
                final boolean hasVideoContent = this.hasVideoContent();
                parcel2.writeNoException();
                // Booleans here go through ParcelUtils.writeBoolean, while code 16 writes its
                // boolean by hand as the int 1 or 0.
                ParcelUtils.writeBoolean(parcel2, hasVideoContent);
                return true;
            }
            case 29: {
                final NativeAdApi mediaContent = this.getMediaContent();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, mediaContent);
                return true;
            }
            case 28: {
                this.recordImpression();
                parcel2.writeNoException();
                return true;
            }
            case 27: {
                this.performClick();
                parcel2.writeNoException();
                return true;
            }
            case 26: {
                this.setContentListener(ContentListenerStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            case 25: {
                this.setPublisherListener(MuteThisAdReasonImpl.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            case 24: {
                final boolean hasOverlay = this.hasOverlay();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, hasOverlay);
                return true;
            }
            case 23: {
                final List availableAssets = this.getAvailableAssets();
                parcel2.writeNoException();
                // writeList writes the list's size and then each element, so the elements must be
                // types a Parcel can write.
                parcel2.writeList(availableAssets);
                return true;
            }
            case 22: {
                this.pauseVideo();
                parcel2.writeNoException();
                return true;
            }
            case 21: {
                // Use the local listener when in-process, otherwise wrap the remote binder
                final IBinder strongBinder = parcel.readStrongBinder();
                AdViewEventListener clickListener = null;
                if (strongBinder != null) {
                    // This descriptor must match the one the click listener's own stub registers,
                    // or an in-process listener would also be wrapped in a proxy.
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
                    if (queryLocalInterface instanceof AdViewEventListener) {
                        clickListener = (AdViewEventListener)queryLocalInterface;
                    }
                    else {
                        clickListener = new UnconfirmedClickProxy(strongBinder);
                    }
                }
                // When the caller sent a null binder, clickListener is still null here and
                // setClickListener receives null.
                this.setClickListener(clickListener);
                parcel2.writeNoException();
                return true;
            }
            case 20: {
                final Bundle extras = this.getExtras();
                parcel2.writeNoException();
                ParcelUtils.writeBundle(parcel2, extras);
                return true;
            }
            case 19: {
                final ObjectWrapper secondIcon = this.getSecondIcon();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, secondIcon);
                return true;
            }
            case 18: {
                final ObjectWrapper icon = this.getIcon();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, icon);
                return true;
            }
            case 17: {
                // Codes 15, 16 and 17 each read one Bundle argument through
                // ParcelUtils.readParcelable with Bundle.CREATOR before calling the handler.
                this.reportClickExtras(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            }
            case 16: {
                final int extrasValid = this.isExtrasValid(ParcelUtils.readParcelable(parcel, Bundle.CREATOR)) ? 1 : 0;
                parcel2.writeNoException();
                parcel2.writeInt(extrasValid);
                return true;
            }
            case 15: {
                this.reportTouch(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            }
            case 14: {
                final NativeAdAssets attributionInfo = this.getAttributionInfo();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, attributionInfo);
                return true;
            }
            case 12: {
                final String description = this.getDescription();
                parcel2.writeNoException();
                // String getters use Parcel.writeString, which also accepts null.
                parcel2.writeString(description);
                return true;
            }
            case 11: {
                final VideoController videoController = this.getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, videoController);
                return true;
            }
            case 10: {
                final String callToAction = this.getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            }
            case 9: {
                final String storeName = this.getStoreName();
                parcel2.writeNoException();
                parcel2.writeString(storeName);
                return true;
            }
            case 8: {
                final double starRating = this.getStarRating();
                parcel2.writeNoException();
                // The star rating travels as a primitive double, so there is no null case for it.
                parcel2.writeDouble(starRating);
                return true;
            }
            case 7: {
                final String price = this.getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            }
            case 6: {
                final String body = this.getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            }
            case 5: {
                final NativeAdImage logo = this.getLogo();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, logo);
                return true;
            }
            case 4: {
                final String advertiser = this.getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            }
            case 3: {
                final List images = this.getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            }
            case 2: {
                final String headline = this.getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            }
        }
        // Returning false reports that this stub did not handle the code, for example code 1,
        // which no case covers.
        return false;
    }
}
