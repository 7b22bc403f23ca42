package garteto.lifecycle;

/**
 * Marker interface with no members, used only to tag a type.
 */
public interface ListenerTagC {
}
