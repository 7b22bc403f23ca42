/*
 * Parcelable creator that rebuilds a Payload from its single string field.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelReader;

public final class PayloadCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    String str = null;
    // readHeader returns where this object's data ends, and checkEnd afterwards checks that the
    // loop stopped there.
    int i = ParcelReader.readHeader(paramParcel);
    while (paramParcel.dataPosition() < i)
    {
      int j = paramParcel.readInt();
      // The low 16 bits give the field id: id 2 is read as the string and all others are skipped,
      // so if id 2 is absent the string stays null.
      switch (0xFFFF & j)
      {
      default: 
        ParcelReader.skipUnknownField(paramParcel, j);
        break;
      case 2: 
        str = ParcelReader.readString(paramParcel, j);
      }
    }
    ParcelReader.checkEnd(paramParcel, i);
    return new Payload(str);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new Payload[paramInt];
  }
}
