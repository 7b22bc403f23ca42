package garteto.ads;

/**
 * What is told when an ad's view fails to show.
 */
public interface AdSize3 {
}
