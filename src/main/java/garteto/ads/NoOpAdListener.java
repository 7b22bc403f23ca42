/*
 * NativeAdViewDelegateStub implementation where every call is accepted and ignored: the destroy,
 * registration, listener, view and media methods do nothing, and getAssetWrapper always returns
 * null, so it can stand wherever a delegate is required but no behaviour is wanted.
 */
package garteto.ads;

import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class NoOpAdListener extends NativeAdViewDelegateStub
{

    @Override
    public final void destroy()
        throws RemoteException
    {
    }

    @Override
    public final void registerAssetClick(String s, ObjectWrapper objectwrapper)
        throws RemoteException
    {
    }

    @Override
    public final void setAdViewListener(ObjectWrapper objectwrapper)
        throws RemoteException
    {
    }

    @Override
    public final void setMediaContent(NativeAdApi nativead)
    {
    }

    @Override
    public final void setViewState(ObjectWrapper objectwrapper, int i)
    {
    }

    /**
     * Though empty, this still acquires this object's monitor because it is synchronized.
     */
    @Override
    public final synchronized void attachView(ObjectWrapper objectwrapper)
    {
    }

    @Override
    public final void setClickListener(ObjectWrapper objectwrapper)
    {
    }

    @Override
    public final ObjectWrapper getAssetWrapper(String s)
        throws RemoteException
    {
        // Every asset name maps to null, so callers must handle a missing wrapper.
        return null;
    }

    @Override
    public final void setContainer(ObjectWrapper objectwrapper)
    {
    }

    public NoOpAdListener()
    {
    }
}
