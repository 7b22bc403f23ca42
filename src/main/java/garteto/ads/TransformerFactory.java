/*
 * Interface, targeting API 16, that creates a Sequence for a Looper and DRM init data and
 * registers sequences.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.os.Looper;

@TargetApi(16)
public interface TransformerFactory<T extends Output> {
    Sequence<T> create(Looper looper, DrmInitData drmInitData);

    void register(Sequence<T> sequence);
}
