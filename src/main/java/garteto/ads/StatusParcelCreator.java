/*
 * Rebuilds a ResultParcel from a Parcel written as tagged fields. readHeader gives the end
 * position, and each loop pass reads an int header whose low 16 bits choose the field. Ids 1 to 4
 * fill two ints, a string and a long, while any other id is skipped. Fields never seen keep their
 * defaults of 0 or null.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

public final class StatusParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ResultParcel[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelWriter.readHeader(parcel);
      String stringValue = null;
      int secondValue = 0;
      long longValue = 0L;
      int firstValue = 0;

      int header;
      // The loop stops at the end position from readHeader, so data written after this object is
      // left for the next reader.
      while(parcel.dataPosition() < end) {
         header = parcel.readInt();
         // the low 16 bits hold the field id
         switch('\uffff' & header) {
         case 1:
            firstValue = ParcelWriter.readIntField(parcel, header);
            break;
         case 2:
            secondValue = ParcelWriter.readIntField(parcel, header);
            break;
         case 3:
            stringValue = ParcelWriter.readString(parcel, header);
            break;
         case 4:
            longValue = ParcelWriter.readLong(parcel, header);
            break;
         default:
            ParcelWriter.skipUnknown(parcel, header);
         }
      }

      header = end;
      // ensureAtEnd receives that end position so it can confirm the loop stopped exactly there.
      ParcelWriter.ensureAtEnd(parcel, header);
      return new ResultParcel(firstValue, secondValue, stringValue, longValue);
   }
}
