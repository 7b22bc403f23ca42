/*
 * Writes the stored memory-info bundle under android_mem_info inside the target's device
 * sub-bundle.
 */
package garteto.ads;

import android.os.Bundle;

public final class MemoryInfoWriter implements BundleSetter, SignalsResult {
   public final Bundle memInfo;


   public MemoryInfoWriter(Bundle memInfo) {
      this.memInfo = memInfo;
   }

   @Override
   public final void fill(Object target) {
      Bundle bundle = (Bundle)target;
      Bundle device = AdLog.getOrCreateBundle(bundle, "device");
      device.putBundle("android_mem_info", this.memInfo);
      // The device bundle is put back on the target, so the write takes effect whether the helper
      // returned an existing bundle or a new one.
      bundle.putBundle("device", device);
   }
}
