/*
 * Supplies clone() for messages by routing it to createEmptyInstance(), which is final here and
 * always throws UnsupportedOperationException.
 */
package garteto.measurement2;

public abstract class CopyableMessage implements ProtoMessage {
  @Override
  public final ProtoMessage createEmptyInstance() {
    throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return createEmptyInstance();
  }
}
