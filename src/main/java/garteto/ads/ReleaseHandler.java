/*
 * Forwards the action as a click to the web view's gesture listener, and does nothing when none is
 * set.
 */
package garteto.ads;

import java.util.Map;

public final class ReleaseHandler
  implements ActionHandler<AdWebView>
{
  @Override
  public final void handle(AdWebView paramAdWebView, Map<String, String> paramMap)
  {
    GestureListener localGestureListener = paramAdWebView.getAdListener();
    if (localGestureListener != null)
      localGestureListener.onClick();
  }
}
