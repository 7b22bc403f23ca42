/*
 * Process-wide holders: an initialization flag that starts false and a FlagProvider reference that
 * starts null, both atomic so that threads can share them.
 */
package garteto.ads;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SdkState {
   public static final AtomicBoolean initialized = new AtomicBoolean();
   public static final AtomicReference<FlagProvider> instance = new AtomicReference<>();
}
