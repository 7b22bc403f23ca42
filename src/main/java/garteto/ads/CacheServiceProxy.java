package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of Play services' ad cache service: code 1 asks for the cached content of a
 * request and answers with its file descriptor.
 */
public final class CacheServiceProxy extends RemoteProxy implements FileDescriptorService {
    public CacheServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    @Override
    public final FileDescriptorHolder fetch(FileDescriptorRequest request) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        Parcel reply = transact(1, data);
        FileDescriptorHolder holder = ParcelUtils.readParcelable(reply, FileDescriptorHolder.CREATOR);
        reply.recycle();
        return holder;
    }
}
