/*
 * Binder stub for the streaming response listener descriptor: it decodes incoming transactions and
 * routes them to abstract callbacks that subclasses implement.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract class NonagonStreamingResponseStub extends BinderStub implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 carries a ParcelFileDescriptor for onFileResponse and code 2 a
        // StringIntParcelable for onMetadataResponse; any other code returns false without writing
        // a reply.
        if (i == 1) {
            onFileResponse(ParcelUtils.readParcelable(parcel, ParcelFileDescriptor.CREATOR));
        } else if (i != 2) {
            return false;
        } else {
            onMetadataResponse(ParcelUtils.readParcelable(parcel, StringIntParcelable.CREATOR));
        }
        // Reached only for handled codes; the reply gets a no-exception marker before true reports
        // the call as consumed.
        parcel2.writeNoException();
        return true;
    }
}
