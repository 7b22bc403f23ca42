package garteto.mediation;

/**
 * The parameters the ad server sends for one ad network's adapter.
 */
public interface AdServerParameters {
}
