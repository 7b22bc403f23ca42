package garteto.ads;

import android.os.IBinder;

/**
 * Binder proxy of the mediation response metadata; nothing here calls it.
 */
public final class ResponseMetadataProxy extends RemoteProxy implements InitInfo {
    public ResponseMetadataProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
    }
}
