/*
 * Client-side proxy for a remote rewarded-ad object reached through a Binder. Each call obtains a
 * data parcel, writes its arguments in a fixed order and sends it under a numeric transaction
 * code. Calls without a result go through transactVoid. Calls with a result go through
 * transactForReply, read the answer and then recycle the reply parcel. The codes and argument
 * order must match the remote side exactly, or a different remote method runs or the data is
 * misread.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import garteto.wrapper.ObjectWrapper;

public final class RewardedAdProxy extends RemoteProxy implements IRewardedAd {
    public RewardedAdProxy(IBinder iBinder) {
        // The descriptor names the remote interface this binder serves.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final void loadAd(AdRequestParcel2 adRequestParcel2, IRewardedAdLoadCallback loadCallback) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, adRequestParcel2);
        ParcelUtils.writeInterface(data, loadCallback);
        // The request is written before the callback; swapping them would shift what the remote
        // side reads.
        transactVoid(1, data);
    }

    @Override
    public final String getAdapterClassName() throws RemoteException {
        Parcel reply = transactForReply(4, obtainData());
        String readString = reply.readString();
        // The reply is recycled only after the string is read, because a recycled parcel cannot be
        // read.
        reply.recycle();
        return readString;
    }

    @Override
    public final RemoteVersionInfo getVersionInfo() throws RemoteException {
        Parcel reply = transactForReply(12, obtainData());
        // The reply holds a binder, not plain data, and ResponseInfoStub turns it into an
        // interface.
        RemoteVersionInfo versionInfo = ResponseInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return versionInfo;
    }

    @Override
    public final void show(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, objectWrapper);
        // Code 5 carries only the wrapped object; nothing is read back.
        transactVoid(5, data);
    }

    @Override
    public final Bundle getAdMetadata() throws RemoteException {
        Parcel reply = transactForReply(9, obtainData());
        Bundle bundle = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final void setAdListener(AdCallbackInterface3 adCallbackInterface3) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, adCallbackInterface3);
        transactVoid(2, data);
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, appEventListener);
        transactVoid(6, data);
    }

    @Override
    public final void setVerificationOptions(ParcelableStringPair options) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, options);
        transactVoid(7, data);
    }

    @Override
    public final void setPaidEventListener(RemoteAdSessionStopper remoteAdSessionStopper) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, remoteAdSessionStopper);
        transactVoid(8, data);
    }

    @Override
    public final RewardItem getRewardItem() throws RemoteException {
        RewardItem rewardItem;
        Parcel reply = transactForReply(11, obtainData());
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder means no reward item, so the method returns null.
        if (readStrongBinder == null) {
            rewardItem = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
            // Within the same process the local object is returned directly; otherwise a
            // RewardItemProxy wraps the binder so later calls go remote too.
            if (queryLocalInterface instanceof RewardItem) {
                rewardItem = (RewardItem) queryLocalInterface;
            } else {
                rewardItem = new RewardItemProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return rewardItem;
    }

    @Override
    public final void setImmersiveMode(ObjectWrapper objectWrapper, boolean z) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, objectWrapper);
        // The flag travels as an int, 1 for true and 0 for false, written after the wrapper.
        data.writeInt(z ? 1 : 0);
        transactVoid(10, data);
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        Parcel reply = transactForReply(3, obtainData());
        // Must match how the remote side writes the flag into the reply.
        boolean loaded = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return loaded;
    }

    @Override
    public final void setResultCallback(ResultCallback2 resultCallback2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, resultCallback2);
        // Code 13 sends the callback binder only, in the same one-way style as the other setters.
        transactVoid(13, data);
    }
}
