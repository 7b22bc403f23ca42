package garteto.lifecycle;

/**
 * Empty marker interface; implementing it only tags a type.
 */
public interface ListenerTagA {
}
