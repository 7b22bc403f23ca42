/*
 * Defers building a ConfigReader over the stored Context with the string "GLAS" until call runs,
 * and every call returns a new reader.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AdContextCallable implements Callable {
   public final Context context;

   public AdContextCallable(Context context) {
      this.context = context;
   }

   @Override
   public final Object call() {
      Context context = this.context;
      return new ConfigReader(context, "GLAS");
   }
}
