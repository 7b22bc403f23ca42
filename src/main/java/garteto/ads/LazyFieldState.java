package garteto.ads;

/**
 * A message field kept as its serialized bytes until it is read: pendingData holds the bytes not
 * parsed yet, value the message once there is one.
 */
public class LazyFieldState {
    public ByteStringBase pendingData;
    public volatile SerializableMessage value;
}
