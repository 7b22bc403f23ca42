/*
 * Holds no state: its constructor takes a context, mediation configs, a bundle and loader options
 * but ignores them.
 */
package garteto.adloader;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import garteto.admob.AdLoaderOptions;
import garteto.mediation.MediationConfig;

public class AdLoader {
    public AdLoader(Context context, List<MediationConfig> configs, Bundle options,
                    AdLoaderOptions adLoaderOptions) {
    }
}
