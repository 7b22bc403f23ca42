package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

/**
 * Reply of the GASS service to a signals request: the serialized signals message.
 */
public final class SignalsResponse extends ParcelableBase {
    public static final Parcelable.Creator<SignalsResponse> CREATOR = new SignalsResponseCreator();
    public final int versionCode;
    public final byte[] signalBytes;
    public AdSignalRequest signal;

    public SignalsResponse(int versionCode, byte[] signalBytes) {
        this.versionCode = versionCode;
        this.signalBytes = signalBytes;
    }

    /**
     * The signals message read from signalBytes on first use.
     */
    public final AdSignalRequest getSignal() throws InvalidProtocolBufferException {
        if (this.signal == null) {
            this.signal = GeneratedMessage.parseFrom(AdSignalRequest.DEFAULT_INSTANCE, this.signalBytes, this.signalBytes.length, ExtensionRegistry.getEmptyRegistry());
        }
        return this.signal;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        ParcelWriter.writeByteArray(dest, 2, this.signal != null ? this.signal.toByteArray() : this.signalBytes, false);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
