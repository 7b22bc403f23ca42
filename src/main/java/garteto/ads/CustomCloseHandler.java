/*
 * Sets the web view ready only when custom_close is exactly "1"; a missing value or any other
 * value gives false.
 */
package garteto.ads;

import java.util.Map;

public final class CustomCloseHandler
  implements ActionHandler<AdWebView>
{
  @Override
  public final void handle(AdWebView paramAdWebView, Map<String, String> paramMap)
  {
    paramAdWebView.setReady("1".equals(paramMap.get("custom_close")));
  }
}
