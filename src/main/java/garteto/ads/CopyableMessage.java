/*
 * A message type that can be cloned and can hand back a mutable copy through toMutable.
 */
package garteto.ads;

public interface CopyableMessage extends SerializableMessage, Cloneable {
  CopyableMessage toMutable();
}
