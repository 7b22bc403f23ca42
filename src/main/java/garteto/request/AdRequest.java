package garteto.request;

/**
 * Why a mediation adapter of the old API failed to load an ad.
 */
public enum AdRequest {
    INVALID_REQUEST,
    NO_FILL,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
