package garteto.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Supplier that copies its key set into a new list, in the set's iteration order, and returns an
 * already-completed future of a BundleAdTypesSetter built from that list. Because the list is a
 * copy, later changes to the set do not reach a setter that has already been built.
 */
public final class SignalBundleSource implements TypedSupplier<BundleSetter<Bundle>> {
   public final Set<String> keys;


   public SignalBundleSource(Set<String> keys) {
      this.keys = keys;
   }

   @Override
   public final ListenableFuture<BundleSetter<Bundle>> get() {
      ArrayList list = new ArrayList();

      String key;
      for(Iterator iterator = this.keys.iterator(); iterator.hasNext(); list.add(key)) {
         key = (String)iterator.next();
      }

      return AdLog.immediateFuture(new BundleAdTypesSetter(list));
   }
}
