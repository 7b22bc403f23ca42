package garteto.ads;

import android.os.IBinder;

public final class CorrelationIdProviderProxy extends BinderProxy implements CorrelationIdProvider {
   public CorrelationIdProviderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
   }
}
