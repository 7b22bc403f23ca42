package garteto.core;

/**
 * The ads SDK's tracker, held by the service locator.
 */
public final class Tracker {
}
