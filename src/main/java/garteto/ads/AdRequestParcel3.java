/*
 * Immutable, parcelable ad request whose fields are set once in the constructor and written by
 * writeToParcel as numbered fields 1 to 22 between ParcelWriter.beginObject and finishObject.
 * CREATOR is the Parcelable.Creator that Android uses to rebuild instances. equals and hashCode
 * cover the same 21 fields and leave out contentInfo, so two requests that differ only there are
 * equal and hash alike. The constructor replaces a null extras or customTargeting with an empty
 * Bundle and a null categoryExclusions with an empty list, so those three are never null
 * afterwards.
 */
package garteto.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class AdRequestParcel3 extends ParcelableBase {
  public static final Parcelable.Creator<AdRequestParcel3> CREATOR = new AdRequestParcelCreator();
  public final String contentUrl;
  public final ContentInfo contentInfo;

  @Deprecated
  public final int legacyTag;

  @Deprecated
  public final long timestampMillis;
  public final int requestType;
  public final Bundle extras;
  public final Location location;
  public final int requestAgent;
  public final int version;

  @Deprecated
  public final boolean isDesignedForFamilies;
  public final boolean testMode;
  public final Bundle publisherExtras;
  public final Bundle customTargeting;
  public final String sessionId;
  public final boolean manualImpressions;
  public final List<String> categoryExclusions;
  public final List<String> testDeviceIds;
  public final List<String> keywords;
  public final StringParcel adSize;
  public final String requestSource;
  public final String mediationId;
  public final String appName;

  /**
   * Arguments come in serialized field order, not declaration order: the first argument becomes
   * field 1 (version), the second field 2 (timestampMillis), and the tenth, adSize, field 10. A
   * new parameter must keep this order in step with writeToParcel.
   */
  public AdRequestParcel3(int i, long j, Bundle bundle, int i2, List<String> list, boolean z, int i3, boolean z2, String str, StringParcel adSize, Location location, String str2, Bundle bundle2, Bundle bundle3, List<String> list2, String str3, String str4, boolean z3, ContentInfo contentInfo, int i4, String str5, List<String> list3) {
    this.version = i;
    this.timestampMillis = j;
    this.extras = bundle == null ? new Bundle() : bundle;
    this.legacyTag = i2;
    // The lists are stored by reference, so later changes made by the caller show through in this
    // object.
    this.keywords = list;
    this.testMode = z;
    this.requestType = i3;
    this.manualImpressions = z2;
    this.contentUrl = str;
    this.adSize = adSize;
    this.location = location;
    this.sessionId = str2;
    this.customTargeting = bundle2 == null ? new Bundle() : bundle2;
    // Unlike extras and customTargeting, publisherExtras keeps a null argument as null.
    this.publisherExtras = bundle3;
    this.testDeviceIds = list2;
    this.mediationId = str3;
    this.appName = str4;
    this.isDesignedForFamilies = z3;
    this.contentInfo = contentInfo;
    this.requestAgent = i4;
    this.requestSource = str5;
    this.categoryExclusions = list3 == null ? new ArrayList<>() : list3;
  }

  @Override
  public final boolean equals(Object obj) {
    // instanceof also rejects null, so equals(null) returns false.
    if (!(obj instanceof AdRequestParcel3)) {
      return false;
    }
    AdRequestParcel3 adRequestParcel3 = (AdRequestParcel3) obj;
    return this.version == adRequestParcel3.version && this.timestampMillis == adRequestParcel3.timestampMillis && ParcelWriter.equal(this.extras, adRequestParcel3.extras) && this.legacyTag == adRequestParcel3.legacyTag && ParcelWriter.equal(this.keywords, adRequestParcel3.keywords) && this.testMode == adRequestParcel3.testMode && this.requestType == adRequestParcel3.requestType && this.manualImpressions == adRequestParcel3.manualImpressions && ParcelWriter.equal(this.contentUrl, adRequestParcel3.contentUrl) && ParcelWriter.equal(this.adSize, adRequestParcel3.adSize) && ParcelWriter.equal(this.location, adRequestParcel3.location) && ParcelWriter.equal(this.sessionId, adRequestParcel3.sessionId) && ParcelWriter.equal(this.customTargeting, adRequestParcel3.customTargeting) && ParcelWriter.equal(this.publisherExtras, adRequestParcel3.publisherExtras) && ParcelWriter.equal(this.testDeviceIds, adRequestParcel3.testDeviceIds) && ParcelWriter.equal(this.mediationId, adRequestParcel3.mediationId) && ParcelWriter.equal(this.appName, adRequestParcel3.appName) && this.isDesignedForFamilies == adRequestParcel3.isDesignedForFamilies && this.requestAgent == adRequestParcel3.requestAgent && ParcelWriter.equal(this.requestSource, adRequestParcel3.requestSource) && ParcelWriter.equal(this.categoryExclusions, adRequestParcel3.categoryExclusions);
  }

  @Override
  public final int hashCode() {
    // Hashing a field that equals ignores, such as contentInfo, would let two equal requests hash
    // differently. Any field added here must also be compared in equals.
    Object[] objArr = new Object[21];
    objArr[0] = Integer.valueOf(this.version);
    objArr[1] = Long.valueOf(this.timestampMillis);
    objArr[2] = this.extras;
    objArr[3] = Integer.valueOf(this.legacyTag);
    objArr[4] = this.keywords;
    objArr[5] = Boolean.valueOf(this.testMode);
    objArr[6] = Integer.valueOf(this.requestType);
    objArr[7] = Boolean.valueOf(this.manualImpressions);
    objArr[8] = this.contentUrl;
    objArr[9] = this.adSize;
    objArr[10] = this.location;
    objArr[11] = this.sessionId;
    objArr[12] = this.customTargeting;
    objArr[13] = this.publisherExtras;
    objArr[14] = this.testDeviceIds;
    objArr[15] = this.mediationId;
    objArr[16] = this.appName;
    objArr[17] = Boolean.valueOf(this.isDesignedForFamilies);
    objArr[18] = Integer.valueOf(this.requestAgent);
    objArr[19] = this.requestSource;
    objArr[20] = this.categoryExclusions;
    return Arrays.hashCode(objArr);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // finishObject needs the value that beginObject returns, so every field write has to lie
    // between these two calls.
    int header = ParcelWriter.beginObject(parcel);
    // Each value goes under an id that matches its constructor position. Changing an id changes
    // which value a reader of that id receives.
    ParcelWriter.writeInt(parcel, 1, this.version);
    ParcelWriter.writeLong(parcel, 2, this.timestampMillis);
    ParcelWriter.writeBundle(parcel, 3, this.extras, false);
    ParcelWriter.writeInt(parcel, 4, this.legacyTag);
    ParcelWriter.writeStringList(parcel, 5, this.keywords, false);
    ParcelWriter.writeBoolean(parcel, 6, this.testMode);
    ParcelWriter.writeInt(parcel, 7, this.requestType);
    ParcelWriter.writeBoolean(parcel, 8, this.manualImpressions);
    ParcelWriter.writeString(parcel, 9, this.contentUrl, false);
    // The flags that writeToParcel receives are passed on to the nested parcelables adSize,
    // location and contentInfo.
    ParcelWriter.writeParcelable(parcel, 10, this.adSize, i, false);
    ParcelWriter.writeParcelable(parcel, 11, this.location, i, false);
    ParcelWriter.writeString(parcel, 12, this.sessionId, false);
    ParcelWriter.writeBundle(parcel, 13, this.customTargeting, false);
    ParcelWriter.writeBundle(parcel, 14, this.publisherExtras, false);
    ParcelWriter.writeStringList(parcel, 15, this.testDeviceIds, false);
    ParcelWriter.writeString(parcel, 16, this.mediationId, false);
    ParcelWriter.writeString(parcel, 17, this.appName, false);
    ParcelWriter.writeBoolean(parcel, 18, this.isDesignedForFamilies);
    // contentInfo is written as field 19 even though equals and hashCode ignore it.
    ParcelWriter.writeParcelable(parcel, 19, this.contentInfo, i, false);
    ParcelWriter.writeInt(parcel, 20, this.requestAgent);
    ParcelWriter.writeString(parcel, 21, this.requestSource, false);
    ParcelWriter.writeStringList(parcel, 22, this.categoryExclusions, false);
    ParcelWriter.finishObject(parcel, header);
  }
}
