package garteto.measurement;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service's calls (IMeasurementService), numbered as MeasurementServiceStub
 * dispatches them; each carries the calling app's metadata.
 */
public interface ReferrerService extends IInterface {
    void storeRecord(ConditionalEvent event, ConditionalUserProperty metadata) throws RemoteException;

    void attachListener(ParcelableUserProperty property, ConditionalUserProperty metadata) throws RemoteException;

    void release(ConditionalUserProperty metadata) throws RemoteException;

    void saveRecord(ConditionalEvent event, String appId, String origin) throws RemoteException;

    void detachListener(ConditionalUserProperty metadata) throws RemoteException;

    List<ParcelableUserProperty> listEntries(ConditionalUserProperty metadata, boolean includeInternal) throws RemoteException;

    byte[] fetchBytes(ConditionalEvent event, String appId) throws RemoteException;

    void recordEvent(long screenId, String screenName, String screenClass, String appId) throws RemoteException;

    String describe(ConditionalUserProperty metadata) throws RemoteException;

    void updateEntry(ConditionalProperty property, ConditionalUserProperty metadata) throws RemoteException;

    void removeEntry(ConditionalProperty property) throws RemoteException;

    List<ParcelableUserProperty> findEntriesByFlag(String origin, String name, boolean includeInternal, ConditionalUserProperty metadata) throws RemoteException;

    List<ParcelableUserProperty> findEntriesFiltered(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    List<ConditionalProperty> findEntriesByToken(String origin, String name, ConditionalUserProperty metadata) throws RemoteException;

    List<ConditionalProperty> findEntries(String appId, String origin, String name) throws RemoteException;

    void flush(ConditionalUserProperty metadata) throws RemoteException;
}
