/*
 * Maps the action parameter onto the web view's ResultListener: "pause" calls onSuccess and
 * "resume" calls onError. Any other action, or none, does nothing.
 */
package garteto.ads;

import garteto.core.ResultListener;

import java.util.Map;

public final class PlaybackActionHandler implements ActionHandler<AdWebView> {
  @Override
  public final void handle(AdWebView paramAdWebView, Map<String, String> paramMap) {
    ResultListener localResultListener = paramAdWebView;
    String str = (String)paramMap.get("action");
    if ("pause".equals(str))
    {
      localResultListener.onSuccess();
      return;
    }
    if ("resume".equals(str)) {
      localResultListener.onError();
    }
  }
}
