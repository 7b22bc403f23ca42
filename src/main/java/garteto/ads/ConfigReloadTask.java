/*
 * Deferred action that reloads its owner with the owner's state field, read at the moment the task
 * runs rather than when the task is built.
 */
package garteto.ads;

public final class ConfigReloadTask implements SimpleTask {
  public final ReloadTarget owner;

  public ConfigReloadTask(ReloadTarget owner) {
    this.owner = owner;
  }

  @Override
  public final void runTask() {
    this.owner.reload(this.owner.state);
  }
}
