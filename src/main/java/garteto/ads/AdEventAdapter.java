package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Hands the events an ad manager reports on its listener binder to one app listener. The
 * transaction codes are those AdListenerProxy sends.
 */
public final class AdEventAdapter extends BinderStub implements AdListener {
    public final garteto.admob.AdListener listener;

    public AdEventAdapter(garteto.admob.AdListener listener) {
        super("com.google.android.gms.ads.internal.client.IAdListener");
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                onAdFailedToLoad(data.readInt());
                break;
            case 3:
                onAdOpened();
                break;
            case 4:
                onAdLeftApplication();
                break;
            case 5:
                onAdImpression();
                break;
            case 6:
                onAdClosed();
                break;
            case 7:
                onAdClicked();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        this.listener.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLeftApplication() {
        this.listener.onAdLeftApplication();
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        this.listener.onAdOpened();
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
    }

    /**
     * The app's listeners have no impression event, so this is not handed on.
     */
    @Override
    public final void onAdImpression() {
    }
}
