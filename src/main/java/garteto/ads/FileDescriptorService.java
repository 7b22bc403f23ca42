/*
 * Binder interface that returns a file descriptor holder for a given request.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface FileDescriptorService extends IInterface {
    FileDescriptorHolder fetch(FileDescriptorRequest request) throws RemoteException;
}
