/*
 * A callback interface for the destroy, pause and resume lifecycle events.
 */
package garteto.mediation;

/** Generic lifecycle events. */
public interface LifecycleListener {
  public void onDestroy();

  public void onPause();

  public void onResume();
}
