package garteto.ads;

/**
 * What a service callback is told on init.
 */
public interface InitInfo {
}
