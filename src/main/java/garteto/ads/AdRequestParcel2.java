/*
 * Carries a large set of request values across a Parcel. The constructor fills every field from a
 * long positional argument list, and writeToParcel writes them out under numbered field ids inside
 * a header that ParcelWriter opens and closes. Four of the seven incoming lists are wrapped
 * read-only, and a missing title is taken from the content info when it parses to a non-empty
 * string. Any reader of this parcel, such as the CREATOR, has to use the same ids and value types.
 * A few fields stay reassignable after construction, and writeToParcel writes whatever they hold
 * at that moment.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

@ParametersAreNonnullByDefault
public final class AdRequestParcel2 extends ParcelableBase {
    /**
     * Parcelable factory used to rebuild instances from a Parcel; it has to agree with the ids and
     * types written in writeToParcel.
     */
    public static final Parcelable.Creator<AdRequestParcel2> CREATOR   = new NativeAdCreator();
    public final  boolean                         enabledA;
    public final  int                             flagsA;
    public final  int                             requestId;
    /**
     * Not final because the constructor may replace a null title with the content info's value.
     */
    public        String                          title;
    public final  long                            timeA;
    public final  int                             countA;
    public final  long                            timeB;
    public final  long                            timeC;
    public final  long                            timeD;
    public final  String          textA;
    public final  boolean         enabledB;
    public final  String          textB;
    public final  String          textC;
    public final  boolean         enabledC;
    public final  boolean         enabledD;
    public final  boolean         enabledE;
    public final  String          textD;
    public        String          textE;
    /**
     * Reassignable; it is parsed as a StringParcel in the constructor only when no title was
     * given, and it is written as field 28.
     */
    public        FileDescriptorHolder contentInfo;
    public final  boolean         enabledK;
    public final  boolean         enabledH;
    public final  String          textF;
    public final  boolean         enabledF;
    public final  List<String>    keywordsA;
    public final  boolean         enabledG;
    public final  boolean         enabledI;
    public        String          textG;
    public final  boolean         enabledL;
    public final  String          name;
    public final  List<String>    keywordsB;
    public final  boolean         enabledM;
    public final  String          textH;
    public final  boolean         enabledN;
    public final  boolean         enabledO;
    public final  RewardedConfig  sizeInfo;
    public final  List<String>    listA;
    public final  List<String>    listB;
    /**
     * Reassignable; the Bundle held when writeToParcel runs is what goes out as field 48.
     */
    public        Bundle          extras;
    public final  boolean         enabledJ;
    public final  NavigationFallback adFormat;
    public final  int                countB;
    public final  boolean            enabledP;
    public final  String             textI;
    /**
     * Reassignable along with enabledS; both are written last, as fields 56 and 57.
     */
    public        boolean            enabledR;
    public        boolean            enabledS;
    public final  String             textJ;
    public        String             textK;
    public final  List<String>       listC;
    public final  AdFlagsParcelable videoOptions;
    public final  List<String>       listD;
    public final  List<String>       listE;
    public final  boolean            enabledQ;

    /**
     * Arguments are positional and many share a type, so swapping two booleans or two strings
     * still compiles. Their order differs from both the field order and the id order: for example
     * z7 goes to enabledM (id 26) while z8 goes to enabledG (id 31).
     */
    public AdRequestParcel2(int i, String str, String str2, List<String> list, int i2, List<String> list2, long j, boolean z, long j2, List<String> list3, long j3, int i3, String str3, long j4, String str4, boolean z2, String str5, String str6, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, FileDescriptorHolder contentInfoParcel, String str7, String str8, boolean z8, boolean z9, RewardedConfig rewardedConfig, List<String> list4, List<String> list5, boolean z10, NavigationFallback navigationFallback, boolean z11, String str9, List<String> list6, boolean z12, String str10, AdFlagsParcelable videoOptionsParcel, String str11, boolean z13, boolean z14, Bundle bundle, boolean z15, int i4, boolean z16, List<String> list7, boolean z17, String str12, String str13, boolean z18, boolean z19) {
        List<String> list8;
        this.requestId = i;
        this.name = str;
        this.title = str2;
        // A null list stays null. A non-null list is wrapped in a read-only view, so this object
        // cannot change it, but later edits made through the caller's list still show through.
        if (list != null) {
            list8 = Collections.unmodifiableList(list);
        } else {
            list8 = null;
        }
        this.keywordsA = list8;
        this.flagsA = i2;
        // The same wrapping is applied to keywordsB, listA and listE; listB, listC and listD are
        // stored exactly as passed, without a wrapper.
        if (list2 != null) {
            list2 = Collections.unmodifiableList(list2);
        }
        this.keywordsB = list2;
        this.timeA = j;
        this.enabledA = z;
        this.timeB = j2;
        if (list3 != null) {
            list3 = Collections.unmodifiableList(list3);
        }
        this.listA = list3;
        this.timeC = j3;
        this.countA = i3;
        this.textA = str3;
        this.timeD = j4;
        this.textB = str4;
        this.enabledB = z2;
        this.textC = str5;
        this.textD = str6;
        this.enabledC = z3;
        this.enabledD = z4;
        this.enabledE = z5;
        this.enabledF = z6;
        this.enabledM = z7;
        this.enabledG = z8;
        // Stored before the title fallback below, which reads the parameter rather than this
        // field.
        this.contentInfo = contentInfoParcel;
        this.textE = str7;
        this.textF = str8;
        // Without a title, fall back to the one carried in the content info.
        if (this.title == null && contentInfoParcel != null) {
            // A null parse result or an empty value leaves the title null.
            StringParcel contentInfoItem = contentInfoParcel.parse(StringParcel.CREATOR);
            if (!(contentInfoItem == null || TextUtils.isEmpty(contentInfoItem.value))) {
                // Only reached when the caller passed a null title, so an explicit title, even an
                // empty one, always takes precedence over the content info.
                this.title = contentInfoItem.value;
            }
        }
        this.enabledH = z9;
        this.enabledI = z10;
        this.sizeInfo = rewardedConfig;
        // Stored as passed, with no read-only wrapper, unlike keywordsA.
        this.listB = list4;
        this.listC = list5;
        this.enabledJ = z11;
        this.adFormat = navigationFallback;
        this.enabledK = z12;
        this.textG = str9;
        this.listD = list6;
        this.enabledL = z13;
        this.textH = str10;
        this.videoOptions = videoOptionsParcel;
        this.textI = str11;
        this.enabledN = z14;
        this.extras = bundle;
        this.enabledO = z15;
        this.countB = i4;
        this.enabledP = z16;
        if (list7 != null) {
            list7 = Collections.unmodifiableList(list7);
        }
        this.listE = list7;
        this.enabledQ = z17;
        this.textJ = str12;
        this.textK = str13;
        this.enabledR = z18;
        this.enabledS = z19;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be handed to finishObjectHeader at the end, so every field
        // write has to sit between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.requestId);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        // Writes the title as it stands after the constructor's fallback, which may be null.
        ParcelWriter.writeString(parcel, 3, this.title, false);
        ParcelWriter.writeStringList(parcel, 4, this.keywordsA, false);
        ParcelWriter.writeInt(parcel, 5, this.flagsA);
        ParcelWriter.writeStringList(parcel, 6, this.keywordsB, false);
        ParcelWriter.writeLong(parcel, 7, this.timeA);
        ParcelWriter.writeBoolean(parcel, 8, this.enabledA);
        ParcelWriter.writeLong(parcel, 9, this.timeB);
        ParcelWriter.writeStringList(parcel, 10, this.listA, false);
        ParcelWriter.writeLong(parcel, 11, this.timeC);
        ParcelWriter.writeInt(parcel, 12, this.countA);
        ParcelWriter.writeString(parcel, 13, this.textA, false);
        ParcelWriter.writeLong(parcel, 14, this.timeD);
        ParcelWriter.writeString(parcel, 15, this.textB, false);
        ParcelWriter.writeBoolean(parcel, 18, this.enabledB);
        ParcelWriter.writeString(parcel, 19, this.textC, false);
        ParcelWriter.writeString(parcel, 21, this.textD, false);
        ParcelWriter.writeBoolean(parcel, 22, this.enabledC);
        ParcelWriter.writeBoolean(parcel, 23, this.enabledD);
        ParcelWriter.writeBoolean(parcel, 24, this.enabledE);
        ParcelWriter.writeBoolean(parcel, 25, this.enabledF);
        ParcelWriter.writeBoolean(parcel, 26, this.enabledM);
        // Written from the field, so reassigning contentInfo after construction changes what is
        // sent but not the title that was already derived from it.
        ParcelWriter.writeParcelable(parcel, 28, this.contentInfo, i, false);
        ParcelWriter.writeString(parcel, 29, this.textE, false);
        ParcelWriter.writeString(parcel, 30, this.textF, false);
        ParcelWriter.writeBoolean(parcel, 31, this.enabledG);
        ParcelWriter.writeBoolean(parcel, 32, this.enabledH);
        ParcelWriter.writeParcelable(parcel, 33, this.sizeInfo, i, false);
        ParcelWriter.writeStringList(parcel, 34, this.listB, false);
        ParcelWriter.writeStringList(parcel, 35, this.listC, false);
        ParcelWriter.writeBoolean(parcel, 36, this.enabledI);
        ParcelWriter.writeParcelable(parcel, 37, this.adFormat, i, false);
        ParcelWriter.writeBoolean(parcel, 38, this.enabledJ);
        ParcelWriter.writeString(parcel, 39, this.textG, false);
        ParcelWriter.writeStringList(parcel, 40, this.listD, false);
        ParcelWriter.writeBoolean(parcel, 42, this.enabledK);
        ParcelWriter.writeString(parcel, 43, this.textH, false);
        ParcelWriter.writeParcelable(parcel, 44, this.videoOptions, i, false);
        ParcelWriter.writeString(parcel, 45, this.textI, false);
        ParcelWriter.writeBoolean(parcel, 46, this.enabledL);
        ParcelWriter.writeBoolean(parcel, 47, this.enabledN);
        // Unlike the string lists, the bundle goes through writeBundle rather than
        // writeStringList.
        ParcelWriter.writeBundle(parcel, 48, this.extras, false);
        ParcelWriter.writeBoolean(parcel, 49, this.enabledO);
        ParcelWriter.writeInt(parcel, 50, this.countB);
        ParcelWriter.writeBoolean(parcel, 51, this.enabledP);
        ParcelWriter.writeStringList(parcel, 52, this.listE, false);
        ParcelWriter.writeBoolean(parcel, 53, this.enabledQ);
        ParcelWriter.writeString(parcel, 54, this.textJ, false);
        ParcelWriter.writeString(parcel, 55, this.textK, false);
        ParcelWriter.writeBoolean(parcel, 56, this.enabledR);
        ParcelWriter.writeBoolean(parcel, 57, this.enabledS);
        // Closes the header using the position saved at the top.
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
