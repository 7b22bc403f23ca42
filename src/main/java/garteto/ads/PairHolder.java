package garteto.ads;

/**
 * Generic over K and V but declares no fields or methods.
 */
public final class PairHolder<K, V>
{
}
