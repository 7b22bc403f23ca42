/*
 * Pairs a MediaCodec.CryptoInfo with a Pattern created as (0, 0). TargetApi(24) marks the class
 * for API 24, where that Pattern class was added.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoInfoWrapper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo, PatternSpec iv) {
        this.cryptoInfo = cryptoInfo;
    }
}
