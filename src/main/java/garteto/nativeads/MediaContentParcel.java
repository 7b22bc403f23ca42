/*
 * A parcelable holding a video flag and two binders. On writing, each value goes into a numbered
 * field, and NativeAdCreator reads those fields back by the same ids to rebuild the object.
 */
package garteto.nativeads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import garteto.ads.IStringPairCallback;
import garteto.ads.MediaDelegateFactory;
import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

public final class MediaContentParcel extends ParcelableBase
{

    public MediaContentParcel(boolean flag, IBinder ibinder, IBinder ibinder1)
    {
        hasVideoContent = flag;
        IStringPairCallback mediadelegate;
        // A null first binder gives a null mediaDelegate, and writeToParcel then writes field 2 as
        // null.
        if (ibinder != null)
        {
            mediadelegate = MediaDelegateFactory.fromBinder(ibinder);
        } else
        {
            mediadelegate = null;
        }
        mediaDelegate = mediadelegate;
        rawBinder = ibinder1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // beginObject returns a position that endObject needs to close the object's header, so the
        // field writes between them must keep this bracketing.
        int j = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeBoolean(parcel, 1, hasVideoContent);
        IBinder ibinder;
        if (mediaDelegate == null)
        {
            ibinder = null;
        } else
        {
            // The delegate goes back to its binder for writing. The field ids 1, 2 and 3 must
            // match the cases in NativeAdCreator.
            ibinder = ((IInterface) (mediaDelegate)).asBinder();
        }
        ParcelWriter.writeBinder(parcel, 2, ibinder, false);
        ParcelWriter.writeBinder(parcel, 3, rawBinder, false);
        ParcelWriter.endObject(parcel, j);
    }

    /**
     * Android looks up this field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MediaContentParcel> CREATOR = new NativeAdCreator();
    public final boolean hasVideoContent;
    public final IStringPairCallback mediaDelegate;
    public final IBinder rawBinder;

}
