/*
 * Extracts a non-null string from a RemoteBinder: the current screen class if it is set, otherwise
 * the session id, otherwise the empty string.
 */
package garteto.ads;

import android.os.RemoteException;

public final class StringOrEmptyExtractor implements ValueExtractor {
    public static final ValueExtractor INSTANCE = new StringOrEmptyExtractor();

    @Override
    public final Object extract(RemoteBinder info) throws RemoteException {
        String name = info.getCurrentScreenClass();
        if (name != null) {
            return name;
        }
        String fallback = info.getSessionId();
        if (fallback != null) {
            return fallback;
        }
        return "";
    }
}
