/*
 * Receiving side of the attribution-info interface: subclasses implement getImages and
 * getHeadline, and dispatchTransaction maps incoming codes 3 and 2 to them. For each code it
 * writes the result into the reply after a no-exception header.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AttributionInfoStub extends BinderStub implements NativeAdAssets
{
    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }
    
    /**
     * Returns null for a null binder, and the local object itself when the binder belongs to this
     * process and implements NativeAdAssets. Any other binder is wrapped in a new
     * AttributionInfoProxy.
     */
    public static NativeAdAssets asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof NativeAdAssets) {
            return (NativeAdAssets)queryLocalInterface;
        }
        return new AttributionInfoProxy(binder);
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        switch (n) {
            // Unrecognised codes return false to signal that the transaction was not handled;
            // nothing is written to the reply.
            default: {
                return false;
            }
            case 3: {
                final List<NativeAdImage> images = this.getImages();
                // The no-exception header goes before the payload, following the Parcel reply
                // convention that the caller reads the header first.
                parcel2.writeNoException();
                parcel2.writeList(images);
                break;
            }
            case 2: {
                final String headline = this.getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                break;
            }
        }
        return true;
    }
}
