package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

/**
 * The SDK's Clearcut log of one log source ("ADSHIELD", "GLAS", ...). Clearcut is a Play services
 * service, which this app has not: enabled stays false, client stays null and nothing is sent.
 */
public final class ConfigReader {
    public final Context context;
    public final String logSource;
    public final boolean enabled;
    public final Client client;

    public ConfigReader(Context context) {
        this(context, "ADS");
    }

    public ConfigReader(Context context, String logSource) {
        this.context = context;
        this.logSource = logSource;
        this.client = null;
        this.enabled = false;
    }

    /** The Clearcut service's logger: one event is built with these calls and sent by flush. */
    public interface Client {
        void payload(byte[] payload) throws RemoteException;

        void eventCount(int count) throws RemoteException;

        void eventCode(int code) throws RemoteException;

        void setExtras(int[] extras) throws RemoteException;

        void flush() throws RemoteException;
    }
}
