package garteto.ads;

/**
 * Supplies the parts used to load an ad of type {@code AdT}.
 */
public interface AdLoaderSource<AdT> {
  AdLoadCallback getConfig();

  Scheduler getSettings();

  /**
   * The listener is the only part typed by AdT.
   */
  AdRequestPipeline<AdT> getListener();
}
