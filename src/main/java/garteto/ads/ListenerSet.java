/*
 * Forwards throwing() to each Throwing listener held by the ListenerRegistry2 base through
 * forEachListener.
 */
package garteto.ads;

import java.util.Set;

public final class ListenerSet
  extends ListenerRegistry2<Throwing>
  implements Throwing
{
  public ListenerSet(Set<ExecutorTask<Throwing>> paramSet)
  {
    super(paramSet);
  }
  
  @Override
  public final void throwing()
  {
    forEachListener(Throwing::throwing);
  }
}
