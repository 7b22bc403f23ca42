package garteto.ads;

/**
 * Holds two values, a K and a V.
 */
public final class PairHolder<K, V>
{
    public final K first;
    public final V second;

    public PairHolder(final K first, final V second) {
        this.first = first;
        this.second = second;
    }
}
