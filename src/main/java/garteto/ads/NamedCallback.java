/*
 * Holds a property name and, when run against a RemoteBinder, asks that binder to remove the user
 * property with that name.
 */
package garteto.ads;

import android.os.RemoteException;

public final class NamedCallback implements RemoteInvocation
{
    public final String name;
    
    @Override
    public final void call(final RemoteBinder remoteBinder) throws RemoteException {
        remoteBinder.removeUserProperty(name);
    }
    
    public NamedCallback(final String s) {
        this.name = s;
    }
}
