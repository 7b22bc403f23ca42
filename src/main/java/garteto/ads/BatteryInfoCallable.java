/*
 * Reads the current battery state and returns it as a BatteryInfo holding a charge ratio and a
 * charging flag. The sticky battery broadcast is read through the source's context without keeping
 * any receiver. With no broadcast available, it returns the ratio -1.0 and not charging. A null
 * source stops the call with a NullPointerException.
 */
package garteto.ads;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.Callable;

public final class BatteryInfoCallable implements Callable {
   public final BatterySignalSource context;


   public BatteryInfoCallable(BatterySignalSource context) {
      this.context = context;
   }

   @Override
   public final Object call() {
      BatterySignalSource source = this.context;
      if(source != null) {
         IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
         // Passing a null receiver only fetches the last sticky BATTERY_CHANGED intent and
         // registers nothing, so nothing needs unregistering afterwards.
         Intent intent = source.context.registerReceiver((BroadcastReceiver)null, filter);
         double ratio;
         boolean charging;
         if(intent != null) {
            int status = intent.getIntExtra("status", -1);
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            ratio = (double)level;
            double scaleValue = (double)scale;
            Double.isNaN(ratio);
            Double.isNaN(scaleValue);
            Double.isNaN(ratio);
            Double.isNaN(scaleValue);
            // The ratio is level divided by scale; for example level 45 and scale 60 gives 0.75.
            ratio /= scaleValue;
            // status 2 is charging, 5 is full
            if(status != 2) {
               if(status != 5) {
                  charging = false;
                  return new BatteryInfo(ratio, charging);
               }
            }

            charging = true;
            return new BatteryInfo(ratio, charging);
         } else {
            // The value -1.0 marks an unknown level when no battery intent was returned.
            ratio = -1.0D;
            charging = false;
            return new BatteryInfo(ratio, charging);
         }
      } else {
         throw null;
      }
   }
}
