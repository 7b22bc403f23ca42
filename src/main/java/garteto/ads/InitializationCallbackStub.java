/*
 * Receiving side of the initialization-callback binder interface. asInterface turns a binder into
 * an IRemotePayloadListener: it returns the in-process object when there is one and wraps the
 * binder in a proxy otherwise. dispatchTransaction decodes incoming calls and hands them to
 * onPayloads, which subclasses implement.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InitializationCallbackStub extends BinderStub implements IRemotePayloadListener
{
    public InitializationCallbackStub()
    {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static IRemotePayloadListener asInterface(final IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }

        // queryLocalInterface returns an object only when the binder lives in this process under
        // this descriptor, which avoids building a proxy around a local object.
        final IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        if (iInterface instanceof IRemotePayloadListener)
        {
            return (IRemotePayloadListener)iInterface;
        }
        return new InitializationCallbackProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, final Parcel parcel, final Parcel parcel2, final int flags) throws RemoteException
    {
        // Only transaction code 1 is handled; any other code is reported as unhandled by returning
        // false.
        if (code != 1)
        {
            return false;
        }
        // The payload is a typed list of AdRequestInfo read with its CREATOR, and writeNoException
        // is written afterward to mark the call as successful in the reply.
        onPayloads(parcel.createTypedArrayList(AdRequestInfo.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
