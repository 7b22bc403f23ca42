package garteto.ads;

/**
 * Where an ad component's services come from.
 */
public interface ServiceSource {
}
