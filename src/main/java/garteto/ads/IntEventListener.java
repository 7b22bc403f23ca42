/*
 * Callback taking one int code per event, as implemented by ChainedRemoteCallback.
 */
package garteto.ads;

public abstract interface IntEventListener
{
  public abstract void onEvent(int paramInt);
}
