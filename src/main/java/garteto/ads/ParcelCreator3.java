package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

/**
 * Reads an AdFlagsParcelable back: its three options are fields 2, 3 and 4; other fields are
 * skipped.
 */
public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateHeader(parcel);
        boolean optionA = false;
        boolean optionB = false;
        boolean optionC = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    optionA = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 3:
                    optionB = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 4:
                    optionC = ParcelWriter.readBoolean(parcel, header);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                    break;
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        return new AdFlagsParcelable(optionA, optionB, optionC);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdFlagsParcelable[size];
    }
}
