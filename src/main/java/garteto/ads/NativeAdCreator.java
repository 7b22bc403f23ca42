/*
 * Rebuilds an AdRequestParcel2 from a tagged parcel in one pass. readObjectHeader yields the end
 * offset, and the loop reads one field header at a time and routes it by id to a typed reader that
 * fills a local. After the loop, the locals go to the constructor in a single call. Unknown ids
 * are skipped rather than rejected, so a parcel that carries fields this reader does not know
 * still loads. newArray supplies arrays of the same result type.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import garteto.parcel.ParcelReader;

/**
 * Parcelable.Creator for AdRequestParcel2: createFromParcel and newArray both produce
 * AdRequestParcel2, not an object of this class's own type. Fields are tagged, so they may arrive
 * in any order and any of them may be missing.
 */
public final class NativeAdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readObjectHeader consumes this object's own header and returns the data position where
        // the object ends. Because the loop compares dataPosition() against it, it is an absolute
        // offset rather than a length.
        int end = ParcelReader.readObjectHeader(parcel);
        // Every local starts at 0, false or null. A field missing from the parcel is passed to the
        // constructor with that default, so readers of AdRequestParcel2 must accept these values.
        // The long fields are named out of id order: id 7 goes to timeB, 9 to timeC, 11 to timeD
        // and 14 to timeE.
        long timeB = 0L;
        long timeC = 0L;
        long timeD = 0L;
        long timeE = 0L;
        // Object-typed locals stay null when their id never appears, so a missing string is null
        // rather than an empty string.
        String stringField2 = null;
        String stringField3 = null;
        // A missing list also arrives as null, not as an empty ArrayList, so code that reads these
        // fields has to test for null before iterating.
        ArrayList<String> listField4 = null;
        ArrayList<String> listField6 = null;
        ArrayList<String> listField10 = null;
        String stringField13 = null;
        String stringField15 = null;
        String stringField19 = null;
        String stringField21 = null;
        // The four nested objects at ids 28, 33, 37 and 44 are each built by the nested type's own
        // CREATOR, which is passed to readParcelable together with the header.
        FileDescriptorHolder nestedAd = null;
        String stringField29 = null;
        String stringField30 = null;
        RewardedConfig adConfig = null;
        ArrayList<String> listField34 = null;
        ArrayList<String> listField35 = null;
        NavigationFallback adSettings = null;
        String stringField39 = null;
        ArrayList<String> listField40 = null;
        String stringField43 = null;
        AdFlagsParcelable adOptions = null;
        String stringField45 = null;
        Bundle bundle = null;
        ArrayList<String> listField52 = null;
        String stringField54 = null;
        String stringField55 = null;
        // The four int fields at ids 1, 5, 12 and 50 default to 0, so an absent int cannot be told
        // apart from a written 0.
        int intField1 = 0;
        int intField5 = 0;
        // Booleans default to false, so, as with ints, a missing flag and a written false look the
        // same to the constructor.
        boolean flagField8 = false;
        int intField12 = 0;
        boolean flagField18 = false;
        boolean flagField22 = false;
        boolean flagField23 = false;
        boolean flagField24 = false;
        boolean flagField25 = false;
        boolean flagField26 = false;
        boolean flagField31 = false;
        boolean flagField32 = false;
        boolean flagField36 = false;
        boolean flagField38 = false;
        boolean flagField42 = false;
        boolean flagField46 = false;
        boolean flagField47 = false;
        boolean flagField49 = false;
        int intField50 = 0;
        boolean flagField51 = false;
        boolean flagField53 = false;
        boolean flagField56 = false;
        boolean flagField57 = false;
        // Fields are consumed until the read position reaches end. For an object with no fields,
        // end already equals the position after the header, so the body never runs and every
        // argument keeps its default.
        while(parcel.dataPosition() < end) {
            // Each field starts with an int header. Readers receive the whole header, so the bits
            // above the id stay available to them.
            int header = parcel.readInt();
            // Only the low 16 bits select the field. For example, a header of 0x00080007 masks to
            // 7 and lands in the timeB case, whatever the high bits hold. If the same id appears
            // twice, the later read overwrites the earlier one.
            switch(65535 & header) {
                // Each case passes the header along with the parcel to its reader, and the next
                // iteration reads the following header from wherever that reader leaves the
                // position.
                case 1: {
                    intField1 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    stringField2 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 3: {
                    stringField3 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 4: {
                    listField4 = ParcelReader.readStringList(parcel, header);
                    break;
                }
                case 5: {
                    intField5 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 6: {
                    listField6 = ParcelReader.readStringList(parcel, header);
                    break;
                }
                case 7: {
                    timeB = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 8: {
                    flagField8 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 9: {
                    timeC = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 10: {
                    listField10 = ParcelReader.readStringList(parcel, header);
                    break;
                }
                case 11: {
                    timeD = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 12: {
                    intField12 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 13: {
                    stringField13 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 14: {
                    timeE = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 15: {
                    stringField15 = ParcelReader.readString(parcel, header);
                    break;
                }
                // Ids 16 and 17 have no case and so go through the default skip, as do 20, 27 and
                // 41 further down.
                case 18: {
                    flagField18 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 19: {
                    stringField19 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 21: {
                    stringField21 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 22: {
                    flagField22 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 23: {
                    flagField23 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 24: {
                    flagField24 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 25: {
                    flagField25 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 26: {
                    flagField26 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 28: {
                    nestedAd = ParcelReader.readParcelable(parcel, header, FileDescriptorHolder.CREATOR);
                    break;
                }
                case 29: {
                    stringField29 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 30: {
                    stringField30 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 31: {
                    flagField31 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 32: {
                    flagField32 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 33: {
                    adConfig = ParcelReader.readParcelable(parcel, header, RewardedConfig.CREATOR);
                    break;
                }
                case 34: {
                    listField34 = ParcelReader.readStringList(parcel, header);
                    break;
                }
                case 35: {
                    listField35 = ParcelReader.readStringList(parcel, header);
                    break;
                }
                case 36: {
                    flagField36 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 37: {
                    adSettings = ParcelReader.readParcelable(parcel, header, NavigationFallback.CREATOR);
                    break;
                }
                case 38: {
                    flagField38 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 39: {
                    stringField39 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 40: {
                    listField40 = ParcelReader.readStringList(parcel, header);
                    break;
                }
                case 42: {
                    flagField42 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 43: {
                    stringField43 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 44: {
                    adOptions = ParcelReader.readParcelable(parcel, header, AdFlagsParcelable.CREATOR);
                    break;
                }
                case 45: {
                    stringField45 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 46: {
                    flagField46 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 47: {
                    flagField47 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                // Id 48 is the only Bundle field and is read with readBundle instead of a CREATOR.
                case 48: {
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                }
                case 49: {
                    flagField49 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                // Id 50 is read as an int while its neighbours 49 and 51 are booleans, so changing
                // a field's type means changing the case, the local and the constructor parameter
                // together.
                case 50: {
                    intField50 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 51: {
                    flagField51 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 52: {
                    listField52 = ParcelReader.readStringList(parcel, header);
                    break;
                }
                case 53: {
                    flagField53 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 54: {
                    stringField54 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 55: {
                    stringField55 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 56: {
                    flagField56 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                // Id 57 is the highest id handled, and any larger id falls into the default case.
                case 57: {
                    flagField57 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                default: {
                    // skipField is given the header of the unknown field so the loop can continue
                    // with the next header instead of failing on ids 16, 17, 20, 27, 41 or
                    // anything above 57.
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }

        // This is called with the same end offset once the loop exits and before anything is
        // built, so if it throws, no AdRequestParcel2 is returned.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the AdRequestParcel2 constructor exactly. Many neighbouring
        // parameters share a type (String, boolean, ArrayList), so a swap still compiles and
        // silently mixes up fields.
        return new AdRequestParcel2(intField1, stringField2, stringField3, listField4, intField5, listField6, timeB, flagField8, timeC, listField10, timeD, intField12, stringField13, timeE, stringField15, flagField18, stringField19, stringField21, flagField22, flagField23, flagField24, flagField25, flagField26, nestedAd, stringField29, stringField30, flagField31, flagField32, adConfig, listField34, listField35, flagField36, adSettings, flagField38, stringField39, listField40, flagField42, stringField43, adOptions, stringField45, flagField46, flagField47, bundle, flagField49, intField50, flagField51, listField52, flagField53, stringField54, stringField55, flagField56, flagField57);
    }

    /**
     * The caller chooses size, and every slot of the returned array starts null.
     */
    @Override
    public final Object[] newArray(int size) {
        // The element type must be AdRequestParcel2 to match what createFromParcel returns.
        return new AdRequestParcel2[size];
    }
}
