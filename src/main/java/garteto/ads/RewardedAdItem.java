package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rewarded ad's item sent with an app event: its type and amount.
 */
public final class RewardedAdItem implements AppEventOwner {
    public static final Creator<RewardedAdItem> CREATOR = new Creator<RewardedAdItem>() {
        @Override
        public RewardedAdItem createFromParcel(Parcel in) {
            return new RewardedAdItem(in.readString(), in.readInt());
        }

        @Override
        public RewardedAdItem[] newArray(int size) {
            return new RewardedAdItem[size];
        }
    };

    public final String type;
    public final int amount;

    public RewardedAdItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.type);
        out.writeInt(this.amount);
    }
}
