package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

/**
 * A reward: its name (the reward type) and how many of it.
 */
public final class RewardedConfig extends ParcelableBase {

    public static final Parcelable.Creator<RewardedConfig> CREATOR = new RewardedConfigCreator();

    public final String name;
    public final int count;

    public RewardedConfig(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, this.name, false);
        ParcelWriter.writeInt(dest, 3, this.count);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
