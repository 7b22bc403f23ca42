package garteto.ads;

/**
 * Base of the small value holders; has no members.
 */
public abstract class BaseValue {
}
