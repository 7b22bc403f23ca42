package garteto.ads;

import android.os.IInterface;

/**
 * What a service callback is told on init: the mediation response metadata binder
 * (com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata).
 */
public interface InitInfo extends IInterface {
}
