package garteto.ads;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the payload cipher's MD5 digest in the background; waiters are let go either way.
 */
public final class InitTask implements Runnable {
    public InitTask(Object unused) {
    }

    @Override
    public final void run() {
        try {
            PayloadCipher.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            AdLog.warn("MD5 is not available.", e);
        } finally {
            PayloadCipher.digestReady.countDown();
        }
    }
}
