/*
 * Client-side CorrelationIdProvider proxy that only hands the binder and its interface descriptor
 * to RemoteProxy and adds no calls of its own.
 */
package garteto.ads;

import android.os.IBinder;

public final class CorrelationIdProviderProxy extends RemoteProxy implements CorrelationIdProvider {
   public CorrelationIdProviderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
   }
}
