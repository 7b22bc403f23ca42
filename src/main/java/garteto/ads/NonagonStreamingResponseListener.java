package garteto.ads;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Binder interface of a streamed ad response: the response file, or the metadata of a failure.
 */
public interface NonagonStreamingResponseListener extends IInterface {
    void onFileResponse(ParcelFileDescriptor fileDescriptor) throws RemoteException;

    void onMetadataResponse(StringIntParcelable metadata) throws RemoteException;
}
