/*
 * Rebuilds an AdRequestParcel from a Parcel written in a tagged layout. A leading header gives the
 * end position, and each field after it is a header int followed by its payload until that
 * position is reached. Each known field id is decoded by the matching ParcelWriter reader into a
 * local, and unknown ids are skipped. After checkEnd the locals are passed to the AdRequestParcel
 * constructor. Fields may arrive in any order or be absent; absent ones keep their zero, false or
 * null default. newArray supplies typed arrays, as Parcelable.Creator requires.
 */
package garteto.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import garteto.common.ParcelWriter;

/**
 * Raw Creator: createFromParcel is declared to return Object, but the only value it returns is an
 * AdRequestParcel.
 */
public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is a data position in the same units as parcel.dataPosition(). The loop stops there,
        // so data that follows this object in the parcel is left for the next reader.
        int end = ParcelWriter.readHeader(parcel);
        // These defaults are what the result holds for any field the sender left out, so changing
        // one changes the value seen for an absent field.
        long longField25 = 0;
        long longField31 = 0;
        int intField1 = 0;
        Bundle bundleField2 = null;
        AdRequestParcel3 adRequestParcel = null;
        AdSize2 adSize = null;
        String stringField5 = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        VersionInfo versionInfo = null;
        Bundle bundleField12 = null;
        int intField13 = 0;
        ArrayList<String> stringListField14 = null;
        Bundle bundleField15 = null;
        boolean booleanField16 = false;
        int intField18 = 0;
        int intField19 = 0;
        float floatField20 = 0.0f;
        String stringField21 = null;
        String stringField26 = null;
        ArrayList<String> stringListField27 = null;
        String stringField28 = null;
        NativeAdOptionsParcel nativeAdOptions = null;
        ArrayList<String> stringListField30 = null;
        String stringField33 = null;
        float floatField34 = 0.0f;
        boolean booleanField40 = false;
        int intField35 = 0;
        int intField36 = 0;
        boolean booleanField37 = false;
        boolean booleanField38 = false;
        String stringField39 = null;
        String stringField41 = null;
        boolean booleanField42 = false;
        int intField43 = 0;
        Bundle bundleField44 = null;
        String stringField45 = null;
        IndexParcelable indexParcelable = null;
        boolean booleanField47 = false;
        Bundle bundleField48 = null;
        String stringField49 = null;
        String stringField50 = null;
        String stringField51 = null;
        boolean booleanField52 = false;
        // This field has no ParcelWriter helper here; case 53 fills it with inline code.
        ArrayList<Integer> intListField53 = null;
        String stringField54 = null;
        ArrayList<String> stringListField55 = null;
        int intField56 = 0;
        boolean booleanField57 = false;
        boolean booleanField58 = false;
        boolean booleanField59 = false;
        ArrayList<String> stringListField60 = null;
        String stringField61 = null;
        AdConfig2 adConfig = null;
        String stringField64 = null;
        Bundle bundleField65 = null;
        // Each pass consumes one header and its payload. If an id repeats, the later value
        // overwrites the earlier one, because each case only assigns.
        while (parcel.dataPosition() < end) {
            // Readers receive the full header, not only the id, and readSize derives field 53's
            // payload length from it. For example, a header of 0x0008001D masks to 29, the
            // NativeAdOptionsParcel field.
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            switch (65535 & header) {
                case 1:
                    intField1 = ParcelWriter.readIntField(parcel, header);
                    break;
                case 2:
                    bundleField2 = ParcelWriter.readBundle(parcel, header);
                    break;
                case 3:
                    adRequestParcel = ParcelWriter.readParcelable(parcel, header, AdRequestParcel3.CREATOR);
                    break;
                case 4:
                    adSize = ParcelWriter.readParcelable(parcel, header, AdSize2.CREATOR);
                    break;
                case 5:
                    stringField5 = ParcelWriter.readString(parcel, header);
                    break;
                case 6:
                    // Platform types are decoded by their own CREATOR inside this field's payload,
                    // the same way as the garteto parcelables.
                    applicationInfo = ParcelWriter.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = ParcelWriter.readParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    stringField8 = ParcelWriter.readString(parcel, header);
                    break;
                case 9:
                    stringField9 = ParcelWriter.readString(parcel, header);
                    break;
                case 10:
                    stringField10 = ParcelWriter.readString(parcel, header);
                    break;
                case 11:
                    versionInfo = ParcelWriter.readParcelable(parcel, header, VersionInfo.CREATOR);
                    break;
                case 12:
                    bundleField12 = ParcelWriter.readBundle(parcel, header);
                    break;
                case 13:
                    intField13 = ParcelWriter.readIntField(parcel, header);
                    break;
                case 14:
                    stringListField14 = ParcelWriter.readStringList(parcel, header);
                    break;
                case 15:
                    bundleField15 = ParcelWriter.readBundle(parcel, header);
                    break;
                case 16:
                    booleanField16 = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 18:
                    intField18 = ParcelWriter.readIntField(parcel, header);
                    break;
                case 19:
                    intField19 = ParcelWriter.readIntField(parcel, header);
                    break;
                case 20:
                    floatField20 = ParcelWriter.readFloat(parcel, header);
                    break;
                case 21:
                    stringField21 = ParcelWriter.readString(parcel, header);
                    break;
                case 25:
                    // Fields 25 and 31 are the only longs; both default to 0 when absent.
                    longField25 = ParcelWriter.readLong(parcel, header);
                    break;
                case 26:
                    stringField26 = ParcelWriter.readString(parcel, header);
                    break;
                case 27:
                    stringListField27 = ParcelWriter.readStringList(parcel, header);
                    break;
                case 28:
                    stringField28 = ParcelWriter.readString(parcel, header);
                    break;
                case 29:
                    nativeAdOptions = ParcelWriter.readParcelable(parcel, header, NativeAdOptionsParcel.CREATOR);
                    break;
                case 30:
                    stringListField30 = ParcelWriter.readStringList(parcel, header);
                    break;
                case 31:
                    longField31 = ParcelWriter.readLong(parcel, header);
                    break;
                case 33:
                    stringField33 = ParcelWriter.readString(parcel, header);
                    break;
                case 34:
                    floatField34 = ParcelWriter.readFloat(parcel, header);
                    break;
                case 35:
                    intField35 = ParcelWriter.readIntField(parcel, header);
                    break;
                case 36:
                    intField36 = ParcelWriter.readIntField(parcel, header);
                    break;
                case 37:
                    booleanField37 = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 38:
                    booleanField38 = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 39:
                    stringField39 = ParcelWriter.readString(parcel, header);
                    break;
                case 40:
                    booleanField40 = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 41:
                    stringField41 = ParcelWriter.readString(parcel, header);
                    break;
                case 42:
                    booleanField42 = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 43:
                    intField43 = ParcelWriter.readIntField(parcel, header);
                    break;
                case 44:
                    bundleField44 = ParcelWriter.readBundle(parcel, header);
                    break;
                case 45:
                    stringField45 = ParcelWriter.readString(parcel, header);
                    break;
                case 46:
                    indexParcelable = ParcelWriter.readParcelable(parcel, header, IndexParcelable.CREATOR);
                    break;
                case 47:
                    booleanField47 = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 48:
                    bundleField48 = ParcelWriter.readBundle(parcel, header);
                    break;
                case 49:
                    stringField49 = ParcelWriter.readString(parcel, header);
                    break;
                case 50:
                    stringField50 = ParcelWriter.readString(parcel, header);
                    break;
                case 51:
                    stringField51 = ParcelWriter.readString(parcel, header);
                    break;
                case 52:
                    booleanField52 = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 53:
                    // Field 53, a list of ints, is decoded inline. The size is the payload length,
                    // and dataPosition marks where the payload starts.
                    int size = ParcelWriter.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    // A zero size leaves the field null rather than an empty list, and nothing
                    // more is read for this field.
                    if (size == 0) {
                        intListField53 = null;
                        break;
                    } else {
                        ArrayList<Integer> integers = new ArrayList<>();
                        // The payload starts with an element count followed by that many ints. A
                        // count of 3 reads three more ints; a count of zero or below reads none.
                        int count = parcel.readInt();
                        for (int index = 0; index < count; index++) {
                            integers.add(Integer.valueOf(parcel.readInt()));
                        }
                        // The position is set from the declared size rather than from what was
                        // read, so the next header is read at start plus size even if the payload
                        // held more than count ints.
                        parcel.setDataPosition(dataPosition + size);
                        intListField53 = integers;
                        break;
                    }
                case 54:
                    stringField54 = ParcelWriter.readString(parcel, header);
                    break;
                case 55:
                    stringListField55 = ParcelWriter.readStringList(parcel, header);
                    break;
                case 56:
                    intField56 = ParcelWriter.readIntField(parcel, header);
                    break;
                case 57:
                    booleanField57 = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 58:
                    booleanField58 = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 59:
                    booleanField59 = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 60:
                    stringListField60 = ParcelWriter.readStringList(parcel, header);
                    break;
                case 61:
                    stringField61 = ParcelWriter.readString(parcel, header);
                    break;
                case 63:
                    adConfig = ParcelWriter.readParcelable(parcel, header, AdConfig2.CREATOR);
                    break;
                case 64:
                    stringField64 = ParcelWriter.readString(parcel, header);
                    break;
                case 65:
                    bundleField65 = ParcelWriter.readBundle(parcel, header);
                    break;
                // Ids without a case are skipped by their header: 17, 22 to 24, 32, 62, and any id
                // above 65. Decoding then continues with the next header instead of failing.
                default:
                    ParcelWriter.skipUnknownField(parcel, header);
                    break;
            }
        }
        // checkEnd compares the final position against end; the constructor is reached only if it
        // returns normally.
        ParcelWriter.checkEnd(parcel, end);
        // Arguments follow the constructor's parameter order, not id order. booleanField40 sits
        // right after floatField34 and before intField35, so keep this exact order when adding a
        // field.
        return new AdRequestParcel(intField1, bundleField2, adRequestParcel, adSize, stringField5, applicationInfo, packageInfo, stringField8, stringField9, stringField10, versionInfo, bundleField12, intField13, stringListField14, bundleField15, booleanField16, intField18, intField19, floatField20, stringField21, longField25, stringField26, stringListField27, stringField28, nativeAdOptions, stringListField30, longField31, stringField33, floatField34, booleanField40, intField35, intField36, booleanField37, booleanField38, stringField39, stringField41, booleanField42, intField43, bundleField44, stringField45, indexParcelable, booleanField47, bundleField48, stringField49, stringField50, stringField51, booleanField52, intListField53, stringField54, stringListField55, intField56, booleanField57, booleanField58, booleanField59, stringListField60, stringField61, adConfig, stringField64, bundleField65);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested length, filled with nulls and typed as
        // AdRequestParcel.
        return new AdRequestParcel[size];
    }
}
