package garteto.ads;

import android.os.RemoteException;

public final class BeginExposureCall implements RemoteCallback
{
    public final String name;
    
    /**
     * Begins the ad unit's exposure (transaction 13, named removeUserProperty on the binder).
     */
    @Override
    public final void call(final RemoteBinder remoteBinder) throws RemoteException {
        remoteBinder.removeUserProperty(name);
    }
    
    public BeginExposureCall(final String s) {
        this.name = s;
    }
}
