package garteto.lifecycle;

/**
 * Empty marker interface with no members; it only tags implementing types.
 */
public interface ListenerTagB {
}
