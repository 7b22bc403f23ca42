/*
 * Immutable value in two forms: kind 1 holds a name and url with a null payload, and kind 2 holds
 * a name and NativeAdImageStub payload with a null url.
 */
package garteto.ads;

public final class ContentChoice {
   public final String name;
   public final String url;
   public final NativeAdImageStub payload;
   public final int kind;

   public ContentChoice(String name, String url) {
      super();
      this.kind = 1;
      this.name = name;
      this.url = url;
      this.payload = null;
   }

   public ContentChoice(String name, NativeAdImageStub payload) {
      super();
      this.kind = 2;
      this.name = name;
      this.url = null;
      this.payload = payload;
   }
}
