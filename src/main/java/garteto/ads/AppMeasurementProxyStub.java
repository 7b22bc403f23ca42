/*
 * Decodes incoming remote transactions for the interface descriptor named in the constructor and
 * routes each one to an abstract method that a subclass supplies. For each transaction code from 1
 * to 18, dispatchTransaction reads the arguments from the request parcel in a fixed order and
 * calls the matching method. It then writes a no-exception marker to the reply, followed by the
 * result if the method has one. Any other code returns false.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import garteto.wrapper.ObjectWrapper;

public abstract class AppMeasurementProxyStub extends BinderStub implements RemoteBinder {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Map userProperties;
        String str;
        // Each case reads arguments in the order the caller wrote them, so swapping two reads
        // would shift every later value. The reply always gets writeNoException before any result,
        // which lets the reading side check for a remote error first. Codes are matched by number,
        // so renumbering a case breaks callers that still send the old code.
        switch (i) {
            case 1:
                setConsentBundle(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 2:
                Bundle performAction = performAction(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, performAction);
                break;
            case 3:
                logEvent(parcel.readString(), parcel.readString(), ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 4:
                registerListener(parcel.readString(), parcel.readString(), ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            case 5:
                // The boolean is read through ParcelUtils after the two strings. The returned map
                // goes into the reply with writeMap.
                userProperties = getUserProperties(parcel.readString(), parcel.readString(), ParcelUtils.readBoolean(parcel));
                parcel2.writeNoException();
                parcel2.writeMap(userProperties);
                break;
            case 6:
                // The code parameter i is reused to hold the returned count; nothing reads i after
                // the switch.
                i = getMaxUserProperties(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(i);
                break;
            case 7:
                setConditionalProperty(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 8:
                clearConditionalUserProperty(parcel.readString(), parcel.readString(), ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 9:
                List conditionalProperties = getConditionalUserProperties(parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeList(conditionalProperties);
                break;
            case 10:
                str = getAppName();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 11:
                str = getOrigin();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 12:
                long currentTime = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeLong(currentTime);
                break;
            case 13:
                removeUserProperty(parcel.readString());
                parcel2.writeNoException();
                break;
            case 14:
                setUserId(parcel.readString());
                parcel2.writeNoException();
                break;
            case 15:
                // Unlike case 4, the listener binder is read first here, ahead of the two strings.
                unregisterListener(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                break;
            case 16:
                str = getCurrentScreenClass();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 17:
                str = getSessionId();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 18:
                str = getAppVersion();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            // Unknown codes read nothing from either parcel and report false to the caller.
            default:
                return false;
        }
        return true;
    }

    /**
     * Hands the interface descriptor string to BinderStub.
     */
    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }
}
