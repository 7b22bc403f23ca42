/*
 * Rebuilds a WakeLockEvent from a Parcel through ParcelWriter helpers. readHeader returns the end
 * position. Fields are then read one by one until the parcel position reaches that end: each
 * starts with a header int whose low 16 bits are the field id, and the matching typed helper reads
 * its value. Ids that are absent keep their defaults of zero, false or null. ensureAtEnd checks
 * the final position before the constructor is called. newArray supplies typed arrays as
 * Parcelable.Creator requires.
 */
package garteto.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

import garteto.common.ParcelWriter;

/**
 * Creator for {@link WakeLockEvent}.
 */
public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel in) {
        int version = 0;
        long currentTime = 0;
        int eventType = 0;
        String wakeLockName = null;
        String theClass = null;
        String pkgName = null;
        String extraData = null;
        int intValue = 0;
        int stateValue = 0;
        ArrayList<String> workSources = null;
        String secondaryWakeLockName = null;
        long elapsedRealtime = 0;
        long elapsedWallTime = 0;
        float percentDuplicates = 0f;
        boolean blocked = false;

        final int size = ParcelWriter.readHeader(in);
        // Fields may arrive in any order, and a repeated id overwrites its variable, so the last
        // occurrence wins.
        while (in.dataPosition() < size) {
            final int header = in.readInt();
            // The low 16 bits of the header hold the field id.
            final int field = 0xffff & header;
            // The helpers get the whole header, while the switch uses only the id: a header of
            // 0x0008000C masks to 12 and fills secondaryWakeLockName. Ids 3, 7 and 9 have no case
            // and fall through to the default, as does any id above 18.
            switch (field) {
                case 1:
                    version = ParcelWriter.readIntField(in, header);
                    break;
                case 2:
                    currentTime = ParcelWriter.readLongField(in, header);
                    break;
                case 4:
                    wakeLockName = ParcelWriter.readStringField(in, header);
                    break;
                case 5:
                    intValue = ParcelWriter.readIntField(in, header);
                    break;
                case 6:
                    workSources = ParcelWriter.readStringListField(in, header);
                    break;
                case 8:
                    elapsedRealtime = ParcelWriter.readLongField(in, header);
                    break;
                case 10:
                    theClass = ParcelWriter.readStringField(in, header);
                    break;
                case 11:
                    eventType = ParcelWriter.readIntField(in, header);
                    break;
                case 12:
                    secondaryWakeLockName = ParcelWriter.readStringField(in, header);
                    break;
                case 13:
                    pkgName = ParcelWriter.readStringField(in, header);
                    break;
                case 14:
                    stateValue = ParcelWriter.readIntField(in, header);
                    break;
                case 15:
                    percentDuplicates = ParcelWriter.readFloatField(in, header);
                    break;
                case 16:
                    elapsedWallTime = ParcelWriter.readLongField(in, header);
                    break;
                case 17:
                    extraData = ParcelWriter.readStringField(in, header);
                    break;
                case 18:
                    blocked = ParcelWriter.readBooleanField(in, header);
                    break;
                // Unlisted ids are passed to skipUnknownField, so the loop resumes at the next
                // header rather than stopping.
                default:
                    ParcelWriter.skipUnknownField(in, header);
                    break;
            }
        }
        // Checks the read position against the end returned by readHeader once every field is
        // read.
        ParcelWriter.ensureAtEnd(in, size);
        // The constructor's argument order differs from the field ids. eventType (id 11) is third,
        // intValue (id 5) is fifth and theClass (id 10) is tenth, so a new field must be placed by
        // the constructor's order.
        return new WakeLockEvent(version, currentTime, eventType, wakeLockName, intValue,
                                 workSources, secondaryWakeLockName, elapsedRealtime, stateValue,
                                 theClass, pkgName, percentDuplicates, elapsedWallTime, extraData, blocked);
    }

    /**
     * Returns a WakeLockEvent array of the requested length with every element null.
     */
    @Override public final Object[] newArray(int size) {
        return new WakeLockEvent[size];
    }
}
