package garteto.ads;

/**
 * A message field kept as its serialized bytes until it is read: pendingData holds the bytes not
 * parsed yet, value the message once there is one.
 */
public class LazyFieldState {
    public ByteStringBase pendingData;
    public volatile SerializableMessage value;

    /**
     * The field's bytes: the pending ones, else those of the message, else none.
     */
    public final ByteStringBase toByteString() {
        if (this.pendingData != null) {
            return this.pendingData;
        }
        return this.value == null ? ByteStringBase.EMPTY : this.value.getFirstBuffer();
    }
}
