/*
 * Parcelable pairing an int version with a byte array, with CREATOR for reading it back. The
 * one-argument constructor fixes version at 1.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class VersionedBytesParcel extends ParcelableBase {
   public static final Parcelable.Creator<VersionedBytesParcel> CREATOR = new ByteArrayParcelCreator();
   public final byte[] data;
   public final int version;

   public VersionedBytesParcel(int version, byte[] data) {
      this.version = version;
      this.data = data;
   }

   public VersionedBytesParcel(byte[] data) {
      this.version = 1;
      this.data = data;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Fields go out as ids 1 and 2 between beginHeader and finishHeader; finishHeader uses the
      // position returned here, so every field write must stay between the two calls.
      int header = ParcelWriter.beginHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, this.version);
      ParcelWriter.writeByteArray(parcel, 2, this.data, false);
      ParcelWriter.finishHeader(parcel, header);
   }
}
