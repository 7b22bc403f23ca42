/*
 * Declares per-message-type operations for sizing, creating, serializing, parsing, comparing,
 * merging, validating, freezing and hashing messages of type M.
 */
package garteto.measurement2;

import java.io.IOException;

public interface MessageCodec<M> {
  public abstract int getSerializedSize(M message);

  public abstract M newInstance();

  public abstract void writeTo(M message, FieldWriter writer) throws IOException;

  /**
   * Parses the bytes from offset up to limit into message, carrying parse state in state.
   */
  public abstract void mergeFrom(M message, byte[] data, int offset, int limit, RequestException state)
      throws IOException;

  public abstract boolean isEqual(M first, M second);

  public abstract void merge(M target, M source);

  public abstract boolean isInitialized(M message);

  public abstract void makeImmutable(M message);

  public abstract int hashCodeOf(M message);
}
