package garteto.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;

/**
 * A certificate check request: the calling package (field 1), the binder of its certificate
 * data (field 2) and whether test keys are allowed (3) or their override ignored (4).
 */
public final class CertificateRequest extends ParcelableBase {
    public static final Parcelable.Creator<CertificateRequest> CREATOR = new ResultCreator();
    public final String callingPackage;
    public final IBinder certificateBinder;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public CertificateRequest(String callingPackage, IBinder certificateBinder, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.certificateBinder = certificateBinder;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.callingPackage, false);
        ParcelWriter.writeIBinder(parcel, 2, this.certificateBinder, false);
        ParcelWriter.writeBoolean(parcel, 3, this.allowTestKeys);
        ParcelWriter.writeBoolean(parcel, 4, this.ignoreTestKeysOverride);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
