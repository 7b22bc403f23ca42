package garteto.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import garteto.common.CommonUtils;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CommonUtils.readHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int i2 = 65535 & header;
            if (i2 == 1) {
                i = CommonUtils.readInt(parcel, header);
            } else if (i2 != 2) {
                CommonUtils.skipField(parcel, header);
            } else {
                str = CommonUtils.readString(parcel, header);
            }
        }
        CommonUtils.checkEnd(parcel, end);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
