package garteto.ads;

/**
 * The info of a selector.
 */
public interface SelectorInfo {
}
