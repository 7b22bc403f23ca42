package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The clients of remote key management services. A key whose material stays in such a service
 * gets its AEAD from the client that supports the key's URI; none is registered in this app.
 */
public final class KeyClientRegistry {
    public static final List<Client> clients = new CopyOnWriteArrayList<>();

    /** A client of one key management service. */
    public interface Client {
        boolean doesSupport(String keyUri);

        ByteTransform2 getAead(String keyUri) throws GeneralSecurityException;
    }

    public static Client get(String keyUri) throws GeneralSecurityException {
        for (Client client : clients) {
            if (client.doesSupport(keyUri)) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
