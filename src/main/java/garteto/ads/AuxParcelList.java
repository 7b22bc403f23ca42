/*
 * Parcelable wrapper around an array of AuxItem values, compared and hashed by element contents.
 * Writing stores the item count and then each item, and the Parcel constructor reads them back in
 * that same order.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class AuxParcelList implements Parcelable {
    public static final Creator<garteto.ads.AuxParcelList> CREATOR = new ParcelPayloadCreator();
    public final AuxItem[] items;

    public interface AuxItem extends Parcelable {}

    /**
     * Copies the list into a new array of exactly its size, so later changes to the list leave
     * this object unchanged.
     */
    public AuxParcelList(List<? extends AuxItem> list) {
        this.items = new AuxItem[list.size()];
        list.toArray(this.items);
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires exactly the same class and compares items pairwise with equals, so two empty
        // lists are equal.
        return this == obj || (obj != null && AuxParcelList.class == obj.getClass() && Arrays.equals(this.items, ((AuxParcelList) obj).items));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.items);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The count is written first so that the reading constructor can size its array before it
        // reads any item.
        parcel.writeInt(this.items.length);
        for (Parcelable writeParcelable : this.items) {
            parcel.writeParcelable(writeParcelable, 0);
        }
    }

    public AuxParcelList(Parcel parcel) {
        this.items = new AuxItem[parcel.readInt()];
        int i = 0;
        // Reads exactly as many items as the stored count; a count of 0 leaves an empty array.
        while (true) {
            AuxItem[] auxItemArr = this.items;
            if (i < auxItemArr.length) {
                // The AuxItem class loader resolves each item's concrete class.
                auxItemArr[i] = (AuxItem) parcel.readParcelable(AuxItem.class.getClassLoader());
                i++;
            } else {
                return;
            }
        }
    }
}
