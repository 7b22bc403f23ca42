package garteto.ads;

/**
 * Has no members, so only its type or identity can matter.
 */
public final class AdSource implements CacheStore {
}
