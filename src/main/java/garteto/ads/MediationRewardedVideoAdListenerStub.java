/*
 * Receives binder transactions for a rewarded-video mediation listener and turns each one into a
 * call on the abstract AdCallbackInterface methods that subclasses implement. asInterface returns
 * the local object when the binder's queryLocalInterface finds one for the descriptor; otherwise
 * it wraps the binder in a RewardedVideoListenerProxy. The descriptor given to the super
 * constructor and the one used in asInterface must be the same string for the local lookup to
 * match.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public abstract class MediationRewardedVideoAdListenerStub extends BinderStub implements AdCallbackInterface {
    public MediationRewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    public static AdCallbackInterface asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        if (queryLocalInterface instanceof AdCallbackInterface) {
            return (AdCallbackInterface) queryLocalInterface;
        }
        return new RewardedVideoListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Transaction codes 1 to 12 are handled. Each case reads its arguments in the order the
        // sender wrote them: usually a strong binder converted with
        // ObjectWrapper.Helper.asInterface, then an int or a parcelable for codes 2, 7 and 9. Code
        // 12 reads only a Bundle.
        switch (code) {
            case 1:
                onAdLoaded(ObjectWrapper.Helper.asInterface(data.readStrongBinder()));
                break;
            case 2:
                onAdFailedToLoad(ObjectWrapper.Helper.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 3:
                onAdOpened(ObjectWrapper.Helper.asInterface(data.readStrongBinder()));
                break;
            case 4:
                onAdClosed(ObjectWrapper.Helper.asInterface(data.readStrongBinder()));
                break;
            case 5:
                onVideoStarted(ObjectWrapper.Helper.asInterface(data.readStrongBinder()));
                break;
            case 6:
                onVideoEnded(ObjectWrapper.Helper.asInterface(data.readStrongBinder()));
                break;
            case 7:
                onRewarded(ObjectWrapper.Helper.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, RewardedConfig.CREATOR));
                break;
            case 8:
                onAdLeftApplication(ObjectWrapper.Helper.asInterface(data.readStrongBinder()));
                break;
            case 9:
                onAdFailedToShow(ObjectWrapper.Helper.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 10:
                onAdImpression(ObjectWrapper.Helper.asInterface(data.readStrongBinder()));
                break;
            case 11:
                onAdClicked(ObjectWrapper.Helper.asInterface(data.readStrongBinder()));
                break;
            case 12:
                onAdMetadata(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
            default:
                // Unhandled codes return false without touching the reply.
                return false;
        }
        // A handled code writes the no-exception header to the reply before returning true.
        reply.writeNoException();
        return true;
    }
}
