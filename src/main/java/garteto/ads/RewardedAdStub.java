package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Receiving side of the rewarded ad binder: codes 1 to 13 are the calls RewardedAdProxy sends,
 * read in its write order.
 */
public abstract class RewardedAdStub extends BinderStub {
    public RewardedAdStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    public abstract VideoController getVideoController() throws RemoteException;

    public abstract String getMediationAdapterClassName() throws RemoteException;

    public abstract RemoteVersionInfo getVersionInfo() throws RemoteException;

    public abstract boolean isLoaded() throws RemoteException;

    public abstract void show(ObjectWrapper activity) throws RemoteException;

    public abstract Bundle getAdMetadata() throws RemoteException;

    public abstract void show(ObjectWrapper activity, boolean immersive) throws RemoteException;

    public abstract void setFullScreenContentCallback(AdCallbackInterface3 callback) throws RemoteException;

    public abstract void setAppEventListener(AppEventListener listener) throws RemoteException;

    public abstract void loadAd(AdRequestParcel3 request, RewardedCallback callback) throws RemoteException;

    public abstract void setVideoStopper(RemoteAdSessionStopper listener) throws RemoteException;

    public abstract void setServerSideVerificationOptions(ParcelableStringPair options) throws RemoteException;

    public abstract void setOnPaidEventListener(ResultCallback2 listener) throws RemoteException;

    /**
     * The binder's local interface when it has one of the given type, else null.
     */
    private static IInterface local(IBinder binder, String descriptor) {
        return binder == null ? null : binder.queryLocalInterface(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                AdRequestParcel3 request = ParcelUtils.readParcelable(data, AdRequestParcel3.CREATOR);
                IBinder binder = data.readStrongBinder();
                IInterface local = local(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
                loadAd(request, binder == null ? null : local instanceof RewardedCallback ? (RewardedCallback) local : new RewardedCallbackProxy(binder));
                reply.writeNoException();
                return true;
            }
            case 2: {
                IBinder binder = data.readStrongBinder();
                IInterface local = local(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
                setFullScreenContentCallback(binder == null ? null : local instanceof AdCallbackInterface3 ? (AdCallbackInterface3) local : new RewardedAdCallbackProxy(binder));
                reply.writeNoException();
                return true;
            }
            case 3: {
                boolean loaded = isLoaded();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, loaded);
                return true;
            }
            case 4: {
                String className = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(className);
                return true;
            }
            case 5:
                show(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 6: {
                IBinder binder = data.readStrongBinder();
                IInterface local = local(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
                setAppEventListener(binder == null ? null : local instanceof AppEventListener ? (AppEventListener) local : new RewardedSkuListenerProxy(binder));
                reply.writeNoException();
                return true;
            }
            case 7:
                setServerSideVerificationOptions(ParcelUtils.readParcelable(data, ParcelableStringPair.CREATOR));
                reply.writeNoException();
                return true;
            case 8: {
                IBinder binder = data.readStrongBinder();
                IInterface local = local(binder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
                setVideoStopper(binder == null ? null : local instanceof RemoteAdSessionStopper ? (RemoteAdSessionStopper) local : new AdMetadataListenerProxy2(binder));
                reply.writeNoException();
                return true;
            }
            case 9: {
                Bundle metadata = getAdMetadata();
                reply.writeNoException();
                ParcelUtils.writeBundle(reply, metadata);
                return true;
            }
            case 10: {
                ObjectWrapper activity = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                boolean immersive = ParcelUtils.readBoolean(data);
                show(activity, immersive);
                reply.writeNoException();
                return true;
            }
            case 11: {
                VideoController controller = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, controller);
                return true;
            }
            case 12: {
                RemoteVersionInfo versionInfo = getVersionInfo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, versionInfo);
                return true;
            }
            case 13:
                setOnPaidEventListener(OnPaidEventListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
