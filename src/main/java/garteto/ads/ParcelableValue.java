/*
 * Base tag holding a required string value; construction rejects null with a NullPointerException.
 */
package garteto.ads;

public abstract class ParcelableValue implements TagList.Tag {

  public final String value;

  public ParcelableValue(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
