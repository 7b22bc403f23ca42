package garteto.store;

/**
 * Extras a mediation network takes with an ad request.
 */
@Deprecated
public interface ValueStore {
}
