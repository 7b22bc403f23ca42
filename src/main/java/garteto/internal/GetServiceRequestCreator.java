/*
 * Decodes a GetServiceRequest from a parcel written as a sequence of tagged fields. For each field
 * it reads the header, dispatches on the id into a local variable and skips ids it does not know.
 * After reaching the object's end, it builds the request from every local, using null, zero or
 * false for any field that never appeared. Fields may arrive in any order, and a repeated id keeps
 * the last value read.
 */
package garteto.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import garteto.common.ServiceVersion;
import garteto.common.ParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelWriter.readObjectEnd(parcel);
        String text = null;
        IBinder binder = null;
        Scope[] array = null;
        Bundle bundle = null;
        Account account = null;
        ServiceVersion[] versions = null;
        ServiceVersion[] otherVersions = null;
        // first, second and third take ids 1 to 3 and stay 0 when absent.
        int first = 0;
        int second = 0;
        int third = 0;
        boolean flag = false;
        // end comes from readObjectEnd, so the loop stops at this object's end rather than at the
        // end of the parcel.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                // Id 9, which has no case, lands here along with any id above 12, and its data is
                // skipped rather than assigned.
                default: {
                    ParcelWriter.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    first = ParcelWriter.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    second = ParcelWriter.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    third = ParcelWriter.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    text = ParcelWriter.readString(parcel, header);
                    continue;
                }
                case 5: {
                    binder = ParcelWriter.readIBinder(parcel, header);
                    continue;
                }
                case 6: {
                    array = ParcelWriter.createTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                }
                case 7: {
                    bundle = ParcelWriter.createBundle(parcel, header);
                    continue;
                }
                case 8: {
                    account = ParcelWriter.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                }
                case 10: {
                    versions = ParcelWriter.createTypedArray(parcel, header, ServiceVersion.CREATOR);
                    continue;
                }
                case 11: {
                    otherVersions = ParcelWriter.createTypedArray(parcel, header, ServiceVersion.CREATOR);
                    continue;
                }
                case 12: {
                    flag = ParcelWriter.readBoolean(parcel, header);
                    continue;
                }
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        // Constructor arguments follow the field ids, except that id 9 has no slot: the two
        // version arrays come from ids 10 and 11, and the flag from id 12.
        return new GetServiceRequest(first, second, third, text, binder, array, bundle, account, versions, otherVersions, flag);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new GetServiceRequest[n];
    }
}
