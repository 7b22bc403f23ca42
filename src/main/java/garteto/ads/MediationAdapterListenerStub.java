/*
 * Binder stub base for the mediation adapter listener interface named by the descriptor string.
 * asInterface gives back the local object when the binder belongs to this process, and otherwise
 * wraps it in a MediationListenerProxy. dispatchTransaction decodes each transaction code from 1
 * to 20 into one abstract callback, reading that callback's arguments from the data parcel in
 * order. After a handled code it writes a no-exception reply and returns true.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediationAdapterListenerStub extends BinderStub implements ServiceCallback
{
    public MediationAdapterListenerStub() {
        // The descriptor must be identical to the one used in asInterface and by the proxy side,
        // or local lookups and transactions will not match.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }
    
    public static ServiceCallback asInterface(final IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns the local object only for a same-process binder registered
        // under this descriptor. The cast is taken only if it implements ServiceCallback.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        if (queryLocalInterface instanceof ServiceCallback) {
            return (ServiceCallback)queryLocalInterface;
        }
        return new MediationListenerProxy(binder);
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        switch (n) {
            case 19: {
                // Reads an optional Bundle through ParcelUtils with the platform's Bundle creator.
                this.onExtras(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                break;
            }
            case 20: {
                this.onAbort();
                break;
            }
            case 1: {
                this.onStart();
                break;
            }
            case 2: {
                this.onClosed();
                break;
            }
            case 3: {
                // Both the progress callback (code 3) and the error callback (code 17) read a
                // single int argument.
                this.onProgress(parcel.readInt());
                break;
            }
            case 4: {
                this.onDouble();
                break;
            }
            case 5: {
                this.onNative();
                break;
            }
            case 6: {
                this.onFinished();
                break;
            }
            case 15: {
                this.onSwitch();
                break;
            }
            case 16: {
                // Converts the incoming strong binder through RewardItemImpl.asInterface before
                // passing it on.
                this.onSettings(RewardItemImpl.asInterface(parcel.readStrongBinder()));
                break;
            }
            case 14: {
                this.onRewarded(ParcelUtils.readParcelable(parcel, RewardedConfig.CREATOR));
                break;
            }
            case 17: {
                this.onError(parcel.readInt());
                break;
            }
            case 18: {
                this.onDone();
                break;
            }
            case 7: {
                // Performs the same local-or-proxy lookup inline, but for a second descriptor. A
                // null binder is passed on as null.
                final IBinder binder = parcel.readStrongBinder();
                InitInfo metadata;
                if (binder == null) {
                    metadata = null;
                }
                else {
                    final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IInitInfo");
                    metadata = queryLocalInterface instanceof InitInfo ? (InitInfo)queryLocalInterface : new ResponseMetadataProxy(binder);
                }
                this.onInit(metadata);
                break;
            }
            case 8: {
                this.onRetry();
                break;
            }
            case 9: {
                // Two strings are read in order, so the sending side must write them in the same
                // order.
                this.onRequest(parcel.readString(), parcel.readString());
                break;
            }
            case 10: {
                // The binder is converted first, then the string is read, matching the order the
                // arguments were written.
                this.onInteraction(NativeCustomTemplateAdStub.asInterface(parcel.readStrongBinder()), parcel.readString());
                break;
            }
            case 11: {
                this.onHeader();
                break;
            }
            case 12: {
                this.onPageStarted(parcel.readString());
                break;
            }
            case 13: {
                this.onLoaded();
                break;
            }
            default: {
                // Unknown codes write nothing to the reply and return false.
                return false;
            }
        }
        // The no-exception marker is written only if the callback returns normally; a thrown
        // exception skips it.
        parcel2.writeNoException();
        return true;
    }
}
