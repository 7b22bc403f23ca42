/*
 * An immutable frame tagged "APIC" that carries a mime type, an optional description, a picture
 * type code and raw picture bytes. Equality and hashing use all four fields. The parcel
 * constructor reads the fields back in the order writeToParcel writes them.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * An "APIC" frame holding picture data.
 */
public final class ApicFrame extends ParcelableValue {

  public static final Parcelable.Creator<ApicFrame> CREATOR = new ApicFrameCreator();

  /** The mime type of the picture. */
  public final String mimeType;

  /** Description of the picture. */
  public final String description;

  public final int pictureType;

  public final byte[] pictureData;


  /**
   * The description is left null and the picture type is fixed at 3.
   */
  public ApicFrame(String mimeType, byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = null;
    this.pictureType = 3;
    this.pictureData = pictureData;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ApicFrame other = (ApicFrame) obj;
    // Arrays.equals compares the picture bytes by content, so two frames with separate but
    // identical arrays are equal.
    return pictureType == other.pictureType
        && Util.equal(mimeType, other.mimeType)
        && Util.equal(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    // The hash mixes the same four fields that equals checks, so equal frames hash alike. A null
    // string contributes 0.
    int result = 17;
    result = 31 * result + pictureType;
    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  // Parcelable implementation.

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(pictureType);
    dest.writeByteArray(pictureData);
  }

  /**
   * The reads must match the write order: string, string, int, byte array. Changing the order on
   * either side breaks the round trip through the Parcel.
   */
  public ApicFrame(Parcel in) {
    super("APIC");
    mimeType = in.readString();
    description = in.readString();
    pictureType = in.readInt();
    pictureData = in.createByteArray();
  }

}
