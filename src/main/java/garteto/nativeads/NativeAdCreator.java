/*
 * Rebuilds a MediaContentParcel by reading numbered fields until the end position from the object
 * header. The boolean and two binders start as false and null and keep those values if their
 * fields are absent.
 */
package garteto.nativeads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class NativeAdCreator implements Parcelable.Creator
{

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// j is the parcel position where this object's data ends, and it bounds the loop below.
		int j = ParcelWriter.readObjectHeader(parcel);
		boolean flag = false;
		IBinder ibinder = null;
		IBinder ibinder1 = null;
		do
		{
			if (parcel.dataPosition() >= j)
			{
				break;
			}
			int l = parcel.readInt();
			// The low 16 bits of the field header hold the field id.
			switch (0xffff & l)
			{
			case 1: // '\001'
				flag = ParcelWriter.readBoolean(parcel, l);
				break;

			case 2: // '\002'
				ibinder = ParcelWriter.readBinder(parcel, l);
				break;

			case 3: // '\003'
				ibinder1 = ParcelWriter.readBinder(parcel, l);
				break;

			// Unknown field ids are skipped rather than rejected, so the reader keeps going past
			// fields it does not handle.
			default:
				ParcelWriter.skipField(parcel, l);
				break;
			}
		} while (true);
		// Checks that reading stopped at the object's recorded end before the result is built.
		ParcelWriter.checkObjectEnd(parcel, j);
		return new MediaContentParcel(flag, ibinder, ibinder1);
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new MediaContentParcel[i];
	}
}
