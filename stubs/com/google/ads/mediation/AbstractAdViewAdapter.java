// Stand-in for the AdMob mediation adapter (com.google.ads.mediation.AbstractAdViewAdapter), of
// which the SDK only uses the native ad listener (AuX) and the two native ad mappers (aUx, aux).
// No mediation network is behind it, so nothing ever loads through it.
package com.google.ads.mediation;

import garteto.mediation.ArchivedAdResponse;
import garteto.mediation.LegacyAdData;
import garteto.mediation.NativeListener;
import garteto.nativeads.AdConstants;
import garteto.nativeads.LegacyAdBase;
import garteto.nativeads.LegacyAdScore;

/**
 * The AdMob adapter of the mediation SDK.
 */
public abstract class AbstractAdViewAdapter {

    /**
     * Listens for the native ads the adapter loads and hands them, mapped, to the mediation
     * listener (for_) with the adapter (if__2).
     */
    public static final class AuX implements LegacyAdBase.LegacyTag, LegacyAdScore.LegacyFlag, AdConstants.AdFlag {
        public final NativeListener for_;
        public final AbstractAdViewAdapter if__2;

        public AuX(AbstractAdViewAdapter adapter, NativeListener listener) {
            this.if__2 = adapter;
            this.for_ = listener;
        }
    }

    /**
     * Maps a native content ad for the mediation listener.
     */
    public static final class aUx extends LegacyAdData {
        public final LegacyAdBase ad;

        public aUx(LegacyAdBase ad) {
            this.ad = ad;
        }
    }

    /**
     * Maps a native app install ad for the mediation listener.
     */
    public static final class aux extends ArchivedAdResponse {
        public final LegacyAdScore ad;

        public aux(LegacyAdScore ad) {
            this.ad = ad;
        }
    }
}
