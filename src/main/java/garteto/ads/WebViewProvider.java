/*
 * Returns the web view of the owner's current adWebView at each get(), or null while that field is
 * null.
 */
package garteto.ads;

public final class WebViewProvider implements Provider {

  public final BaseRequest owner;

  public WebViewProvider(BaseRequest owner) {
    this.owner = owner;
  }

  @Override
  public final Object get() {
    // Copying the field to a local keeps the null check and the call on one reference, even if the
    // field changes in between.
    AdWebView adWebView = owner.adWebView;
    return adWebView == null ? null : adWebView.getWebView();
  }
}
