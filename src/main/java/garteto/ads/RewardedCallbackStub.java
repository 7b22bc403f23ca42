/*
 * Binder stub that receives rewarded callbacks across processes and forwards them to the listener
 * inside the AdapterListenerHolder. dispatchTransaction sends code 3 to onRewarded with a string
 * read from the parcel and code 2 to onVideoComplete. Any other code returns false.
 * onVideoComplete calls onReady and onRewarded calls reportError(0) on the holder's listener.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedCallbackStub extends BinderStub implements RewardedCallback
{
    public AdapterListenerHolder<RewardedAdProxy2, ResponseSink> listener;
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        try {
            switch (n) {
                case 3: {
                    this.onRewarded(parcel.readString());
                    break;
                }
                case 2: {
                    this.onVideoComplete();
                    break;
                }
                default: {
                    return false;
                }
            }
            // A reply with no exception is written only for the two handled codes.
            parcel2.writeNoException();
            return true;
        }
        catch (Throwable thrown) {
            // Throwables from the callbacks are rethrown unchanged, not wrapped, so a checked
            // RemoteException leaves a method that does not declare it.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void onVideoComplete() throws RemoteException {
        this.listener.listener.onReady();
    }
    
    @Override
    public final void onRewarded(final String s) throws RemoteException {
        this.listener.listener.reportError(0);
    }
    
    public RewardedCallbackStub(final RewardedRtbAdLoader rewardedRtbAdLoader, final AdapterListenerHolder listener) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
        this.listener = listener;
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
