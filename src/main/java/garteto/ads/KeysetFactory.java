/*
 * Abstract ad-loading source whose subclasses create a handler from a request wrapper and supply
 * the pipeline listener.
 */
package garteto.ads;

public abstract class KeysetFactory implements AdLoaderSource<LoadedAd> {
   public KeysetFactory() {
      super();
   }

   public abstract AdSessionBase createKeyHandler(AdRequestWrapper request, RequestHandler handler);

   @Override
   public abstract AdRequestPipeline<LoadedAd> getListener();
}
