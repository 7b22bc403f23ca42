/*
 * Declares three web view flags, all off by default; the factory and JavaScript-engine flags are
 * assigned in the static block.
 */
package garteto.ads;

public final class WebViewFlags {

  public static FlagValue<Boolean> WEBVIEW_PERMISSION_DISABLED = FlagValue.ofBoolean("gads:webview:permission:disabled", false);

  public static FlagValue<Boolean> ADWEBVIEW_FACTORY_ENABLE;

  public static FlagValue<Boolean> JAVASCRIPT_ENGINE;

  static {
    ADWEBVIEW_FACTORY_ENABLE = FlagValue.ofBoolean("gads:corewebview:adwebview_factory:enable", false);
    JAVASCRIPT_ENGINE = FlagValue.ofBoolean("gads:corewebview:javascript_engine", false);
  }

}
