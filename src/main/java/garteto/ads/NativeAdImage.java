/*
 * Binder interface for an ad image, exposing its URI, a wrapped drawable, its scale, width and
 * height; every call may throw RemoteException.
 */
package garteto.ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface NativeAdImage extends IInterface {
    Uri getUri() throws RemoteException;

    ObjectWrapper getDrawable() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
