/*
 * Unpacks incoming binder transactions and routes each code to one abstract service method that a
 * subclass implements. Every case reads its arguments from data in a fixed order, which must match
 * the order the caller wrote them. It then calls the method, writes the no-exception marker and
 * writes any result. The descriptor passed to the superclass names the interface these
 * transactions belong to. Codes with no case, such as 3 and 8, return false and are left unhandled
 * here.
 */
package garteto.measurement;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import garteto.ads.ParcelUtils;
import garteto.ads.BinderStub;

public abstract class MeasurementServiceStub extends BinderStub implements ReferrerService {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // The two parcelables are read back to back, event first, so the caller must write
                // them in that order.
                storeRecord(ParcelUtils.readParcelable(data, ConditionalEvent.CREATOR),
                        ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR));
                reply.writeNoException();
                break;
            case 2:
                attachListener(ParcelUtils.readParcelable(data, ParcelableUserProperty.CREATOR),
                        ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR));
                reply.writeNoException();
                break;
            case 4:
                release(ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR));
                reply.writeNoException();
                break;
            case 5:
                saveRecord(ParcelUtils.readParcelable(data, ConditionalEvent.CREATOR), data.readString(),
                        data.readString());
                reply.writeNoException();
                break;
            case 6:
                detachListener(ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR));
                reply.writeNoException();
                break;
            case 7: {
                // The boolean travels as an int, so any non-zero value counts as true.
                List entries = listEntries(ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR),
                        data.readInt() != 0);
                reply.writeNoException();
                // Lists go out with writeTypedList, so the caller must read them back with a
                // matching element creator.
                reply.writeTypedList(entries);
                break;
            }
            case 9: {
                byte[] bytes = fetchBytes(ParcelUtils.readParcelable(data, ConditionalEvent.CREATOR),
                        data.readString());
                reply.writeNoException();
                // A null array is written as length -1 by writeByteArray.
                reply.writeByteArray(bytes);
                break;
            }
            case 10:
                // Code 10 takes only primitive and string arguments: a long followed by three
                // strings.
                recordEvent(data.readLong(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                break;
            case 11: {
                String description = describe(ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR));
                reply.writeNoException();
                reply.writeString(description);
                break;
            }
            case 12:
                updateEntry(ParcelUtils.readParcelable(data, ConditionalProperty.CREATOR),
                        ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR));
                reply.writeNoException();
                break;
            case 13:
                removeEntry(ParcelUtils.readParcelable(data, ConditionalProperty.CREATOR));
                reply.writeNoException();
                break;
            case 14: {
                // Here the boolean is read through ParcelUtils.readBoolean, sitting between the
                // two strings and the trailing parcelable.
                List entries = findEntriesByFlag(data.readString(), data.readString(),
                        ParcelUtils.readBoolean(data),
                        ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(entries);
                break;
            }
            case 15: {
                // Here the boolean follows three strings, with no parcelable argument.
                List entries = findEntriesFiltered(data.readString(), data.readString(), data.readString(),
                        ParcelUtils.readBoolean(data));
                reply.writeNoException();
                reply.writeTypedList(entries);
                break;
            }
            case 16: {
                List entries = findEntriesByToken(data.readString(), data.readString(),
                        ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(entries);
                break;
            }
            case 17: {
                List entries = findEntries(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeTypedList(entries);
                break;
            }
            case 18:
                flush(ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR));
                reply.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }
}
