package garteto.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Describes why a package's certificate was not accepted: the package, the certificate's SHA-1
 * and whether it was trusted.
 */
public final class SignatureResolver {
    public static String resolve(String packageName, SpecBase certificate, boolean trusted, boolean debugRejected) {
        String reason = debugRejected ? "debug cert rejected" : "not allowed";
        String sha1;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(certificate.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            sha1 = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            sha1 = null;
        }
        return String.format("%s: pkg=%s, sha1=%s, atk=%s, ver=%s", reason, packageName, sha1, trusted,
                PlayServicesAvailability.PLAY_SERVICES_VERSION + ".false");
    }
}
