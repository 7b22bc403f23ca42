package garteto.ads;

/**
 * Base of the stores; has no members.
 */
public abstract class BaseStore {
}
