package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Common interface for exposing native ad assets.
 */
public interface NativeAdAssets extends IInterface {
    /**
     * Returns the headline asset.
     */
    String getHeadline() throws RemoteException;

    /**
     * Returns the image assets.
     */
    List<NativeAdImage> getImages() throws RemoteException;
}
