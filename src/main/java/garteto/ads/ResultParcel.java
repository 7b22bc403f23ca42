package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

/**
 * What a paid-event listener binder's call carries: the value's type, its precision, currency
 * code and value in micros, written as fields 1 to 4.
 */
public final class ResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new StatusParcelCreator();
    public final int type;
    public final int precision;
    public final String currencyCode;
    public final long valueMicros;

    public ResultParcel(int type, int precision, String currencyCode, long valueMicros) {
        this.type = type;
        this.precision = precision;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.type);
        ParcelWriter.writeInt(parcel, 2, this.precision);
        ParcelWriter.writeString(parcel, 3, this.currencyCode, false);
        ParcelWriter.writeLong(parcel, 4, this.valueMicros);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
