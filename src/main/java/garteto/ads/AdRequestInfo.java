/*
 * Packs four ad request values (a headline, a clickable flag, a priority and a title) into a
 * Parcel so they can cross process boundaries. AdSettingsParcelCreator is the CREATOR that
 * rebuilds them.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class AdRequestInfo extends ParcelableBase
{
    public static final Parcelable.Creator<AdRequestInfo> CREATOR;
    public final String headline;
    public final boolean clickable;
    public final int priority;
    public final String title;
    
    static {
        CREATOR = new AdSettingsParcelCreator();
    }
    
    public AdRequestInfo(final String headline, final boolean clickable, final int priority, final String title) {
        this.headline = headline;
        this.clickable = clickable;
        this.priority = priority;
        this.title = title;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Fields go out with ids 1 to 4 between beginHeader and finishHeader, and finishHeader
        // needs the position that beginHeader returned.
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, headline, false);
        ParcelWriter.writeBoolean(parcel, 2, clickable);
        ParcelWriter.writeInt(parcel, 3, priority);
        ParcelWriter.writeString(parcel, 4, title, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
