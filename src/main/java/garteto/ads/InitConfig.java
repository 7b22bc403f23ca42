package garteto.ads;

/**
 * What an adapter is initialized with.
 */
public interface InitConfig {
}
