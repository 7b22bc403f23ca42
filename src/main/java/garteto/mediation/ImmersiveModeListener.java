package garteto.mediation;

/** Notifies of changes in the overlay immersive mode. */
public interface ImmersiveModeListener {
  /**
   * Called when the immersive mode of an overlay changes.
   *
   * @param isImmersiveModeEnabled whether immersive mode is enabled or not
   */
  public void onImmersiveModeUpdated(boolean isImmersiveModeEnabled);
}
