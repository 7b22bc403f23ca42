package garteto.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.ads.ParcelUtils;
import garteto.measurement2.BinderProxy;

/**
 * Calls a measurement service in another process through its binder, in the order
 * MeasurementServiceStub reads them.
 */
public final class ReferrerServiceProxy extends BinderProxy implements ReferrerService {

    public ReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void storeRecord(ConditionalEvent event, ConditionalUserProperty metadata) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, event);
        ParcelUtils.writeParcelable(data, metadata);
        transact(1, data);
    }

    @Override
    public final void attachListener(ParcelableUserProperty property, ConditionalUserProperty metadata) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, property);
        ParcelUtils.writeParcelable(data, metadata);
        transact(2, data);
    }

    @Override
    public final void release(ConditionalUserProperty metadata) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, metadata);
        transact(4, data);
    }

    @Override
    public final void saveRecord(ConditionalEvent event, String appId, String origin) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, event);
        data.writeString(appId);
        data.writeString(origin);
        transact(5, data);
    }

    @Override
    public final void detachListener(ConditionalUserProperty metadata) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, metadata);
        transact(6, data);
    }

    @Override
    public final List<ParcelableUserProperty> listEntries(ConditionalUserProperty metadata, boolean includeInternal) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, metadata);
        data.writeInt(includeInternal ? 1 : 0);
        Parcel reply = transactAndReadException(7, data);
        ArrayList<ParcelableUserProperty> result = reply.createTypedArrayList(ParcelableUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final byte[] fetchBytes(ConditionalEvent event, String appId) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, event);
        data.writeString(appId);
        Parcel reply = transactAndReadException(9, data);
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final void recordEvent(long screenId, String screenName, String screenClass, String appId) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeLong(screenId);
        data.writeString(screenName);
        data.writeString(screenClass);
        data.writeString(appId);
        transact(10, data);
    }

    @Override
    public final String describe(ConditionalUserProperty metadata) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, metadata);
        Parcel reply = transactAndReadException(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void updateEntry(ConditionalProperty property, ConditionalUserProperty metadata) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, property);
        ParcelUtils.writeParcelable(data, metadata);
        transact(12, data);
    }

    @Override
    public final void removeEntry(ConditionalProperty property) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, property);
        transact(13, data);
    }

    @Override
    public final List<ParcelableUserProperty> findEntriesByFlag(String origin, String name, boolean includeInternal, ConditionalUserProperty metadata) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeBoolean(data, includeInternal);
        ParcelUtils.writeParcelable(data, metadata);
        Parcel reply = transactAndReadException(14, data);
        ArrayList<ParcelableUserProperty> result = reply.createTypedArrayList(ParcelableUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<ParcelableUserProperty> findEntriesFiltered(String appId, String origin, String name, boolean includeInternal) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeBoolean(data, includeInternal);
        Parcel reply = transactAndReadException(15, data);
        ArrayList<ParcelableUserProperty> result = reply.createTypedArrayList(ParcelableUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<ConditionalProperty> findEntriesByToken(String origin, String name, ConditionalUserProperty metadata) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeParcelable(data, metadata);
        Parcel reply = transactAndReadException(16, data);
        ArrayList<ConditionalProperty> result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<ConditionalProperty> findEntries(String appId, String origin, String name) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = transactAndReadException(17, data);
        ArrayList<ConditionalProperty> result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void flush(ConditionalUserProperty metadata) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, metadata);
        transact(18, data);
    }
}
