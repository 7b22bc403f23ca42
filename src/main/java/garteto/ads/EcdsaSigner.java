/*
 * Signer built from an EC private key, an output prefix, a hash name, a curve type and an encoding
 * type.
 */
package garteto.ads;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

public final class EcdsaSigner implements Signer {

    public EcdsaSigner(ECPrivateKey key, byte[] outputPrefix, String hash, CurveType curve,
                       EncodingType encoding) throws GeneralSecurityException {
    }
}
