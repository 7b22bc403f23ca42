/*
 * Provides an immutable empty Set on every get(); the MediaListener passed to the constructor is
 * neither stored nor used.
 */
package garteto.ads;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider3
  implements Provider
{
  public EmptySetProvider3(MediaListener paramMediaListener) {}
  
  @Override
  public final Object get()
  {
    Set localSet = Collections.emptySet();
    AdLog.checkNotNull(localSet, "Cannot return null from a non-@Nullable @Provides method");
    return localSet;
  }
}
