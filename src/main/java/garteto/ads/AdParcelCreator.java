package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

/**
 * Rebuilds an AssetsRequest from id-tagged fields. A field that never appears stays null.
 */
public final class AdParcelCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    String[] arrayOfString = null;
    int i = ParcelWriter.readHeader(paramParcel);
    String str = null;
    String[] arrayOfStringArray = null;
    // readHeader gives the end position of this object, so reading stops there.
    while (paramParcel.dataPosition() < i) {
      int j = paramParcel.readInt();
      // the field id sits in the low 16 bits of the header
      switch (0xFFFF & j) {
      default:
        // Unknown ids are skipped, so extra fields in the data don't break reading.
        ParcelWriter.skipUnknownField(paramParcel, j);
        break;
      case 1:
        str = ParcelWriter.readString(paramParcel, j);
        break;
      case 2:
        arrayOfString = ParcelWriter.readStringArray(paramParcel, j);
        break;
      case 3:
        arrayOfStringArray = ParcelWriter.readStringArray(paramParcel, j);
      }
    }
    ParcelWriter.ensureAtEnd(paramParcel, i);
    return new AssetsRequest(str, arrayOfString, arrayOfStringArray);
  }

  @Override
  public final Object[] newArray(int paramInt) {
    return new AssetsRequest[paramInt];
  }
}
