/*
 * Handles an action on a context object, given name-value string parameters.
 */
package garteto.ads;

import java.util.Map;

public abstract interface ActionHandler<ContextT>
{
  public abstract void handle(ContextT paramContextT, Map<String, String> paramMap);
}
