package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;

/**
 * The ad info an ad request can carry (field 19 of AdRequestParcel3). Requests made in this app
 * carry none and no field of it is read, so the parcel carries no field and a read skips the
 * fields it finds.
 */
public final class ContentInfo implements Parcelable {
    public static final Parcelable.Creator<ContentInfo> CREATOR = new Parcelable.Creator<ContentInfo>() {
        @Override
        public ContentInfo createFromParcel(Parcel parcel) {
            int end = ParcelWriter.validateHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelWriter.skipField(parcel, parcel.readInt());
            }
            ParcelWriter.ensureAtEnd(parcel, end);
            return new ContentInfo();
        }

        @Override
        public ContentInfo[] newArray(int size) {
            return new ContentInfo[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}
