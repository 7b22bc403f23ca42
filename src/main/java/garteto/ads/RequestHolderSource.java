package garteto.ads;

/**
 * A source of request holders.
 */
public interface RequestHolderSource {
}
