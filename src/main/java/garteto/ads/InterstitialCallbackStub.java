/*
 * Binder stub that decodes incoming transactions for an interstitial callback interface and
 * forwards them to a held listener. Code 2 calls onReady, and code 3 reads a string and reports
 * error code 0. Any other code returns false without writing a reply.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

public final class InterstitialCallbackStub extends BinderStub implements StatusCallback {

    public AdapterListenerHolder<RewardedAdProxy2, ResponseSink> listener;

    public InterstitialCallbackStub(ClientContext context, AdapterListenerHolder listener) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
        this.listener = listener;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        try {
            if (i == 2) {
                onReady();
            } else if (i != 3) {
                return false;
            } else {
                // The string read from the parcel goes to onUrlLoaded, which ignores it.
                onUrlLoaded(parcel.readString());
            }
            // A handled call writes a no-exception header into the reply before returning true.
            parcel2.writeNoException();
            return true;
        } catch (RemoteException e) {
            // handleTransaction does not declare RemoteException, so it is rethrown as if
            // unchecked.
            throw rethrow(e);
        }
    }

    @Override
    public final void onReady() throws RemoteException {
        listener.listener.onReady();
    }

    @Override
    public final void onUrlLoaded(String str) throws RemoteException {
        listener.listener.reportError(0);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
