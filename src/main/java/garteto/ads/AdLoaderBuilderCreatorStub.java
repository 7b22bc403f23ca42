/*
 * Turns a raw IBinder into an AdLoaderBuilderCreator. If queryLocalInterface finds a matching
 * object living in the same process, that object is returned directly; otherwise a new
 * AdLoaderBuilderCreatorProxy wraps the binder. The constructor gives the superclass a class name
 * string.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

import garteto.dynamic.BinderFactory;

public final class AdLoaderBuilderCreatorStub extends BinderFactory {
   public AdLoaderBuilderCreatorStub() {
      super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
   }

   @Override
   public final Object createInterface(IBinder binder) {
      // A null binder gives null, not a proxy.
      if(binder == null) {
         return null;
      }

      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
      // queryLocalInterface finds an object only when it lives in this process, so this branch
      // skips IPC altogether.
      if(localInterface instanceof AdLoaderBuilderCreator) {
         return (AdLoaderBuilderCreator)localInterface;
      }

      return new AdLoaderBuilderCreatorProxy(binder);
   }
}
