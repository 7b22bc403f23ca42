package garteto.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import garteto.common.CommonUtils;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CommonUtils.readHeader(parcel);
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int i3 = 65535 & header;
            if (i3 == 1) {
                i2 = CommonUtils.readInt(parcel, header);
            } else if (i3 == 2) {
                str = CommonUtils.readString(parcel, header);
            } else if (i3 == 3) {
                pendingIntent = CommonUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (i3 != 1000) {
                CommonUtils.skipField(parcel, header);
            } else {
                i = CommonUtils.readInt(parcel, header);
            }
        }
        CommonUtils.checkEnd(parcel, end);
        return new Status(i, i2, str, pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
