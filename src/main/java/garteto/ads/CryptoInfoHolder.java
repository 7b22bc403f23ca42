/*
 * Holds per-sample encryption parameters next to a platform CryptoInfo, which is created only on
 * API 16 and later.
 */
package garteto.ads;

import android.media.MediaCodec;

public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo cryptoInfo = (Util.sdkInt >= 16 ? new MediaCodec.CryptoInfo() : null);
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;
    public byte[] key;
    public byte[] iv;

    /**
     * Exists only on API 24 and later, and wraps the cryptoInfo field, which declaration order has
     * already initialized.
     */
    public final CryptoInfoWrapper cryptoInfoV24 = Util.sdkInt >= 24 ? new CryptoInfoWrapper(cryptoInfo, null) : null;

}
