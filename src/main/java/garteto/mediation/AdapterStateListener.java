package garteto.mediation;

/**
 * Hears a mediated interstitial adapter's ad events.
 */
public interface AdapterStateListener {
}
