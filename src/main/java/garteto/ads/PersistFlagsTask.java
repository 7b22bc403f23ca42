/*
 * Task that, when run, reads the owner's current flags and passes them to AdLog.persist with the
 * label persistFlags.
 */
package garteto.ads;

public final class PersistFlagsTask implements Runnable {

  public final FlagsHolder owner;

  public PersistFlagsTask(FlagsHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    AdLog.persist(owner.flags.getFlags(), "persistFlags");
  }
}
